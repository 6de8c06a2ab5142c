/*
 * Gives typed access to the views of a refreshable list screen under a ConstraintLayout root: two
 * lists, a refresh container, header and footer texts, images and two view stubs. bind finds
 * sixteen required children in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. inflate loads the layout, optionally attaches it, and passes the root to
 * bind. Both stubs must still be in the hierarchy when bind runs, because it looks them up by
 * their own IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.PullHeaderView;

public final class RefreshListBinding7 {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ImageView imageHeader;

    public final ConstraintLayout contentLayout;

    /**
     * This refers to the ViewStub itself. Once the stub is inflated, it removes itself from the
     * hierarchy, so the content it produced has to be taken from the stub's inflate result rather
     * than from this field.
     */
    public final ViewStub emptyStub;

    public final RecyclerView listView;

    public final ImageView imageTop;

    /**
     * This has the same stub rule as emptyStub. The reference stays valid after inflation but no
     * longer points at anything on screen.
     */
    public final ViewStub errorStub;

    public final RecyclerView secondList;

    /**
     * This is the refresh container found under the refreshLayout ID. It must be a
     * SmartRefreshLayout, or the assignment cast in bind fails.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TextView titleText;

    public final View divider;

    public final TextView footerText;

    public RefreshListBinding7(
            ConstraintLayout root,
            ImageView imageHeader,
            ConstraintLayout contentLayout,
            RelativeLayout searchLayout,
            ViewStub emptyStub,
            RecyclerView listView,
            ImageView imageTop,
            LinearLayout titleLayout,
            ViewStub errorStub,
            PullHeaderView pullHeader,
            RecyclerView secondList,
            TextView contentText,
            SmartRefreshLayout refreshLayout,
            TextView titleText,
            View divider,
            LinearLayout footerTitleLayout,
            TextView footerText) {
        this.root = root;
        this.imageHeader = imageHeader;
        this.contentLayout = contentLayout;
        this.emptyStub = emptyStub;
        this.listView = listView;
        this.imageTop = imageTop;
        this.errorStub = errorStub;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.footerText = footerText;
    }

    /**
     * Sixteen lookups run in this order, and the first null ends the chain. Which ID the error
     * names therefore depends on this order when more than one view is missing.
     */
    public static RefreshListBinding7 bind(View rootView) {
        int id = ViewIds.headerImage;

        ImageView imageHeader = rootView.findViewById(id);
        if (imageHeader != null) {
            id = ViewIds.listContent;

            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                // contentContainer must resolve to a RelativeLayout in this layout.
                // BlurCardBinding3 reads the same ID as a ConstraintLayout, which works because
                // each binding searches only under its own root.
                id = ViewIds.contentContainer;

                RelativeLayout searchLayout = rootView.findViewById(id);
                if (searchLayout != null) {
                    // If emptyStub has already been inflated, it is gone from the tree and this
                    // lookup returns null. bind must therefore run before either stub is inflated.
                    id = ViewIds.emptyStub;

                    ViewStub emptyStub = rootView.findViewById(id);
                    if (emptyStub != null) {
                        id = ViewIds.primaryList;

                        RecyclerView listView = rootView.findViewById(id);
                        if (listView != null) {
                            id = ViewIds.listTopImage;

                            ImageView imageTop = rootView.findViewById(id);
                            if (imageTop != null) {
                                id = ViewIds.titleBar;

                                LinearLayout titleLayout = rootView.findViewById(id);
                                if (titleLayout != null) {
                                    id = ViewIds.errorStub;

                                    ViewStub errorStub = rootView.findViewById(id);
                                    if (errorStub != null) {
                                        id = ViewIds.pullHeader;

                                        // The pull header must be a PullHeaderView. A view of
                                        // another class under this ID throws ClassCastException
                                        // rather than reaching the missing-view error.
                                        PullHeaderView pullHeader = rootView.findViewById(id);
                                        if (pullHeader != null) {
                                            id = ViewIds.secondaryList;

                                            RecyclerView secondList = rootView.findViewById(id);
                                            if (secondList != null) {
                                                id = ViewIds.contentLabel;

                                                TextView contentText = rootView.findViewById(id);
                                                if (contentText != null) {
                                                    id = ViewIds.refreshLayout;

                                                    // The refresh layout is looked up after both lists,
                                                    // so a layout missing only this view fails with id
                                                    // equal to refreshLayout.
                                                    SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                                    if (refreshLayout != null) {
                                                        id = ViewIds.headerTitle;

                                                        TextView titleText = rootView.findViewById(id);
                                                        if (titleText != null) {
                                                            id = ViewIds.headerDivider;

                                                            View divider = rootView.findViewById(id);
                                                            if (divider != null) {
                                                                id = ViewIds.footerTitleBar;

                                                                LinearLayout footerTitleLayout = rootView.findViewById(id);
                                                                if (footerTitleLayout != null) {
                                                                    id = ViewIds.listFooterLabel;

                                                                    TextView footerText = rootView.findViewById(id);
                                                                    // This is reached only after fifteen successful
                                                                    // lookups. A null here leaves id at listFooterLabel
                                                                    // for the message below.
                                                                    if (footerText != null)
                                                                        return new RefreshListBinding7((ConstraintLayout)rootView, imageHeader, contentLayout, searchLayout, emptyStub, listView, imageTop, titleLayout, errorStub, pullHeader, secondList, contentText, refreshLayout, titleText, divider, footerTitleLayout, footerText);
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
                }
            }
        }
        // The error carries the resource name of the first ID that returned null, for example
        // primaryList's package:type/entry name when the main list is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With a null parent, nothing supplies layout params for the root. Its layout_ attributes in
     * the XML only matter once a caller adds the view to a container.
     */
    public static RefreshListBinding7 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added with addView
     * after inflation.
     */
    public static RefreshListBinding7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own ConstraintLayout root, which
        // bind casts. A non-null parent is still used to build that root's layout params.
        View view = inflater.inflate(ResourceIdTable.refreshList, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
