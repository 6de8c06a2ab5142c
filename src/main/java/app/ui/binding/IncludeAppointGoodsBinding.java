package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.include_appoint_goods. The goods part of an appointment row, included by item_appoint.
 */
public final class IncludeAppointGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView career;

  @NonNull
  public final TextView tvTranscationNumber;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView gameName;

  public IncludeAppointGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image,
      @NonNull TextView title,
      @NonNull TextView price,
      @NonNull TextView career,
      @NonNull TextView tvTranscationNumber,
      @NonNull TextView detail,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.price = price;
    this.career = career;
    this.tvTranscationNumber = tvTranscationNumber;
    this.detail = detail;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppointGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppointGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_appoint_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppointGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.career;
      TextView career = rootView.findViewById(id);
      if (career == null) {
        break missingId;
      }

      id = R.id.tv_transcation_number;
      TextView tvTranscationNumber = rootView.findViewById(id);
      if (tvTranscationNumber == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      return new IncludeAppointGoodsBinding((LinearLayout) rootView, image, title, price, career, tvTranscationNumber, detail, gameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
