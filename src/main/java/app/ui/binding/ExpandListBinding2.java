/*
 * Binds the expandable-list layout so callers get typed access to its two lists, placeholder
 * stubs, container and refresh layout. bind checks nine children by id in a fixed order and builds
 * the binding only when every one is present. The first one found missing aborts with a
 * NullPointerException naming its id. Only the three-argument inflate is defined, so callers must
 * pass the parent and attach flag explicitly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.ExpandTextView;

public final class ExpandListBinding2 {

    public final ConstraintLayout rootView;

    public final LinearLayout container;
    /**
     * A ViewStub field keeps pointing at the stub itself. After the stub is inflated it removes
     * itself from the hierarchy, so the field no longer reaches the inflated content.
     */
    public final ViewStub emptyStub;
    public final ViewStub errorStub;
    public final RecyclerView listView;
    public final RecyclerView secondList;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Direct construction skips both the presence checks and the ConstraintLayout cast that bind
     * performs, so it accepts whatever views are passed.
     */
    public ExpandListBinding2(ConstraintLayout rootView, RecyclerView listView, ViewStub emptyStub, ConstraintLayout constraintLayout, ImageView image, ViewStub errorStub, LinearLayout container, RecyclerView secondList, SmartRefreshLayout refreshLayout, ExpandTextView expandTextView) {
        this.rootView = rootView;
        this.container = container;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
        this.listView = listView;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ExpandListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root and not the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(ResourceIdTable.expandListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandListBinding2 bind(View rootView) {
        // id keeps the id of the latest lookup for the error message. For example, if the first
        // four views are found but placeholderStub is absent, id equals ViewIds.placeholderStub
        // when control reaches the throw.
        int id;
        id = ViewIds.listView;
        RecyclerView listView = rootView.findViewById(id);
        if (listView != null) {
          id = ViewIds.emptyListStub;
          ViewStub emptyStub = rootView.findViewById(id);
          if (emptyStub != null) {
            id = ViewIds.expandLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout != null) {
              id = ViewIds.expandIcon;
              ImageView image = rootView.findViewById(id);
              if (image != null) {
                id = ViewIds.placeholderStub;
                // The errorStub field is filled from the view with id ViewIds.placeholderStub.
                ViewStub errorStub = rootView.findViewById(id);
                if (errorStub != null) {
                  id = ViewIds.container;
                  LinearLayout container = rootView.findViewById(id);
                  if (container != null) {
                    id = ViewIds.secondaryList;
                    RecyclerView secondList = rootView.findViewById(id);
                    if (secondList != null) {
                      id = ViewIds.refreshLayout;
                      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                      if (refreshLayout != null) {
                        id = ViewIds.expandText;
                        ExpandTextView expandTextView = rootView.findViewById(id);
                        if (expandTextView != null) {
                          // Casting the root requires the layout's top view to be a
                          // ConstraintLayout, or a ClassCastException is thrown.
                          return new ExpandListBinding2((ConstraintLayout) rootView, listView, emptyStub, constraintLayout, image, errorStub, container, secondList, refreshLayout, expandTextView);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Only reached after a null lookup; the message names the id stored last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
