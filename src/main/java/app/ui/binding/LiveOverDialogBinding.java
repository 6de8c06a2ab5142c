/*
 * Binds a dialog layout whose root is a FrameLayout, holding a close control, a profile photo,
 * follow controls, a recommendation list and text views. inflate loads the layout, optionally
 * attaches it and calls bind. bind resolves eleven ids in order and throws on the first one
 * missing. The RecyclerView is stored as found; this class sets neither an adapter nor a layout
 * manager on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class LiveOverDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * followLayout and followingLayout are separate views with their own ids, and bind requires both
   * to exist.
   */
  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SimpleDraweeView photoImage;

  @NonNull
  public final TextView recommendHintText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Parameters follow bind's lookup order, which puts ivPhoto before line and differs from field
   * order; the constructor call in bind must match exactly.
   */
  public LiveOverDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnChange,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivPhoto, @NonNull View line,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFollowing,
      @NonNull RecyclerView rvRecommendList, @NonNull TextView tvLiveOverHint,
      @NonNull TextView tvLiveRecommendHint, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeButton = btnChange;
    this.closeImage = ivClose;
    this.photoImage = ivPhoto;
    this.lineView = line;
    this.followLayout = llFollow;
    this.followingLayout = llFollowing;
    this.recommendList = rvRecommendList;
    this.recommendHintText = tvLiveRecommendHint;
    this.nicknameText = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, the type bind casts the root to, so callers get that narrower type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LiveOverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; it is not attached at this step.
    View root = inflater.inflate(R.layout.dialog_live_over, parent, false);
    // addView is called on parent directly, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOverDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the exception below.
    int id;
    // Each break skips the return and falls through to the exception code, so at most one missing
    // view is ever reported per call.
    missingId: {
      // Lookups run in this fixed order; with both btn_change and iv_close missing, the message
      // names btn_change.
      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = rootView.findViewById(id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = rootView.findViewById(id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_live_over_hint;
      TextView tvLiveOverHint = rootView.findViewById(id);
      if (tvLiveOverHint == null) {
        break missingId;
      }

      id = R.id.tv_live_recommend_hint;
      TextView tvLiveRecommendHint = rootView.findViewById(id);
      if (tvLiveRecommendHint == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout comes last, so a root of another type fails with
      // ClassCastException only after every id has been found.
      return new LiveOverDialogBinding((FrameLayout) rootView, btnChange, ivClose, ivPhoto, line,
          llFollow, llFollowing, rvRecommendList, tvLiveOverHint, tvLiveRecommendHint, tvNickname,
          tvTitle);
    }
    // Turns the missing id into its package:type/name resource name; an id the resources do not
    // hold makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
