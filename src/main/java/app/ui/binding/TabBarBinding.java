/*
 * Gives typed access to the tab_bar layout: three LinearLayout rows and three ImageViews under a
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which requires all
 * six ids in order before calling the constructor. The fields expose only the root and the three
 * rows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TabBarBinding {
    public final ConstraintLayout root;
    /**
     * firstRow, secondRow and thirdRow come from ll_main, ll_my and ll_service. The lookup order
     * is the same, so with several missing the earliest in that order is the one reported.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;

    /**
     * Takes the six views in bind's lookup order. The three ImageViews are next to each other, so
     * their order matters and a swap would compile unnoticed.
     */
    public TabBarBinding(ConstraintLayout root,
                         LinearLayout firstRow,
                         LinearLayout secondRow,
                         LinearLayout thirdRow,
                         ImageView iconOne,
                         ImageView iconTwo,
                         ImageView iconThree) {
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is false, so the returned view is tab_bar's own root; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(ResourceIdTable.tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBarBinding bind(@NonNull View root) {
        // Every view is required; the first one that is missing is reported below.
        int id = ViewIds.ll_main;
        LinearLayout firstRow = root.findViewById(id);
        if (firstRow != null) {
            id = ViewIds.ll_my;
            LinearLayout secondRow = root.findViewById(id);
            if (secondRow != null) {
                id = ViewIds.ll_service;
                LinearLayout thirdRow = root.findViewById(id);
                if (thirdRow != null) {
                    // The three icons from iv_vip, iv_vip_center and iv_vip_re must all be
                    // ImageViews and all be present, even though the binding stores no fields for
                    // them.
                    id = ViewIds.iv_vip;
                    ImageView iconOne = root.findViewById(id);
                    if (iconOne != null) {
                        id = ViewIds.iv_vip_center;
                        ImageView iconTwo = root.findViewById(id);
                        if (iconTwo != null) {
                            id = ViewIds.iv_vip_re;
                            ImageView iconThree = root.findViewById(id);
                            if (iconThree != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // ConstraintLayout, or the cast throws here.
                                return new TabBarBinding((ConstraintLayout) root,
                                        firstRow,
                                        secondRow,
                                        thirdRow,
                                        iconOne,
                                        iconTwo,
                                        iconThree);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first failed lookup, e.g. ll_my when the second row is absent, whatever
        // views come after it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
