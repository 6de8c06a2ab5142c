package app.client.core.databinding;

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

import com.galravex.legendbox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_find_service_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityFindServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView findGameList;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final ViewStub emptyPageStub;

  public ActivityFindServiceBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull ImageView backButton, @NonNull TextView moreText, @NonNull ImageView moreIcon,
      @NonNull ConstraintLayout clRecommend, @NonNull RecyclerView recommendList,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView findGameList,
      @NonNull ViewStub noNetworkStub, @NonNull ViewStub emptyPageStub) {
    this.root = root;
    this.title = title;
    this.backButton = backButton;
    this.moreText = moreText;
    this.moreIcon = moreIcon;
    this.clRecommend = clRecommend;
    this.recommendList = recommendList;
    this.refreshlayout = refreshlayout;
    this.findGameList = findGameList;
    this.noNetworkStub = noNetworkStub;
    this.emptyPageStub = emptyPageStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFindServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_service_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = rootView.findViewById(id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.find_game_list;
      RecyclerView findGameList = rootView.findViewById(id);
      if (findGameList == null) {
        break missingId;
      }

      id = R.id.no_network_stub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.empty_page_stub;
      ViewStub emptyPageStub = rootView.findViewById(id);
      if (emptyPageStub == null) {
        break missingId;
      }

      return new ActivityFindServiceBinding((ConstraintLayout) rootView, title, backButton,
          moreText, moreIcon, clRecommend, recommendList, refreshlayout, findGameList,
          noNetworkStub, emptyPageStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
