/*
 * Binds the fragment_community_detail layout: an app bar, an upload-status area, a refreshable
 * post list with a second list for top items, and two stubs for empty and offline states. Only the
 * three-argument inflate is offered, so callers always state the parent and whether to attach.
 * inflate delegates to bind, which checks twelve child IDs in order and throws on the first one
 * absent. The binding stores eleven of those views plus the root; no method changes them after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

public final class FragmentCommunityDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout postUploadLayout;

  /**
   * A ViewStub inflates its own layout only when asked. After that it is removed from the tree, so
   * this reference no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub emptyPageViewStub;

  @NonNull
  public final ViewStub noNetworkViewStub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final TextView againUploadText;

  @NonNull
  public final ImageTextView deleteText;

  @NonNull
  public final TextView uploadHintText;

  @NonNull
  public final TextView uploadProgressText;

  /**
   * topPostLayout is accepted and must be present in the layout, but no field keeps it, so
   * reaching it later needs a lookup from rootView.
   */
  public FragmentCommunityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout postUploadLayout,
      @NonNull ViewStub emptyPageViewStub, @NonNull ConstraintLayout topPostLayout,
      @NonNull ViewStub noNetworkViewStub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView postList, @NonNull RecyclerView topList,
      @NonNull TextView againUploadText, @NonNull ImageTextView deleteText,
      @NonNull TextView uploadHintText, @NonNull TextView uploadProgressText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.postUploadLayout = postUploadLayout;
    this.emptyPageViewStub = emptyPageViewStub;
    this.noNetworkViewStub = noNetworkViewStub;
    this.refreshLayout = refreshLayout;
    this.postList = postList;
    this.topList = topList;
    this.againUploadText = againUploadText;
    this.deleteText = deleteText;
    this.uploadHintText = uploadHintText;
    this.uploadProgressText = uploadProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is left to the explicit addView
    // below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID the exception names when several are absent: the
    // earliest one listed wins, for instance appbar_layout ahead of refresh_layout.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_post_upload;
      ConstraintLayout postUploadLayout = rootView.findViewById(id);
      if (postUploadLayout == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewStub = rootView.findViewById(id);
      if (emptyPageViewStub == null) {
        break missingId;
      }

      // The fl_top_post view is required here even though the binding does not keep it; removing
      // it from the layout makes bind throw.
      id = R.id.fl_top_post;
      ConstraintLayout topPostLayout = rootView.findViewById(id);
      if (topPostLayout == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewStub = rootView.findViewById(id);
      if (noNetworkViewStub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_post_list;
      RecyclerView postList = rootView.findViewById(id);
      if (postList == null) {
        break missingId;
      }

      id = R.id.rv_top_list;
      RecyclerView topList = rootView.findViewById(id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.tv_again_upload;
      TextView againUploadText = rootView.findViewById(id);
      if (againUploadText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageTextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView uploadHintText = rootView.findViewById(id);
      if (uploadHintText == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView uploadProgressText = rootView.findViewById(id);
      if (uploadProgressText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that type.
      return new FragmentCommunityDetailBinding((ConstraintLayout) rootView, appBarLayout,
          postUploadLayout, emptyPageViewStub, topPostLayout, noNetworkViewStub, refreshLayout,
          postList, topList, againUploadText, deleteText, uploadHintText, uploadProgressText);
    }
    // Reached only through a break, so id is always assigned by then and names the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
