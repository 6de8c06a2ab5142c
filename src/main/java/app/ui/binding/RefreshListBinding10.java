/*
 * Binds a screen layout that holds a search bar, back and clear buttons, two ViewStubs, a
 * pull-to-refresh container with a header view, two RecyclerViews, a divider, a footer and title
 * and hint texts. inflate and inflateAndAttach inflate ResourceIdTable.refreshListLayout and pass
 * the root to bind. bind resolves fourteen child ids in a fixed order; it throws on the first
 * missing one and otherwise builds the binding around a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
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

public final class RefreshListBinding10 {
    public final ConstraintLayout rootView;
    public final ImageView clearButton;
    public final EditText searchInput;
    /**
     * Holds the ViewStub itself. Once inflate() is called on the stub, it removes itself from the
     * hierarchy, so this reference no longer points at a displayed view. The same holds for
     * errorStub.
     */
    public final ViewStub emptyStub;
    public final ImageView backButton;
    public final RecyclerView listView;
    public final ViewStub errorStub;
    public final SmartRefreshLayout refreshLayout;
    public final View divider;
    public final TextView titleText;
    public final TextView hintText;

    /**
     * Argument order must match the order in which bind resolves the views. Several neighbouring
     * parameters share a type (two ImageViews, two RecyclerViews, two ViewStubs), so a swap
     * compiles and silently binds the wrong views.
     */
    public RefreshListBinding10(ConstraintLayout rootView, ImageView clearButton, RelativeLayout relativeLayout, EditText searchInput, ViewStub emptyStub, ImageView backButton, RecyclerView listView, ViewStub errorStub, PullHeaderView pullHeaderView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView2, View divider, LinearLayout linearLayout, TextView titleText, TextView hintText) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.emptyStub = emptyStub;
        this.backButton = backButton;
        this.listView = listView;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root's own layout attributes in the resource are ignored, and the
     * result stays detached until the caller adds it.
     */
    public static RefreshListBinding10 inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so viewGroup only supplies layout params. The view is added afterwards
     * only when attachToParent is true, and attachToParent true with a null viewGroup throws at addView.
     */
    public static RefreshListBinding10 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.refreshListLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout; that cast runs only after every child lookup succeeds,
     * so a wrong root type surfaces as ClassCastException.
     */
    public static RefreshListBinding10 bind(View view) {
        // id is updated before each lookup, so the throw at the end names the first view that was
        // not found. For example, if the search bar and input resolve but the empty stub does not,
        // the message names ViewIds.emptyStub.
        int id = ViewIds.clearButton;
        ImageView clearButton = (ImageView) view.findViewById(id);
        if (clearButton != null) {
            id = ViewIds.searchBar;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
            if (relativeLayout != null) {
                id = ViewIds.searchInput;
                EditText searchInput = (EditText) view.findViewById(id);
                if (searchInput != null) {
                    id = ViewIds.emptyStub;
                    // A ViewStub keeps its id only until it is inflated, so bind must run before
                    // either stub is inflated, or these lookups return null and bind throws.
                    ViewStub emptyStub = (ViewStub) view.findViewById(id);
                    if (emptyStub != null) {
                        id = ViewIds.backButton;
                        ImageView backButton = (ImageView) view.findViewById(id);
                        if (backButton != null) {
                            id = ViewIds.listView;
                            RecyclerView listView = (RecyclerView) view.findViewById(id);
                            if (listView != null) {
                                id = ViewIds.errorStub;
                                ViewStub errorStub = (ViewStub) view.findViewById(id);
                                if (errorStub != null) {
                                    id = ViewIds.pullHeaderView;
                                    // The header must be a PullHeaderView and the refresh
                                    // container a SmartRefreshLayout. Both must resolve before the
                                    // list lookups continue, and a different view class at either
                                    // id throws ClassCastException.
                                    PullHeaderView pullHeaderView = (PullHeaderView) view.findViewById(id);
                                    if (pullHeaderView != null) {
                                        id = ViewIds.refreshLayout;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(id);
                                        if (refreshLayout != null) {
                                            id = ViewIds.recyclerView;
                                            // Two RecyclerViews are required, at ViewIds.listView
                                            // and ViewIds.recyclerView; the listView field holds
                                            // the one found under ViewIds.listView.
                                            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(id);
                                            if (recyclerView2 != null) {
                                                id = ViewIds.divider;
                                                View divider = view.findViewById(id);
                                                if (divider != null) {
                                                    id = ViewIds.footerLayout;
                                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                                                    if (linearLayout != null) {
                                                        id = ViewIds.listTitleText;
                                                        TextView titleText = (TextView) view.findViewById(id);
                                                        if (titleText != null) {
                                                            id = ViewIds.hintText;
                                                            TextView hintText = (TextView) view.findViewById(id);
                                                            if (hintText != null) {
                                                                return new RefreshListBinding10((ConstraintLayout) view, clearButton, relativeLayout, searchInput, emptyStub, backButton, listView, errorStub, pullHeaderView, refreshLayout, recyclerView2, divider, linearLayout, titleText, hintText);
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
        // getResourceName resolves the int id to its resource name for the message; an id with no
        // resource entry makes that call throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
