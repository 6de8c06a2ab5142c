/*
 * Binds the pay_way_dialog2 layout to final fields. The layout has a ConstraintLayout root with a
 * pay button, a close icon and a dropdown icon, rows for alipay, balance, coin and wechat each
 * with a tick image, a layout for other pay ways, and text views for the alipay hint, balance and
 * coin. Either inflate overload creates the tree and calls bind, which finds seventeen children by
 * ID in a fixed order and throws a NullPointerException naming the first one absent. The object
 * only holds these references and keeps no state of its own.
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

import com.galravex.legendbox.R;

/**
 * Binds pay_way_dialog2. line1 is looked up and passed to the constructor but
 * kept in no field; removing it from the layout still makes bind throw.
 */
public final class PayWayDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button payButton;

    /**
     * Each of the four pay rows has a tick image of the same stem among the fields below, e.g.
     * alipayLayout and alipayTick from cl_alipay_layout and iv_tick_alipay.
     */
    @NonNull
    public final ConstraintLayout alipayLayout;

    @NonNull
    public final ConstraintLayout balanceLayout;

    @NonNull
    public final ConstraintLayout coinLayout;

    @NonNull
    public final ConstraintLayout wechatLayout;

    /**
     * Typed only as View because bind looks up is_coin_pay as a plain View; callers that need a
     * more specific type must cast it themselves.
     */
    @NonNull
    public final View coinPay;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView dropdownIcon;

    @NonNull
    public final ImageView alipayTick;

    @NonNull
    public final ImageView balanceTick;

    @NonNull
    public final ImageView coinTick;

    @NonNull
    public final ImageView wechatTick;

    @NonNull
    public final LinearLayout otherPayWayLayout;

    @NonNull
    public final TextView alipayHint;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView coin;

    /**
     * Stores each argument as given except line, with no null checks; bind checks every view
     * before calling.
     */
    public PayWayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button payButton,
            @NonNull ConstraintLayout alipayLayout, @NonNull ConstraintLayout balanceLayout,
            @NonNull ConstraintLayout coinLayout, @NonNull ConstraintLayout wechatLayout,
            @NonNull View coinPay, @NonNull ImageView closeIcon, @NonNull ImageView dropdownIcon,
            @NonNull ImageView alipayTick, @NonNull ImageView balanceTick,
            @NonNull ImageView coinTick, @NonNull ImageView wechatTick, @NonNull View line,
            @NonNull LinearLayout otherPayWayLayout, @NonNull TextView alipayHint,
            @NonNull TextView balance, @NonNull TextView coin) {
        this.root = rootView;
        this.payButton = payButton;
        this.alipayLayout = alipayLayout;
        this.balanceLayout = balanceLayout;
        this.coinLayout = coinLayout;
        this.wechatLayout = wechatLayout;
        this.coinPay = coinPay;
        this.closeIcon = closeIcon;
        this.dropdownIcon = dropdownIcon;
        this.alipayTick = alipayTick;
        this.balanceTick = balanceTick;
        this.coinTick = coinTick;
        this.wechatTick = wechatTick;
        this.otherPayWayLayout = otherPayWayLayout;
        this.alipayHint = alipayHint;
        this.balance = balance;
        this.coin = coin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayWayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root carries no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayWayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps inflation from attaching; the parent, when given, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.pay_way_dialog2, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails on this addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants; the first ID not found ends the search,
     * so at most one ID is named per failure.
     */
    @NonNull
    public static PayWayDialogBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its ID can be reported.
        int id;
        // The label shares its name with the String declared after the block; labels and variables
        // live in separate namespaces in Java, so the two do not clash.
        missingId:
        {
            id = R.id.btn_pay;
            Button payButton = rootView.findViewById(id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.cl_alipay_layout;
            ConstraintLayout alipayLayout = rootView.findViewById(id);
            if (alipayLayout == null) {
                break missingId;
            }

            id = R.id.cl_balance_layout;
            ConstraintLayout balanceLayout = rootView.findViewById(id);
            if (balanceLayout == null) {
                break missingId;
            }

            id = R.id.cl_coin_layout;
            ConstraintLayout coinLayout = rootView.findViewById(id);
            if (coinLayout == null) {
                break missingId;
            }

            id = R.id.cl_wechat_layout;
            ConstraintLayout wechatLayout = rootView.findViewById(id);
            if (wechatLayout == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view type under is_coin_pay passes; the field
            // keeps that type.
            id = R.id.is_coin_pay;
            View coinPay = rootView.findViewById(id);
            if (coinPay == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_dropdown;
            ImageView dropdownIcon = rootView.findViewById(id);
            if (dropdownIcon == null) {
                break missingId;
            }

            id = R.id.iv_tick_alipay;
            ImageView alipayTick = rootView.findViewById(id);
            if (alipayTick == null) {
                break missingId;
            }

            id = R.id.iv_tick_balance;
            ImageView balanceTick = rootView.findViewById(id);
            if (balanceTick == null) {
                break missingId;
            }

            id = R.id.iv_tick_coin;
            ImageView coinTick = rootView.findViewById(id);
            if (coinTick == null) {
                break missingId;
            }

            id = R.id.iv_tick_wechat;
            ImageView wechatTick = rootView.findViewById(id);
            if (wechatTick == null) {
                break missingId;
            }

            // line1 only has to exist; its lookup sits in the middle of the order, so if it and
            // tv_balance are both absent, the message names line1.
            id = R.id.line1;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_other_pay_way;
            LinearLayout otherPayWayLayout = rootView.findViewById(id);
            if (otherPayWayLayout == null) {
                break missingId;
            }

            id = R.id.tv_alipay_hint;
            TextView alipayHint = rootView.findViewById(id);
            if (alipayHint == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView balance = rootView.findViewById(id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView coin = rootView.findViewById(id);
            if (coin == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's top view is a ConstraintLayout, even
            // after all seventeen lookups succeed.
            return new PayWayDialogBinding((ConstraintLayout) rootView, payButton, alipayLayout,
                    balanceLayout, coinLayout, wechatLayout, coinPay, closeIcon, dropdownIcon,
                    alipayTick, balanceTick, coinTick, wechatTick, line, otherPayWayLayout,
                    alipayHint, balance, coin);
        }
        // Reached only by a break, with id equal to the absent view's ID; getResourceName gives
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
