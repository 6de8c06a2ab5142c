/*
 * Binds the item_my_dicker layout, rooted in a ConstraintLayout, to a holder whose fields reach
 * its cover image and its status, time, price and name text views. inflate creates the tree and
 * defers to bind, which checks fourteen ids in order and throws a NullPointerException naming the
 * first one that is absent. Two of those ids, top and tv_my_dicker, are checked and passed to the
 * constructor like the rest, so the layout must keep them.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.util.TimeTextView;
import com.galravex.legendbox.view.ExpandTextView;

public final class MyDickerBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivCover;

    @NonNull
    public final TextView tvCancelDicker;

    @NonNull
    public final TextView tvDickerStatus;

    /**
     * Typed as TimeTextView, so the view under tv_dicker_time must be that class or a subclass for
     * bind to work.
     */
    @NonNull
    public final TimeTextView tvDickerTime;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvMyPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final ExpandTextView tvPrice;

    @NonNull
    public final TextView tvTag;

    /**
     * Arguments bind by position and ten of them are TextViews, so this order must match the
     * return in bind exactly; a swap compiles and silently misroutes fields.
     */
    public MyDickerBinding2(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivCover,
            @NonNull RelativeLayout top, @NonNull TextView tvCancelDicker,
            @NonNull TextView tvDickerStatus, @NonNull TimeTextView tvDickerTime,
            @NonNull TextView tvHint, @NonNull TextView tvInfo, @NonNull TextView tvLevel,
            @NonNull TextView tvMyDicker, @NonNull TextView tvMyPrice, @NonNull TextView tvName,
            @NonNull TextView tvPay, @NonNull ExpandTextView tvPrice, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCancelDicker = tvCancelDicker;
        this.tvDickerStatus = tvDickerStatus;
        this.tvDickerTime = tvDickerTime;
        this.tvHint = tvHint;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvMyPrice = tvMyPrice;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDickerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for layout params without attaching, then attached
        // by hand. That step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_dicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDickerBinding2 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        // Any failed check breaks here to the throw below with id still set to that check's id.
        // For example, a layout that lacks tv_level but has every earlier id reports tv_level.
        missingId:
        {
            id = R.id.iv_cover;
            SimpleDraweeView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // top is a required RelativeLayout, so a layout without it stops bind here.
            id = R.id.top;
            RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_cancel_dicker;
            TextView tvCancelDicker = rootView.findViewById(id);
            if (tvCancelDicker == null) {
                break missingId;
            }

            id = R.id.tv_dicker_status;
            TextView tvDickerStatus = rootView.findViewById(id);
            if (tvDickerStatus == null) {
                break missingId;
            }

            // The generic findViewById casts on assignment, so a plain TextView under
            // tv_dicker_time fails with a ClassCastException rather than the missing-id exception.
            // The same holds for tv_price and ExpandTextView.
            id = R.id.tv_dicker_time;
            TimeTextView tvDickerTime = rootView.findViewById(id);
            if (tvDickerTime == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_my_dicker;
            TextView tvMyDicker = rootView.findViewById(id);
            if (tvMyDicker == null) {
                break missingId;
            }

            id = R.id.tv_my_price;
            TextView tvMyPrice = rootView.findViewById(id);
            if (tvMyPrice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ExpandTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The root cast comes last, after every lookup, so bind reports missing children
            // before it checks the root's class.
            return new MyDickerBinding2((ConstraintLayout) rootView, ivCover, top, tvCancelDicker,
                    tvDickerStatus, tvDickerTime, tvHint, tvInfo, tvLevel, tvMyDicker, tvMyPrice,
                    tvName, tvPay, tvPrice, tvTag);
        }
        // getResourceName gives the package:type/entry name, so a missing tv_tag yields a message
        // ending in id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
