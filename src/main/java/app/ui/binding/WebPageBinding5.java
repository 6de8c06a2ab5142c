/*
 * Binds a layout that holds a WebView and two TextViews. bind requires all three ids in a fixed
 * order, but keeps only the WebView and the root in fields. If a lookup returns null, it throws
 * naming the first missing id. inflate builds the tree, optionally adds it to a parent, and binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebPageBinding5 {
    public final ConstraintLayout root;

    public final WebView webView;

    /**
     * The two TextView parameters get no field here. Only root and webView are stored.
     */
    public WebPageBinding5(ConstraintLayout root, TextView firstUnusedText, TextView secondUnusedText,
            WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks webFirstText, webSecondText, then webView. The two texts must be present even though
     * they are not kept. id always holds the last id tried.
     */
    public static WebPageBinding5 bind(View rootView) {
        int id;
        TextView firstUnusedText;
        TextView secondUnusedText;
        WebView webView;
        id = ViewIds.webFirstText;
        firstUnusedText = (TextView) rootView.findViewById(id);
        if (firstUnusedText != null) {
            id = ViewIds.webSecondText;
            secondUnusedText = (TextView) rootView.findViewById(id);
            if (secondUnusedText != null) {
                id = ViewIds.webView;
                webView = (WebView) rootView.findViewById(id);
                if (webView != null) {
                    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new WebPageBinding5((ConstraintLayout) rootView, firstUnusedText, secondUnusedText, webView);
                }
            }
        }
        // Example: if webView is missing, both texts were found, id equals ViewIds.webView, and
        // the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    public static WebPageBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false stops the inflater from attaching the view, while a non-null parent still supplies
        // layout params. parent must be non-null when attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdWebPage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return WebPageBinding5.bind(view);
    }
}
