/*
 * Gives typed access to the views of the wallet_activity layout: two balance texts and three
 * RelativeLayout rows. bind looks up seven ids in order and throws with the resource name of the
 * first one missing. Otherwise it builds the binding. The balance container and the title bar have
 * to be present but are not kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * @ClassName: WalletActivityBinding
 * @Description: 我的钱包
 */
public final class WalletActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * From R.id.rl_balance_recharge; gameRechargeLayout comes from R.id.rl_game_recharge, and both
     * share a type, so a mix-up compiles.
     */
    @NonNull
    public final RelativeLayout rechargeLayout;

    @NonNull
    public final RelativeLayout billLayout;

    /**
     * Filled from R.id.tv_account_balance, while coinBalanceText comes from R.id.tv_coin_balance.
     */
    @NonNull
    public final TextView accountBalanceText;

    @NonNull
    public final TextView coinBalanceText;

    @NonNull
    public final RelativeLayout gameRechargeLayout;

    public WalletActivityBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clBalanceLayout,
                                 @NonNull RelativeLayout rlBalanceRecharge,
                                 @NonNull RelativeLayout rlBill,
                                 @NonNull RelativeLayout rlGameRecharge,
                                 @NonNull TitleBar title,
                                 @NonNull TextView tvAccountBalance,
                                 @NonNull TextView tvCoinBalance) {
        // clBalanceLayout and title are taken as arguments but get no field.
        this.rootView = rootView;
        this.rechargeLayout = rlBalanceRecharge;
        this.billLayout = rlBill;
        this.accountBalanceText = tvAccountBalance;
        this.coinBalanceText = tvCoinBalance;
        this.gameRechargeLayout = rlGameRecharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and with attachToRoot false inflate returns the
        // layout root that bind needs.
        View root = inflater.inflate(R.layout.wallet_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletActivityBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and leaves id on the first view that was not found, in the
        // order below.
        missingId:
        {
            id = R.id.cl_balance_layout;
            ConstraintLayout clBalanceLayout = rootView.findViewById(id);
            if (clBalanceLayout == null) {
                break missingId;
            }

            id = R.id.rl_balance_recharge;
            RelativeLayout rlBalanceRecharge = rootView.findViewById(id);
            if (rlBalanceRecharge == null) {
                break missingId;
            }

            id = R.id.rl_bill;
            RelativeLayout rlBill = rootView.findViewById(id);
            if (rlBill == null) {
                break missingId;
            }
            id = R.id.rl_game_recharge;
            RelativeLayout rlGameRecharge = rootView.findViewById(id);
            if (rlGameRecharge == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_account_balance;
            TextView tvAccountBalance = rootView.findViewById(id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_coin_balance;
            TextView tvCoinBalance = rootView.findViewById(id);
            if (tvCoinBalance == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here. The three
            // RelativeLayout arguments are positional and must follow the constructor's order.
            return new WalletActivityBinding((ConstraintLayout) rootView, clBalanceLayout,

                    rlBalanceRecharge, rlBill,
                    rlGameRecharge,
                    title, tvAccountBalance,
                    tvCoinBalance);
        }
        // getResourceName turns the missing int id into its full resource name, which the message
        // below reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
