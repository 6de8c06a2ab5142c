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
 * Holds the views of R.layout.appoint_buy_include;
 * bind looks up every view by id and each one is required.
 */
public final class AppointBuyIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SimpleDraweeView transactionImage;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView tvTranscationName;

  @NonNull
  public final TextView tvTranscationPrice;

  @NonNull
  public final TextView tvTranscationTag;

  @NonNull
  public final TextView tvTranscationNumber;

  @NonNull
  public final TextView tvTranscationLevel;

  @NonNull
  public final TextView itemSellTvInfo;

  @NonNull
  public final TextView itemSellUserName;

  @NonNull
  public final TextView tvGetMoneyTime;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView careerText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView serverText;

  public AppointBuyIncludeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView transactionImage,
      @NonNull SimpleDraweeView ivImage, @NonNull SimpleDraweeView imageView,
      @NonNull SimpleDraweeView image, @NonNull SimpleDraweeView coverImage,
      @NonNull TextView tvTranscationName, @NonNull TextView tvTranscationPrice,
      @NonNull TextView tvTranscationTag, @NonNull TextView tvTranscationNumber,
      @NonNull TextView tvTranscationLevel, @NonNull TextView itemSellTvInfo,
      @NonNull TextView itemSellUserName, @NonNull TextView tvGetMoneyTime,
      @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView careerText,
      @NonNull TextView roleText, @NonNull TextView serverText) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.transactionImage = transactionImage;
    this.ivImage = ivImage;
    this.imageView = imageView;
    this.image = image;
    this.coverImage = coverImage;
    this.tvTranscationName = tvTranscationName;
    this.tvTranscationPrice = tvTranscationPrice;
    this.tvTranscationTag = tvTranscationTag;
    this.tvTranscationNumber = tvTranscationNumber;
    this.tvTranscationLevel = tvTranscationLevel;
    this.itemSellTvInfo = itemSellTvInfo;
    this.itemSellUserName = itemSellUserName;
    this.tvGetMoneyTime = tvGetMoneyTime;
    this.titleText = titleText;
    this.priceText = priceText;
    this.careerText = careerText;
    this.roleText = roleText;
    this.serverText = serverText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppointBuyIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointBuyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appoint_buy_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointBuyIncludeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.transaction_image;
      SimpleDraweeView transactionImage = rootView.findViewById(id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      SimpleDraweeView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.cover_image;
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_transcation_name;
      TextView tvTranscationName = rootView.findViewById(id);
      if (tvTranscationName == null) {
        break missingId;
      }

      id = R.id.tv_transcation_price;
      TextView tvTranscationPrice = rootView.findViewById(id);
      if (tvTranscationPrice == null) {
        break missingId;
      }

      id = R.id.tv_transcation_tag;
      TextView tvTranscationTag = rootView.findViewById(id);
      if (tvTranscationTag == null) {
        break missingId;
      }

      id = R.id.tv_transcation_number;
      TextView tvTranscationNumber = rootView.findViewById(id);
      if (tvTranscationNumber == null) {
        break missingId;
      }

      id = R.id.tv_transcation_level;
      TextView tvTranscationLevel = rootView.findViewById(id);
      if (tvTranscationLevel == null) {
        break missingId;
      }

      id = R.id.item_sell_tv_info;
      TextView itemSellTvInfo = rootView.findViewById(id);
      if (itemSellTvInfo == null) {
        break missingId;
      }

      id = R.id.item_sell_user_name;
      TextView itemSellUserName = rootView.findViewById(id);
      if (itemSellUserName == null) {
        break missingId;
      }

      id = R.id.tv_get_money_time;
      TextView tvGetMoneyTime = rootView.findViewById(id);
      if (tvGetMoneyTime == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.career_text;
      TextView careerText = rootView.findViewById(id);
      if (careerText == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = rootView.findViewById(id);
      if (serverText == null) {
        break missingId;
      }

      return new AppointBuyIncludeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          transactionImage, ivImage, imageView, image, coverImage, tvTranscationName,
          tvTranscationPrice, tvTranscationTag, tvTranscationNumber, tvTranscationLevel,
          itemSellTvInfo, itemSellUserName, tvGetMoneyTime, titleText, priceText, careerText,
          roleText, serverText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
