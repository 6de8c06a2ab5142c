/*
 * Wraps a CoordinatorLayout screen whose collapsing app bar holds a header with images, an avatar,
 * two side containers and title and info texts, with a tab strip and a view pager. Callers get the
 * binding from inflate, which inflates the layout and hands it to bind, or they call bind directly
 * on a tree that is already inflated. bind looks up eighteen descendants in a fixed order, each
 * only after the previous one was found, and builds the binding once all exist; the first absent
 * id ends the search with an exception naming it. The fields are final, so they keep pointing at
 * the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galravex.legendbox.view.NormalTabLayout;

public final class CollapsingHeaderBinding {
    /**
     * bind casts the passed view to CoordinatorLayout only after every lookup succeeds, so a root
     * of another type fails with ClassCastException rather than with the missing-view message.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final SimpleDraweeView avatar;
    public final TextView infoFour;
    public final FrameLayout frame;
    public final TextView infoThree;
    public final ImageView imageOne;
    public final LinearLayout rightContainer;
    public final TextView infoOne;
    public final ImageView imageThree;
    public final TextView headerSubtitle;
    public final ImageView imageTwo;
    public final TextView headerTitle;
    public final ViewPager pager;
    public final NormalTabLayout tabs;
    public final LinearLayout leftContainer;
    public final TextView nameText;

    /**
     * Argument order follows the order of lookups in bind, so adding a view means changing both
     * places in step.
     */
    public CollapsingHeaderBinding(CoordinatorLayout root, AppBarLayout appBar, ConstraintLayout headerLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout frame, ImageView imageOne, ImageView imageTwo, ImageView imageThree, SimpleDraweeView avatar, LinearLayout leftContainer, LinearLayout rightContainer, NormalTabLayout tabs, TextView headerTitle, TextView headerSubtitle, TextView infoOne, TextView nameText, TextView infoThree, TextView infoFour, ViewPager pager) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.frame = frame;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.avatar = avatar;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.tabs = tabs;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.infoOne = infoOne;
        this.nameText = nameText;
        this.infoThree = infoThree;
        this.infoFour = infoFour;
        this.pager = pager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Overload for standalone inflation: with no parent, the root gets no layout parameters from a
     * container, and nothing is attached.
     */
    public static CollapsingHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. When attachToParent is true, addView does it here,
     * which requires a non-null parent.
     */
    public static CollapsingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceIdTable.collapsingHeader, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Works on any view whose subtree holds these ids, because findViewById searches the view and
     * its descendants. id is rewritten before every lookup, so it names the view that was last
     * searched for.
     */
    public static CollapsingHeaderBinding bind(View rootView) {
        int id;
        // The app bar and the layout inside it come first; if either is missing, nothing further
        // is searched.
        id = ViewIds.collapsingAppBar;
        AppBarLayout appBar = rootView.findViewById(id);
        if (appBar != null) {
            id = ViewIds.extraHeaderLayout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout != null) {
                id = ViewIds.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
                if (collapsingToolbar != null) {
                    id = ViewIds.headerFrame;
                    FrameLayout frame = rootView.findViewById(id);
                    if (frame != null) {
                        // findViewById's result is cast to each declared local type, so a view of
                        // another class under one of these ids throws ClassCastException instead
                        // of yielding null.
                        id = ViewIds.imageOne;
                        ImageView imageOne = rootView.findViewById(id);
                        if (imageOne != null) {
                            id = ViewIds.imageTwo;
                            ImageView imageTwo = rootView.findViewById(id);
                            if (imageTwo != null) {
                                id = ViewIds.imageThree;
                                ImageView imageThree = rootView.findViewById(id);
                                if (imageThree != null) {
                                    id = ViewIds.avatar;
                                    SimpleDraweeView avatar = rootView.findViewById(id);
                                    if (avatar != null) {
                                        id = ViewIds.leftContainer;
                                        LinearLayout leftContainer = rootView.findViewById(id);
                                        if (leftContainer != null) {
                                            id = ViewIds.rightContainer;
                                            LinearLayout rightContainer = rootView.findViewById(id);
                                            if (rightContainer != null) {
                                                // Both the tab strip and the pager are required.
                                                // Nothing in this class connects the tabs to the
                                                // pager.
                                                id = ViewIds.tabLayout;
                                                NormalTabLayout tabs = rootView.findViewById(id);
                                                if (tabs != null) {
                                                    // Title, subtitle and the four info texts follow.
                                                    // The name text sits between infoOne and infoThree
                                                    // in the search order, which is also its position in
                                                    // the constructor.
                                                    id = ViewIds.headerTitle;
                                                    TextView headerTitle = rootView.findViewById(id);
                                                    if (headerTitle != null) {
                                                        id = ViewIds.headerSubtitle;
                                                        TextView headerSubtitle = rootView.findViewById(id);
                                                        if (headerSubtitle != null) {
                                                            id = ViewIds.infoOne;
                                                            TextView infoOne = rootView.findViewById(id);
                                                            if (infoOne != null) {
                                                                id = ViewIds.nameText;
                                                                TextView nameText = rootView.findViewById(id);
                                                                if (nameText != null) {
                                                                    id = ViewIds.infoThree;
                                                                    TextView infoThree = rootView.findViewById(id);
                                                                    if (infoThree != null) {
                                                                        id = ViewIds.infoFour;
                                                                        TextView infoFour = rootView.findViewById(id);
                                                                        if (infoFour != null) {
                                                                            id = ViewIds.pager;
                                                                            ViewPager pager = rootView.findViewById(id);
                                                                            if (pager != null) {
                                                                                // Every lookup succeeded. Only now is the root cast,
                                                                                // and the views are passed in lookup order.
                                                                                return new CollapsingHeaderBinding((CoordinatorLayout) rootView, appBar, headerLayout, collapsingToolbar, frame, imageOne, imageTwo, imageThree, avatar, leftContainer, rightContainer, tabs, headerTitle, headerSubtitle, infoOne, nameText, infoThree, infoFour, pager);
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
                }
            }
        }
        // Suppose everything up to rightContainer exists but the tab id does not: id equals
        // ViewIds.tabLayout here, and the message ends with that resource's full name.
        // getResourceName throws Resources.NotFoundException for an id that is not a valid
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
