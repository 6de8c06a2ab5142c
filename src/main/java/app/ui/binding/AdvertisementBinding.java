/*
 * Gives typed access to the advertisement_activity layout: its ConstraintLayout root, an image, a
 * skip-time text and an AdVideoPlayer. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id and constructs the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.video.AdVideoPlayer;

public final class AdvertisementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final TextView tvSplashSkipTime;

  @NonNull
  public final AdVideoPlayer videoplayer;

  public AdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvertisement, @NonNull TextView tvSplashSkipTime,
      @NonNull AdVideoPlayer videoplayer) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.tvSplashSkipTime = tvSplashSkipTime;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than the parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.advertisement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_advertisement;
      ImageView ivAdvertisement = rootView.findViewById(id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_splash_skip_time;
      TextView tvSplashSkipTime = rootView.findViewById(id);
      if (tvSplashSkipTime == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      AdVideoPlayer videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new AdvertisementBinding((ConstraintLayout) rootView, ivAdvertisement,
          tvSplashSkipTime, videoplayer);
    }
    // getResourceName turns the int id into a full name such as package:id/videoplayer, so the
    // message names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
