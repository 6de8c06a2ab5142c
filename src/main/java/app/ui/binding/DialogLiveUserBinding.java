/*
 * Holds typed references to the views of the dialog_live_user layout. The inflate overloads build
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order,
 * then calls the constructor, which keeps most of them as final fields. A missing id stops the
 * lookups at that point and throws a NullPointerException naming it. A root that is not a
 * ConstraintLayout fails at the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class DialogLiveUserBinding implements ViewBinding {
    /**
     * The top view of the bound tree, returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCopy;

    /**
     * Typed as Fresco's SimpleDraweeView rather than ImageView, so it offers Fresco's
     * image-loading calls such as setImageURI.
     */
    @NonNull
    public final SimpleDraweeView ivPhoto;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llFollowing;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUid;

    /**
     * line1, tvFansHint and tvFollowHint are accepted but not stored. They still have to be found
     * by bind before this constructor can run.
     */
    public DialogLiveUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivCopy, @NonNull SimpleDraweeView ivPhoto, @NonNull ImageView ivSex,
            @NonNull View line1, @NonNull LinearLayout llFollow, @NonNull LinearLayout llFollowing,
            @NonNull TextView tvFansHint, @NonNull TextView tvFansNum, @NonNull TextView tvFollowHint,
            @NonNull TextView tvFollowNum, @NonNull TextView tvNickname, @NonNull TextView tvUid) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCopy = ivCopy;
        this.ivPhoto = ivPhoto;
        this.ivSex = ivSex;
        this.llFollow = llFollow;
        this.llFollowing = llFollowing;
        this.tvFansNum = tvFansNum;
        this.tvFollowNum = tvFollowNum;
        this.tvNickname = tvNickname;
        this.tvUid = tvUid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into layout params,
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself. parent, when
        // given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.dialog_live_user, parent, false);
        // Manual attach after inflation. A true flag with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains every listed id. findViewById also matches the root
     * view itself.
     */
    @NonNull
    public static DialogLiveUserBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Only a break leaves this block without returning. After the break, id holds the id whose
        // lookup came back null.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = rootView.findViewById(id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            SimpleDraweeView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            // Looked up as a plain View, so a view of any class with this id satisfies the check.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = rootView.findViewById(id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.ll_following;
            LinearLayout llFollowing = rootView.findViewById(id);
            if (llFollowing == null) {
                break missingId;
            }

            id = R.id.tv_fans_hint;
            TextView tvFansHint = rootView.findViewById(id);
            if (tvFansHint == null) {
                break missingId;
            }

            id = R.id.tv_fans_num;
            TextView tvFansNum = rootView.findViewById(id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tv_follow_hint;
            TextView tvFollowHint = rootView.findViewById(id);
            if (tvFollowHint == null) {
                break missingId;
            }

            id = R.id.tv_follow_num;
            TextView tvFollowNum = rootView.findViewById(id);
            if (tvFollowNum == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_uid;
            TextView tvUid = rootView.findViewById(id);
            if (tvUid == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all lookups have passed.
            return new DialogLiveUserBinding((ConstraintLayout) rootView, ivClose, ivCopy, ivPhoto,
                    ivSex, line1, llFollow, llFollowing, tvFansHint, tvFansNum, tvFollowHint,
                    tvFollowNum, tvNickname, tvUid);
        }
        // Builds the full resource name of the failed id. For example, a layout without tv_uid is
        // reported by a name ending in id/tv_uid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
