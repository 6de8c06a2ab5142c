/*
 * Wraps the inflated item_my_dicker_child layout and the child views found in it, so callers reach
 * them through final fields instead of repeated lookups. inflate builds the view tree and hands
 * its root to bind. bind looks up each required id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. An instance holds nothing beyond the view
 * references set once in the constructor.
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
import com.galravex.legendbox.util.TimeTextView;
import com.galravex.legendbox.view.ExpandTextView;

public final class DickerChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvAgree;

    public final TimeTextView tvDickerTime;

    public final TextView tvName;

    public final ExpandTextView tvPrice;

    public final TextView tvRefuse;

    /**
     * Arguments arrive in the order bind resolves them. Nothing is null-checked here, so bind is
     * the path that guarantees each view was actually found in the same tree.
     */
    public DickerChildBinding(
            ConstraintLayout rootView,
            TextView tvAgree,
            TimeTextView tvDickerTime,
            TextView tvHint,
            TextView tvMyDicker,
            TextView tvName,
            ExpandTextView tvPrice,
            TextView tvRefuse) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDickerTime = tvDickerTime;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DickerChildBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.item_my_dicker_child, parent, false);
        // Attaching is done by hand, so passing true with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DickerChildBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the throw below. The block's only normal
        // exit is the return, so reaching its end means id names the missing view.
        missingId:
        {
            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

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

            id = R.id.tv_my_dicker;
            TextView tvMyDicker = rootView.findViewById(id);
            if (tvMyDicker == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ExpandTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException, and only after all seven lookups have succeeded.
            return new DickerChildBinding((ConstraintLayout) rootView, tvAgree, tvDickerTime, tvHint,
                    tvMyDicker, tvName, tvPrice, tvRefuse);
        }
        // Example: if tv_dicker_time is absent, id still holds R.id.tv_dicker_time when the break
        // fires. getResourceName then turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
