/*
 * Binds the gift_cnter_item layout, whose root must be a ShadowLayout, to a holder of final
 * references to its button, cover image, text views, three icon images and RoundProgressBar2.
 * Callers either call inflate, which creates the tree and forwards it to bind, or call bind on a
 * tree they already inflated. bind resolves every id up front, so a holder only exists once all
 * its views are found; any absent id aborts with a NullPointerException instead.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class GiftCnterItemBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final Button btnGame;

    @NonNull
    public final SimpleDraweeView gameCover;

    @NonNull
    public final TextView gameIntroduction;

    @NonNull
    public final TextView gameLabel;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView gameVersion;

    @NonNull
    public final ImageView ivAndroidIcon;

    @NonNull
    public final ImageView ivIosIcon;

    @NonNull
    public final ImageView ivPcIcon;

    @NonNull
    public final RoundProgressBar2 progressbar;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGiftAward;

    @NonNull
    public final TextView tvGiftCode;

    @NonNull
    public final TextView tvPlaying;

    /**
     * Arguments are positional and several share a type, so the order here must match the order
     * bind passes them. Swapping two TextViews would compile and silently point fields at the
     * wrong views.
     */
    public GiftCnterItemBinding(@NonNull ShadowLayout rootView, @NonNull Button btnGame,
            @NonNull ConstraintLayout clHomeTask, @NonNull SimpleDraweeView gameCover,
            @NonNull TextView gameIntroduction, @NonNull TextView gameLabel,
            @NonNull TextView gameName, @NonNull TextView gameVersion,
            @NonNull ImageView ivAndroidIcon, @NonNull ImageView ivIosIcon,
            @NonNull ImageView ivPcIcon, @NonNull RoundProgressBar2 progressbar,
            @NonNull TextView tvCopy, @NonNull TextView tvGiftAward, @NonNull TextView tvGiftCode,
            @NonNull TextView tvPlaying) {
        this.rootView = rootView;
        this.btnGame = btnGame;
        this.gameCover = gameCover;
        this.gameIntroduction = gameIntroduction;
        this.gameLabel = gameLabel;
        this.gameName = gameName;
        this.gameVersion = gameVersion;
        this.ivAndroidIcon = ivAndroidIcon;
        this.ivIosIcon = ivIosIcon;
        this.ivPcIcon = ivPcIcon;
        this.progressbar = progressbar;
        this.tvCopy = tvCopy;
        this.tvGiftAward = tvGiftAward;
        this.tvGiftCode = tvGiftCode;
        this.tvPlaying = tvPlaying;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCnterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so parent only supplies layout params. When
        // attachToParent is true the root is added to parent afterwards, which throws if parent is
        // null.
        View root = inflater.inflate(R.layout.gift_cnter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order and stops at the first one that is absent, so the
     * exception names only that id. For example, if both game_cover and tv_copy were missing, the
     * message would name game_cover because it is checked first.
     */
    @NonNull
    public static GiftCnterItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        // Every failed check breaks out of this labelled block to the shared throw below, leaving
        // id holding the id that was not found; only a full pass reaches the return.
        missingId:
        {
            id = R.id.btn_game;
            Button btnGame = rootView.findViewById(id);
            if (btnGame == null) {
                break missingId;
            }

            // cl_home_task is required like every other id here: a layout without it makes bind
            // throw.
            id = R.id.cl_home_task;
            ConstraintLayout clHomeTask = rootView.findViewById(id);
            if (clHomeTask == null) {
                break missingId;
            }

            id = R.id.game_cover;
            // findViewById is generic, so the assignment casts the found view. A view under
            // game_cover that is not a SimpleDraweeView throws ClassCastException here, not the
            // missing-id error.
            SimpleDraweeView gameCover = rootView.findViewById(id);
            if (gameCover == null) {
                break missingId;
            }

            id = R.id.game_introduction;
            TextView gameIntroduction = rootView.findViewById(id);
            if (gameIntroduction == null) {
                break missingId;
            }

            id = R.id.game_label;
            TextView gameLabel = rootView.findViewById(id);
            if (gameLabel == null) {
                break missingId;
            }

            id = R.id.game_name;
            TextView gameName = rootView.findViewById(id);
            if (gameName == null) {
                break missingId;
            }

            id = R.id.game_version;
            TextView gameVersion = rootView.findViewById(id);
            if (gameVersion == null) {
                break missingId;
            }

            id = R.id.iv_android_icon;
            ImageView ivAndroidIcon = rootView.findViewById(id);
            if (ivAndroidIcon == null) {
                break missingId;
            }

            id = R.id.iv_ios_icon;
            ImageView ivIosIcon = rootView.findViewById(id);
            if (ivIosIcon == null) {
                break missingId;
            }

            id = R.id.iv_pc_icon;
            ImageView ivPcIcon = rootView.findViewById(id);
            if (ivPcIcon == null) {
                break missingId;
            }

            id = R.id.progressbar;
            RoundProgressBar2 progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_gift_award;
            TextView tvGiftAward = rootView.findViewById(id);
            if (tvGiftAward == null) {
                break missingId;
            }

            id = R.id.tv_gift_code;
            TextView tvGiftCode = rootView.findViewById(id);
            if (tvGiftCode == null) {
                break missingId;
            }

            id = R.id.tv_playing;
            TextView tvPlaying = rootView.findViewById(id);
            if (tvPlaying == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // ShadowLayout surfaces as a ClassCastException rather than a NullPointerException.
            return new GiftCnterItemBinding((ShadowLayout) rootView, btnGame, clHomeTask,
                    gameCover, gameIntroduction, gameLabel, gameName, gameVersion, ivAndroidIcon,
                    ivIosIcon, ivPcIcon, progressbar, tvCopy, tvGiftAward, tvGiftCode, tvPlaying);
        }
        // getResourceName returns the package:type/entry form, so a failing last check yields a
        // message ending in id/tv_playing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
