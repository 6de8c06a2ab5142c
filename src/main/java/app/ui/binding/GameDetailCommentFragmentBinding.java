/*
 * Binds the game_detail_comment_fragment layout, a FrameLayout root holding a ViewStub, the
 * iv_suspend_add ImageView, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and
 * bind looks up the four ids in order, failing on the first absent one. A constructed instance
 * therefore always holds non-null views from one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class GameDetailCommentFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ImageView ivSuspendAdd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommentList;

  public GameDetailCommentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull ImageView ivSuspendAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCommentList) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.ivSuspendAdd = ivSuspendAdd;
    this.refreshLayout = refreshLayout;
    this.rvCommentList = rvCommentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always supply a parent and an attach flag.
   * With attachToParent false, a non-null parent still provides the layout params generated during
   * inflation.
   */
  @NonNull
  public static GameDetailCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailCommentFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // An inflated ViewStub removes itself from its parent. Binding a root again after this stub
      // has been inflated would not find empty_page_viewstub and would throw.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.iv_suspend_add;
      ImageView ivSuspendAdd = rootView.findViewById(id);
      if (ivSuspendAdd == null) {
        break missingId;
      }

      // The id here is the camel-case refreshLayout, not refresh_layout, so a view renamed in the
      // layout must keep this exact spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      return new GameDetailCommentFragmentBinding((FrameLayout) rootView, emptyPageViewstub,
          ivSuspendAdd, refreshLayout, rvCommentList);
    }
    // getResourceName turns the integer id into a package:type/entry string, which gives the
    // exception a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
