/*
 * Binds an inflated layout with a LinearLayout root that holds back and share images, a title
 * text, a container, a divider and a WebView. The inflate overloads feed the new root to bind,
 * which checks six ids in a fixed order and raises a NullPointerException that names the first one
 * missing. Five of the checked views end up as fields; the container and the divider are passed to
 * the constructor as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ReadFictionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView back;

  @NonNull public final ImageView share;

  @NonNull public final TextView title;

  @NonNull public final WebView webView;

  /**
   * The parameters follow the order of the lookups in bind, from back to webView.
   */
  public ReadFictionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout container, @NonNull ImageView share, @NonNull TextView title,
      @NonNull View titleBarDividerV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.share = share;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_read_fiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFictionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order: back, container, iv_share, title, titleBarDividerV, webview. A failure leaves id at
    // that view, and the later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarDividerV;
      // Declared as a plain View, so any view type carrying this id passes; the other lookups
      // instead fail with ClassCastException if the view has the wrong type.
      View titleBarDividerV = rootView.findViewById(id);
      if (titleBarDividerV == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is typed at this assignment, so a different view with the webview id throws
      // ClassCastException here and not the missing-view exception.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all six views are found; the LinearLayout cast still fails for any
      // other root type.
      return new ReadFictionBinding((LinearLayout) rootView, back, container, share, title,
          titleBarDividerV, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
