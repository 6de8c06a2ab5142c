/*
 * Binds a web page header layout rooted in a LinearLayout, made of a back icon, a header
 * RelativeLayout, a badge, a title text, a divider and a WebView. inflate reads the layout id from
 * a library R class instead of ResourceIdTable. bind checks the six children in order and throws a
 * NullPointerException naming the first missing id.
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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebPageBinding8 {

    public final LinearLayout rootView;

    public final ImageView badge;
    public final View divider;
    public final ImageView icon;
    /**
     * Filled from the TextView found under ViewIds.titleBar.
     */
    public final TextView messageText;
    public final WebView webView;

    public WebPageBinding8(LinearLayout rootView, ImageView icon, RelativeLayout relativeLayout, ImageView badge, TextView messageText, View divider, WebView webView) {
        this.rootView = rootView;
        this.badge = badge;
        this.divider = divider;
        this.icon = icon;
        this.messageText = messageText;
        this.webView = webView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static WebPageBinding8 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPageBinding8 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id comes from a library package's R class, so this call depends on that
        // resource keeping its name. attachToRoot stays false so bind receives the inflated root.
        View root = inflater.inflate(com.galravex.legendbox.R.layout.webPageHeaderLayout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebPageBinding8 bind(View rootView) {
        int id;
        // id keeps the latest lookup's id. If backIcon and headerLayout exist but badgeIcon is
        // missing, id equals ViewIds.badgeIcon when the throw runs.
        id = ViewIds.backIcon;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
          id = ViewIds.headerLayout;
          RelativeLayout relativeLayout = rootView.findViewById(id);
          if (relativeLayout != null) {
            id = ViewIds.badgeIcon;
            ImageView badge = rootView.findViewById(id);
            if (badge != null) {
              id = ViewIds.titleBar;
              TextView messageText = rootView.findViewById(id);
              if (messageText != null) {
                id = ViewIds.titleDivider;
                View divider = rootView.findViewById(id);
                if (divider != null) {
                  id = ViewIds.webView;
                  WebView webView = rootView.findViewById(id);
                  if (webView != null) {
                    // Requires the root to be a LinearLayout; any other type throws
                    // ClassCastException.
                    return new WebPageBinding8((LinearLayout) rootView, icon, relativeLayout, badge, messageText, divider, webView);
                  }
                }
              }
            }
          }
        }
        // Reached only after a null lookup; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
