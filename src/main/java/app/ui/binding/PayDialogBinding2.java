/*
 * Binds the pay_dialog layout. Its FrameLayout root has views that include a pay button, a pay-way
 * ConstraintLayout, a close icon, and text views for amounts, order info and pay way. Both inflate
 * overloads end in bind, which checks thirteen IDs in a fixed order. The binding is built only if
 * all of them resolve; otherwise the thrown exception reports the first missing ID. The fields are
 * final, so a re-inflated layout needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * @Desc 支付弹出框
 */
public final class PayDialogBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Must be a Button or subclass; bind casts the view under btn_now_pay to it.
     */
    @NonNull
    public final Button payNow;

    /**
     * Found under cl_pay_way_layout and typed as ConstraintLayout, so a different container type
     * there makes bind throw.
     */
    @NonNull
    public final ConstraintLayout payWayLayout;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Filled from tv_actual_pay_money, a separate view from payMoney under tv_pay_money; setting
     * one does not change the other.
     */
    @NonNull
    public final TextView actualPayMoney;

    @NonNull
    public final TextView orderInfo;

    @NonNull
    public final TextView payMoney;

    @NonNull
    public final TextView payWay;

    /**
     * Parameters follow the lookup order in bind, from btn_now_pay to tv_sign.
     */
    public PayDialogBinding2(@NonNull FrameLayout rootView, @NonNull Button payNow,
                             @NonNull ConstraintLayout payWayLayout, @NonNull ImageView icon,
                             @NonNull ImageView closeIcon, @NonNull View line1, @NonNull View line2,
                             @NonNull View line3, @NonNull TextView actualPayMoney, @NonNull TextView orderInfo,
                             @NonNull TextView orderInfoHint, @NonNull TextView payMoney,
                             @NonNull TextView payWay, @NonNull TextView sign) {
        this.rootView = rootView;
        this.payNow = payNow;
        this.payWayLayout = payWayLayout;
        this.closeIcon = closeIcon;
        this.actualPayMoney = actualPayMoney;
        this.orderInfo = orderInfo;
        this.payMoney = payMoney;
        this.payWay = payWay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the dialog content is returned detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Always inflated detached; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.pay_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id always holds the ID being looked up, so after a null result it identifies exactly
            // which view was missing.
            id = R.id.btn_now_pay;
            Button payNow = (Button) rootView.findViewById(id);
            if (payNow != null) {
                id = R.id.cl_pay_way_layout;
                ConstraintLayout payWayLayout = (ConstraintLayout) rootView.findViewById(id);
                if (payWayLayout != null) {
                    id = R.id.iv_arrow;
                    ImageView icon = (ImageView) rootView.findViewById(id);
                    if (icon != null) {
                        id = R.id.iv_close;
                        ImageView closeIcon = (ImageView) rootView.findViewById(id);
                        if (closeIcon != null) {
                            id = R.id.line1;
                            // line1 to line3 are looked up as plain View, so any view type under
                            // those IDs is accepted; for them only presence is checked.
                            View line1 = rootView.findViewById(id);
                            if (line1 != null) {
                                id = R.id.line2;
                                View line2 = rootView.findViewById(id);
                                if (line2 != null) {
                                    id = R.id.line3;
                                    View line3 = rootView.findViewById(id);
                                    if (line3 != null) {
                                        id = R.id.tv_actual_pay_money;
                                        TextView actualPayMoney = (TextView) rootView.findViewById(id);
                                        if (actualPayMoney != null) {
                                            id = R.id.tv_order_info;
                                            TextView orderInfo = (TextView) rootView.findViewById(id);
                                            if (orderInfo != null) {
                                                id = R.id.tv_order_info_hint;
                                                // tv_order_info_hint must be a TextView, or the cast
                                                // fails before the null check.
                                                TextView orderInfoHint = (TextView) rootView.findViewById(id);
                                                if (orderInfoHint != null) {
                                                    id = R.id.tv_pay_money;
                                                    TextView payMoney = (TextView) rootView.findViewById(id);
                                                    if (payMoney != null) {
                                                        id = R.id.tv_pay_way;
                                                        TextView payWay = (TextView) rootView.findViewById(id);
                                                        if (payWay != null) {
                                                            id = R.id.tv_sign;
                                                            TextView sign = (TextView) rootView.findViewById(id);
                                                            if (sign != null) {
                                                                // The FrameLayout cast of the root runs only after
                                                                // all thirteen lookups succeeded.
                                                                return new PayDialogBinding2((FrameLayout) rootView, payNow,
                                                                        payWayLayout, icon, closeIcon, line1, line2, line3,
                                                                        actualPayMoney, orderInfo, orderInfoHint, payMoney,
                                                                        payWay, sign);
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
            // Reached only when one of the thirteen checks failed, because full success returns
            // above.
            break missingId;
        }
        // For example, if only tv_order_info_hint is missing, the nine checks before it pass, id
        // ends as R.id.tv_order_info_hint, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
