/*
 * Binds the rating layout: a button, an input field, a SimpleDraweeView image, a plain View, a
 * CustomRatingBar2 and three TextViews under a ConstraintLayout root. Both inflate overloads use
 * ResourceIdTable.rating and end in bind. bind looks up eight children in a fixed order and
 * returns a binding that holds all of them. A missing child makes bind throw NullPointerException
 * naming the first absent id, and a child of the wrong type makes its cast throw
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.CustomRatingBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RatingBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final EditText editText;

    public final CustomRatingBar2 ratingBar;

    public final SimpleDraweeView image;

    public final View view;

    public final TextView detail;

    public final TextView label;

    public final TextView subtitle;

    /**
     * The parameter order differs from the field order. The rating bar comes after image and view,
     * and label, subtitle and detail follow in that order. bind passes its arguments to match this
     * signature, so a reordering must change both places together.
     */
    public RatingBinding(ConstraintLayout root, Button button, EditText editText,
                         SimpleDraweeView image, View view,
                         CustomRatingBar2 customRatingBar2, TextView label,
                         TextView subtitle, TextView detail) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.image = image;
        this.view = view;
        this.ratingBar = customRatingBar2;
        this.label = label;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public static RatingBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with false inflates the view detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static RatingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                        boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // viewGroup. That root is what bind must search and cast.
        View view = layoutInflater.inflate(ResourceIdTable.rating, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in order and stop at the first missing view, and id always tracks the id just
     * searched.
     */
    public static RatingBinding bind(View view) {
        View innerView;
        int id = ViewIds.ratingButton;
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = ViewIds.ratingInput;
            EditText editText = (EditText) view.findViewById(id);
            if (editText != null) {
                id = ViewIds.ratingImage;
                SimpleDraweeView image = (SimpleDraweeView) view.findViewById(id);
                // The ratingView id is stored in id only after the image was found, because &&
                // short-circuits. innerView is a plain View, so its lookup cannot fail on a cast.
                if (image != null && (innerView = view.findViewById((id = ViewIds.ratingView))) != null) {
                    id = ViewIds.ratingBar;
                    CustomRatingBar2 customRatingBar2 =
                            (CustomRatingBar2) view.findViewById(id);
                    if (customRatingBar2 != null) {
                        id = ViewIds.ratingLabel;
                        TextView label = (TextView) view.findViewById(id);
                        if (label != null) {
                            id = ViewIds.ratingSubtitle;
                            TextView subtitle = (TextView) view.findViewById(id);
                            if (subtitle != null) {
                                id = ViewIds.ratingDetail;
                                TextView detail = (TextView) view.findViewById(id);
                                if (detail != null) {
                                    // Every local was checked non-null before this point, so every
                                    // field of the binding is non-null. Only the root cast can
                                    // still fail.
                                    return new RatingBinding(
                                            (ConstraintLayout) view, button, editText,
                                            image, innerView, customRatingBar2,
                                            label, subtitle, detail);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a resource id, which
        // replaces this message.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
