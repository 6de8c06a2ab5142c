/*
 * Binds a web page screen layout: a WebView inside a NestedScrollView, header views, a submit
 * button and an error ViewStub. inflate builds ResourceIdTable.layoutWebPage and passes its root
 * to bind. bind checks thirteen ViewIds entries in a fixed order and throws, naming the first
 * missing one. Ten of those views become final fields. The error stub leaves the hierarchy once
 * inflated, so bind must run before that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.galravex.legendbox.view.StatusBarHeightView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class WebPageBinding3 {

    public final ConstraintLayout root;

    public final ImageView imageBack;

    public final Button buttonSubmit;

    public final ImageView imageLogo;

    public final LinearLayout layoutContainer;

    /**
     * The stub itself; inflating it replaces it in the layout, and a second inflate on it fails.
     */
    public final ViewStub stubError;

    public final NestedScrollView scrollContent;

    /**
     * Filled from the view found under ViewIds.titleBar, which must therefore be a TextView.
     */
    public final TextView textTitle;

    public final View viewDivider;

    public final WebView webView;

    /**
     * Takes all thirteen views in lookup order. extraLayout, extraImage and statusBar are required
     * by bind but are not assigned to fields below.
     */
    public WebPageBinding3(ConstraintLayout root, ImageView imageBack, Button buttonSubmit,
            ConstraintLayout extraLayout, ImageView extraImage, ImageView imageLogo,
            LinearLayout layoutContainer, ViewStub stubError, StatusBarHeightView statusBar,
            NestedScrollView scrollContent, TextView textTitle, View viewDivider,
            WebView webView) {
        this.root = root;
        this.imageBack = imageBack;
        this.buttonSubmit = buttonSubmit;
        this.imageLogo = imageLogo;
        this.layoutContainer = layoutContainer;
        this.stubError = stubError;
        this.scrollContent = scrollContent;
        this.textTitle = textTitle;
        this.viewDivider = viewDivider;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding3 bind(@NonNull View view) {
        int id;
        // id advances before each lookup, so on exit it names the first view that was not found.
        // For example, if everything up to stubError resolves but statusBar is null, the message
        // names statusBar.
        missingId:
        {
            id = ViewIds.imageBack;
            ImageView imageBack = view.findViewById(id);
            if (imageBack != null) {
                id = ViewIds.buttonSubmit;
                Button buttonSubmit = view.findViewById(id);
                if (buttonSubmit != null) {
                    id = ViewIds.extraLayout;
                    ConstraintLayout extraLayout = view.findViewById(id);
                    if (extraLayout != null) {
                        id = ViewIds.extraImage;
                        ImageView extraImage = view.findViewById(id);
                        if (extraImage != null) {
                            id = ViewIds.imageLogo;
                            ImageView imageLogo = view.findViewById(id);
                            if (imageLogo != null) {
                                id = ViewIds.layoutContainer;
                                LinearLayout layoutContainer = view.findViewById(id);
                                if (layoutContainer != null) {
                                    id = ViewIds.stubError;
                                    ViewStub stubError = view.findViewById(id);
                                    if (stubError != null) {
                                        id = ViewIds.statusBar;
                                        StatusBarHeightView statusBar = view.findViewById(id);
                                        if (statusBar != null) {
                                            id = ViewIds.scrollContent;
                                            NestedScrollView scrollContent = view.findViewById(id);
                                            if (scrollContent != null) {
                                                // The typed assignment casts whatever is registered
                                                // under titleBar to TextView; a view of another
                                                // class throws ClassCastException rather than being
                                                // reported missing.
                                                id = ViewIds.titleBar;
                                                TextView textTitle = view.findViewById(id);
                                                if (textTitle != null) {
                                                    id = ViewIds.viewDivider;
                                                    View viewDivider = view.findViewById(id);
                                                    if (viewDivider != null) {
                                                        id = ViewIds.webView;
                                                        WebView webView = view.findViewById(id);
                                                        if (webView != null) {
                                                            // The bound view must be a ConstraintLayout,
                                                            // otherwise this cast throws ClassCastException
                                                            // after every lookup passed.
                                                            return new WebPageBinding3(
                                                                    (ConstraintLayout) view, imageBack, buttonSubmit, extraLayout, extraImage, imageLogo, layoutContainer, stubError, statusBar, scrollContent, textTitle, viewDivider, webView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; control continues to the error path
            // after the block.
            break missingId;
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // message.
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static WebPageBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller supplies layout params when adding
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root that bind casts, not the
        // parent.
        View root = inflater.inflate(ResourceIdTable.layoutWebPage, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
        // NullPointerException.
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
