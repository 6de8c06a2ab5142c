/*
 * Binds the views of the item_new_game_recommend2 layout into one object of final fields, so
 * callers reach each child without their own lookups. inflate builds the view tree and hands it to
 * bind, which finds eleven children by ID under a FrameLayout root and passes them to the
 * constructor; bind can also be called on its own for a view inflated elsewhere. A missing child
 * ends bind with a NullPointerException naming its resource ID, and the object holds no other
 * state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.blurview.RoundCornerShapeBlurBgView;

public final class GameRecommendBinding implements ViewBinding {

    /**
     * The view passed to the constructor as rootView, the top of the bound tree; getRoot returns
     * it.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RoundCornerShapeBlurBgView blur;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView androidIcon;

    @NonNull
    public final SimpleDraweeView gameCover;

    @NonNull
    public final ImageView iosIcon;

    @NonNull
    public final ImageView pcIcon;

    @NonNull
    public final TextView introduction;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView gameTitle;

    @NonNull
    public final TextView version;

    /**
     * Stores each view as given without checking it; bind checks every one for null before calling
     * this.
     */
    public GameRecommendBinding(@NonNull FrameLayout rootView, @NonNull RoundCornerShapeBlurBgView blur,
            @NonNull ConstraintLayout container, @NonNull ImageView androidIcon,
            @NonNull SimpleDraweeView gameCover, @NonNull ImageView iosIcon,
            @NonNull ImageView pcIcon, @NonNull TextView introduction, @NonNull TextView label,
            @NonNull TextView gameName, @NonNull TextView gameTitle, @NonNull TextView version) {
        this.root = rootView;
        this.blur = blur;
        this.container = container;
        this.androidIcon = androidIcon;
        this.gameCover = gameCover;
        this.iosIcon = iosIcon;
        this.pcIcon = pcIcon;
        this.introduction = introduction;
        this.label = label;
        this.gameName = gameName;
        this.gameTitle = gameTitle;
        this.version = version;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the parent, when given, only supplies layout parameters
        // to the new root; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_new_game_recommend2, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but this call needs it non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each ID in the fixed order below and stops at the
     * first one not found.
     */
    @NonNull
    public static GameRecommendBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its ID can be reported.
        int id;
        // id holds the last ID tried, so after a break it names the view that was absent; if both
        // iv_ios_icon and tv_game_version are missing, the message names iv_ios_icon, the earlier
        // one.
        missingId:
        {
            id = R.id.blur;
            RoundCornerShapeBlurBgView blur = rootView.findViewById(id);
            if (blur == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_android_icon;
            ImageView androidIcon = rootView.findViewById(id);
            if (androidIcon == null) {
                break missingId;
            }

            id = R.id.iv_game_cover;
            SimpleDraweeView gameCover = rootView.findViewById(id);
            if (gameCover == null) {
                break missingId;
            }

            id = R.id.iv_ios_icon;
            ImageView iosIcon = rootView.findViewById(id);
            if (iosIcon == null) {
                break missingId;
            }

            id = R.id.iv_pc_icon;
            ImageView pcIcon = rootView.findViewById(id);
            if (pcIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_introduction;
            TextView introduction = rootView.findViewById(id);
            if (introduction == null) {
                break missingId;
            }

            id = R.id.tv_game_label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView gameName = rootView.findViewById(id);
            if (gameName == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            TextView gameTitle = rootView.findViewById(id);
            if (gameTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_version;
            TextView version = rootView.findViewById(id);
            if (version == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a FrameLayout; any other root type fails
            // here with a ClassCastException after all lookups succeeded.
            return new GameRecommendBinding((FrameLayout) rootView, blur, container, androidIcon,
                    gameCover, iosIcon, pcIcon, introduction, label, gameName, gameTitle, version);
        }
        // getResourceName turns the integer ID into its full package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
