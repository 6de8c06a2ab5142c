/*
 * Binds an item layout holding an image and five text views under a ConstraintLayout root.
 * inflateWithParent inflates the layout and passes its root to bind. bind finds each child by ID
 * in a fixed order, throws a NullPointerException naming the first ID absent from the tree, and
 * finally casts the root. Constructor parameters follow the field order, and since the fields are
 * final the binding keeps the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ProfileItemBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SimpleDraweeView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView price;
    @NonNull public final TextView status;
    @NonNull public final TextView date;

    /**
     * The five TextView parameters can be passed in any order without a compile error; the call at
     * the end of bind fixes which view lands in which field.
     */
    public ProfileItemBinding(@NonNull ConstraintLayout root,
                              @NonNull SimpleDraweeView image,
                              @NonNull TextView title,
                              @NonNull TextView subtitle,
                              @NonNull TextView price,
                              @NonNull TextView status,
                              @NonNull TextView date) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.status = status;
        this.date = date;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ProfileItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attach) {
        // attachToRoot false returns the inflated item view itself; a given parent only supplies
        // layout params.
        View root = inflater.inflate(ResourceIdTable.profileItem, parent, false);
        // attach true needs a non-null parent; with a null parent, pass false.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and all its descendants, so a null result means no view in
        // the inflated tree carries that ID.
        SimpleDraweeView image = rootView.findViewById(ViewIds.itemImage);
        if (image == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.itemImage);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView title = rootView.findViewById(ViewIds.itemTitle);
        if (title == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.itemTitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView subtitle = rootView.findViewById(ViewIds.itemSubtitle);
        if (subtitle == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.itemSubtitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView price = rootView.findViewById(ViewIds.itemPrice);
        if (price == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.itemPrice);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView status = rootView.findViewById(ViewIds.itemStatus);
        if (status == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.itemStatus);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView date = rootView.findViewById(ViewIds.itemDate);
        if (date == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.itemDate);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Throws ClassCastException here if the layout's root element is not a ConstraintLayout.
        return new ProfileItemBinding((ConstraintLayout) rootView, image, title, subtitle, price, status, date);
    }
}
