/*
 * Maps the children of a panel layout to typed fields: a content container, a cover image and
 * several text views. bind checks nine children in a fixed order under a root it casts to
 * ConstraintLayout, then passes them to the constructor. inflate builds the root from the panel
 * resource, attaches it only on request and delegates to bind.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;

public final class InfoPanelBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final SimpleDraweeView coverImage;

    public final TextView thirdText;

    public final TextView footerText;

    public final TextView leftText;

    public final TextView rightText;

    /**
     * Parameter order must match the call in bind. Most of these parameters are TextView, so a
     * reordering would compile yet bind views to the wrong fields.
     */
    public InfoPanelBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            ConstraintLayout contentLayout,
            TextView firstText,
            TextView secondText,
            SimpleDraweeView coverImage,
            TextView labelText,
            TextView thirdText,
            TextView footerText,
            TextView leftText,
            TextView rightText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.coverImage = coverImage;
        this.thirdText = thirdText;
        this.footerText = footerText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static InfoPanelBinding inflate(
            android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view separately keeps the parent's
        // layout params, while letting the caller decide about attaching. A null parent is
        // accepted only when attachToParent is false.
        android.view.View root = inflater.inflate(ResourceIdTable.infoPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoPanelBinding bind(android.view.View rootView) {
        // Checks each required child in order; the first missing one is reported by its resource name.
        int id;
        
        id = ViewIds.panelContentLayout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {id = ViewIds.panelFirstText;
        TextView firstText = rootView.findViewById(id);
        if (firstText != null) {id = ViewIds.panelSecondText;
        TextView secondText = rootView.findViewById(id);
        if (secondText != null) {id = ViewIds.coverImage;
        SimpleDraweeView coverImage = rootView.findViewById(id);
        // labelText is checked like the others, so a panel without ViewIds.labelText fails binding
        // at this step.
        if (coverImage != null) {id = ViewIds.labelText;
        TextView labelText = rootView.findViewById(id);
        if (labelText != null) {id = ViewIds.panelThirdText;
        TextView thirdText = rootView.findViewById(id);
        // footerText is read from ViewIds.detailText, so it refers to whichever view carries that
        // identifier in this layout.
        if (thirdText != null) {id = ViewIds.detailText;
        TextView footerText = rootView.findViewById(id);
        if (footerText != null) {id = ViewIds.panelLeftText;
        TextView leftText = rootView.findViewById(id);
        if (leftText != null) {id = ViewIds.panelRightText;
        TextView rightText = rootView.findViewById(id);
        if (rightText != null) {
          // The root is cast to ConstraintLayout only after all nine children are found.
          return new InfoPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentLayout, firstText, secondText, coverImage, labelText, thirdText, footerText, leftText, rightText);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        
        // id holds the constant of the first child whose lookup returned null. For example, a
        // panel missing only the right text reports ViewIds.panelRightText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
