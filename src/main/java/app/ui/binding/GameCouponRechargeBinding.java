/*
 * Binds the game coupon recharge screen layout into a holder of fourteen typed views plus a
 * ConstraintLayout root. bind looks up twenty-six child IDs in a fixed order, casting each to its
 * widget type, and creates the holder only if every one is present. Otherwise the first missing ID
 * is reported in a NullPointerException. The constructor takes twenty-eight arguments, the root
 * twice among them, but stores only the root and fourteen views. The remaining views are required
 * by bind without being exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class GameCouponRechargeBinding implements ViewBinding {
    /**
     * Set from the constructor's first argument, root, not from the parameter named rootView. bind
     * passes the same root object for both.
     */
    public final ConstraintLayout rootView;
    public final Button btnNowPay;
    public final ConstraintLayout clSelectAreaLayout;
    public final EditText etAccountInput;
    public final FrameLayout flTypeContainer;
    public final ImageView ivAccountIcon;
    /**
     * The field type is Fresco's SimpleDraweeView, and bind casts the iv_game_cover view to it, so
     * the layout must declare that widget for this ID.
     */
    public final SimpleDraweeView ivGameCover;
    public final RecyclerView rlMoneyGradeList;
    public final TextView tvAreaService;
    public final TextView tvAreaServiceRole;
    public final TextView tvBottomRechargeType;
    public final TextView tvDefaultAccount;
    public final TextView tvGameName;
    public final TextView tvPayMoney;
    public final TextView tvRechargeSize;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments follow bind's lookup order, with the root inserted once at the front and again
     * after clSelectAreaLayout, where bind produces rootView2. The field takes the first of these,
     * so a caller building a holder directly sets the exposed root only through the first
     * argument.
     */
    public GameCouponRechargeBinding(ConstraintLayout root,  Button btnNowPay, ConstraintLayout clContent, ConstraintLayout clSelectAreaLayout, ConstraintLayout rootView, EditText etAccountInput, FrameLayout flTypeContainer, ImageView ivAccountIcon, ImageView ivClear, SimpleDraweeView ivGameCover, View line1, View line2, View line3, ShadowLayout payLayout, RecyclerView rlMoneyGradeList, NestedScrollView scrollview, TextView textView15, TitleBar titlebar, TextView tvAccountHint, TextView tvAreaService, TextView tvAreaServiceRole, TextView tvBottomRechargeType, TextView tvDefaultAccount, TextView tvGameAreaHint, TextView tvGameName, TextView tvPayHint, TextView tvPayMoney, TextView tvRechargeSize) {
        this.rootView = root;
        this.btnNowPay = btnNowPay;
        this.clSelectAreaLayout = clSelectAreaLayout;
        this.etAccountInput = etAccountInput;
        this.flTypeContainer = flTypeContainer;
        this.ivAccountIcon = ivAccountIcon;
        this.ivGameCover = ivGameCover;
        this.rlMoneyGradeList = rlMoneyGradeList;
        this.tvAreaService = tvAreaService;
        this.tvAreaServiceRole = tvAreaServiceRole;
        this.tvBottomRechargeType = tvBottomRechargeType;
        this.tvDefaultAccount = tvDefaultAccount;
        this.tvGameName = tvGameName;
        this.tvPayMoney = tvPayMoney;
        this.tvRechargeSize = tvRechargeSize;
    }

    public static GameCouponRechargeBinding inflate(LayoutInflater inflater) {
        // Takes no parent, so attachToParent is false and the inflated root is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static GameCouponRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // activity_game_coupon_recharge is inflated detached. When attachToParent is true, parent
        // must be non-null or the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_game_coupon_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup so the exit path knows which one failed. For example, a
     * layout missing tv_game_area_hint passes twenty-one checks, stops at the twenty-second, and
     * the message names tv_game_area_hint.
     */
    public static GameCouponRechargeBinding bind(View rootView) {
        int id = R.id.btn_now_pay;

        Button btnNowPay = (Button) rootView.findViewById(id);
        if (btnNowPay != null) {
            id = R.id.cl_content;

            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent != null) {
                id = R.id.cl_select_area_layout;

                ConstraintLayout clSelectAreaLayout = (ConstraintLayout) rootView.findViewById(id);
                if (clSelectAreaLayout != null) {
                    // The root is cast here, in the middle of the chain, once the first three IDs
                    // are found. A root that is not a ConstraintLayout throws ClassCastException
                    // at this point, ahead of any missing-ID error for later views.
                    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                    id = R.id.et_account_input;

                    EditText etAccountInput = (EditText) rootView.findViewById(id);
                    if (etAccountInput != null) {
                        id = R.id.fl_type_container;

                        FrameLayout flTypeContainer = (FrameLayout) rootView.findViewById(id);
                        if (flTypeContainer != null) {
                            id = R.id.iv_account_icon;

                            ImageView ivAccountIcon = (ImageView) rootView.findViewById(id);
                            if (ivAccountIcon != null) {
                                id = R.id.iv_clear;

                                // iv_clear must be present even though no field keeps it; losing
                                // it from the layout makes bind fail.
                                ImageView ivClear = (ImageView) rootView.findViewById(id);
                                if (ivClear != null) {
                                    id = R.id.iv_game_cover;

                                    SimpleDraweeView ivGameCover = (SimpleDraweeView) rootView.findViewById(id);
                                    if (ivGameCover != null) {
                                        id = R.id.line1;

                                        // line1 to line3 are plain View lookups with no cast, so
                                        // only their presence is enforced.
                                        View line1 = rootView.findViewById(id);
                                        if (line1 != null) {
                                            id = R.id.line2;
                                            View line2 = rootView.findViewById(id);
                                            if(line2!=null){
                                                id = R.id.line3;
                                                View line3 = rootView.findViewById(id);
                                                if(line3!=null){
                                                    id = R.id.pay_layout;

                                                    // pay_layout must be a ShadowLayout. A different
                                                    // widget with this ID throws ClassCastException
                                                    // rather than the missing-view exception.
                                                    ShadowLayout payLayout = (ShadowLayout) rootView.findViewById(id);
                                                    if (payLayout != null) {
                                                        id = R.id.rl_money_grade_list;

                                                        RecyclerView rlMoneyGradeList = (RecyclerView) rootView.findViewById(id);
                                                        if (rlMoneyGradeList != null) {
                                                            id = R.id.scrollview;

                                                            NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
                                                            if (scrollview != null) {
                                                                id = R.id.textView15;

                                                                TextView textView15 = (TextView) rootView.findViewById(id);
                                                                if (textView15 != null) {
                                                                    id = R.id.titlebar;

                                                                    // titlebar is cast to TitleBar. Like scrollview,
                                                                    // textView15 and the hint TextViews, it is checked
                                                                    // here but not kept by the holder.
                                                                    TitleBar titlebar = (TitleBar) rootView.findViewById(id);
                                                                    if (titlebar != null) {
                                                                        id = R.id.tv_account_hint;

                                                                        TextView tvAccountHint = (TextView) rootView.findViewById(id);
                                                                        if (tvAccountHint != null) {
                                                                            id = R.id.tv_area_service;

                                                                            TextView tvAreaService = (TextView) rootView.findViewById(id);
                                                                            if (tvAreaService != null) {
                                                                                id = R.id.tv_area_service_role;

                                                                                TextView tvAreaServiceRole = (TextView) rootView.findViewById(id);
                                                                                if (tvAreaServiceRole != null) {
                                                                                    id = R.id.tv_bottom_recharge_type;

                                                                                    TextView tvBottomRechargeType = (TextView) rootView.findViewById(id);
                                                                                    if (tvBottomRechargeType != null) {
                                                                                        id = R.id.tv_default_account;

                                                                                        TextView tvDefaultAccount = (TextView) rootView.findViewById(id);
                                                                                        if (tvDefaultAccount != null) {
                                                                                            id = R.id.tv_game_area_hint;

                                                                                            TextView tvGameAreaHint = (TextView) rootView.findViewById(id);
                                                                                            if (tvGameAreaHint != null) {
                                                                                                id = R.id.tv_game_name;

                                                                                                TextView tvGameName = (TextView) rootView.findViewById(id);
                                                                                                if (tvGameName != null) {
                                                                                                    id = R.id.tv_pay_hint;

                                                                                                    TextView tvPayHint = (TextView) rootView.findViewById(id);
                                                                                                    if (tvPayHint != null) {
                                                                                                        id = R.id.tv_pay_money;

                                                                                                        TextView tvPayMoney = (TextView) rootView.findViewById(id);
                                                                                                        if (tvPayMoney != null) {
                                                                                                            id = R.id.tv_recharge_size;

                                                                                                            TextView tvRechargeSize = (TextView) rootView.findViewById(id);
                                                                                                            if (tvRechargeSize != null) {
                                                                                                                // The root is passed twice, once as a fresh cast and
                                                                                                                // once as rootView2. Both refer to the same object,
                                                                                                                // which becomes the holder's rootView.
                                                                                                                return new GameCouponRechargeBinding((ConstraintLayout) rootView, btnNowPay, clContent, clSelectAreaLayout, rootView2, etAccountInput, flTypeContainer, ivAccountIcon, ivClear, ivGameCover, line1, line2, line3, payLayout, rlMoneyGradeList, scrollview, textView15, titlebar, tvAccountHint, tvAreaService, tvAreaServiceRole, tvBottomRechargeType, tvDefaultAccount, tvGameAreaHint, tvGameName, tvPayHint, tvPayMoney, tvRechargeSize);

                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here with id still holding the ID that failed.
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
