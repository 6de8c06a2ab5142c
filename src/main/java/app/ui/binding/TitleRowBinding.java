/*
 * Binds a row rooted at a LinearLayout with a single text view. inflate creates it without
 * attaching, adds it to the parent only on request, and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TitleRowBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textView;

    public TitleRowBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent supplies layout params only. attachToParent true needs it to be non-null for
        // addView.
        android.view.View view = inflater.inflate(ResourceIdTable.titleRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TitleRowBinding bind(@NonNull View view) {
        // With a single lookup, the exception is built inline rather than through a helper, using
        // the same message format as the other bindings.
        int id = ViewIds.titleRowText;
        TextView textView = view.findViewById(id);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast comes after the lookup, so a missing child is reported before a wrong root
        // type.
        return new TitleRowBinding((LinearLayout) view, textView);
    }
}
