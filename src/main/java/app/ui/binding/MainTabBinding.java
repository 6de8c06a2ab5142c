/*
 * Binds the main_tab layout, rooted in a ShadowLayout, to a holder of the LinearLayout, ImageView
 * and TextView groups for its home, discovery, game, message and user entries, plus the task-dot
 * image. inflate creates the tree and defers to bind. bind resolves all seventeen ids in a fixed
 * order and either builds the holder or throws a NullPointerException naming the first id it could
 * not find. The holder keeps only final references, so callers can change the views but never
 * replace them.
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
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class MainTabBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    /**
     * Field names do not always mirror ids: ivDiscoveryImg comes from discovery_img and
     * ivMessageImg from message_img, while homeImg and userImg keep the plain id names.
     */
    @NonNull
    public final ImageView ivDiscoveryImg;

    @NonNull
    public final LinearLayout discoveryLayout;

    @NonNull
    public final TextView discoveryText;

    @NonNull
    public final LinearLayout gameLayout;

    @NonNull
    public final ImageView homeImg;

    @NonNull
    public final LinearLayout homeLayout;

    @NonNull
    public final TextView homeText;

    @NonNull
    public final ImageView ivGameImgS;

    @NonNull
    public final ImageView ivGameImgU;

    @NonNull
    public final ImageView ivTaskDot;

    @NonNull
    public final ImageView ivMessageImg;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView tvGameText;

    @NonNull
    public final ImageView userImg;

    @NonNull
    public final LinearLayout userLayout;

    @NonNull
    public final TextView userText;

    /**
     * Parameter order must stay in step with the call at the end of bind. Many neighbours share a
     * type, so a mismatch compiles and swaps views silently, for example ivGameImgS and
     * ivGameImgU.
     */
    public MainTabBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivDiscoveryImg,
            @NonNull LinearLayout discoveryLayout, @NonNull TextView discoveryText,
            @NonNull LinearLayout gameLayout, @NonNull ImageView homeImg,
            @NonNull LinearLayout homeLayout, @NonNull TextView homeText,
            @NonNull ImageView ivGameImgS, @NonNull ImageView ivGameImgU,
            @NonNull ImageView ivTaskDot, @NonNull ImageView ivMessageImg,
            @NonNull LinearLayout messageLayout, @NonNull TextView messageText,
            @NonNull TextView tvGameText, @NonNull ImageView userImg,
            @NonNull LinearLayout userLayout, @NonNull TextView userText) {
        this.rootView = rootView;
        this.ivDiscoveryImg = ivDiscoveryImg;
        this.discoveryLayout = discoveryLayout;
        this.discoveryText = discoveryText;
        this.gameLayout = gameLayout;
        this.homeImg = homeImg;
        this.homeLayout = homeLayout;
        this.homeText = homeText;
        this.ivGameImgS = ivGameImgS;
        this.ivGameImgU = ivGameImgU;
        this.ivTaskDot = ivTaskDot;
        this.ivMessageImg = ivMessageImg;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.tvGameText = tvGameText;
        this.userImg = userImg;
        this.userLayout = userLayout;
        this.userText = userText;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent contributes only layout params. The manual addView
        // afterwards requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before the next, so at a break id holds the first missing id in
     * the order below. If home_text and user_text were both absent, only home_text would be
     * reported.
     */
    @NonNull
    public static MainTabBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        // Breaking out of this block skips the return and falls through to the shared throw; a
        // complete pass leaves only through the return.
        missingId:
        {
            id = R.id.discovery_img;
            ImageView ivDiscoveryImg = rootView.findViewById(id);
            if (ivDiscoveryImg == null) {
                break missingId;
            }

            id = R.id.discovery_layout;
            LinearLayout discoveryLayout = rootView.findViewById(id);
            if (discoveryLayout == null) {
                break missingId;
            }

            id = R.id.discovery_text;
            TextView discoveryText = rootView.findViewById(id);
            if (discoveryText == null) {
                break missingId;
            }

            id = R.id.game_layout;
            LinearLayout gameLayout = rootView.findViewById(id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.home_img;
            ImageView homeImg = rootView.findViewById(id);
            if (homeImg == null) {
                break missingId;
            }

            id = R.id.home_layout;
            LinearLayout homeLayout = rootView.findViewById(id);
            if (homeLayout == null) {
                break missingId;
            }

            id = R.id.home_text;
            TextView homeText = rootView.findViewById(id);
            if (homeText == null) {
                break missingId;
            }

            // The two game images are looked up separately and both are required, so a layout
            // carrying only one of them makes bind throw.
            id = R.id.iv_game_img_s;
            ImageView ivGameImgS = rootView.findViewById(id);
            if (ivGameImgS == null) {
                break missingId;
            }

            id = R.id.iv_game_img_u;
            ImageView ivGameImgU = rootView.findViewById(id);
            if (ivGameImgU == null) {
                break missingId;
            }

            // iv_task_dot is required like the rest, so the layout must contain it whether or not
            // it is ever shown.
            id = R.id.iv_task_dot;
            ImageView ivTaskDot = rootView.findViewById(id);
            if (ivTaskDot == null) {
                break missingId;
            }

            id = R.id.message_img;
            ImageView ivMessageImg = rootView.findViewById(id);
            if (ivMessageImg == null) {
                break missingId;
            }

            id = R.id.message_layout;
            LinearLayout messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_game_text;
            TextView tvGameText = rootView.findViewById(id);
            if (tvGameText == null) {
                break missingId;
            }

            id = R.id.user_img;
            ImageView userImg = rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_layout;
            LinearLayout userLayout = rootView.findViewById(id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.user_text;
            TextView userText = rootView.findViewById(id);
            if (userText == null) {
                break missingId;
            }

            // The ShadowLayout cast runs only once every id has been found, so a wrong root type
            // is reported as a ClassCastException, not as a missing id.
            return new MainTabBinding((ShadowLayout) rootView, ivDiscoveryImg, discoveryLayout,
                    discoveryText, gameLayout, homeImg, homeLayout, homeText, ivGameImgS, ivGameImgU,
                    ivTaskDot, ivMessageImg, messageLayout, messageText, tvGameText, userImg,
                    userLayout, userText);
        }
        // The name is looked up only on the failure path and has the package:type/entry form, for
        // example ending in id/user_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
