/*
 * Binds the detail panel layout, a tree of buttons, images, two side panels, a title bar and many
 * text views, to typed fields. inflate builds the tree from ResourceIdTable.layoutDetailPanel and
 * passes it to bind. bind resolves every required child in a fixed order and stops with a
 * NullPointerException naming the first absent ID. Only then does it call the constructor. The
 * constructor copies its arguments into final fields, so the binding is fixed once created and
 * tied to a single inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.CornerImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * A class is only useful while its root's tree keeps the same children. Views removed or replaced
 * later are not reflected in the fields.
 */
public final class DetailPanelBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CornerImageView coverImage;

    @NonNull
    public final CornerImageView thumbImage;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    /**
     * The parameter order must match the call at the end of bind. Many neighbouring parameters are
     * TextViews, so two swapped arguments would still compile and quietly bind the wrong views.
     */
    public DetailPanelBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button actionButton,
        @NonNull CornerImageView coverImage,
        @NonNull CornerImageView thumbImage,
        @NonNull LinearLayout leftPanel,
        @NonNull LinearLayout rightPanel,
        @NonNull TitleBar toolbarInclude,
        @NonNull TextView expandLeftMasterA,
        @NonNull TextView expandLeftMasterB,
        @NonNull TextView expandRightMasterA,
        @NonNull TextView expandRightMasterB,
        @NonNull TextView expandLeftEmployeeA,
        @NonNull TextView expandLeftEmployeeB,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView expandRightEmployeeA,
        @NonNull TextView priceText,
        @NonNull TextView countText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent and never attaches. The root's layout attributes are
        // not turned into layout parameters until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPanelBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent with attachToRoot false gives the root layout parameters suited
        // to parent. The explicit addView then attaches it only when the caller asks. When
        // attachToParent is false, parent affects only those parameters.
        View root = inflater.inflate(ResourceIdTable.layoutDetailPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves seventeen child views in a fixed sequence. The first missing one aborts the whole
     * bind, so later views are never checked and no partial binding escapes.
     */
    @NonNull
    public static DetailPanelBinding bind(@NonNull View root) {
        // One id variable is reused for every lookup, so each exception message names the resource
        // that just failed.
        int id;
        Button actionButton;
        CornerImageView coverImage;
        CornerImageView thumbImage;
        LinearLayout leftPanel;
        LinearLayout rightPanel;
        TitleBar toolbarInclude;
        TextView expandLeftMasterA;
        TextView expandLeftMasterB;
        TextView expandRightMasterA;
        TextView expandRightMasterB;
        TextView expandLeftEmployeeA;
        TextView expandLeftEmployeeB;
        TextView titleText;
        TextView subtitleText;
        TextView expandRightEmployeeA;
        TextView priceText;
        TextView countText;
        id = ViewIds.actionButton;
        // findViewById returns the view cast to the declared type. A view of a different class
        // under this ID throws ClassCastException instead of reaching the null check.
        actionButton = root.findViewById(id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.coverImage;
        coverImage = root.findViewById(id);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.thumbImage;
        thumbImage = root.findViewById(id);
        if (thumbImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.leftPanel;
        leftPanel = root.findViewById(id);
        if (leftPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.rightPanel;
        rightPanel = root.findViewById(id);
        if (rightPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.titleBar;
        // The title bar is taken as a single TitleBar view found by ViewIds.titleBar, not through
        // a nested binding like an included layout would be.
        toolbarInclude = root.findViewById(id);
        if (toolbarInclude == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The left and right master and employee text views are all required. Removing any of them
        // from the layout makes bind throw.
        id = ViewIds.leftMasterTextA;
        expandLeftMasterA = root.findViewById(id);
        if (expandLeftMasterA == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.leftMasterTextB;
        expandLeftMasterB = root.findViewById(id);
        if (expandLeftMasterB == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.rightMasterTextA;
        expandRightMasterA = root.findViewById(id);
        if (expandRightMasterA == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.rightMasterTextB;
        expandRightMasterB = root.findViewById(id);
        if (expandRightMasterB == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.leftEmployeeTextA;
        expandLeftEmployeeA = root.findViewById(id);
        if (expandLeftEmployeeA == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.leftEmployeeTextB;
        expandLeftEmployeeB = root.findViewById(id);
        if (expandLeftEmployeeB == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.panelTitleText;
        titleText = root.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.levelText;
        // subtitleText is resolved from ViewIds.levelText, so renaming or moving that ID in the
        // layout changes which view this field holds.
        subtitleText = root.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.rightEmployeeTextA;
        expandRightEmployeeA = root.findViewById(id);
        if (expandRightEmployeeA == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.priceText;
        priceText = root.findViewById(id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.countText;
        countText = root.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root cast requires a ConstraintLayout at the top of the layout. The arguments follow
        // the constructor order exactly, and the compiler catches a type mismatch but not a swap
        // between two TextViews.
        return new DetailPanelBinding(
            (ConstraintLayout) root,
            actionButton,
            coverImage,
            thumbImage,
            leftPanel,
            rightPanel,
            toolbarInclude,
            expandLeftMasterA,
            expandLeftMasterB,
            expandRightMasterA,
            expandRightMasterB,
            expandLeftEmployeeA,
            expandLeftEmployeeB,
            titleText,
            subtitleText,
            expandRightEmployeeA,
            priceText,
            countText
        );
    }

}
