/*
 * Binds the singleText layout. inflate creates it detached and optionally adds it to viewGroup.
 * bind looks up one TextView by ViewIds.singleText and wraps it with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SingleTextBinding5 {
    public final ConstraintLayout root;

    public final TextView text;

    public SingleTextBinding5(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static SingleTextBinding5 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                             boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.singleText, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static SingleTextBinding5 bind(View view) {
        int id = ViewIds.singleText;
        TextView text = (TextView) view.findViewById(id);
        if (text != null) {
            return new SingleTextBinding5((ConstraintLayout) view, text);
        }
        // Only one lookup happens, so the message always names singleText.
        // Resources.getResourceName can itself throw if the id is unknown to the view's resources.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
