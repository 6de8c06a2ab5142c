/*
 * Binds other_user_played_game_fragment, whose root is a FrameLayout rather than a
 * ConstraintLayout, exposing a CheckBox, a content ConstraintLayout, a ViewStub, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and calls bind, which finds the
 * five children in order and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class OtherUserPlayedGameFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The field holds the ViewStub itself; once inflated, a stub is replaced in the hierarchy, so
   * this reference does not point to the inflated content.
   */
  @NonNull
  public final ViewStub emptyPageViewStub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageList;

  public OtherUserPlayedGameFragmentBinding(@NonNull FrameLayout root, @NonNull CheckBox cbSwitch,
      @NonNull ConstraintLayout clContent, @NonNull ViewStub emptyPageViewStub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessageList) {
    this.root = root;
    this.cbSwitch = cbSwitch;
    this.clContent = clContent;
    this.emptyPageViewStub = emptyPageViewStub;
    this.refreshLayout = refreshLayout;
    this.rvMessageList = rvMessageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherUserPlayedGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the FrameLayout root, not parent; attachToParent
    // true then adds it with addView, needing a non-null parent.
    View root = inflater.inflate(R.layout.other_user_played_game_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherUserPlayedGameFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = rootView.findViewById(id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      // findViewById finds a ViewStub only before it is inflated, so bind must run on a freshly
      // inflated tree; binding a tree whose stub was already inflated throws here.
      ViewStub emptyPageViewStub = rootView.findViewById(id);
      if (emptyPageViewStub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = rootView.findViewById(id);
      if (rvMessageList == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, matching getRoot's return type; a different root
      // class throws ClassCastException after all lookups pass.
      return new OtherUserPlayedGameFragmentBinding((FrameLayout) rootView, cbSwitch, clContent,
          emptyPageViewStub, refreshLayout, rvMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
