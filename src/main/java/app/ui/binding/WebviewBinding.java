/*
 * Binds a layout whose FrameLayout root holds one MyWebview. inflate and inflateWithParent inflate
 * the layout; bind finds the view by ID, throws a NullPointerException naming the ID if it is
 * absent, and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.MyWebview;

public final class WebviewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final MyWebview webview;

    public WebviewBinding(@NonNull FrameLayout root, @NonNull MyWebview webview) {
        this.root = root;
        this.webview = webview;
    }

    @NonNull public FrameLayout getRoot() { return root; }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the returned root is detached and gets no
        // layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static WebviewBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(ResourceIdTable.webview, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        MyWebview webview = rootView.findViewById(ViewIds.webview);
        if (webview == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.webview);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Throws ClassCastException if the root element is not a FrameLayout.
        return new WebviewBinding((FrameLayout) rootView, webview);
    }
}
