/*
 * Gives typed access to the views of the recommend-photo layout. inflate inflates the layout
 * detached, attaches it only on request, and delegates to bind. bind looks up six ids in a fixed
 * order and throws NullPointerException for the first one that is absent. The constructor keeps
 * the root and five of the views as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class RecommendPhotoActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final RecyclerView rvPhotoList;

  /**
   * flTitle is accepted but not stored, so bind still requires fl_title to exist. Callers that
   * need that FrameLayout have to look it up through getRoot().
   */
  public RecommendPhotoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetting, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull SimpleDraweeView ivPhoto,
      @NonNull RecyclerView rvPhotoList) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPhoto = ivPhoto;
    this.rvPhotoList = rvPhotoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; the parent, if any, only
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recommend_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_setting;
      Button btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, with both fl_title and
      // iv_photo absent, fl_title is checked first and is the one named.
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // findViewById returns a generic type, so the cast happens on this assignment; if the view
      // with that id is not a SimpleDraweeView, ClassCastException is thrown here instead of the
      // missing-view error.
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = rootView.findViewById(id);
      if (rvPhotoList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type fails
      // after every lookup has passed.
      return new RecommendPhotoActivityBinding((ConstraintLayout) rootView, btnSetting, flTitle,
          ivBack, ivCover, ivPhoto, rvPhotoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
