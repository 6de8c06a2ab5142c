/*
 * Binds a card layout that has an image and two texts. bind checks three ids in a fixed order and
 * keeps each view in a final field, or throws on the first missing one. inflate builds the tree
 * from a layout resource, optionally adds it to a parent, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SimpleCardBinding {
    public final ConstraintLayout root;

    /**
     * Always the same object as root: bind sets it from rootView itself, not from an id lookup.
     */
    public final ConstraintLayout innerLayout;

    public final SimpleDraweeView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public SimpleCardBinding(ConstraintLayout root, ConstraintLayout innerLayout,
            SimpleDraweeView imageView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.innerLayout = innerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SimpleCardBinding bind(View rootView) {
        int id;
        SimpleDraweeView imageView;
        TextView titleText;
        TextView subtitleText;
        ConstraintLayout innerLayout;
        // No id is checked for this value, so it can never cause the missing-view throw. The cast
        // still needs rootView to be a ConstraintLayout and throws ClassCastException before any
        // lookup if it is not.
        innerLayout = (ConstraintLayout) rootView;
        // cardImage and cardSubtitle are also used by other bindings. findViewById searches only
        // this tree, so the shared ids do not clash.
        id = ViewIds.cardImage;
        imageView = (SimpleDraweeView) rootView.findViewById(id);
        if (imageView != null) {
            id = ViewIds.cardTitle;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText != null) {
                id = ViewIds.cardSubtitle;
                subtitleText = (TextView) rootView.findViewById(id);
                if (subtitleText != null) {
                    return new SimpleCardBinding((ConstraintLayout) rootView, innerLayout, imageView, titleText, subtitleText);
                }
            }
        }
        // Example: if cardTitle is missing, the image lookup succeeded, id equals
        // ViewIds.cardTitle, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    public static SimpleCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false leaves attaching to the next lines. parent must be non-null when attachToParent is
        // true.
        view = inflater.inflate(ResourceIdTable.resIdSimpleCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return SimpleCardBinding.bind(view);
    }
}
