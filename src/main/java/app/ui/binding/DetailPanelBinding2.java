/*
 * Holds direct references to the views of the detail panel layout so callers can reach them
 * without repeated id lookups. inflate builds the layout from ResourceIdTable.detailPanel,
 * optionally adds it to the parent, and hands the root to bind. bind finds each required child by
 * id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. The fields are final and set once in the constructor, so a holder keeps pointing at the
 * view tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class DetailPanelBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  /**
   * bind calls this only after every lookup has succeeded, so each argument it passes is non-null.
   */
  public DetailPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull SimpleDraweeView imageView,
      @NonNull ImageView galleryIcon, @NonNull TextView detailText, @NonNull TextView priceText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.detailText = detailText;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIdTable.detailPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // failed; e.g. if the title and subtitle resolve but the image view does not, id is
    // ViewIds.detailImageView and later lookups never run.
    missingId: {
      id = ViewIds.detailTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.detailSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.detailImageView;
      SimpleDraweeView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.galleryIcon;
      ImageView galleryIcon = rootView.findViewById(id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.tagText;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new DetailPanelBinding2((ConstraintLayout) rootView, titleText, subtitleText,
          imageView, galleryIcon, detailText, priceText, tagText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
