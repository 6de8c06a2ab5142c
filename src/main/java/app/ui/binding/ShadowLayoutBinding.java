/*
 * Binds the shadow_layout layout, whose root is a ShadowLayout wrapping a nested ConstraintLayout,
 * a Button, an avatar image, a RoundProgressBar2 and many TextViews and ImageViews. inflate
 * creates the tree and passes its root to bind. bind resolves eighteen ids in a fixed order and
 * throws with the name of the first one that is absent. Only when all of them are found does bind
 * cast the root and construct the holder, whose final fields callers then read directly.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowLayoutBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final Button btnEnter;

    /**
     * A ConstraintLayout found by ViewIds.cl_root inside the ShadowLayout root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final SimpleDraweeView imgAvatar;

    @NonNull
    public final TextView labContentName;

    @NonNull
    public final TextView labContentDetai;

    @NonNull
    public final TextView labContentVal2;

    /**
     * labImgBind is an ImageView, so it takes images rather than text.
     */
    @NonNull
    public final ImageView labImgBind;

    @NonNull
    public final TextView labName;

    /**
     * labPower is an ImageView found by ViewIds.lab_power.
     */
    @NonNull
    public final ImageView labPower;

    /**
     * labTier here is an ImageView, while AvatarInfoBinding3.labTier is a TextView, so text
     * setters do not apply to this one.
     */
    @NonNull
    public final ImageView labTier;

    @NonNull
    public final ImageView labValProvideState;

    /**
     * The progress view is the RoundProgressBar2 class, found by ViewIds.round_progress_bar.
     */
    @NonNull
    public final RoundProgressBar2 roundProgressBar;

    @NonNull
    public final TextView tvContentDetai1;

    @NonNull
    public final TextView tvContentDetai2;

    @NonNull
    public final TextView tvHandlerProgressPoint;

    @NonNull
    public final TextView tvProvideStateTime;

    /**
     * All nineteen arguments are positional and many share TextView or ImageView types, so an
     * argument moved to the wrong position still compiles and wires the wrong view. bind passes
     * them in exactly its lookup order.
     */
    public ShadowLayoutBinding(@NonNull ShadowLayout rootView, @NonNull Button btnEnter,
            @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView imgAvatar,
            @NonNull TextView labContentName, @NonNull TextView labContentDetai,
            @NonNull TextView labContentVal2, @NonNull ImageView labImgBind,
            @NonNull TextView labName, @NonNull ImageView labPower,
            @NonNull ImageView labTier, @NonNull ImageView labValProvideState,
            @NonNull LinearLayout llArea, @NonNull RoundProgressBar2 roundProgressBar,
            @NonNull TextView tvContentDetai1, @NonNull TextView tvContentDetai2,
            @NonNull TextView tvHandlerProgressPoint, @NonNull TextView tvProvideButtonText,
            @NonNull TextView tvProvideStateTime) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.clRoot = clRoot;
        this.imgAvatar = imgAvatar;
        this.labContentName = labContentName;
        this.labContentDetai = labContentDetai;
        this.labContentVal2 = labContentVal2;
        this.labImgBind = labImgBind;
        this.labName = labName;
        this.labPower = labPower;
        this.labTier = labTier;
        this.labValProvideState = labValProvideState;
        this.roundProgressBar = roundProgressBar;
        this.tvContentDetai1 = tvContentDetai1;
        this.tvContentDetai2 = tvContentDetai2;
        this.tvHandlerProgressPoint = tvHandlerProgressPoint;
        this.tvProvideStateTime = tvProvideStateTime;
    }

    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShadowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the ShadowLayout itself rather than the
        // parent; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(ResourceIdTable.shadow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShadowLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order runs btn_enter, cl_root, img_avatar, then the lab_ ids, ll_area,
        // round_progress_bar and the tv_ ids. When several views are missing, only the earliest in
        // this order is named.
        missingId: {
            id = ViewIds.btn_enter;
            Button btnEnter = rootView.findViewById(id);
            if (btnEnter == null) {
                break missingId;
            }

            id = ViewIds.cl_root;
            ConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            // This layout uses ViewIds.img_avatar, whereas AvatarInfoBinding3 and RichTextBinding
            // look up info_img_avatar and rich_img_avatar.
            id = ViewIds.img_avatar;
            SimpleDraweeView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = ViewIds.lab_content_name;
            TextView labContentName = rootView.findViewById(id);
            if (labContentName == null) {
                break missingId;
            }

            id = ViewIds.lab_content_detai;
            TextView labContentDetai = rootView.findViewById(id);
            if (labContentDetai == null) {
                break missingId;
            }

            id = ViewIds.lab_content_val2;
            TextView labContentVal2 = rootView.findViewById(id);
            if (labContentVal2 == null) {
                break missingId;
            }

            id = ViewIds.lab_img_bind;
            ImageView labImgBind = rootView.findViewById(id);
            if (labImgBind == null) {
                break missingId;
            }

            // ViewIds.lab_name must resolve to a TextView here.
            id = ViewIds.lab_name;
            TextView labName = rootView.findViewById(id);
            if (labName == null) {
                break missingId;
            }

            id = ViewIds.lab_power;
            ImageView labPower = rootView.findViewById(id);
            if (labPower == null) {
                break missingId;
            }

            // The assignment to ImageView means a TextView placed at lab_tier would fail with
            // ClassCastException rather than a missing-view error.
            id = ViewIds.lab_tier;
            ImageView labTier = rootView.findViewById(id);
            if (labTier == null) {
                break missingId;
            }

            id = ViewIds.lab_val_provide_state;
            ImageView labValProvideState = rootView.findViewById(id);
            if (labValProvideState == null) {
                break missingId;
            }

            // llArea must be present as a LinearLayout, or bind throws here.
            id = ViewIds.ll_area;
            LinearLayout llArea = rootView.findViewById(id);
            if (llArea == null) {
                break missingId;
            }

            id = ViewIds.round_progress_bar;
            RoundProgressBar2 roundProgressBar = rootView.findViewById(id);
            if (roundProgressBar == null) {
                break missingId;
            }

            id = ViewIds.tv_content_detai1;
            TextView tvContentDetai1 = rootView.findViewById(id);
            if (tvContentDetai1 == null) {
                break missingId;
            }

            id = ViewIds.tv_content_detai2;
            TextView tvContentDetai2 = rootView.findViewById(id);
            if (tvContentDetai2 == null) {
                break missingId;
            }

            id = ViewIds.tv_handler_progress_point;
            TextView tvHandlerProgressPoint = rootView.findViewById(id);
            if (tvHandlerProgressPoint == null) {
                break missingId;
            }

            // tv_provide_button_text is also required as a TextView.
            id = ViewIds.tv_provide_button_text;
            TextView tvProvideButtonText = rootView.findViewById(id);
            if (tvProvideButtonText == null) {
                break missingId;
            }

            id = ViewIds.tv_provide_state_time;
            TextView tvProvideStateTime = rootView.findViewById(id);
            if (tvProvideStateTime == null) {
                break missingId;
            }

            // The ShadowLayout cast runs only after all eighteen lookups succeed, so a wrong root
            // type surfaces only when every child exists.
            return new ShadowLayoutBinding((ShadowLayout) rootView, btnEnter, clRoot, imgAvatar,
                    labContentName, labContentDetai, labContentVal2, labImgBind, labName, labPower,
                    labTier, labValProvideState, llArea, roundProgressBar, tvContentDetai1,
                    tvContentDetai2, tvHandlerProgressPoint, tvProvideButtonText,
                    tvProvideStateTime);
        }
        // The failing id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
