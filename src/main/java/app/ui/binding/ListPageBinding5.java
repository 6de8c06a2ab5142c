/*
 * Resolves the views of a list page layout and exposes them as public final fields. inflate builds
 * ResourceIdTable.listPageLayout, adds it to a parent only when asked, and calls bind. bind walks
 * the required IDs in a fixed order and stops at the first null, throwing a NullPointerException
 * that carries that ID's resource name. The root is cast to ConstraintLayout only once every
 * lookup has succeeded.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ListPageBinding5 {

    public final ConstraintLayout root;

    public final AppBarLayout appBar;

    /**
     * Filled from ViewIds.content. bind also requires a separate ConstraintLayout under
     * ViewIds.contentLayout, so the layout must contain both.
     */
    public final ConstraintLayout content;

    /**
     * Filled from ViewIds.firstStub; stubSecond comes from ViewIds.secondStub.
     */
    public final ViewStub stubFirst;

    public final ViewStub stubSecond;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView firstList;

    /**
     * Filled from ViewIds.recyclerView, while firstList comes from ViewIds.firstList.
     */
    public final RecyclerView secondList;

    public final TextView titleText;

    public final ImageTextView imageText;

    public final TextView priceText;

    public final TextView countText;

    /**
     * Copies the arguments into fields without checks; bind is the path that guarantees they are
     * non-null.
     */
    public ListPageBinding5(ConstraintLayout root_, AppBarLayout appBar_, ConstraintLayout content_,
            ViewStub stubFirst_, ConstraintLayout infoLayout_, ViewStub stubSecond_,
            SmartRefreshLayout refreshLayout_, RecyclerView firstList_, RecyclerView secondList_,
            TextView titleText_, ImageTextView imageText_, TextView priceText_,
            TextView countText_) {
        root = root_;
        appBar = appBar_;
        content = content_;
        stubFirst = stubFirst_;
        stubSecond = stubSecond_;
        refreshLayout = refreshLayout_;
        firstList = firstList_;
        secondList = secondList_;
        titleText = titleText_;
        imageText = imageText_;
        priceText = priceText_;
        countText = countText_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The generic findViewById casts each match to the declared type, so an ID attached to a view
     * of another class throws ClassCastException instead of the missing-view error. Order decides
     * which ID is reported when several are absent: with both ViewIds.refreshLayout and
     * ViewIds.titleText missing, the message names refreshLayout because it is checked first.
     */
    public static ListPageBinding5 bind(View view) {
        int id;

        id = ViewIds.appBar;
        AppBarLayout appBar = view.findViewById(id);
        if (appBar != null) {
            id = ViewIds.content;
            ConstraintLayout content = view.findViewById(id);
            if (content != null) {
                id = ViewIds.firstStub;
                ViewStub stubFirst = view.findViewById(id);
                if (stubFirst != null) {
                    id = ViewIds.contentLayout;
                    ConstraintLayout infoLayout = view.findViewById(id);
                    if (infoLayout != null) {
                        id = ViewIds.secondStub;
                        ViewStub stubSecond = view.findViewById(id);
                        if (stubSecond != null) {
                            id = ViewIds.refreshLayout;
                            SmartRefreshLayout refreshLayout = view.findViewById(id);
                            if (refreshLayout != null) {
                                id = ViewIds.firstList;
                                RecyclerView firstList = view.findViewById(id);
                                if (firstList != null) {
                                    // A missing second list is reported under the resource name of
                                    // ViewIds.recyclerView, not under the field name secondList.
                                    id = ViewIds.recyclerView;
                                    RecyclerView secondList = view.findViewById(id);
                                    if (secondList != null) {
                                        id = ViewIds.titleText;
                                        TextView titleText = view.findViewById(id);
                                        if (titleText != null) {
                                            id = ViewIds.imageText;
                                            ImageTextView imageText = view.findViewById(id);
                                            if (imageText != null) {
                                                id = ViewIds.priceText;
                                                TextView priceText = view.findViewById(id);
                                                if (priceText != null) {
                                                    id = ViewIds.countText;
                                                    TextView countText = view.findViewById(id);
                                                    if (countText != null) {
                                                        // Cast only after all lookups succeed; a
                                                        // non-ConstraintLayout root throws
                                                        // ClassCastException here.
                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                        return new ListPageBinding5(rootView, appBar, content, stubFirst, infoLayout, stubSecond, refreshLayout, firstList, secondList, titleText, imageText, priceText, countText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the ID of the failed lookup, because each step assigns it before
        // searching.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * The view is added to parent only when attach is true, which needs a non-null parent. bind
     * runs afterwards, so a missing view throws after the add.
     */
    public static ListPageBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.listPageLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
