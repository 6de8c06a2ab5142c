/*
 * Binds the home_game_list_item layout, whose root is a ShadowLayout, and gives callers direct
 * references to the views of one game row: the button, task area, cover image, text fields,
 * platform icons and progress bar. inflate inflates the layout without attaching and passes the
 * root to bind. bind resolves eighteen ids one after another and builds the binding only when all
 * of them are present. The first absent id in that order ends binding with a NullPointerException
 * carrying its resource name. Every field is final, so a binding always points into the tree it
 * was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class HomeGameItemBinding implements ViewBinding {
    /**
     * Typed as ShadowLayout because bind casts the inflated root to it. getRoot returns this same
     * instance.
     */
    public final ShadowLayout rootView;

    /**
     * Bound from btn_game, an id not named after this field.
     */
    public final Button gameButton;

    /**
     * Found under cl_home_task. The field name differs from the id, so searching the layout for
     * taskLayout will not find it.
     */
    public final ConstraintLayout taskLayout;

    public final SimpleDraweeView gameCover;

    public final TextView gameIntroduction;

    public final TextView gameLabel;

    public final TextView gameName;

    public final ImageView gameRecommend;

    public final TextView gameVersion;

    public final ImageView ivAndroidIcon;

    public final ImageView ivIosIcon;

    public final ImageView ivPcIcon;

    public final RoundProgressBar2 progressbar;

    public final TextView tvBonusBanlance;

    public final TextView tvBonusCoupon;

    public final TextView tvBonusGold;

    public final TextView tvTaskNum;

    /**
     * Arguments follow the order of bind's lookups. Nothing is null-checked here, so bind is the
     * path that guarantees each one was found.
     */
    public HomeGameItemBinding(
            ShadowLayout rootView,
            Button gameButton,
            ConstraintLayout taskLayout,
            SimpleDraweeView gameCover,
            TextView gameIntroduction,
            TextView gameLabel,
            TextView gameName,
            ImageView gameRecommend,
            TextView gameVersion,
            ImageView ivAndroidIcon,
            ImageView ivIosIcon,
            ImageView ivPcIcon,
            LinearLayout linearLayout,
            RoundProgressBar2 progressbar,
            TextView tvBonusBanlance,
            TextView tvBonusCoupon,
            TextView tvBonusGold,
            TextView tvMore,
            TextView tvTaskNum) {
        this.rootView = rootView;
        this.gameButton = gameButton;
        this.taskLayout = taskLayout;
        this.gameCover = gameCover;
        this.gameIntroduction = gameIntroduction;
        this.gameLabel = gameLabel;
        this.gameName = gameName;
        this.gameRecommend = gameRecommend;
        this.gameVersion = gameVersion;
        this.ivAndroidIcon = ivAndroidIcon;
        this.ivIosIcon = ivIosIcon;
        this.ivPcIcon = ivPcIcon;
        this.progressbar = progressbar;
        this.tvBonusBanlance = tvBonusBanlance;
        this.tvBonusCoupon = tvBonusCoupon;
        this.tvBonusGold = tvBonusGold;
        this.tvTaskNum = tvTaskNum;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        int root = R.layout.home_game_list_item;
        // attachToRoot false makes inflate return the layout root itself, which bind must cast to
        // ShadowLayout. A non-null parent still supplies its layout params.
        View view = inflater.inflate(root, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeGameItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every check breaks to the throw after this block; only the return exits normally. Order
        // decides the message: if both game_cover and tv_more are missing, the break at game_cover
        // fires first, and that is the id reported.
        missingId:
        {
            id = R.id.btn_game;
            Button gameButton = rootView.findViewById(id);
            if (gameButton == null) {
                break missingId;
            }

            id = R.id.cl_home_task;
            ConstraintLayout taskLayout = rootView.findViewById(id);
            if (taskLayout == null) {
                break missingId;
            }

            id = R.id.game_cover;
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

            id = R.id.game_recommend;
            ImageView gameRecommend = rootView.findViewById(id);
            if (gameRecommend == null) {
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

            // linearLayout and tv_more are required like every other id here. Either one missing
            // stops binding.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progressbar;
            RoundProgressBar2 progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_bonus_banlance;
            TextView tvBonusBanlance = rootView.findViewById(id);
            if (tvBonusBanlance == null) {
                break missingId;
            }

            id = R.id.tv_bonus_coupon;
            TextView tvBonusCoupon = rootView.findViewById(id);
            if (tvBonusCoupon == null) {
                break missingId;
            }

            id = R.id.tv_bonus_gold;
            TextView tvBonusGold = rootView.findViewById(id);
            if (tvBonusGold == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_task_num;
            TextView tvTaskNum = rootView.findViewById(id);
            if (tvTaskNum == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass. A root that is not a ShadowLayout
            // therefore throws ClassCastException rather than the missing-view error.
            return new HomeGameItemBinding((ShadowLayout) rootView, gameButton, taskLayout, gameCover,
                    gameIntroduction, gameLabel, gameName, gameRecommend, gameVersion, ivAndroidIcon,
                    ivIosIcon, ivPcIcon, linearLayout, progressbar, tvBonusBanlance, tvBonusCoupon,
                    tvBonusGold, tvMore, tvTaskNum);
        }
        // id still holds the failed lookup's value, which getResourceName turns into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
