/*
 * Binds the rich_text_edit_text layout, whose root is itself a RichTextEditText, so rootView and
 * editText refer to the same view. bind performs no child lookup; it only null-checks and casts
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.view.RichTextEditText;

public final class RichTextEditTextBinding implements ViewBinding {
    @NonNull
    public final RichTextEditText rootView;

    @NonNull
    public final RichTextEditText editText;

    public RichTextEditTextBinding(@NonNull RichTextEditText rootView,
            @NonNull RichTextEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public RichTextEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static RichTextEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are generated for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichTextEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rich_text_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RichTextEditTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with a ClassCastException. No id lookup is made, so
        // no missing-id message is possible.
        RichTextEditText editText = (RichTextEditText) rootView;

        return new RichTextEditTextBinding((RichTextEditText) rootView, editText);
    }
}
