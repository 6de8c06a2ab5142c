/*
 * Binds a page with a ConstraintLayout root that contains a WebView, and keeps only the root and
 * that WebView as fields. bind verifies four other children before the WebView: a header image, a
 * LinearLayout, a TitleBar and an ImageTextView. It then passes all five to the constructor, which
 * discards the first four. Callers therefore get a failure from bind whenever any of the five is
 * absent, even though only the WebView is reachable afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebPageBinding7 {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final WebView webView;

  // Some of the looked-up views are required to exist but are not kept as fields.
  public WebPageBinding7(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHeaderDecorator1,
      @NonNull LinearLayout linearContentAnchor1,
      @NonNull TitleBar titleBarTitleControl,
      @NonNull ImageTextView tvIconLabelShowcase1,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root carries no parent layout params and stays detached.
   */
  @NonNull
  public static WebPageBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding7 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, because attach is false. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding7 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup so the failing one survives the break. The WebView comes
    // last, so a missing WebView is named only when all four other children exist.
    missingId:
    {
      id = ViewIds.imageHeaderDecorator1;
      ImageView imageHeaderDecorator1 =  rootView.findViewById(id);
      if (imageHeaderDecorator1 == null) {
        break missingId;
      }

      id = ViewIds.linearContentAnchor1;
      LinearLayout linearContentAnchor1 =  rootView.findViewById(id);
      if (linearContentAnchor1 == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      TitleBar titleBarTitleControl =  rootView.findViewById(id);
      if (titleBarTitleControl == null) {
        break missingId;
      }

      id = ViewIds.tvIconLabelShowcase1;
      ImageTextView tvIconLabelShowcase1 =  rootView.findViewById(id);
      if (tvIconLabelShowcase1 == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView =  rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding7((ConstraintLayout) rootView, imageHeaderDecorator1,
          linearContentAnchor1, titleBarTitleControl, tvIconLabelShowcase1,  webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
