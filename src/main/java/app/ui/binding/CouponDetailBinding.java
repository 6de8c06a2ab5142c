/*
 * Binds the item_universal_coupon_detail layout, exposing its content, money and time text views
 * as typed fields on a ConstraintLayout root. inflate creates the layout and hands it to bind.
 * bind checks the three IDs in order and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * @Desc 优惠券详情
 */
public final class CouponDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView time;

    public CouponDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content, @NonNull TextView money,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.money = money;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached; addView below does any attaching, so the root takes the same
        // bind path either way.
        View root = inflater.inflate(R.layout.item_universal_coupon_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponDetailBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from inside the nested checks, so the code after this block runs only
        // when a lookup came back null.
        missingId:
        {
            id = R.id.tv_content;
            TextView content = (TextView) rootView.findViewById(id);
            if (content != null) {
                id = R.id.tv_money;
                TextView money = (TextView) rootView.findViewById(id);
                if (money != null) {
                    id = R.id.tv_time;
                    TextView time = (TextView) rootView.findViewById(id);
                    if (time != null) {
                        // The root must be a ConstraintLayout; this cast runs only after all three
                        // text views were found.
                        return new CouponDetailBinding((ConstraintLayout) rootView, content, money, time);
                    }
                }
            }
            break missingId;
        }
        // Resolves the ID left in id. For example, when tv_content is found but tv_money is not,
        // id is R.id.tv_money and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
