/*
 * Gives typed access to the three images, spacer and caption of the image strip layout. inflate
 * loads the layout and passes the result to bind, which finds the five children in order and
 * throws a NullPointerException naming the first one it cannot find. bind also casts the root to
 * ConstraintLayout, so the layout's root must be of that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageStripBinding {
    public final SimpleDraweeView imageOne;

    public final SimpleDraweeView imageTwo;

    public final SimpleDraweeView imageThree;

    public final Space spacer;

    public final TextView captionText;

    public ImageStripBinding(ConstraintLayout rootLayout, SimpleDraweeView imageOne, SimpleDraweeView imageTwo, SimpleDraweeView imageThree, Space spacer, TextView captionText) {
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.spacer = spacer;
        this.captionText = captionText;
    }

    /**
     * The five lookups run in a fixed order. If one returns null, the remaining ones are skipped
     * and the error below is thrown.
     */
    public static ImageStripBinding bind(View rootView) {
        int id = ViewIds.firstImage;

        SimpleDraweeView imageOne = rootView.findViewById(id);
        if (imageOne != null) {
            id = ViewIds.secondImage;

            SimpleDraweeView imageTwo = rootView.findViewById(id);
            if (imageTwo != null) {
                id = ViewIds.thirdImage;

                SimpleDraweeView imageThree = rootView.findViewById(id);
                if (imageThree != null) {
                    // The spacer must be an android.widget.Space. Another class under this ID
                    // fails the cast at assignment.
                    id = ViewIds.imageSpacer;

                    Space spacer = rootView.findViewById(id);
                    if (spacer != null) {
                        id = ViewIds.captionLabel;

                        TextView captionText = rootView.findViewById(id);
                        if (captionText != null)
                            return new ImageStripBinding((ConstraintLayout)rootView, imageOne, imageTwo, imageThree, spacer, captionText);
                    }
                }
            }
        }
        // id still holds the ID that failed. For example, a layout lacking captionLabel is
        // reported by that ID's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on parent
     * otherwise.
     */
    public static ImageStripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.imageStrip, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
