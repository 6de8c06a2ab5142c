/*
 * Binds the title_action layout, whose root is a ConstraintLayout holding a Button, two
 * CornerImageViews, two LinearLayouts, a TitleBar and several TextViews. inflate creates the tree
 * and hands the root to bind. bind requires thirteen ids to resolve, checking them one after
 * another, and throws naming the first missing one. The holder then exposes a subset of these
 * views as final fields, plus the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.CornerImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TitleActionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    /**
     * icon and img are both CornerImageView instances, found by ViewIds.icon and ViewIds.img
     * respectively.
     */
    @NonNull
    public final CornerImageView icon;

    @NonNull
    public final CornerImageView img;

    /**
     * layBottom and layTop are LinearLayouts found by ViewIds.lay_bottom and ViewIds.lay_top.
     */
    @NonNull
    public final LinearLayout layBottom;

    @NonNull
    public final LinearLayout layTop;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideo;

    /**
     * Fourteen positional arguments, seven of them TextViews, so a reordered call compiles but
     * binds the wrong views. bind passes them in lookup order.
     */
    public TitleActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
            @NonNull CornerImageView icon, @NonNull CornerImageView img,
            @NonNull LinearLayout layBottom, @NonNull LinearLayout layTop,
            @NonNull TitleBar titleBar, @NonNull TextView tvIntroduce,
            @NonNull TextView tvPlatformName, @NonNull TextView tvPlatformType,
            @NonNull TextView tvRate, @NonNull TextView tvRebate, @NonNull TextView tvTitle,
            @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.icon = icon;
        this.img = img;
        this.layBottom = layBottom;
        this.layTop = layTop;
        this.tvTitle = tvTitle;
        this.tvVideo = tvVideo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so bind receives the layout root rather than the parent; addView then
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.title_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is btn_action, icon, img, lay_bottom, lay_top, title_bar, then the tv_ ids. If
        // several views are missing, the earliest in this order is the one reported.
        missingId: {
            // ViewIds.btn_action is the same id InputFormBinding reads into btnRegister.
            id = ViewIds.btn_action;
            Button btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            id = ViewIds.icon;
            CornerImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.img;
            CornerImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = ViewIds.lay_bottom;
            LinearLayout layBottom = rootView.findViewById(id);
            if (layBottom == null) {
                break missingId;
            }

            id = ViewIds.lay_top;
            LinearLayout layTop = rootView.findViewById(id);
            if (layTop == null) {
                break missingId;
            }

            // The view at ViewIds.title_bar must exist and be a TitleBar, or bind throws here.
            id = ViewIds.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_introduce;
            TextView tvIntroduce = rootView.findViewById(id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = ViewIds.tv_platform_name;
            TextView tvPlatformName = rootView.findViewById(id);
            if (tvPlatformName == null) {
                break missingId;
            }

            // tv_platform_type and tv_rate are also required by InputFormBinding, where they are
            // bound under the names tvAction and tvLine.
            id = ViewIds.tv_platform_type;
            TextView tvPlatformType = rootView.findViewById(id);
            if (tvPlatformType == null) {
                break missingId;
            }

            id = ViewIds.tv_rate;
            TextView tvRate = rootView.findViewById(id);
            if (tvRate == null) {
                break missingId;
            }

            id = ViewIds.tv_rebate;
            TextView tvRebate = rootView.findViewById(id);
            if (tvRebate == null) {
                break missingId;
            }

            // This layout uses ViewIds.tv_title, while InputFormBinding reads its title from
            // form_tv_title.
            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_video;
            TextView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all thirteen lookups succeed.
            return new TitleActionBinding((ConstraintLayout) rootView, btnAction, icon, img,
                    layBottom, layTop, titleBar, tvIntroduce, tvPlatformName, tvPlatformType,
                    tvRate, tvRebate, tvTitle, tvVideo);
        }
        // The failing id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
