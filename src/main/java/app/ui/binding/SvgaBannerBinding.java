/*
 * Binds the views of a banner layout that pairs an SVGA animation view with a drawee image and two
 * text views. bind resolves the four children under a root it casts to ConstraintLayout and fails
 * on the first one missing. inflate creates the root from the banner resource, attaches it only on
 * request, and then calls bind.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBannerBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final SVGAImageView animationView;

    public final SimpleDraweeView imageView;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Stores the references unchecked; the two text parameters share a type, so their order must
     * match the call in bind.
     */
    public SvgaBannerBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            SVGAImageView animationView,
            SimpleDraweeView imageView,
            TextView firstText,
            TextView secondText) {
        this.root = root;
        this.animationView = animationView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static SvgaBannerBinding inflate(
            android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params for the root even though attaching is left to
        // addView below. A null parent works only with attachToParent false.
        android.view.View root = inflater.inflate(ResourceIdTable.svgaBannerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SvgaBannerBinding bind(android.view.View rootView) {
        // Checks each required child in order; the first missing one is reported by its resource name.
        int id;
        
        // id is updated before each lookup, so a missing bannerImage, for example, leaves id at
        // ViewIds.bannerImage for the error message.
        id = ViewIds.bannerAnimation;
        SVGAImageView animationView = rootView.findViewById(id);
        if (animationView != null) {id = ViewIds.bannerImage;
        SimpleDraweeView imageView = rootView.findViewById(id);
        if (imageView != null) {id = ViewIds.bannerFirstText;
        TextView firstText = rootView.findViewById(id);
        if (firstText != null) {id = ViewIds.bannerSecondText;
        TextView secondText = rootView.findViewById(id);
        if (secondText != null) {
          // The cast to ConstraintLayout happens only once all four children have been found.
          return new SvgaBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, animationView, imageView, firstText, secondText);
        }
        }
        }
        }
        
        String missingId = rootView.getResources().getResourceName(id);
        // Absent views surface as NullPointerException carrying the resource name, not as a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
