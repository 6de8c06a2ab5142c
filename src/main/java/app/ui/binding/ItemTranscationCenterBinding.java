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
 * Holds the views of R.layout.item_transcation_center_b;
 * bind looks up every view by id and each one is required.
 */
public final class ItemTranscationCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvSellerName;

  public ItemTranscationCenterBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView icon, @NonNull TextView tvName, @NonNull TextView tvGameType,
      @NonNull TextView tvLevel, @NonNull TextView tvService, @NonNull TextView tvAmount,
      @NonNull TextView tvCollectNum, @NonNull TextView tvSellerName) {
    this.root = root;
    this.icon = icon;
    this.tvName = tvName;
    this.tvGameType = tvGameType;
    this.tvLevel = tvLevel;
    this.tvService = tvService;
    this.tvAmount = tvAmount;
    this.tvCollectNum = tvCollectNum;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTranscationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranscationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transcation_center_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranscationCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.icon;
      SimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      return new ItemTranscationCenterBinding((ConstraintLayout) rootView, icon, tvName, tvGameType,
          tvLevel, tvService, tvAmount, tvCollectNum, tvSellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
