/*
 * Binds a layout of three LinearLayout panels, three icons and a title. inflate builds
 * ResourceIdTable.layoutLinearPanel and passes its root to bind. bind requires seven child views,
 * found in this order: left, center and right panel, then the three icons, then the title. On
 * success the binding holds the root, the three panels and the title. The first missing view ends
 * the walk with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LinearPanelBinding {
    public final LinearLayout centerPanel;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * Only assigns and does not check its arguments for null, so callers other than bind must
     * supply real views.
     */
    public LinearPanelBinding(ConstraintLayout root, LinearLayout leftPanel, LinearLayout centerPanel,
            LinearLayout rightPanel, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon,
            TextView titleText) {
        this.root = root;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LinearPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation returns the layout root itself, and parent serves only for layout params.
     * When attachToParent is true, parent must be non-null for addView.
     */
    public static LinearPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutLinearPanel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each view found opens the next nested check, and id moves along with the walk. Example: if
     * all three panels are present but centerIcon is absent, id is left at ViewIds.centerIcon and
     * the panel title is never searched.
     */
    public static LinearPanelBinding bind(View rootView) {
        int id = ViewIds.leftPanel;
        LinearLayout leftPanel = rootView.findViewById(id);
        if (leftPanel != null) {
            id = ViewIds.centerPanel;
            LinearLayout centerPanel = rootView.findViewById(id);
            if (centerPanel != null) {
                id = ViewIds.rightPanel;
                LinearLayout rightPanel = rootView.findViewById(id);
                if (rightPanel != null) {
                    id = ViewIds.leftIcon;
                    ImageView leftIcon = rootView.findViewById(id);
                    if (leftIcon != null) {
                        id = ViewIds.centerIcon;
                        ImageView centerIcon = rootView.findViewById(id);
                        if (centerIcon != null) {
                            id = ViewIds.rightIcon;
                            ImageView rightIcon = rootView.findViewById(id);
                            if (rightIcon != null) {
                                id = ViewIds.panelTitle;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    return new LinearPanelBinding((ConstraintLayout) rootView, leftPanel, centerPanel, rightPanel, leftIcon, centerIcon, rightIcon, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the error text from the resource name of the ID still held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
