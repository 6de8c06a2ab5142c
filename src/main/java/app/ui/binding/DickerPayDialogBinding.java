/*
 * Holds typed references to the views of the dicker_pay_dialog layout, whose top view is a
 * FrameLayout. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then hand the root to bind. bind resolves each required child by id in a fixed
 * order. It either builds the binding from all of them or throws a NullPointerException naming the
 * first id it could not find. The fields are final and are set once, from bind's results.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DickerPayDialogBinding implements ViewBinding {
    /**
     * The top view, typed as FrameLayout to match the cast in bind, and returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Assigned from findViewById's generic result, so a view with this id that is not a Button
     * throws a ClassCastException at the lookup instead of breaking out.
     */
    @NonNull
    public final Button btnNowPay;

    @NonNull
    public final ConstraintLayout clAlipayLayout;

    @NonNull
    public final ConstraintLayout clWechatLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDropdown;

    @NonNull
    public final ImageView ivTickAlipay;

    @NonNull
    public final ImageView ivTickWechat;

    @NonNull
    public final LinearLayout llOtherPayWay;

    @NonNull
    public final TextView tvActualPayMoney;

    @NonNull
    public final TextView tvAlipayHint;

    @NonNull
    public final TextView tvPayMoney;

    /**
     * line1 and tvSign are passed in but not kept as fields. bind still requires both to exist.
     */
    public DickerPayDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnNowPay,
            @NonNull ConstraintLayout clAlipayLayout, @NonNull ConstraintLayout clWechatLayout,
            @NonNull ImageView ivClose, @NonNull ImageView ivDropdown,
            @NonNull ImageView ivTickAlipay, @NonNull ImageView ivTickWechat, @NonNull View line1,
            @NonNull LinearLayout llOtherPayWay, @NonNull TextView tvActualPayMoney,
            @NonNull TextView tvAlipayHint, @NonNull TextView tvPayMoney, @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.btnNowPay = btnNowPay;
        this.clAlipayLayout = clAlipayLayout;
        this.clWechatLayout = clWechatLayout;
        this.ivClose = ivClose;
        this.ivDropdown = ivDropdown;
        this.ivTickAlipay = ivTickAlipay;
        this.ivTickWechat = ivTickWechat;
        this.llOtherPayWay = llOtherPayWay;
        this.tvActualPayMoney = tvActualPayMoney;
        this.tvAlipayHint = tvAlipayHint;
        this.tvPayMoney = tvPayMoney;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DickerPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from the root's XML attributes, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DickerPayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, not the parent, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.dicker_pay_dialog, parent, false);
        // Attaching is done separately. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DickerPayDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // The block returns on success, so falling through to the code after it happens only via
        // break. id then holds the failed lookup's id.
        missingId: {
            // Order matters only for reporting. If btn_now_pay and tv_sign were both absent, the
            // break happens at btn_now_pay, and that is the name in the message.
            id = R.id.btn_now_pay;
            Button btnNowPay = rootView.findViewById(id);
            if (btnNowPay == null) {
                break missingId;
            }

            id = R.id.cl_alipay_layout;
            ConstraintLayout clAlipayLayout = rootView.findViewById(id);
            if (clAlipayLayout == null) {
                break missingId;
            }

            id = R.id.cl_wechat_layout;
            ConstraintLayout clWechatLayout = rootView.findViewById(id);
            if (clWechatLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_dropdown;
            ImageView ivDropdown = rootView.findViewById(id);
            if (ivDropdown == null) {
                break missingId;
            }

            id = R.id.iv_tick_alipay;
            ImageView ivTickAlipay = rootView.findViewById(id);
            if (ivTickAlipay == null) {
                break missingId;
            }

            id = R.id.iv_tick_wechat;
            ImageView ivTickWechat = rootView.findViewById(id);
            if (ivTickWechat == null) {
                break missingId;
            }

            // Checked as a plain View, so any view class carrying this id passes.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_other_pay_way;
            LinearLayout llOtherPayWay = rootView.findViewById(id);
            if (llOtherPayWay == null) {
                break missingId;
            }

            id = R.id.tv_actual_pay_money;
            TextView tvActualPayMoney = rootView.findViewById(id);
            if (tvActualPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_alipay_hint;
            TextView tvAlipayHint = rootView.findViewById(id);
            if (tvAlipayHint == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = rootView.findViewById(id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            // The layout's root has to be a FrameLayout. Any other type throws a
            // ClassCastException here.
            return new DickerPayDialogBinding((FrameLayout) rootView, btnNowPay, clAlipayLayout,
                    clWechatLayout, ivClose, ivDropdown, ivTickAlipay, ivTickWechat, line1,
                    llOtherPayWay, tvActualPayMoney, tvAlipayHint, tvPayMoney, tvSign);
        }
        // getResourceName expands the numeric id to its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
