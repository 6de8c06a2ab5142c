/*
 * Gives typed access to the views of activity_universal_coupon_game_recharge. inflate builds the
 * layout and hands its root to bind. bind runs twenty-seven lookups in a fixed order and, at the
 * first one that finds nothing, throws a NullPointerException naming that resource. The root is
 * not looked up. It is cast to ConstraintLayout and passed both as rootView and as clTop. Field
 * names differ from the layout ids, so the constructor's assignments are the place to read which
 * id feeds which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * @ClassName: UniversalCouponGameRechargeActivityBinding
 * @Description: 通用券游戏充值页面
 */
public final class UniversalCouponGameRechargeActivityBinding implements ViewBinding {
    /**
     * Holds the views of R.layout.activity_universal_coupon_game_recharge. 22 of the 29
     * constructor arguments are kept. clTop, line1 to line3, title, tvPayHint and tvRechargeHint
     * are only checked for presence.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * From R.id.tv_area_service_role; areaServiceText comes from R.id.tv_area_service, and both
     * are TextViews, so they are easy to mix up.
     */
    @NonNull
    public final TextView areaServiceRoleText;

    /**
     * EditText from R.id.et_account_input, the only editable view this binding exposes.
     */
    @NonNull
    public final EditText accountInput;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button payButton;

    @NonNull
    public final TextView gameNameText;

    /**
     * FrameLayout found under R.id.fl_type_container.
     */
    @NonNull
    public final FrameLayout typeContainer;

    @NonNull
    public final TextView defaultAccountText;

    @NonNull
    public final ImageView clearImage;

    /**
     * Filled from R.id.tv_day_recharge_upper_limit.
     */
    @NonNull
    public final TextView dayRechargeLimitText;

    /**
     * Fresco drawee view from R.id.iv_game_cover; keeping that type lets callers use drawee calls
     * such as setImageURI directly.
     */
    @NonNull
    public final SimpleDraweeView gameCoverImage;

    @NonNull
    public final LinearLayout couponHintLayout;

    /**
     * RecyclerView found under R.id.rl_money_grade_list.
     */
    @NonNull
    public final RecyclerView moneyGradeList;

    @NonNull
    public final TextView payMoneyText;

    /**
     * ShadowLayout from the com.lihang library, found under R.id.pay_layout.
     */
    @NonNull
    public final ShadowLayout payLayout;

    /**
     * Found under R.id.scrollview, written all in lower case.
     */
    @NonNull
    public final
    NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout selectAreaLayout;

    @NonNull
    public final TextView areaServiceText;

    /**
     * Filled from R.id.tv_remain_recharge_limit, while dayRechargeLimitText shows the daily upper
     * limit.
     */
    @NonNull
    public final TextView remainLimitText;

    @NonNull
    public final TextView accountHintText;

    @NonNull
    public final TextView gameAreaHintText;

    public UniversalCouponGameRechargeActivityBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull Button btnNowPay,
                                                      @NonNull ConstraintLayout clContent,
                                                      @NonNull ConstraintLayout clSelectAreaLayout,
                                                      @NonNull ConstraintLayout clTop,
                                                      @NonNull EditText etAccountInput,
                                                      @NonNull FrameLayout flTypeContainer,
                                                      @NonNull ImageView ivAccountIcon,
                                                      @NonNull ImageView ivClear,
                                                      @NonNull SimpleDraweeView ivGameCover,
                                                      @NonNull View line1,
                                                      @NonNull View line2,
                                                      @NonNull View line3,
                                                      @NonNull LinearLayout llCouponRechargeHint,
                                                      @NonNull ShadowLayout payLayout,
                                                      @NonNull RecyclerView rlMoneyGradeList,
                                                      @NonNull NestedScrollView scrollView,
                                                      @NonNull TitleBar title,
                                                      @NonNull TextView tvAccountHint,
                                                      @NonNull TextView tvAreaService,
                                                      @NonNull TextView tvAreaServiceRole,
                                                      @NonNull TextView tvDayRechargeUpperLimit,
                                                      @NonNull TextView tvDefaultAccount,
                                                      @NonNull TextView tvGameAreaHint,
                                                      @NonNull TextView tvGameName,
                                                      @NonNull TextView tvPayHint,
                                                      @NonNull TextView tvPayMoney,
                                                      @NonNull TextView tvRechargeHint,
                                                      @NonNull TextView tvRemainRechargeLimit) {
        // When built by bind, rootView and clTop are one object. The order of the assignments is
        // free, but the parameter order is not: bind passes twenty-nine views by position.
        this.rootView = rootView;
        this.payButton = btnNowPay;
        this.contentLayout = clContent;
        this.selectAreaLayout = clSelectAreaLayout;
        this.accountInput = etAccountInput;
        this.typeContainer = flTypeContainer;
        this.accountIcon = ivAccountIcon;
        this.clearImage = ivClear;
        this.gameCoverImage = ivGameCover;
        this.couponHintLayout = llCouponRechargeHint;
        this.payLayout = payLayout;
        this.moneyGradeList = rlMoneyGradeList;
        this.scrollView = scrollView;
        this.areaServiceText = tvAreaService;
        this.areaServiceRoleText = tvAreaServiceRole;
        this.dayRechargeLimitText = tvDayRechargeUpperLimit;
        this.defaultAccountText = tvDefaultAccount;
        this.gameNameText = tvGameName;
        this.payMoneyText = tvPayMoney;
        this.remainLimitText = tvRemainRechargeLimit;
        this.accountHintText = tvAccountHint;
        this.gameAreaHintText = tvGameAreaHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UniversalCouponGameRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UniversalCouponGameRechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than the parent, and the
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_universal_coupon_game_recharge, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UniversalCouponGameRechargeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break therefore leaves the id of the first
        // missing view in order, which is the one the exception names.
        missingId:
        {
            id = R.id.btn_now_pay;
            Button btnNowPay = rootView.findViewById(id);
            if (btnNowPay == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_select_area_layout;
            ConstraintLayout clSelectAreaLayout = rootView.findViewById(id);
            if (clSelectAreaLayout == null) {
                break missingId;
            }

            // The root is cast, not searched, so clTop and rootView are the same view. A root of
            // another type throws ClassCastException here, after the first three lookups have
            // passed.
            ConstraintLayout clTop = (ConstraintLayout) rootView;

            id = R.id.et_account_input;
            EditText etAccountInput = rootView.findViewById(id);
            if (etAccountInput == null) {
                break missingId;
            }

            id = R.id.fl_type_container;
            FrameLayout flTypeContainer = rootView.findViewById(id);
            if (flTypeContainer == null) {
                break missingId;
            }

            id = R.id.iv_account_icon;
            ImageView ivAccountIcon = rootView.findViewById(id);
            if (ivAccountIcon == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_game_cover;
            // The layout must declare a SimpleDraweeView or a subclass for R.id.iv_game_cover; a
            // plain ImageView there throws ClassCastException instead of the missing-view
            // exception.
            SimpleDraweeView ivGameCover = rootView.findViewById(id);
            if (ivGameCover == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.ll_coupon_recharge_hint;
            LinearLayout llCouponRechargeHint = rootView.findViewById(id);
            if (llCouponRechargeHint == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            // The same type rule holds: a view under R.id.pay_layout that is not a ShadowLayout
            // throws ClassCastException.
            ShadowLayout payLayout = rootView.findViewById(id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.rl_money_grade_list;
            RecyclerView rlMoneyGradeList = rootView.findViewById(id);
            if (rlMoneyGradeList == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            // The title bar must exist for bind to succeed, though the binding keeps no field for
            // it.
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_account_hint;
            TextView tvAccountHint = rootView.findViewById(id);
            if (tvAccountHint == null) {
                break missingId;
            }

            id = R.id.tv_area_service;
            TextView tvAreaService = rootView.findViewById(id);
            if (tvAreaService == null) {
                break missingId;
            }

            id = R.id.tv_area_service_role;
            TextView tvAreaServiceRole = rootView.findViewById(id);
            if (tvAreaServiceRole == null) {
                break missingId;
            }

            id = R.id.tv_day_recharge_upper_limit;
            TextView tvDayRechargeUpperLimit = rootView.findViewById(id);
            if (tvDayRechargeUpperLimit == null) {
                break missingId;
            }

            id = R.id.tv_default_account;
            TextView tvDefaultAccount = rootView.findViewById(id);
            if (tvDefaultAccount == null) {
                break missingId;
            }

            id = R.id.tv_game_area_hint;
            TextView tvGameAreaHint = rootView.findViewById(id);
            if (tvGameAreaHint == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_pay_hint;
            TextView tvPayHint = rootView.findViewById(id);
            if (tvPayHint == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_recharge_hint;
            TextView tvRechargeHint = rootView.findViewById(id);
            if (tvRechargeHint == null) {
                break missingId;
            }

            id = R.id.tv_remain_recharge_limit;
            TextView tvRemainRechargeLimit = rootView.findViewById(id);
            if (tvRemainRechargeLimit == null) {
                break missingId;
            }

            // clTop is passed twice, first as rootView and then as the clTop parameter. The long
            // run of TextView arguments must stay aligned with the constructor, since a shifted
            // one compiles but binds the wrong text.
            return new UniversalCouponGameRechargeActivityBinding(clTop, btnNowPay, clContent, clSelectAreaLayout,
                    clTop, etAccountInput, flTypeContainer, ivAccountIcon, ivClear,
                    ivGameCover, line1, line2, line3, llCouponRechargeHint, payLayout,
                    rlMoneyGradeList, scrollView, title, tvAccountHint, tvAreaService,
                    tvAreaServiceRole, tvDayRechargeUpperLimit, tvDefaultAccount, tvGameAreaHint,
                    tvGameName, tvPayHint, tvPayMoney, tvRechargeHint, tvRemainRechargeLimit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id naming the missing view; getResourceName turns it
        // into a readable package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
