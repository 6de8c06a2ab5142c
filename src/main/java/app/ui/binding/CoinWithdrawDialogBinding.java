/*
 * Gives typed access to the views of the dialog_coin_withdraw layout, so callers do not have to
 * look them up. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * thirteen ids in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. The constructor keeps the root and eight of those views in fields. The other five
 * still have to exist in the layout for bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * @ClassName: CoinWithdrawDialogBinding
 * @Description: 【金币提现界面】
 */
public final class CoinWithdrawDialogBinding implements ViewBinding {
    /**
     * Is the view bind received and getRoot returns, and holds every other view in this binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button withdrawButton;

    @NonNull
    public final TextView actualGetMoneyText;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView hintText;

    /**
     * Filled from R.id.tv_money_sign under a different name, so search by that id when changing
     * the layout.
     */
    @NonNull
    public final TextView moneySignLabel;

    /**
     * Holds R.id.tv_service_charge_hint, not R.id.tv_service_charge; the latter is looked up and
     * required but gets no field.
     */
    @NonNull
    public final TextView serviceChargeHintText;

    @NonNull
    public final TextView withdrawMoneyText;

    public CoinWithdrawDialogBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Button btnWithdraw,
                                     @NonNull ImageView ivClose,
                                     @NonNull View line,
                                     @NonNull TextView tvActualGetMoney,
                                     @NonNull TextView tvActualGetMoneyHint,
                                     @NonNull TextView tvCoin,
                                     @NonNull TextView tvCoinHint,
                                     @NonNull TextView tvHint,
                                     @NonNull TextView tvMoneySign,
                                     @NonNull TextView tvServiceCharge,
                                     @NonNull TextView tvServiceChargeHint,
                                     @NonNull TextView tvTitle,
                                     @NonNull TextView tvWithdrawMoney) {
        // Nine of the fourteen arguments are stored; line, tvActualGetMoneyHint, tvCoinHint,
        // tvServiceCharge and tvTitle have no field, so exposing one means adding a field and
        // assigning it here.
        this.rootView = rootView;
        this.withdrawButton = btnWithdraw;
        this.closeImage = ivClose;
        this.actualGetMoneyText = tvActualGetMoney;
        this.coinText = tvCoin;
        this.hintText = tvHint;
        this.moneySignLabel = tvMoneySign;
        this.serviceChargeHintText = tvServiceChargeHint;
        this.withdrawMoneyText = tvWithdrawMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the XML layout params of the root are not applied and nothing is
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params, and inflate returns the
        // layout's own root instead of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.dialog_coin_withdraw, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinWithdrawDialogBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // A break jumps past the return to the error path below; when several views are missing,
        // the first in this order is the one reported.
        missingId:
        {
            id = R.id.btn_withdraw;
            // findViewById searches rootView and its descendants and returns null when nothing has
            // the id; a found view of another type fails the assignment with ClassCastException
            // instead.
            Button btnWithdraw = rootView.findViewById(id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_actual_get_money;
            TextView tvActualGetMoney = rootView.findViewById(id);
            if (tvActualGetMoney == null) {
                break missingId;
            }

            id = R.id.tv_actual_get_money_hint;
            TextView tvActualGetMoneyHint = rootView.findViewById(id);
            if (tvActualGetMoneyHint == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin_hint;
            TextView tvCoinHint = rootView.findViewById(id);
            if (tvCoinHint == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_money_sign;
            TextView tvMoneySign = rootView.findViewById(id);
            if (tvMoneySign == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView tvServiceCharge = rootView.findViewById(id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            id = R.id.tv_service_charge_hint;
            TextView tvServiceChargeHint = rootView.findViewById(id);
            if (tvServiceChargeHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_money;
            TextView tvWithdrawMoney = rootView.findViewById(id);
            if (tvWithdrawMoney == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // thirteen lookups have passed.
            return new CoinWithdrawDialogBinding((ConstraintLayout) rootView, btnWithdraw, ivClose,
                    line, tvActualGetMoney, tvActualGetMoneyHint, tvCoin,
                    tvCoinHint, tvHint, tvMoneySign, tvServiceCharge,
                    tvServiceChargeHint, tvTitle, tvWithdrawMoney);
        }
        // Reached only through a break; getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
