/*
 * Binds the list page from ResourceIdTable.listPage: a header, two view stubs, an image edit
 * field, a list inside a refresh layout, vertical tabs and four text views. inflate, available
 * only in its three-argument form, inflates the layout, optionally attaches it, and calls bind.
 * bind looks up each child by id in order and builds the binding when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.galravex.legendbox.view.ImageEditText;
import com.galravex.legendbox.view.SlidingVerticalTabLayout;

public final class ListPageBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points at the ViewStub object itself; a ViewStub removes itself from the hierarchy when
   * inflated, so after inflation this field does not refer to the inflated content.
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
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public ListPageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ViewStub primaryStub,
      @NonNull ImageEditText editInput, @NonNull ViewStub secondaryStub,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingVerticalTabLayout verticalTabs, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.primaryStub = primaryStub;
    this.editInput = editInput;
    this.secondaryStub = secondaryStub;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.verticalTabs = verticalTabs;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Only this form exists, so parent and attachToParent must always be supplied.
   */
  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(ResourceIdTable.listPage, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // The header is checked first, so it is the one reported when it and later views are all
      // missing.
      id = ViewIds.listPageHeader;
      ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // A ViewStub is present only until it is inflated, so bind needs a layout whose stubs have
      // not yet been inflated; otherwise this lookup fails or its cast throws.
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

      // The second stub follows the same rule as the first and must still be uninflated.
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

      id = ViewIds.listPageFirstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.listPageSecondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.listPageThirdText;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.listPageFourthText;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ListPageBinding2((ConstraintLayout) rootView, headerLayout, primaryStub, editInput,
          secondaryStub, recyclerList, refreshLayout, verticalTabs, firstText, secondText,
          thirdText, fourthText);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
