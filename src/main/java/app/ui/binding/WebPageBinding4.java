/*
 * Binds a web page screen under a constraint-layout root. The children are two images, a stub, a
 * recycler view, a nested scroll view, a status bar view, a title, an image text view, a divider
 * and a WebView. inflate builds the root and calls bind, which checks ten child ids in order. bind
 * builds the holder only if every id is present, and otherwise throws naming the first missing
 * one. The holder keeps the root plus six of these children in public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class WebPageBinding4 {
    public final ConstraintLayout root;

    public final ImageView image;

    public final ViewStub stub;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final View divider;

    public final WebView webView;

    /**
     * Called by bind with all ten looked-up children, in lookup order.
     */
    public WebPageBinding4(ConstraintLayout root, ImageView image, ImageView secondImage,
            ViewStub stub, RecyclerView recyclerView, NestedScrollView scrollView,
            StatusBarHeightView statusBar, TextView titleText, ImageTextView imageText, View divider,
            WebView webView) {
        this.root = root;
        this.image = image;
        this.stub = stub;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.divider = divider;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Detached inflation: there is no parent, so no parent layout parameters and no attachment.
     */
    public static WebPageBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPageBinding4 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater must not attach on its own. addView below does it once when asked, and it
        // would throw if parent were null.
        View root = inflater.inflate(ResourceIdTable.webPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebPageBinding4 bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.webImage;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.webSecondImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            // The stub is looked up with the errorStub id constant that RecyclerRefreshBinding4
            // also uses. It must still be uninflated for the lookup to return a ViewStub.
            id = ViewIds.errorStub;
            ViewStub stub = rootView.findViewById(id);
            if (stub == null) {
                break missingId;
            }

            id = ViewIds.webRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.webScrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // Each of these three must be present for bind to succeed, just like the views kept in
            // fields.
            id = ViewIds.statusBar;
            StatusBarHeightView statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = ViewIds.webTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.imageText;
            ImageTextView imageText = rootView.findViewById(id);
            if (imageText == null) {
                break missingId;
            }

            id = ViewIds.webDivider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The WebView is checked last, so a layout missing both it and an earlier view reports
            // the earlier one.
            id = ViewIds.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The argument order follows the constructor's eleven parameters. image and
            // secondImage share a type, so swapping them would still compile.
            return new WebPageBinding4((ConstraintLayout) rootView, image, secondImage, stub, recyclerView, scrollView, statusBar, titleText, imageText, divider, webView);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
