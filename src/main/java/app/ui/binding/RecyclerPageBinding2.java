/*
 * Binds a page layout with a ConstraintLayout root holding two images, a RecyclerView list, a
 * title and a divider. inflate creates the tree from ResourceIdTable.recyclerPageLayout and hands
 * the root to bind. bind finds each required view by ID in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecyclerPageBinding2 {

    /** 根容器 */
    public final ConstraintLayout rootView;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final RecyclerView recyclerList;

    public final TextView titleText;

    public final View divider;

    /**
     * The argument order must match the call in bind; the two ImageView parameters share a type,
     * so swapping them would compile but bind the wrong images.
     */
    public RecyclerPageBinding2(final ConstraintLayout rootView, final ImageView imageFirst,
            final ImageView imageSecond, final RelativeLayout relativeLayout, final RecyclerView recyclerList,
            final TextView titleText, final View divider, final LinearLayout linearLayout) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Besides the exposed views, bind also demands a RelativeLayout under pageRelativeLayout and a
     * LinearLayout under pageLinearLayout, so a layout lacking either one fails even when the list
     * and title exist.
     */
    public static RecyclerPageBinding2 bind(final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Lookups run in the order written. For example, with both pageList and pageTitle absent,
        // the message names only pageList.
        missingId: {
            id = ViewIds.pageImageFirst;
            final ImageView imageFirst = rootView.findViewById(id);
            if (imageFirst == null) {
                break missingId;
            }
            id = ViewIds.pageImageSecond;
            final ImageView imageSecond = rootView.findViewById(id);
            if (imageSecond == null) {
                break missingId;
            }
            id = ViewIds.pageRelativeLayout;
            final RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = ViewIds.pageList;
            final RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }
            id = ViewIds.pageTitle;
            final TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.pageDivider;
            final View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = ViewIds.pageLinearLayout;
            final LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            // Casting the root requires it to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new RecyclerPageBinding2((ConstraintLayout) rootView, imageFirst, imageSecond,
                relativeLayout, recyclerList, titleText, divider, linearLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and no attach, so the root's layout_ attributes have no effect until it
     * is attached elsewhere.
     */
    public static RecyclerPageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater for LayoutParams but never lets the inflater attach; the root
     * is added only through addView when attachToParent is true.
     */
    public static RecyclerPageBinding2 inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(ResourceIdTable.recyclerPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
