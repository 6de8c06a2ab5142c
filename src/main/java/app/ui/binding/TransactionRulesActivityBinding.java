/*
 * Binds the transaction-rules screen layout. inflate builds it and passes it to bind, which
 * requires a TitleBar and a WebView. bind returns a binding that exposes the ConstraintLayout root
 * and the WebView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * 交易规则
 */
public final class TransactionRulesActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A platform WebView. Nothing here loads a page or changes its settings, so whatever it
     * displays comes from the caller.
     */
    public final WebView webView;

    public TransactionRulesActivityBinding(ConstraintLayout rootView, TitleBar title, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root comes back unattached and without layout params derived from a
     * container.
     */
    public static TransactionRulesActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so the parent can supply layout params; attached to parent only when
     * attachToParent is true.
     */
    public static TransactionRulesActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.transaction_rules_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionRulesActivityBinding bind(View view) {
        // Checks title before webview. If the title bar exists but the WebView does not, id holds
        // R.id.webview and the exception names it. The root cast runs only once both are found.
        int id = R.id.title;
        TitleBar title = (TitleBar) view.findViewById(id);
        if (title != null) {
            id = R.id.webview;
            WebView webview = (WebView) view.findViewById(id);
            if (webview != null) {
                return new TransactionRulesActivityBinding((ConstraintLayout) view, title, webview);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
