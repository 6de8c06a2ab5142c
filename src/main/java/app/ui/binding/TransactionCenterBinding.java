/*
 * Binds the transaction center screen. It holds a nested ConstraintLayout, a game cover image,
 * several game and shop text views, three platform icons, a TransactionTabFilterView, a
 * SmartRefreshLayout with a RecyclerView, a ViewStub for a no-game state, and a title bar. Both
 * inflate overloads create a detached root and pass it to bind, which resolves eighteen ids in
 * order and throws on the first missing one. The title bar is not stored as found: its view is
 * wrapped by TitleBarBinding.bind, and the nested binding is kept instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.transaction.center.view.TransactionTabFilterView;

public final class TransactionCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a nested ConstraintLayout found by the id constraintLayout. It is distinct from
     * rootView unless the root itself carries that id, since findViewById also checks the view it
     * is called on.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView dealShopNum;

    @NonNull
    public final ImageView ivAndroidIcon;

    @NonNull
    public final SimpleDraweeView ivGameCover;

    @NonNull
    public final ImageView ivIosIcon;

    @NonNull
    public final ImageView ivPcIcon;

    /**
     * This refers to the stub itself. Once the stub is inflated it leaves the hierarchy, so this
     * field no longer points at what is shown in its place.
     */
    @NonNull
    public final ViewStub noGameViewstub;

    @NonNull
    public final RecyclerView rvTranscation;

    @NonNull
    public final SmartRefreshLayout smartrefresh;

    @NonNull
    public final TransactionTabFilterView tabFilter;

    /**
     * This holds a nested binding rather than a view. It is produced by TitleBarBinding.bind from
     * the view with id titlebar.
     */
    @NonNull
    public final TitleBarBinding titlebar;

    @NonNull
    public final TextView tvGameLabel;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameVersion;

    @NonNull
    public final TextView tvSelectGame;

    @NonNull
    public final TextView tvServerName;

    @NonNull
    public final TextView tvShopNum;

    /**
     * Arguments follow bind's lookup order, and the title bar arrives already wrapped as a
     * TitleBarBinding.
     */
    public TransactionCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView dealShopNum,
            @NonNull ImageView ivAndroidIcon, @NonNull SimpleDraweeView ivGameCover,
            @NonNull ImageView ivIosIcon, @NonNull ImageView ivPcIcon,
            @NonNull ConstraintLayout layoutTitle, @NonNull ViewStub noGameViewstub,
            @NonNull RecyclerView rvTranscation, @NonNull SmartRefreshLayout smartrefresh,
            @NonNull TransactionTabFilterView tabFilter, @NonNull TitleBarBinding titlebar,
            @NonNull TextView tvGameLabel, @NonNull TextView tvGameName,
            @NonNull TextView tvGameVersion, @NonNull TextView tvSelectGame,
            @NonNull TextView tvServerName, @NonNull TextView tvShopNum) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.dealShopNum = dealShopNum;
        this.ivAndroidIcon = ivAndroidIcon;
        this.ivGameCover = ivGameCover;
        this.ivIosIcon = ivIosIcon;
        this.ivPcIcon = ivPcIcon;
        this.noGameViewstub = noGameViewstub;
        this.rvTranscation = rvTranscation;
        this.smartrefresh = smartrefresh;
        this.tabFilter = tabFilter;
        this.titlebar = titlebar;
        this.tvGameLabel = tvGameLabel;
        this.tvGameName = tvGameName;
        this.tvGameVersion = tvGameVersion;
        this.tvSelectGame = tvSelectGame;
        this.tvServerName = tvServerName;
        this.tvShopNum = tvShopNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root, which bind then
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_transaction_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionCenterBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // id is set before each lookup, so the reporting code after the block names the one that
        // failed. If both tv_shop_num and deal_shop_num are absent, deal_shop_num comes first in
        // this order and is the one reported.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.deal_shop_num;
            TextView dealShopNum = rootView.findViewById(id);
            if (dealShopNum == null) {
                break missingId;
            }

            id = R.id.iv_android_icon;
            ImageView ivAndroidIcon = rootView.findViewById(id);
            if (ivAndroidIcon == null) {
                break missingId;
            }

            id = R.id.iv_game_cover;
            SimpleDraweeView ivGameCover = rootView.findViewById(id);
            if (ivGameCover == null) {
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

            // layout_title is a required id as well; a layout without it makes bind fail with that
            // name.
            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.no_game_viewstub;
            ViewStub noGameViewstub = rootView.findViewById(id);
            if (noGameViewstub == null) {
                break missingId;
            }

            id = R.id.rv_transcation;
            RecyclerView rvTranscation = rootView.findViewById(id);
            if (rvTranscation == null) {
                break missingId;
            }

            id = R.id.smartrefresh;
            SmartRefreshLayout smartrefresh = rootView.findViewById(id);
            if (smartrefresh == null) {
                break missingId;
            }

            id = R.id.tab_filter;
            TransactionTabFilterView tabFilter = rootView.findViewById(id);
            if (tabFilter == null) {
                break missingId;
            }

            id = R.id.titlebar;
            // This is fetched as a plain View because the next line wraps it in its own binding
            // rather than storing it directly.
            View titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }
            // This runs only after the null check, so this path never hands null to
            // TitleBarBinding.bind. An exception thrown inside that call is not caught here and
            // propagates out of this bind, bypassing the missing-view message below.
            TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

            id = R.id.tv_game_label;
            TextView tvGameLabel = rootView.findViewById(id);
            if (tvGameLabel == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_version;
            TextView tvGameVersion = rootView.findViewById(id);
            if (tvGameVersion == null) {
                break missingId;
            }

            id = R.id.tv_select_game;
            TextView tvSelectGame = rootView.findViewById(id);
            if (tvSelectGame == null) {
                break missingId;
            }

            id = R.id.tv_server_name;
            TextView tvServerName = rootView.findViewById(id);
            if (tvServerName == null) {
                break missingId;
            }

            id = R.id.tv_shop_num;
            TextView tvShopNum = rootView.findViewById(id);
            if (tvShopNum == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only once all eighteen lookups and the title
            // bar binding have succeeded. A root of another type throws ClassCastException.
            return new TransactionCenterBinding((ConstraintLayout) rootView, constraintLayout,
                    dealShopNum, ivAndroidIcon, ivGameCover, ivIosIcon, ivPcIcon, layoutTitle,
                    noGameViewstub, rvTranscation, smartrefresh, tabFilter, binding_titlebar,
                    tvGameLabel, tvGameName, tvGameVersion, tvSelectGame, tvServerName, tvShopNum);
        }
        // For example, if R.id.tab_filter was the failing id, the message ends with id/tab_filter,
        // in the package-qualified form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
