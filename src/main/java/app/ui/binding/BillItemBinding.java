/*
 * Wraps one inflated bill_item layout and gives callers typed references to its cover image and
 * its content, money, time, title and trade texts. Callers either call inflate, which builds the
 * view tree and passes it to bind, or call bind on a view tree they already hold. bind checks that
 * each required child exists and only then builds the holder. All fields are final, so one
 * instance keeps pointing at the same views for as long as it lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class BillItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final SimpleDraweeView ivCover;

    public final TextView tvContent;

    public final TextView tvMoney;

    public final TextView tvTime;

    public final TextView tvTitle;

    public final TextView tvTrade;

    /**
     * The constructor only stores what it is given and checks nothing, so bind is the path that
     * guarantees non-null views; when built through bind, contentLayout and root are the same
     * object.
     */
    public BillItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            SimpleDraweeView ivCover, TextView tvContent, TextView tvMoney,
            TextView tvTime, TextView tvTitle, TextView tvTrade) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.ivCover = ivCover;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTrade = tvTrade;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the inflater use parent only to build fitting layout params without
        // attaching the view, and attaching is left to addView below; with attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.bill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root doubles as contentLayout, and this cast runs before any lookup, so a layout
            // whose root is not a ConstraintLayout fails with a ClassCastException rather than a
            // missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.iv_cover;
            SimpleDraweeView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_trade;
            TextView tvTrade = rootView.findViewById(id);
            if (tvTrade == null) {
                break missingId;
            }

            return new BillItemBinding((ConstraintLayout) rootView, contentLayout, ivCover, tvContent, tvMoney, tvTime,
                    tvTitle, tvTrade);
        }
        // id still holds the lookup that failed: if tv_money is absent, id is R.id.tv_money when
        // the break lands here, and its name in package:type/entry form ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
