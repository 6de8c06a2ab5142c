/*
 * Binds a detail panel: title, subtitle, price, tap text and info views, a tap list container, a
 * divider and a nested footer that gets its own ProfileDetailBinding2. inflate creates the tree
 * and bind resolves each id in turn. The footer subtree goes to the nested binding before the
 * divider is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class DetailPanelBinding4 {
    public final ProfileDetailBinding2 detailFooter;
    public final TextView detailInfo;
    public final LinearLayout detailTapList;
    public final TextView detailTapText;
    public final TextView detailTitle;
    public final View detailDivider;
    public final TextView detailSubtitle;
    public final ConstraintLayout root;
    public final TextView detailPrice;

    public DetailPanelBinding4(ConstraintLayout root, TextView detailTitle, TextView detailSubtitle, TextView detailPrice, TextView detailTapText, TextView detailInfo, LinearLayout detailTapList, ProfileDetailBinding2 detailFooter, View detailDivider) {
        this.root = root;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailPrice = detailPrice;
        this.detailTapText = detailTapText;
        this.detailInfo = detailInfo;
        this.detailTapList = detailTapList;
        this.detailFooter = detailFooter;
        this.detailDivider = detailDivider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Here the boolean named parent decides attachment, and viewGroup is the container. When that
     * boolean is true, viewGroup must be non-null.
     */
    public static DetailPanelBinding4 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean parent) {
        View rootView = inflater.inflate(ResourceIdTable.detailPanel, viewGroup, false);
        if (parent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    public static DetailPanelBinding4 bind(View view) {
        int id;
        TextView detailTitle;
        TextView detailSubtitle;
        TextView detailPrice;
        TextView detailTapText;
        TextView detailInfo;
        LinearLayout detailTapList;
        View footerView;
        View detailDivider;
        id = ViewIds.detailTitle;
        detailTitle = view.findViewById(id);
        // The chain relies on && short-circuiting. Each clause assigns id before its lookup, so
        // evaluation stops at the first null with id naming that view. Because the assignments sit
        // inside the condition, the compiler treats the locals as definitely assigned inside the
        // block.
        if (detailTitle != null && (detailSubtitle = view.findViewById((id = ViewIds.detailSubtitle))) != null && (detailPrice = view.findViewById((id = ViewIds.detailPrice))) != null && (detailTapText = view.findViewById((id = ViewIds.detailTapText))) != null && (detailInfo = view.findViewById((id = ViewIds.detailInfo))) != null && (detailTapList = view.findViewById((id = ViewIds.detailTapList))) != null && (footerView = view.findViewById((id = ViewIds.detailFooter))) != null) {
            // The found footer view is bound as its own binding. This runs before the divider
            // lookup, so it happens even when the divider turns out to be absent.
            ProfileDetailBinding2 detailFooter = ProfileDetailBinding2.bind(footerView);
            if ((detailDivider = view.findViewById((id = ViewIds.detailDivider))) != null) {
                return new DetailPanelBinding4((ConstraintLayout) view, detailTitle, detailSubtitle, detailPrice, detailTapText, detailInfo, detailTapList, detailFooter, detailDivider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
