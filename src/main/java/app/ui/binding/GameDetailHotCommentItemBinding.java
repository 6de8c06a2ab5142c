/*
 * Exposes the views of one hot-comment row on the game detail screen: a photo image, a rating bar,
 * the comment text, comment and game time texts, and a name text. inflate creates the row without
 * attaching it, adds it to the parent if asked, and then calls bind. bind checks seven ids under
 * the root, including iv_sign, and returns the binding or throws on the first id it cannot
 * resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CustomRatingBar;

public final class GameDetailHotCommentItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivPhoto;

    @NonNull
    public final CustomRatingBar ratingbar;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvGameTime;

    @NonNull
    public final TextView tvName;

    public GameDetailHotCommentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView ivPhoto, @NonNull SimpleDraweeView ivSign,
            @NonNull CustomRatingBar ratingbar, @NonNull TextView tvCommentContent,
            @NonNull TextView tvCommentTime, @NonNull TextView tvGameTime,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ratingbar = ratingbar;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentTime = tvCommentTime;
        this.tvGameTime = tvGameTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameDetailHotCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached by the inflater itself. When attachToParent is true, parent
        // must be non-null, otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.game_detail_hot_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameDetailHotCommentItemBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // Each step stores the id before searching, which lets the code after the block report the
        // exact view that failed. findViewById also matches the root itself, so an id placed on
        // the root would satisfy its own lookup.
        missingId: {
            id = R.id.iv_photo;
            SimpleDraweeView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            // iv_sign is required like every other id here; a layout without it makes bind throw
            // with id/iv_sign.
            id = R.id.iv_sign;
            SimpleDraweeView ivSign = rootView.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            CustomRatingBar ratingbar = rootView.findViewById(id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            TextView tvCommentContent = rootView.findViewById(id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = rootView.findViewById(id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_game_time;
            TextView tvGameTime = rootView.findViewById(id);
            if (tvGameTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast to ConstraintLayout assumes the layout's root type. Any other root type
            // throws ClassCastException here, after every child lookup has passed.
            return new GameDetailHotCommentItemBinding((ConstraintLayout) rootView, ivPhoto, ivSign,
                    ratingbar, tvCommentContent, tvCommentTime, tvGameTime, tvName);
        }
        // For example, a missing tv_comment_time yields a message ending in id/tv_comment_time,
        // built from the package-qualified name that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
