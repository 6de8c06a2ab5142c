/*
 * Binds the item_live_follow2 layout, a follow entry with avatar, live marker, nickname, fan
 * count, follow button and label, a shadow wrapper, and a border view. inflate creates the tree
 * and passes it to bind. bind checks eight child IDs in order. It stores each found view in a
 * final field of the same name, or throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class ItemLiveFollow2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView livingImage;

  /**
   * Declared as SimpleDraweeView, so the iv_photo element in the layout must be that class or a
   * subclass for the assignment in bind to work.
   */
  @NonNull
  public final SimpleDraweeView photo;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ShadowLayout followShadow;

  @NonNull
  public final TextView nicknameText;

  /**
   * Typed as plain View, so any widget with the v_border ID satisfies bind.
   */
  @NonNull
  public final View border;

  public ItemLiveFollow2Binding(@NonNull ConstraintLayout rootView, @NonNull Button followButton,
      @NonNull ImageView livingImage, @NonNull SimpleDraweeView photo,
      @NonNull TextView fansNumText, @NonNull TextView followText,
      @NonNull ShadowLayout followShadow, @NonNull TextView nicknameText, @NonNull View border) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.livingImage = livingImage;
    this.photo = photo;
    this.fansNumText = fansNumText;
    this.followText = followText;
    this.followShadow = followShadow;
    this.nicknameText = nicknameText;
    this.border = border;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFollow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_follow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFollow2Binding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants, so each ID may sit at any depth, but
    // only the first match found is bound.
    missingId: {
      id = R.id.btn_following;
      Button followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView livingImage = rootView.findViewById(id);
      if (livingImage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView fansNumText = rootView.findViewById(id);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      // The tv_follow_shadow ID must belong to a ShadowLayout element, not a TextView, despite the
      // prefix.
      id = R.id.tv_follow_shadow;
      ShadowLayout followShadow = rootView.findViewById(id);
      if (followShadow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.v_border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // Every argument here has already passed its null check, which is what makes the @NonNull
      // contract on the fields hold.
      return new ItemLiveFollow2Binding((ConstraintLayout) rootView, followButton, livingImage,
          photo, fansNumText, followText, followShadow, nicknameText, border);
    }
    // id still holds the value set just before the failed lookup, for example R.id.v_border if
    // only the border is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
