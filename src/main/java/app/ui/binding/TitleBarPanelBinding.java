/*
 * Binds a panel with a ConstraintLayout root holding a button, three images, a LinearLayout, a
 * TitleBar and nine text views. The short inflate calls the full one with no parent; the full one
 * builds ResourceIdTable.titleBarPanel, optionally attaches it, and passes the root to bind. bind
 * checks all fifteen children in a fixed order and throws on the first one missing, so a holder
 * exists only for a fully matching layout. The constructor receives the views in that same lookup
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class TitleBarPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameters follow bind's lookup order one for one; several are TextViews, so swapping two
   * still compiles but binds the wrong views to the fields.
   */
  public TitleBarPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout containerLayout, @NonNull TitleBar titleBar,
      @NonNull TextView extraText1, @NonNull TextView titleText, @NonNull TextView extraText2,
      @NonNull TextView extraText3, @NonNull TextView labelText, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView contentText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TitleBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params from the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.titleBarPanel, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each of the fifteen lookups; e.g. a layout missing only the status text
    // passes the first eleven checks, stops with id ViewIds.statusText, and never looks up the
    // subtitle, content or footer.
    missingId: {
      id = ViewIds.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.thirdImage;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      // The TitleBar is found like any other child; a view with this id of another type throws
      // ClassCastException on assignment.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.extraText1;
      TextView extraText1 = rootView.findViewById(id);
      if (extraText1 == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.extraText2;
      TextView extraText2 = rootView.findViewById(id);
      if (extraText2 == null) {
        break missingId;
      }

      id = ViewIds.extraText3;
      TextView extraText3 = rootView.findViewById(id);
      if (extraText3 == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TitleBarPanelBinding((ConstraintLayout) rootView, actionButton, firstImage,
          secondImage, thirdImage, containerLayout, titleBar, extraText1, titleText, extraText2,
          extraText3, labelText, statusText, subtitleText, contentText, footerText);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
