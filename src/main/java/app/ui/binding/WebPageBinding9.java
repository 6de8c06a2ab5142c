/*
 * Binds a web page layout that holds an image, a separator, a caption and a WebView. Both inflate
 * overloads build ResourceIdTable.webPageLayout and then call bind. bind requires each view in
 * turn and throws NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebPageBinding9 {

    public final ConstraintLayout root;

    public final ImageView image;

    /**
     * Filled from ViewIds.separator.
     */
    public final View divider;

    public final WebView webView;

    public WebPageBinding9(ConstraintLayout root_, ImageView image_, View divider_,
            TextView caption_, WebView webView_) {
        root = root_;
        image = image_;
        divider = divider_;
        webView = webView_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks the image, separator, caption and web view in that order. The root is cast only after
     * all four are found.
     */
    public static WebPageBinding9 bind(View view) {
        int id;

        id = ViewIds.image;
        ImageView image = view.findViewById(id);
        if (image != null) {
            id = ViewIds.separator;
            View divider = view.findViewById(id);
            if (divider != null) {
                id = ViewIds.caption;
                TextView caption = view.findViewById(id);
                if (caption != null) {
                    id = ViewIds.webView;
                    WebView webView = view.findViewById(id);
                    if (webView != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        return new WebPageBinding9(rootView, image, divider, caption, webView);
                    }
                }
            }
        }

        // id holds the failed lookup's ID; if only the web view is missing, the message names
        // ViewIds.webView.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * Inflates with no parent and attach false, so the view is not added anywhere.
     */
    public static WebPageBinding9 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent only when attach is true, which needs a non-null parent.
     */
    public static WebPageBinding9 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.webPageLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
