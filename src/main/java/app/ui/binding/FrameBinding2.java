/*
 * Wraps a layout whose root is a FrameLayout and has no child lookups, so bind only checks for
 * null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import app.ids.ResourceIdTable;

public final class FrameBinding2 {
    public final FrameLayout root;

    public FrameBinding2(FrameLayout root) {
        this.root = root;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    public static FrameBinding2 bind(View view) {
        // A null view fails here with the message rootView instead of producing a binding that
        // holds null. A root that is not a FrameLayout fails at the cast.
        Objects.requireNonNull(view, "rootView");
        return new FrameBinding2((FrameLayout) view);
    }

    public static FrameBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.frameLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
