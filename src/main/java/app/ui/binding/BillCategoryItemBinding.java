/*
 * Turns the bill category row layout into a typed holder of its ConstraintLayout root, tick
 * ImageView and category TextView. inflate builds the view tree detached, adds it to the parent if
 * asked, then hands it to bind. bind looks each required view up by ID and either returns a holder
 * or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class BillCategoryItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivTick;
    public final TextView tvCategory;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public BillCategoryItemBinding(ConstraintLayout rootView, ImageView ivTick, TextView tvCategory) {
        this.rootView = rootView;
        this.ivTick = ivTick;
        this.tvCategory = tvCategory;
    }

    public static BillCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params. Attaching is
        // done by hand on the next lines, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bill_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BillCategoryItemBinding bind(View rootView) {
        int id = R.id.iv_tick;

        // The ID is stored in id before the lookup. If iv_tick is found but tv_category is not,
        // execution falls through with id still equal to R.id.tv_category, and the message names
        // that view.
        ImageView ivTick = (ImageView) rootView.findViewById(id);
        if (ivTick != null) {
            id = R.id.tv_category;

            TextView tvCategory = (TextView) rootView.findViewById(id);
            if (tvCategory != null) {
                return new BillCategoryItemBinding((ConstraintLayout) rootView, ivTick, tvCategory);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
