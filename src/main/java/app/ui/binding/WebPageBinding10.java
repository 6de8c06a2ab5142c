/*
 * Gives typed access to the web_page layout: a ConstraintLayout root with three images, a status
 * bar spacer view, a title text and a WebView. inflate builds the layout and passes the root to
 * bind, which requires all six ids in order. The fields expose only the root, the icon and the
 * WebView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class WebPageBinding10 {
    public final ConstraintLayout root;
    /**
     * Bound to ViewIds.avatar_view, the same constant DetailPageBinding7 uses for its avatarView.
     * Ids are resolved only inside the root given to bind, so the two layouts do not clash.
     */
    public final ImageView iconView;
    /**
     * The binding loads no content into the WebView and changes none of its settings.
     */
    public final WebView webView;

    /**
     * Argument order follows bind. backImage and menuImage are both ImageView, so swapping them
     * compiles unnoticed.
     */
    public WebPageBinding10(ConstraintLayout root,
                            ImageView iconView,
                            ImageView backImage,
                            ImageView menuImage,
                            StatusBarHeightView statusBar,
                            TextView titleLabel,
                            WebView webView) {
        this.root = root;
        this.iconView = iconView;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding10 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding10 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is false, so the returned view is web_page's root and parent, if any, only
        // supplies its layout params.
        View root = inflater.inflate(ResourceIdTable.web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding10 bind(@NonNull View root) {
        // Every view is required; the first one that is missing is reported below.
        int id = ViewIds.avatar_view;
        ImageView iconView = root.findViewById(id);
        if (iconView != null) {
            id = ViewIds.back_image;
            ImageView backImage = root.findViewById(id);
            if (backImage != null) {
                id = ViewIds.menu_image;
                ImageView menuImage = root.findViewById(id);
                if (menuImage != null) {
                    id = ViewIds.status_bar;
                    // status_bar must be a StatusBarHeightView and must be present, even though
                    // the binding stores no field for it.
                    StatusBarHeightView statusBar = root.findViewById(id);
                    if (statusBar != null) {
                        // The title text uses ViewIds.label_thirteen, the same constant behind
                        // DetailPageBinding7's labelThirteen, and is looked up in this layout
                        // only.
                        id = ViewIds.label_thirteen;
                        TextView titleLabel = root.findViewById(id);
                        if (titleLabel != null) {
                            id = ViewIds.web_view;
                            WebView webView = root.findViewById(id);
                            if (webView != null) {
                                // Reached only after all six lookups succeed; the root cast to
                                // ConstraintLayout can still throw at this point.
                                return new WebPageBinding10((ConstraintLayout) root,
                                        iconView,
                                        backImage,
                                        menuImage,
                                        statusBar,
                                        titleLabel,
                                        webView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed, e.g. web_view when everything but the WebView was
        // found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
