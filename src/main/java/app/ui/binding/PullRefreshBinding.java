/*
 * Binds a pull-to-refresh screen that holds a coordinator, a constraint Group, an empty-state
 * stub, two recycler lists and several text views. inflate creates the layout, and bind resolves
 * fourteen children in a fixed order with one null check per lookup. Only when every check passes
 * is the binding built, with the root cast to ConstraintLayout. A missing child makes bind throw a
 * NullPointerException naming the id of the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.PullHeaderView;

public final class PullRefreshBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;
    /**
     * A ViewStub field stays bound to the stub; once the stub is inflated it leaves the hierarchy,
     * so later access through this field does not reach the inflated views.
     */
    public final ViewStub emptyStub;
    /**
     * A ConstraintLayout Group applies its visibility to all views it references, so setting a
     * member's visibility directly can be overridden by the group.
     */
    public final Group group;
    public final ImageView image;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments follow bind's lookup order, and the fields are assigned by name. Because several
     * arguments share TextView and RecyclerView types, a reordered call still compiles but wires
     * the wrong views.
     */
    public PullRefreshBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, CoordinatorLayout coordinator, ViewStub emptyStub, Group group, ImageView image, PullHeaderView relativeLayout, SmartRefreshLayout refreshLayout, RecyclerView firstList, RecyclerView secondList, TextView textView, TextView titleText, TextView textView2, TextView subtitleText, TextView textView3) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.emptyStub = emptyStub;
        this.group = group;
        this.image = image;
        this.firstList = firstList;
        this.refreshLayout = refreshLayout;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static PullRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PullRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root handed to bind.
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(ResourceIdTable.pullRefreshLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PullRefreshBinding bind(View rootView) {
        // id always holds the latest id tried. For example, if the first eleven lookups succeed
        // and summaryText is absent, id equals ViewIds.summaryText when control reaches the throw.
        int id;
        id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
          id = ViewIds.coordinator;
          CoordinatorLayout coordinator = rootView.findViewById(id);
          if (coordinator != null) {
            id = ViewIds.emptyStub;
            ViewStub emptyStub = rootView.findViewById(id);
            if (emptyStub != null) {
              id = ViewIds.group;
              Group group = rootView.findViewById(id);
              if (group != null) {
                id = ViewIds.clearIcon;
                // The image field comes from the view with id ViewIds.clearIcon.
                ImageView image = rootView.findViewById(id);
                if (image != null) {
                  id = ViewIds.pullHeader;
                  // The assignment casts to PullHeaderView, so a view of another type under
                  // ViewIds.pullHeader throws ClassCastException instead of reaching the null
                  // check.
                  PullHeaderView relativeLayout = rootView.findViewById(id);
                  if (relativeLayout != null) {
                    id = ViewIds.refreshLayout;
                    SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                    if (refreshLayout != null) {
                      id = ViewIds.firstList;
                      RecyclerView firstList = rootView.findViewById(id);
                      if (firstList != null) {
                        id = ViewIds.secondList;
                        RecyclerView secondList = rootView.findViewById(id);
                        if (secondList != null) {
                          id = ViewIds.titleBar;
                          // The view under ViewIds.titleBar is required here and must be a
                          // TextView.
                          TextView textView = rootView.findViewById(id);
                          if (textView != null) {
                            id = ViewIds.titleText;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {
                              id = ViewIds.summaryText;
                              TextView textView2 = rootView.findViewById(id);
                              if (textView2 != null) {
                                id = ViewIds.subtitleText;
                                TextView subtitleText = rootView.findViewById(id);
                                if (subtitleText != null) {
                                  id = ViewIds.tipText;
                                  TextView textView3 = rootView.findViewById(id);
                                  if (textView3 != null) {
                                    // Requires the layout root to be a ConstraintLayout, or the
                                    // cast throws.
                                    return new PullRefreshBinding((ConstraintLayout) rootView, contentLayout, coordinator, emptyStub, group, image, relativeLayout, refreshLayout, firstList, secondList, textView, titleText, textView2, subtitleText, textView3);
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
        // Reached only after a null lookup; getResourceName converts the last id into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
