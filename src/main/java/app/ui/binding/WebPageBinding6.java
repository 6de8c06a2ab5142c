/*
 * Binds a page made of a TitleBar and a WebView under a LinearLayout root. Both inflate overloads
 * build ResourceIdTable.webPageLinearLayout and pass the root to bind. bind requires both children
 * and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class WebPageBinding6 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  public WebPageBinding6(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the page root for bind. Attaching goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.webPageLinearLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding6 bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // If the title bar is missing, id still holds ViewIds.titleBar when the block is left, so
      // the message names it.
      id = ViewIds.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, unlike the ConstraintLayout casts in the other
      // bindings. The layout's root must therefore be a LinearLayout, or ClassCastException is
      // thrown.
      return new WebPageBinding6((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
