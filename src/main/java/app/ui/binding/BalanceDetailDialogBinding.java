/*
 * Gives typed access to the views of the balance detail dialog layout. These are a cutoff-time
 * text and balance texts, back and close icons, a SmartRefreshLayout with a RecyclerView, and a
 * PullFooterView. Both inflate overloads end in bind, which looks up eight ids under the root and
 * fails fast if any is absent. getRoot returns the same ConstraintLayout that the lookups ran
 * against.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.PullFooterView;

public final class BalanceDetailDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView balanceCutoffTime;

    @NonNull
    public final ImageView dialogArrowLeft;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final PullFooterView footview;

    @NonNull
    public final TextView myBalanceNum;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final RecyclerView rvBalance;

    public BalanceDetailDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView balanceCutoffTime, @NonNull ImageView dialogArrowLeft,
            @NonNull ImageView dialogClose, @NonNull PullFooterView footview,
            @NonNull TextView myBalance, @NonNull TextView myBalanceNum,
            @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvBalance) {
        this.rootView = rootView;
        this.balanceCutoffTime = balanceCutoffTime;
        this.dialogArrowLeft = dialogArrowLeft;
        this.dialogClose = dialogClose;
        this.footview = footview;
        this.myBalanceNum = myBalanceNum;
        this.refreshlayout = refreshlayout;
        this.rvBalance = rvBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no parent-derived layout parameters for the
        // root, and the view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passing false makes inflate return the inflated root itself rather than the
        // parent, which bind needs because it casts that view. Attaching is done separately, only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_balance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceDetailDialogBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // The lookups run in alphabetical id order and id is overwritten before each one. If both
        // dialog_close and rv_balance are missing, the block breaks at dialog_close, and only
        // dialog_close appears in the exception.
        missingId: {
            id = R.id.balance_cutoff_time;
            TextView balanceCutoffTime = rootView.findViewById(id);
            if (balanceCutoffTime == null) {
                break missingId;
            }

            id = R.id.dialog_arrow_left;
            ImageView dialogArrowLeft = rootView.findViewById(id);
            if (dialogArrowLeft == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.footview;
            PullFooterView footview = rootView.findViewById(id);
            if (footview == null) {
                break missingId;
            }

            // my_balance is a required id like the others, so a layout without it makes bind throw
            // with id/my_balance.
            id = R.id.my_balance;
            TextView myBalance = rootView.findViewById(id);
            if (myBalance == null) {
                break missingId;
            }

            id = R.id.my_balance_num;
            TextView myBalanceNum = rootView.findViewById(id);
            if (myBalanceNum == null) {
                break missingId;
            }

            id = R.id.refreshlayout;
            SmartRefreshLayout refreshlayout = rootView.findViewById(id);
            if (refreshlayout == null) {
                break missingId;
            }

            id = R.id.rv_balance;
            RecyclerView rvBalance = rootView.findViewById(id);
            if (rvBalance == null) {
                break missingId;
            }

            // The unchecked cast to ConstraintLayout comes last. A root of another type is
            // therefore reported only after all eight lookups succeed, and as a ClassCastException
            // rather than the missing-view message.
            return new BalanceDetailDialogBinding((ConstraintLayout) rootView, balanceCutoffTime,
                    dialogArrowLeft, dialogClose, footview, myBalance, myBalanceNum, refreshlayout,
                    rvBalance);
        }
        // getResourceName renders the failed id in package:id/name form for the message. For
        // example, a missing footview yields text ending in id/footview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
