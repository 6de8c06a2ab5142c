/*
 * Binds a ConstraintLayout-rooted layout to typed references for an icon and two LinearLayouts.
 * inflate builds the tree from ResourceIdTable.iconGridLayout and passes it to bind. bind checks
 * five children in a fixed order and returns a binding only if all are found. Otherwise it throws
 * a NullPointerException naming the first absent id, and later ids are never checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class IconGridBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ImageView iconImage;

    public IconGridBinding2(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, ImageView leftIcon, ImageView rightIcon) {
        this.root = root;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public static IconGridBinding2 bind(@NonNull View rootView) {
        // After a break this still holds the id that failed, which is the one the exception
        // reports.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            id = ViewIds.gridIcon;
            // A view found under the id but of another type throws ClassCastException here instead
            // of reaching the missing-view path.
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = ViewIds.leftLayout;
            LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }
            id = ViewIds.rightLayout;
            LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }
            // leftIcon and rightIcon must also be present for bind to succeed, since a null for
            // either breaks out like the others.
            id = ViewIds.leftIcon;
            ImageView leftIcon = (ImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }
            id = ViewIds.rightIcon;
            ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }
            return new IconGridBinding2((ConstraintLayout) rootView, iconImage, leftLayout, rightLayout, leftIcon, rightIcon);
        }
        // Only reached by a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconGridBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.iconGridLayout;
        // With attach false, inflate returns the layout root itself, which bind needs to cast to
        // ConstraintLayout; a null parent with attachToParent true fails at addView.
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
