/*
 * Holds typed references to the views of the item_live_follow layout: a SimpleDraweeView, two
 * TextViews and a plain View. The inflate method inflates the layout and passes the root to bind.
 * bind finds each view by id in order and builds the binding from the cast ConstraintLayout root.
 * If an id has no view, bind throws an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

/**
 * Set once from views under a single root. When the binding comes from bind, none of its fields is
 * null.
 */
public final class ItemLiveFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvLiveHint;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBorder;

  public ItemLiveFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivPhoto, @NonNull TextView tvLiveHint, @NonNull TextView tvNickname,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvLiveHint = tvLiveHint;
    this.tvNickname = tvNickname;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, and the root is added before bind
    // checks its children.
    View root = inflater.inflate(R.layout.item_live_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFollowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The lookups search the root and its descendants. The first null breaks to the exception,
    // with id naming that view.
    missingId: {
      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_live_hint;
      TextView tvLiveHint = rootView.findViewById(id);
      if (tvLiveHint == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_border;
      View vBorder = rootView.findViewById(id);
      if (vBorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout,
      // even if all four children were found.
      return new ItemLiveFollowBinding((ConstraintLayout) rootView, ivPhoto, tvLiveHint, tvNickname,
          vBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
