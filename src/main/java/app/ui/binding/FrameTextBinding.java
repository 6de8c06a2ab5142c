/*
 * Binds a layout whose FrameLayout root holds one required text view. inflateWithParent inflates
 * the layout and passes the root to bind. bind finds the text view, throws a NullPointerException
 * naming its ID if it is absent, and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameTextBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final TextView text;

    public FrameTextBinding(@NonNull FrameLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull public FrameLayout getRoot() { return root; }

    @NonNull
    public static FrameTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attach) {
        View root = inflater.inflate(ResourceIdTable.frameText, parent, false);
        // A null parent with attach true throws here, so pass false when inflating without a
        // parent.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        TextView text = rootView.findViewById(ViewIds.text);
        if (text == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.text);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        return new FrameTextBinding((FrameLayout) rootView, text);
    }
}
