/*
 * Binds one coupon history row whose root is a ShadowLayout, exposing a status ImageView, the
 * llMore LinearLayout and six TextViews. bind resolves nine child IDs in a fixed order and builds
 * the holder only when all of them are present. Otherwise it reports the first missing ID through
 * a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

public final class DiscountsHistoryItemBinding implements ViewBinding {
    /**
     * Because the field is declared as ShadowLayout, bind casts the inflated root to that type, so
     * the layout's root element must be that widget.
     */
    public final ShadowLayout rootView;
    public final ImageView ivCouponStatus;
    public final LinearLayout llMore;
    public final TextView tvCouponPrice;
    public final TextView tvCouponRule;
    public final TextView tvDiscountName;
    public final TextView tvMore;
    public final TextView tvServerName;
    public final TextView tvTime;

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    /**
     * textView5 is accepted but not stored in any field. bind still requires the textView5 ID, so
     * removing that view from the layout makes bind throw even though the holder does not expose
     * it.
     */
    public DiscountsHistoryItemBinding(ShadowLayout rootView, ImageView ivCouponStatus, LinearLayout llMore, TextView textView5, TextView tvCouponPrice, TextView tvCouponRule, TextView tvDiscountName, TextView tvMore, TextView tvServerName, TextView tvTime) {
        this.rootView = rootView;
        this.ivCouponStatus = ivCouponStatus;
        this.llMore = llMore;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponRule = tvCouponRule;
        this.tvDiscountName = tvDiscountName;
        this.tvMore = tvMore;
        this.tvServerName = tvServerName;
        this.tvTime = tvTime;
    }

    /**
     * Passing a parent with attachToParent false gives the root the parent's layout params without
     * adding it. With true, the root is then appended to the end of the parent's children.
     */
    public static DiscountsHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discounts_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiscountsHistoryItemBinding bind(View rootView) {
        int id = R.id.iv_coupon_status;
        ImageView ivCouponStatus = (ImageView) rootView.findViewById(id);
        if (ivCouponStatus != null) {
            id = R.id.ll_more;

            LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
            if (llMore != null) {
                id = R.id.textView5;

                TextView textView5 = (TextView) rootView.findViewById(id);
                if (textView5 != null) {
                    id = R.id.tv_coupon_price;

                    TextView tvCouponPrice = (TextView) rootView.findViewById(id);
                    if (tvCouponPrice != null) {
                        id = R.id.tv_coupon_rule;

                        TextView tvCouponRule = (TextView) rootView.findViewById(id);
                        if (tvCouponRule != null) {
                            id = R.id.tv_discount_name;

                            TextView tvDiscountName = (TextView) rootView.findViewById(id);
                            if (tvDiscountName != null) {
                                id = R.id.tv_more;

                                TextView tvMore = (TextView) rootView.findViewById(id);
                                if (tvMore != null) {
                                    // The layout ID is tv_servername, written as one word, unlike
                                    // the camel-cased field. The lookup must use the ID exactly as
                                    // it is spelled in the layout.
                                    id = R.id.tv_servername;

                                    TextView tvServerName = (TextView) rootView.findViewById(id);
                                    if (tvServerName != null) {
                                        id = R.id.tv_time;

                                        TextView tvTime = (TextView) rootView.findViewById(id);
                                        if (tvTime != null) {
                                            // The root cast happens only here, after all nine
                                            // lookups pass. A root of another type throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            return new DiscountsHistoryItemBinding((ShadowLayout) rootView, ivCouponStatus, llMore, textView5, tvCouponPrice, tvCouponRule, tvDiscountName, tvMore, tvServerName, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id still holding the failing ID. For example,
        // a row lacking tv_more stops at that check, and the message gives the full resource name
        // in package:id/tv_more form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
