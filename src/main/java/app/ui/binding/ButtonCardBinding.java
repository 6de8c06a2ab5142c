/*
 * Holds direct references to the nine views of one card layout, so callers reach them without
 * repeated lookups. inflateWithParent inflates the layout resource and hands its root to bind.
 * bind finds each child by ID and fails fast with a NullPointerException naming the first ID it
 * cannot find, then passes the views to the constructor. The root must be a ConstraintLayout
 * because bind casts it. Every field is final and set once in the constructor, so the binding
 * keeps the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

public final class ButtonCardBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView label;
    @NonNull public final SimpleDraweeView avatar;
    @NonNull public final TextView name;
    @NonNull public final ImageView icon;
    @NonNull public final TextView badge;
    @NonNull public final Button button;
    @NonNull public final ShadowLayout cardShadow;
    @NonNull public final View divider;

    /**
     * Parameter order differs from the field declaration order, so arguments must follow this
     * list, not the fields above. No argument is checked for null here.
     */
    public ButtonCardBinding(@NonNull ConstraintLayout root,
                             @NonNull Button button,
                             @NonNull ImageView icon,
                             @NonNull SimpleDraweeView avatar,
                             @NonNull TextView name,
                             @NonNull TextView label,
                             @NonNull ShadowLayout cardShadow,
                             @NonNull TextView badge,
                             @NonNull View divider) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.avatar = avatar;
        this.name = name;
        this.label = label;
        this.cardShadow = cardShadow;
        this.badge = badge;
        this.divider = divider;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ButtonCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attach) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent. It still returns the inflated root itself rather than the parent.
        View root = inflater.inflate(ResourceIdTable.buttonCard, parent, false);
        // When attach is true the parent must be non-null, since addView is called on it directly.
        // With attach false the parent may be null and the root stays detached.
        if (attach) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in a fixed order. The first lookup that returns
     * null throws, so views later in the order are never searched.
     */
    @NonNull
    public static ButtonCardBinding bind(@NonNull View rootView) {
        Button button = rootView.findViewById(ViewIds.cardButton);
        if (button == null) {
            // getResourceName turns the integer ID into its package:type/entry name, so the
            // exception message reads as a resource name rather than a number.
            String missing = rootView.getResources().getResourceName(ViewIds.cardButton);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        ImageView icon = rootView.findViewById(ViewIds.cardIcon);
        if (icon == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardIcon);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        SimpleDraweeView avatar = rootView.findViewById(ViewIds.cardAvatar);
        if (avatar == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardAvatar);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView name = rootView.findViewById(ViewIds.cardName);
        if (name == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardName);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView label = rootView.findViewById(ViewIds.cardLabel);
        if (label == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardLabel);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        ShadowLayout cardShadow = rootView.findViewById(ViewIds.cardShadow);
        if (cardShadow == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardShadow);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView badge = rootView.findViewById(ViewIds.cardBadge);
        if (badge == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardBadge);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        View divider = rootView.findViewById(ViewIds.cardDivider);
        if (divider == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.cardDivider);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout, even after every child was found.
        return new ButtonCardBinding((ConstraintLayout) rootView, button, icon, avatar, name, label, cardShadow, badge, divider);
    }
}
