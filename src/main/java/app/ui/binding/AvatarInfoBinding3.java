/*
 * Binds the avatar_info3 layout to typed fields. inflate builds the view tree from
 * ResourceIdTable.avatar_info3 and hands its root to bind. bind looks up five child views by id
 * and requires each of them to exist before it builds the holder. Once inflate or bind returns,
 * callers read views straight from the final fields and reach the root through getRoot; the holder
 * keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class AvatarInfoBinding3 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imgAvatar;

    @NonNull
    public final TextView labName;

    @NonNull
    public final TextView labNo;

    @NonNull
    public final TextView labTier;

    @NonNull
    public final TextView tvNotice;

    /**
     * bind is the path that checks every view exists before calling this, and it passes the same
     * ConstraintLayout as both rootView and rootLayout.
     */
    public AvatarInfoBinding3(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull SimpleDraweeView imgAvatar, @NonNull TextView labName, @NonNull TextView labNo,
            @NonNull TextView labTier, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.labName = labName;
        this.labNo = labNo;
        this.labTier = labTier;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarInfoBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call inflates with attach set to false even when attaching. LayoutInflater.inflate
        // returns the parent when it attaches, but bind needs the layout's own root. The parent is
        // still passed so the root gets layout params from it.
        View root = inflater.inflate(ResourceIdTable.avatar_info3, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarInfoBinding3 bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id in id before the lookup, so a break leaves the id that failed.
        // Reaching the return means all five views were found, in the order info_img_avatar,
        // info_lab_name, lab_no, info_lab_tier, tv_notice.
        missingId: {
            id = ViewIds.info_img_avatar;
            SimpleDraweeView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = ViewIds.info_lab_name;
            TextView labName = rootView.findViewById(id);
            if (labName == null) {
                break missingId;
            }

            id = ViewIds.lab_no;
            TextView labNo = rootView.findViewById(id);
            if (labNo == null) {
                break missingId;
            }

            id = ViewIds.info_lab_tier;
            TextView labTier = rootView.findViewById(id);
            if (labTier == null) {
                break missingId;
            }

            id = ViewIds.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            return new AvatarInfoBinding3(rootLayout, rootLayout, imgAvatar, labName, labNo,
                    labTier, tvNotice);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // layout id, not a number. For example, a missing ViewIds.lab_no yields that id's resource
        // name after the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
