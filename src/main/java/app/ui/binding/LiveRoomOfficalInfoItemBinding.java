/*
 * Binds the official-info item of a live room. inflate builds the layout and passes it to bind,
 * which requires two text views and a WebView. bind returns a binding that exposes the root and
 * the WebView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class LiveRoomOfficalInfoItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A platform WebView. Nothing here loads content into it or changes its settings, so the
     * caller must load whatever it shows.
     */
    public final WebView webView;

    public LiveRoomOfficalInfoItemBinding(ConstraintLayout rootView, TextView onlyReference, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With attachToParent true and a null parent, addView throws NullPointerException.
     */
    public static LiveRoomOfficalInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_live_room_offical_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks only_reference, then tv_title, then webview. id moves on only after each check
     * passes, so the exception names the first absent view. For example, if only_reference exists
     * but tv_title does not, the message names tv_title.
     */
    public static LiveRoomOfficalInfoItemBinding bind(View view) {
        int id = R.id.only_reference;
        TextView onlyreference = (TextView) view.findViewById(id);
        if (onlyreference != null) {
            id = R.id.tv_title;
            TextView tvtitle = (TextView) view.findViewById(id);
            if (tvtitle != null) {
                id = R.id.webview;
                WebView webview = (WebView) view.findViewById(id);
                if (webview != null) {
                    // The root is cast last, only after all three children are found.
                    return new LiveRoomOfficalInfoItemBinding((ConstraintLayout) view,
                            onlyreference,
                            tvtitle,
                            webview);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
