/*
 * Binds the activity_certification layout to typed references for the next-step button, the front
 * and back ID card images, their two error layouts and two progress hints. inflate builds the view
 * tree and hands it to bind, which looks up each child by id in a fixed order and stops at the
 * first one absent. bind looks up thirteen children, and every one of them must be present for
 * binding to succeed. Only seven of them, plus the root, become fields of the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.CornerImageView;

public final class CertificationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button btnNextStep;

    public final CornerImageView ivIdCardBack;

    public final CornerImageView ivIdCardFront;

    public final LinearLayout llBackErrorLayout;

    public final LinearLayout llFrontErrorLayout;

    public final TextView tvProgressHint1;

    public final TextView tvProgressHint2;

    /**
     * Takes the views in the order bind finds them; title, both error hint texts and tvHint1 to
     * tvHint3 are received here but not stored, so callers cannot reach them through this holder.
     */
    public CertificationBinding(ConstraintLayout rootView, Button btnNextStep,
            CornerImageView ivIdCardBack, CornerImageView ivIdCardFront,
            LinearLayout llBackErrorLayout, LinearLayout llFrontErrorLayout,
            TitleBar title, TextView tvBackErrorHint, TextView tvFrontErrorHint,
            TextView tvHint1, TextView tvHint2, TextView tvHint3,
            TextView tvProgressHint1, TextView tvProgressHint2) {
        this.root = rootView;
        this.btnNextStep = btnNextStep;
        this.ivIdCardBack = ivIdCardBack;
        this.ivIdCardFront = ivIdCardFront;
        this.llBackErrorLayout = llBackErrorLayout;
        this.llFrontErrorLayout = llFrontErrorLayout;
        this.tvProgressHint1 = tvProgressHint1;
        this.tvProgressHint2 = tvProgressHint2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflated root gets default layout params and is not attached anywhere,
     * which suits a root handed to an activity's content view.
     */
    public static CertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CertificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the view, so both attach paths return the same
        // detached-then-optionally-added root; with attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CertificationBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any break leaves this labeled block past the return and lands on the throw below,
        // carrying the id of the failed lookup in id.
        missingId: {
            id = R.id.btn_next_step;
            Button btnNextStep = rootView.findViewById(id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.iv_id_card_back;
            CornerImageView ivIdCardBack = rootView.findViewById(id);
            if (ivIdCardBack == null) {
                break missingId;
            }

            id = R.id.iv_id_card_front;
            CornerImageView ivIdCardFront = rootView.findViewById(id);
            if (ivIdCardFront == null) {
                break missingId;
            }

            id = R.id.ll_back_error_layout;
            LinearLayout llBackErrorLayout = rootView.findViewById(id);
            if (llBackErrorLayout == null) {
                break missingId;
            }

            id = R.id.ll_front_error_layout;
            LinearLayout llFrontErrorLayout = rootView.findViewById(id);
            if (llFrontErrorLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_back_error_hint;
            TextView tvBackErrorHint = rootView.findViewById(id);
            if (tvBackErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_front_error_hint;
            TextView tvFrontErrorHint = rootView.findViewById(id);
            if (tvFrontErrorHint == null) {
                break missingId;
            }

            id = R.id.tv_hint1;
            TextView tvHint1 = rootView.findViewById(id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint2;
            TextView tvHint2 = rootView.findViewById(id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_hint3;
            TextView tvHint3 = rootView.findViewById(id);
            if (tvHint3 == null) {
                break missingId;
            }

            id = R.id.tv_progress_hint1;
            TextView tvProgressHint1 = rootView.findViewById(id);
            if (tvProgressHint1 == null) {
                break missingId;
            }

            id = R.id.tv_progress_hint2;
            TextView tvProgressHint2 = rootView.findViewById(id);
            if (tvProgressHint2 == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed, so a non-ConstraintLayout
            // root is reported by a ClassCastException, not by the missing-view message.
            return new CertificationBinding((ConstraintLayout) rootView, btnNextStep, ivIdCardBack, ivIdCardFront,
                    llBackErrorLayout, llFrontErrorLayout, title, tvBackErrorHint, tvFrontErrorHint, tvHint1, tvHint2,
                    tvHint3, tvProgressHint1, tvProgressHint2);
        }
        // Only the first missing view is named: if tv_hint2 is absent, every earlier lookup
        // succeeded, id was last set to R.id.tv_hint2, and tv_hint3 and the progress hints are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
