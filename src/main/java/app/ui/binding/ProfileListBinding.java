/*
 * Gives typed access to the profile list layout: an action button, left and right icons, an avatar
 * and a list, all found under one ConstraintLayout root. inflate builds the layout resource, adds
 * it to a parent when asked, and passes the root to bind. bind checks six ids in a fixed order and
 * throws a NullPointerException naming the first missing one, so an instance from bind never holds
 * a null view. A view whose type differs from its variable fails at the assignment with
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileListBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final SimpleDraweeView sdvAvatar;
    @NonNull
    public final RecyclerView rvList;

    /**
     * The content frame is taken so the argument list matches bind, while only the button, icons,
     * avatar and list are stored alongside the root.
     */
    public ProfileListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull FrameLayout flContent, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon, @NonNull SimpleDraweeView sdvAvatar, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.sdvAvatar = sdvAvatar;
        this.rvList = rvList;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here because attach is false; addView attaches
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.profileListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileListBinding bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.profileAction;
        // Order of checks, which decides the id named on failure: action button, content frame,
        // left icon, right icon, avatar, list.
        Button btn_action = rootView.findViewById(id);
        if (btn_action == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.contentFrame;
        // The content frame must exist even though the binding keeps no field for it, so removing
        // it from the layout makes bind throw.
        FrameLayout fl_content = rootView.findViewById(id);
        if (fl_content == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.leftIcon;
        ImageView iv_left_icon = rootView.findViewById(id);
        if (iv_left_icon == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.rightIcon;
        ImageView iv_right_icon = rootView.findViewById(id);
        if (iv_right_icon == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.profileAvatar;
        // The avatar must be a SimpleDraweeView; a plain image view under this id fails at the
        // assignment rather than at the null check.
        SimpleDraweeView sdv_avatar = rootView.findViewById(id);
        if (sdv_avatar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.profileList;
        RecyclerView rv_list = rootView.findViewById(id);
        if (rv_list == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arguments follow constructor order; the cast requires the layout's top element to be a
        // ConstraintLayout.
        return new ProfileListBinding((ConstraintLayout) rootView, btn_action, fl_content, iv_left_icon, iv_right_icon, sdv_avatar, rv_list);
    }
}
