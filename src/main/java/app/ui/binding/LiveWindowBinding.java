/*
 * Binds the window_live layout, whose ConstraintLayout root must contain a FrameLayout, an
 * ImageView and a SimpleDraweeView under fixed IDs. inflate creates the tree and passes its root
 * to bind. bind checks fl_video_layout, iv_close and iv_mask in that order and throws a
 * NullPointerException with the first missing ID's resource name. The three views and the root are
 * exposed as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class LiveWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * A Fresco SimpleDraweeView. bind casts to this type, so a plain ImageView under iv_mask throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivMask;

  public LiveWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivMask) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivClose = ivClose;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.window_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root of another class therefore throws
      // ClassCastException before fl_video_layout is checked, and the missing-view message is
      // never built.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = (FrameLayout) rootView.findViewById(id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      SimpleDraweeView ivMask = (SimpleDraweeView) rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      // The root layout is passed both as the root and as its own layout view.
      return new LiveWindowBinding(root, root, flVideoLayout, ivClose, ivMask);
    }
    // id still holds the lookup that failed, giving a message such as "Missing required view with
    // ID: com.galravex.legendbox:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
