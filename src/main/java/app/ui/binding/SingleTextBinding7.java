package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Binding for a layout holding a single text view.
public final class SingleTextBinding7 {
    /**
     * The layout has one required view, so bind checks it directly without a labeled block.
     */
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public SingleTextBinding7(
            final ConstraintLayout rootLayout,
            final TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static SingleTextBinding7 bind(final View rootView) {
        final int id = ViewIds.infoText;
        final TextView textView = (TextView) rootView.findViewById(id);
        // A missing view fails the same way as in the other bindings: a NullPointerException
        // naming the resource.
        if (textView == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast runs after the text view is found. The root must be a ConstraintLayout.
        return new SingleTextBinding7((ConstraintLayout) rootView, textView);
    }

    // Inflate the layout and optionally attach it.
    public static SingleTextBinding7 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // parent must be non-null when attach is true. The root is added before bind runs.
        final View root = inflater.inflate(ResourceIdTable.singleText, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Return the bound root view.
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
