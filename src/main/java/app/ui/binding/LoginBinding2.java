/*
 * Binds the login layout's ConstraintLayout root and its children to typed fields. inflate builds
 * the tree from ResourceIdTable.loginLayout, attaches it if asked, and then calls bind. bind
 * resolves nine IDs in order and builds the binding once all of them are found. A missing child
 * raises a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.login.view.ProtocolView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Every field is public and final and is set once in the constructor.
 */
public final class LoginBinding2 {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final Button loginButton;
    public final TextView accountText;
    public final View separator;
    public final TextView protocolText;

    /**
     * Arguments are positional. accountText takes the third argument, found under accountTextId,
     * and protocolText takes the ninth, from protocolTextId. The TextViews are told apart only by
     * position.
     */
    public LoginBinding2(ConstraintLayout rootView, ImageView image, Button loginButton, TextView accountText, View separator, LinearLayout linearLayout, LinearLayout linearLayout2, ProtocolView protocolView, TextView protocolText, TextView textView3) {
        this.rootView = rootView;
        this.image = image;
        this.loginButton = loginButton;
        this.accountText = accountText;
        this.separator = separator;
        this.protocolText = protocolText;
    }

    /**
     * The two rows, the protocol view and the title must be present too, or bind throws. id is
     * updated before each lookup so the message names the first missing ID.
     */
    public static LoginBinding2 bind(View view) {
        int id = ViewIds.imageId;
        // If a view under imageId is not an ImageView, this cast throws ClassCastException instead
        // of reaching the final throw. The same holds for each cast below.
        ImageView image = (ImageView) view.findViewById(id);
        if (image != null) {
            id = ViewIds.loginButtonId;
            Button loginButton = (Button) view.findViewById(id);
            if (loginButton != null) {
                id = ViewIds.accountTextId;
                TextView accountText = (TextView) view.findViewById(id);
                if (accountText != null) {
                    id = ViewIds.separatorId;
                    // The separator is a plain View, so any view class under separatorId is
                    // accepted.
                    View separatorView = view.findViewById(id);
                    if (separatorView != null) {
                        // leftRowId and rightRowId must both be LinearLayouts and fill the
                        // constructor's two LinearLayout parameters, in that order.
                        id = ViewIds.leftRowId;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                        if (linearLayout != null) {
                            id = ViewIds.rightRowId;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                            if (linearLayout2 != null) {
                                id = ViewIds.protocolViewId;
                                // The view under protocolViewId must be a ProtocolView or a
                                // subclass of it, or this cast fails.
                                ProtocolView protocolView = (ProtocolView) view.findViewById(id);
                                if (protocolView != null) {
                                    id = ViewIds.protocolTextId;
                                    TextView protocolText = (TextView) view.findViewById(id);
                                    if (protocolText != null) {
                                        id = ViewIds.titleId;
                                        TextView textView3 = (TextView) view.findViewById(id);
                                        if (textView3 != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine children are found.
                                            return new LoginBinding2((ConstraintLayout) view, image, loginButton, accountText, separatorView, linearLayout, linearLayout2, protocolView, protocolText, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with no view under
        // protocolViewId, id holds protocolViewId and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    public static LoginBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is added before bind, so a failed bind
     * leaves it attached.
     */
    public static LoginBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind, not
        // viewGroup.
        View inflatedView = layoutInflater.inflate(ResourceIdTable.loginLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // bind gets the inflated root whether or not it was attached.
        return bind(inflatedView);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
