/*
 * Binds a ConstraintLayout-rooted layout to a WebView, and also requires a TitleBar child to be
 * present. inflate builds the tree from ResourceIdTable.webTitleLayout and passes it to bind. bind
 * checks the TitleBar first, then the WebView. It returns a binding when both exist and otherwise
 * throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebTitleBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final WebView webView;

    public WebTitleBinding(@NonNull ConstraintLayout root, @NonNull TitleBar titleBar, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public static WebTitleBinding bind(@NonNull View rootView) {
        // After a break this holds the id that failed; with both views absent it is
        // ViewIds.titleBar.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            id = ViewIds.titleBar;
            // A view under this id that is not a TitleBar throws ClassCastException instead of
            // reaching the missing-view path.
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.webView;
            // The generic findViewById takes its type from the assignment, so a non-WebView here
            // fails with ClassCastException.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new WebTitleBinding((ConstraintLayout) rootView, titleBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root comes back unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.webTitleLayout;
        // Passing false makes inflate return the layout root, not parent; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
