/*
 * Binds a card action layout: a ConstraintLayout root with a button, a Fresco SimpleDraweeView
 * icon and a text label. inflate builds the view tree from the layout resource, and bind resolves
 * the three children in a fixed order, failing fast when one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CardActionBinding {
    public final ConstraintLayout root;

    public final Button actionButton;
    public final SimpleDraweeView icon;
    public final TextView label;

    public CardActionBinding(ConstraintLayout root, Button actionButton, SimpleDraweeView icon, TextView label) {
        this.root = root;
        this.actionButton = actionButton;
        this.icon = icon;
        this.label = label;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The root itself must be a ConstraintLayout or the final cast throws ClassCastException. A
     * missing child instead ends the nested checks early, with id still set to that child's ID.
     */
    public static CardActionBinding bind(View view) {
        int id;

        id = ViewIds.actionButtonId;
        Button actionButton = view.findViewById(id);
        if (actionButton != null) {
            id = ViewIds.iconId;
            SimpleDraweeView image = view.findViewById(id);
            if (image != null) {
                id = ViewIds.actionLabelId;
                TextView labelText = view.findViewById(id);
                if (labelText != null) {
                    return new CardActionBinding((ConstraintLayout) view, actionButton, image, labelText);
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates against parent without attaching so the parent can supply layout params, then adds
     * the view only when asked. Passing attachToParent true with a null parent fails at addView.
     */
    public static CardActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.cardActionLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
