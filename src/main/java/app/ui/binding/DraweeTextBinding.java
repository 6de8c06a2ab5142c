/*
 * Holds the root of the draweeText layout together with one SimpleDraweeView and three TextViews.
 * inflate creates the tree from ResourceIdTable.draweeText without letting the inflater attach it,
 * optionally adds it to viewGroup, then delegates to bind. bind also works on a view inflated
 * elsewhere, as long as its root is a ConstraintLayout that contains all four ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class DraweeTextBinding {
    public final ConstraintLayout root;

    public final SimpleDraweeView image;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public DraweeTextBinding(ConstraintLayout root, SimpleDraweeView image,
                             TextView firstText, TextView secondText, TextView thirdText) {
        this.root = root;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static DraweeTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                            boolean attachToParent) {
        // Passing viewGroup lets the inflater derive layout params from it, even though attaching
        // is done separately below.
        View view = layoutInflater.inflate(ResourceIdTable.draweeText, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException here if viewGroup is null.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The image is found first, then the three texts in order. id is reassigned before each lookup
     * so a failure reports the exact id.
     */
    public static DraweeTextBinding bind(View view) {
        int id = ViewIds.draweeImage;
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(id);
        if (image != null) {
            id = ViewIds.draweeFirstText;
            TextView firstText = (TextView) view.findViewById(id);
            if (firstText != null) {
                id = ViewIds.draweeSecondText;
                TextView secondText = (TextView) view.findViewById(id);
                if (secondText != null) {
                    id = ViewIds.draweeThirdText;
                    TextView thirdText = (TextView) view.findViewById(id);
                    if (thirdText != null) {
                        // The root cast happens last, so a root that is not a ConstraintLayout
                        // raises ClassCastException only after all four children were found.
                        return new DraweeTextBinding((ConstraintLayout) view, image,
                                firstText, secondText, thirdText);
                    }
                }
            }
        }
        // Example: if the image and the first text exist but draweeSecondText does not, id equals
        // draweeSecondText at this point and the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
