/*
 * Binds a card layout made of one ImageView and four TextViews. inflate builds
 * ResourceIdTable.imageFourTextLayout and passes its root to bind. bind requires the icon and the
 * title, subtitle, caption and footer texts, in that order, and throws with the resource name of
 * the first one missing.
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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageFourTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Parameters arrive in bind's lookup order and are stored as firstText through fourthText in
   * that same order. So firstText is the view found under ViewIds.cardTitleText, and fourthText is
   * the one under ViewIds.cardFooterText.
   */
  public ImageFourTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstText = titleText;
    this.secondText = subtitleText;
    this.thirdText = captionText;
    this.fourthText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the card root itself, which bind
    // needs. A non-null parent still supplies the layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIdTable.imageFourTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFourTextBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so a break leaves id naming the view that
      // failed. If only the caption is missing, the error names ViewIds.cardCaptionText.
      id = ViewIds.cardIconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.cardTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.cardSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.cardCaptionText;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.cardFooterText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ImageFourTextBinding((ConstraintLayout) rootView, iconView, titleText,
          subtitleText, captionText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
