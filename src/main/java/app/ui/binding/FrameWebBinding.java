/*
 * Gives typed access to a web screen whose root FrameLayout holds a content layout, an image, a
 * divider, a footer text and a WebView. The one-argument inflate delegates with no parent and no
 * attach; the three-argument inflate builds ResourceIdTable.frameWeb and passes the root to bind.
 * bind checks each required child in order and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameWebBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  /**
   * bind calls this only once every lookup has succeeded, and passes the root itself as
   * frameContainer.
   */
  public FrameWebBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView, @NonNull View divider,
      @NonNull TextView footerText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.divider = divider;
    this.webView = webView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FrameWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.frameWeb, parent, false);
    // addView on parent means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so the throw after the block reports the first missing child;
    // e.g. a layout lacking the divider leaves id as ViewIds.divider and the footer and web view
    // are never looked up.
    missingId: {
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself serves as the container, so this step needs no lookup, though a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout frameContainer = (FrameLayout) rootView;

      // The imageView field is filled from the view with id ViewIds.clearIcon.
      id = ViewIds.clearIcon;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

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

      return new FrameWebBinding((FrameLayout) rootView, contentLayout, frameContainer, imageView,
          divider, footerText, webView);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
