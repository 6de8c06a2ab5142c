/*
 * Wraps the dialog_select layout. inflate() builds the tree, bind() resolves twenty-eight ids
 * under it, and the constructor keeps fifteen of them as public final fields beside the
 * ConstraintLayout root. The thirteen views checked but not kept are the plain View lookups line1,
 * line3, line5, line6 and titleBarDividerV; the containers cl_content, container, pay_layout and
 * scrollview; and the TextViews tv_account_hint, tv_balance_hint, tv_game_area_hint and
 * tv_pay_hint. Any missing id stops bind() with a NullPointerException naming the first one in
 * lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

/**
 * An instance made through bind() has no null field, because the constructor is called only after
 * all twenty-eight lookups succeed.
 */
public final class SelectDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * back and close are both ImageViews, so swapping them in a direct constructor call would
     * compile but bind them the wrong way round.
     */
    public final ImageView back;

    public final Button btnNowPay;

    public final ConstraintLayout clSelectAreaLayout;

    public final ImageView close;

    /**
     * Typed FrameLayout; the element under fl_type_container must be a FrameLayout or a subclass,
     * or bind() fails at its cast.
     */
    public final FrameLayout flTypeContainer;

    /**
     * Typed SimpleDraweeView, so the element under iv_game_cover must be that class or a subclass
     * for the cast in bind() to pass.
     */
    public final SimpleDraweeView ivGameCover;

    /**
     * bind() only checks that this RecyclerView exists; it sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView rlMoneyGradeList;

    /**
     * The same R.id.title constant is cast to TitleBar in UniversalCouponDetailBinding. Each
     * binding searches only its own inflated tree, so the two types do not clash.
     */
    public final TextView title;

    public final TextView tvAccount;

    public final TextView tvAccountBalance;

    public final TextView tvAreaService;

    public final TextView tvAreaServiceRole;

    public final TextView tvGameName;

    public final TextView tvHint;

    public final TextView tvPayMoney;

    // Views passed in but not kept as fields are only checked for presence in bind().
    public SelectDialogBinding(ConstraintLayout rootView, ImageView back, Button btnNowPay, ConstraintLayout clContent, ConstraintLayout clSelectAreaLayout, ImageView close, RelativeLayout container, FrameLayout flTypeContainer, SimpleDraweeView ivGameCover, View line1, View line3, View line5, View line6, ShadowLayout payLayout, RecyclerView rlMoneyGradeList, NestedScrollView scrollview, TextView title, View titleBarDividerV, TextView tvAccount, TextView tvAccountBalance, TextView tvAccountHint, TextView tvAreaService, TextView tvAreaServiceRole, TextView tvBalanceHint, TextView tvGameAreaHint, TextView tvGameName, TextView tvHint, TextView tvPayHint, TextView tvPayMoney) {
        // Parameters follow alphabetical id order, as in the call from bind(). Several runs of
        // TextView parameters sit side by side, so swapped arguments would compile silently.
        this.rootView = rootView;
        this.back = back;
        this.btnNowPay = btnNowPay;
        this.clSelectAreaLayout = clSelectAreaLayout;
        this.close = close;
        this.flTypeContainer = flTypeContainer;
        this.ivGameCover = ivGameCover;
        this.rlMoneyGradeList = rlMoneyGradeList;
        this.title = title;
        this.tvAccount = tvAccount;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAreaService = tvAreaService;
        this.tvAreaServiceRole = tvAreaServiceRole;
        this.tvGameName = tvGameName;
        this.tvHint = tvHint;
        this.tvPayMoney = tvPayMoney;
    }

    /**
     * Covariant return: callers get the ConstraintLayout root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SelectDialogBinding inflate(LayoutInflater inflater) {
        // Passing null and false yields a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static SelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent; a
        // non-null parent still sets the root's layout params.
        View view = inflater.inflate(R.layout.dialog_select, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    // Looks up every child view; the first missing one aborts with its resource name.
    public static SelectDialogBinding bind(View rootView) {
        // id is updated before each lookup. If tv_area_service is absent, id holds
        // R.id.tv_area_service at the throw, and later ids such as tv_pay_money are never looked
        // up.
        int id = R.id.back;
        ImageView back = (ImageView)rootView.findViewById(id);
        if (back != null) {
            id = R.id.btn_now_pay;
            Button btnNowPay = (Button)rootView.findViewById(id);
            if (btnNowPay != null) {
                id = R.id.cl_content;
                // cl_content is required but not kept as a field.
                ConstraintLayout clContent = (ConstraintLayout)rootView.findViewById(id);
                if (clContent != null) {
                    id = R.id.cl_select_area_layout;
                    ConstraintLayout clSelectAreaLayout = (ConstraintLayout)rootView.findViewById(id);
                    if (clSelectAreaLayout != null) {
                        id = R.id.close;
                        ImageView close = (ImageView)rootView.findViewById(id);
                        if (close != null) {
                            id = R.id.container;
                            // The view under container must be a RelativeLayout or a subclass; it
                            // is checked but not kept.
                            RelativeLayout container = (RelativeLayout)rootView.findViewById(id);
                            if (container != null) {
                                id = R.id.fl_type_container;
                                FrameLayout flTypeContainer = (FrameLayout)rootView.findViewById(id);
                                if (flTypeContainer != null) {
                                    id = R.id.iv_game_cover;
                                    SimpleDraweeView ivGameCover = (SimpleDraweeView)rootView.findViewById(id);
                                    if (ivGameCover != null) {
                                        id = R.id.line1;
                                        // The line views are fetched as plain View with no cast,
                                        // so any view class under these ids satisfies bind(); only
                                        // their presence matters.
                                        View line1 = rootView.findViewById(id);
                                        if (line1 != null) {
                                            id = R.id.line3;
                                            View line3 = rootView.findViewById(id);
                                            if (line3 != null) {
                                                id = R.id.line5;
                                                View line5 = rootView.findViewById(id);
                                                if (line5 != null) {
                                                    id = R.id.line6;
                                                    View line6 = rootView.findViewById(id);
                                                    if (line6 != null) {
                                                        id = R.id.pay_layout;
                                                        // pay_layout must be a ShadowLayout for this cast;
                                                        // it is required but not kept.
                                                        ShadowLayout payLayout = (ShadowLayout)rootView.findViewById(id);
                                                        if (payLayout != null) {
                                                            id = R.id.rl_money_grade_list;
                                                            RecyclerView rlMoneyGradeList = (RecyclerView)rootView.findViewById(id);
                                                            if (rlMoneyGradeList != null) {
                                                                id = R.id.scrollview;
                                                                // scrollview must be a NestedScrollView; like the
                                                                // other containers here it is checked and then
                                                                // dropped.
                                                                NestedScrollView scrollview = (NestedScrollView)rootView.findViewById(id);
                                                                if (scrollview != null) {
                                                                    id = R.id.title;
                                                                    TextView title = (TextView)rootView.findViewById(id);
                                                                    if (title != null) {
                                                                        id = R.id.titleBarDividerV;
                                                                        // titleBarDividerV sorts after title and before the
                                                                        // tv_ ids, which keeps the chain in alphabetical
                                                                        // order.
                                                                        View titleBarDividerV = rootView.findViewById(id);
                                                                        if (titleBarDividerV != null) {
                                                                            id = R.id.tv_account;
                                                                            TextView tvAccount = (TextView)rootView.findViewById(id);
                                                                            if (tvAccount != null) {
                                                                                id = R.id.tv_account_balance;
                                                                                TextView tvAccountBalance = (TextView)rootView.findViewById(id);
                                                                                if (tvAccountBalance != null) {
                                                                                    id = R.id.tv_account_hint;
                                                                                    // tv_account_hint is the first of four hint
                                                                                    // TextViews that are required but not kept.
                                                                                    TextView tvAccountHint = (TextView)rootView.findViewById(id);
                                                                                    if (tvAccountHint != null) {
                                                                                        id = R.id.tv_area_service;
                                                                                        TextView tvAreaService = (TextView)rootView.findViewById(id);
                                                                                        if (tvAreaService != null) {
                                                                                            id = R.id.tv_area_service_role;
                                                                                            TextView tvAreaServiceRole = (TextView)rootView.findViewById(id);
                                                                                            if (tvAreaServiceRole != null) {
                                                                                                id = R.id.tv_balance_hint;
                                                                                                TextView tvBalanceHint = (TextView)rootView.findViewById(id);
                                                                                                if (tvBalanceHint != null) {
                                                                                                    id = R.id.tv_game_area_hint;
                                                                                                    TextView tvGameAreaHint = (TextView)rootView.findViewById(id);
                                                                                                    if (tvGameAreaHint != null) {
                                                                                                        id = R.id.tv_game_name;
                                                                                                        TextView tvGameName = (TextView)rootView.findViewById(id);
                                                                                                        if (tvGameName != null) {
                                                                                                            id = R.id.tv_hint;
                                                                                                            TextView tvHint = (TextView)rootView.findViewById(id);
                                                                                                            if (tvHint != null) {
                                                                                                                id = R.id.tv_pay_hint;
                                                                                                                TextView tvPayHint = (TextView)rootView.findViewById(id);
                                                                                                                if (tvPayHint != null) {
                                                                                                                    id = R.id.tv_pay_money;
                                                                                                                    TextView tvPayMoney = (TextView)rootView.findViewById(id);
                                                                                                                    // Only a successful final lookup reaches the
                                                                                                                    // constructor; every earlier miss falls through to
                                                                                                                    // the throw.
                                                                                                                    if (tvPayMoney != null)
                                                                                                                        return new SelectDialogBinding((ConstraintLayout)rootView, back, btnNowPay, clContent, clSelectAreaLayout, close, container, flTypeContainer, ivGameCover, line1, line3, line5, line6, payLayout, rlMoneyGradeList, scrollview, title, titleBarDividerV, tvAccount, tvAccountBalance, tvAccountHint, tvAreaService, tvAreaServiceRole, tvBalanceHint, tvGameAreaHint, tvGameName, tvHint, tvPayHint, tvPayMoney);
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
        }
        // id holds the failed lookup's id here; getResourceName turns it into the
        // package:type/entry name used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
