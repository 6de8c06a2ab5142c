package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ProductDetailBinding {
  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView coverImage;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView ratingText;

  public final TextView countText;

  public final TextView statusText;

  /**
   * Stores the views as given and performs no lookup or null check, so only construction through
   * bind guarantees non-null fields.
   */
  public ProductDetailBinding(ConstraintLayout rootLayout, SimpleDraweeView coverImage,
      TextView titleText, TextView authorText, TextView dateText, TextView priceText,
      TextView ratingText, TextView countText, TextView statusText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.statusText = statusText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The inflater is told not to attach; parent must be non-null when attachToParent is true.
   */
  public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.productDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductDetailBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById is generic, so a view with this ID that is not a SimpleDraweeView fails with
      // ClassCastException on assignment instead of producing the missing-view message.
      id = ViewIds.coverImage;
      SimpleDraweeView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // Several fields take IDs with different names: titleText from headlineText, priceText from
      // amountText, ratingText from contentText.
      id = ViewIds.headlineText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.authorText;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.contentText;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = ViewIds.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed.
      return new ProductDetailBinding((ConstraintLayout) rootView, coverImage, titleText,
          authorText, dateText, priceText, ratingText, countText, statusText);
    }
    // Example: if cover, headline and author are found but dateText is not, id holds
    // ViewIds.dateText and none of the later IDs are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
