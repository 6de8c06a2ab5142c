/*
 * Gives typed access to four ImageViews inside an inflated layout. inflate creates the layout from
 * its resource id and passes the root to bind. bind finds the images in a fixed order, stops at
 * the first absent one and throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FourImageBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public FourImageBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage,
                            ImageView thirdImage, ImageView fourthImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    public static FourImageBinding bind(View rootView) {
        // id is set before each lookup, so when a break leaves the labeled block it still holds
        // the id that failed. The code after the block turns that id into a resource name of the
        // form package:type/entry for the exception message.
        int id;
        missingId:
        {
            id = ViewIds.fourImageFirst;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.fourImageSecond;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.fourImageThird;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ViewIds.fourImageFourth;
            ImageView fourthImage = rootView.findViewById(id);
            if (fourthImage == null) {
                break missingId;
            }

            // The cast happens only after all four lookups succeed, so a missing image is reported
            // before a wrong root type would be.
            return new FourImageBinding((ConstraintLayout) rootView, firstImage, secondImage, thirdImage,
                    fourthImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FourImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. The false flag makes the returned view the
        // inflated root, which bind requires. parent must be non-null when attachToParent is true,
        // since addView is called on it.
        android.view.View root = inflater.inflate(ResourceIdTable.fourImageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
