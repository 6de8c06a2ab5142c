/*
 * Wraps the inflated authentication-success layout, whose root must be a ConstraintLayout, and
 * gives access to that root and its title bar. Callers can call inflate, which inflates the layout
 * and passes the result to bind, or call bind directly on a view inflated elsewhere. Either way,
 * bind checks the required children in a fixed order and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class AuthenticationSuccessActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TitleBar titleBar;

    public AuthenticationSuccessActivityBinding(ConstraintLayout rootView, ImageView ivAuthenticationSuccess,
            TitleBar title) {
        this.rootView = rootView;
        this.titleBar = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AuthenticationSuccessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; inflate(inflater) always passes null and false.
     */
    public static AuthenticationSuccessActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_authentication_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the image view first and then the title bar. The image view is required even though
     * no field exposes it. If it is missing, the message names iv_authenticationSuccess, because
     * id is moved to R.id.title only after that check passes. The cast to ConstraintLayout runs
     * only once both children are found.
     */
    public static AuthenticationSuccessActivityBinding bind(View view) {
        int id = R.id.iv_authenticationSuccess;
        ImageView ivauthenticationsuccess = (ImageView) view.findViewById(id);
        if (ivauthenticationsuccess != null) {
            id = R.id.title;
            TitleBar title = (TitleBar) view.findViewById(id);
            if (title != null) {
                return new AuthenticationSuccessActivityBinding((ConstraintLayout) view,
                        ivauthenticationsuccess,
                        title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
