/*
 * Binds activity_new_game_recommend. The layout holds a status-bar view, a back icon, a title, a
 * refreshable game list inside a data container, a no-more text, a time text, a top-arrow icon,
 * and stubs for the empty and no-network states. Both inflate overloads end in bind, which looks
 * up eleven children by id in a fixed order and throws naming the first absent one. The binding
 * exposes the root together with the back icon, the data container, both stubs, the game list, the
 * top arrow and the time text as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class NewGameRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout data;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final ImageView topArrow;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views without checking them, so callers that skip bind must pass non-null
   * views of the declared types.
   */
  public NewGameRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout data, @NonNull ViewStub emptyPageViewstub,
      @NonNull RecyclerView gameList, @NonNull TextView noMore, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusBarHeightView status,
      @NonNull TextView title, @NonNull ImageView topArrow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.data = data;
    this.emptyPageViewstub = emptyPageViewstub;
    this.gameList = gameList;
    this.noNetworkViewstub = noNetworkViewstub;
    this.topArrow = topArrow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added to parent only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_game_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGameRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null. At the break, id therefore names the
    // earliest missing view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.data;
      ConstraintLayout data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      // Lookup by a stub id works only while the stub is uninflated, because inflating a ViewStub
      // removes it from the tree.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.game_list;
      RecyclerView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.no_more;
      TextView noMore = rootView.findViewById(id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      // A typed lookup: a view with this id that is not a SmartRefreshLayout throws
      // ClassCastException here rather than breaking out.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same applies to StatusBarHeightView: a wrong view class fails with ClassCastException,
      // not with the missing-view message.
      id = R.id.status;
      StatusBarHeightView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The id title is expected to be a TextView in this layout. Each bind searches only its own
      // root's subtree, so the same id name can carry a different view type in another layout.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_arrow;
      ImageView topArrow = rootView.findViewById(id);
      if (topArrow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException after all eleven
      // lookups pass if the root is any other type.
      return new NewGameRecommendBinding((ConstraintLayout) rootView, back, data,
          emptyPageViewstub, gameList, noMore, noNetworkViewstub, refreshLayout, status, title,
          topArrow, tvTime);
    }
    // For example, if refresh_layout is absent, the six earlier lookups succeed, id holds
    // R.id.refresh_layout at the break, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
