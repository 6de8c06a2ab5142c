/*
 * Holds a ConstraintLayout root with a title text, a divider, a footer text and a WebView. The
 * short inflate calls the full one with no parent; the full one builds ResourceIdTable.webTitle,
 * optionally attaches it, and passes the root to bind. bind checks the four children in order and
 * either builds the holder or throws, naming the first missing id. getRootView and getRoot both
 * return the same root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebTitleBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  /**
   * bind calls this only after all four lookups succeed.
   */
  public WebTitleBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View divider, @NonNull TextView footerText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, so either accessor can be used.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params from the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.webTitle, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebTitleBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup; e.g. if the first three children resolve but the web view does
    // not, id is ViewIds.webView when the block is left.
    missingId: {
      id = ViewIds.webTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // ViewIds.divider, ViewIds.webFooterText and ViewIds.webView are the same ids
      // FrameWebBinding looks up, so its layout and this one share these child ids.
      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.webFooterText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new WebTitleBinding2((ConstraintLayout) rootView, titleText, divider, footerText,
          webView);
    }
    // getResourceName gives the failing id's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
