/*
 * Binds the web page layout to its back image, a second image and a WebView. inflate builds the
 * tree from ResourceIdTable.webPageLayout and bind looks up each required id in order, casting
 * each hit. bind throws with the resource name of the first missing id, and casts the root to
 * ConstraintLayout last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebPageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Holds the view under ViewIds.shareButton, which must be an ImageView.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final WebView webview;

  /**
   * Stores what it is given without checks; bind supplies the arguments in its lookup order.
   */
  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView firstImage, @NonNull TextView title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.firstImage = firstImage;
    this.webview = webview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind gets the layout's own root. The explicit addView below does
    // any attaching and needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.webPageLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.backButton;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = ViewIds.shareButton;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      // summaryText is also looked up by ScrollPageBinding; in both layouts it must be a TextView.
      id = ViewIds.summaryText;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, backImg, firstImage, title, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
