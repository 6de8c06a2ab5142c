/*
 * Binds the search list layout from ResourceIdTable.searchList: two view stubs, an image edit
 * field, a list in a refresh layout, vertical tabs, a title bar and a label. inflate builds the
 * root, optionally attaches it, and calls bind. bind looks up each child by id in order and either
 * builds the binding or throws a NullPointerException naming the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageEditText;
import com.galravex.legendbox.view.SlidingVerticalTabLayout;

public final class SearchListBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the stub itself; after it inflates, the stub is no longer in the hierarchy and this
   * field does not lead to the inflated views.
   */
  @NonNull
  public final ViewStub primaryStub;

  @NonNull
  public final ImageEditText editInput;

  @NonNull
  public final ViewStub secondaryStub;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingVerticalTabLayout verticalTabs;

  @NonNull
  public final TextView labelText;

  public SearchListBinding2(@NonNull ConstraintLayout rootView, @NonNull ViewStub primaryStub,
      @NonNull ImageEditText editInput, @NonNull ViewStub secondaryStub,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingVerticalTabLayout verticalTabs, @NonNull TitleBar titleBar,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.primaryStub = primaryStub;
    this.editInput = editInput;
    this.secondaryStub = secondaryStub;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.verticalTabs = verticalTabs;
    this.labelText = labelText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params while leaving
    // the attach to addView below.
    View root = inflater.inflate(ResourceIdTable.searchList, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Stubs are found only before inflation, so bind needs a layout whose stubs have not been
      // inflated.
      id = ViewIds.primaryStub;
      ViewStub primaryStub = (ViewStub) rootView.findViewById(id);
      if (primaryStub == null) {
        break missingId;
      }

      id = ViewIds.editInput;
      ImageEditText editInput = (ImageEditText) rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = ViewIds.secondaryStub;
      ViewStub secondaryStub = (ViewStub) rootView.findViewById(id);
      if (secondaryStub == null) {
        break missingId;
      }

      id = ViewIds.recyclerList;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.verticalTabs;
      SlidingVerticalTabLayout verticalTabs = (SlidingVerticalTabLayout) rootView.findViewById(id);
      if (verticalTabs == null) {
        break missingId;
      }

      // The shared ViewIds.titleBar view is cast to TitleBar, so it must be of that type or a
      // subclass.
      id = ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.searchListLabel;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // Builds the binding once all lookups pass; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new SearchListBinding2((ConstraintLayout) rootView, primaryStub, editInput,
          secondaryStub, recyclerList, refreshLayout, verticalTabs, titleBar, labelText);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
