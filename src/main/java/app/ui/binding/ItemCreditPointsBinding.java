/*
 * Holds typed references to the views of the item_credit_points layout, including a custom
 * ExpandButton, under a ConstraintLayout root. The only inflate method inflates with the given
 * parent for layout params, attaches by hand when asked, and passes the root to bind. bind checks
 * the five children in a fixed order and throws a NullPointerException naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ExpandButton;

public final class ItemCreditPointsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the custom ExpandButton. A view with this id of another class throws a
     * ClassCastException at the lookup in bind.
     */
    @NonNull
    public final ExpandButton btnGotoAccomplish;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCreditScore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    public ItemCreditPointsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandButton btnGotoAccomplish, @NonNull ImageView ivIcon,
            @NonNull TextView tvCreditScore, @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.btnGotoAccomplish = btnGotoAccomplish;
        this.ivIcon = ivIcon;
        this.tvCreditScore = tvCreditScore;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root comes back. When parent is non-null, the
        // root still gets layout params built from it.
        View root = inflater.inflate(R.layout.item_credit_points, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditPointsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Code after the block runs only via break, with id still holding the failed lookup's id.
        missingId: {
            id = R.id.btn_goto_accomplish;
            ExpandButton btnGotoAccomplish = rootView.findViewById(id);
            if (btnGotoAccomplish == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_credit_score;
            TextView tvCreditScore = rootView.findViewById(id);
            if (tvCreditScore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, or this cast throws a ClassCastException.
            return new ItemCreditPointsBinding((ConstraintLayout) rootView, btnGotoAccomplish,
                    ivIcon, tvCreditScore, tvName, tvNum);
        }
        // Builds the message from the full resource name. A missing tv_num, for example, is
        // reported by a name ending in id/tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
