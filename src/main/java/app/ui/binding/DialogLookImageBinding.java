/*
 * Binds the image-viewer dialog layout: a back ImageView, an ivDelete ImageView and a ViewPager
 * under a ConstraintLayout root. Either inflate overload creates the tree and passes it to bind.
 * bind checks four IDs in order, keeps three of the views it finds and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

public final class DialogLookImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final ImageView ivDelete;
    public final ViewPager viewpager;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * clTitle must exist for bind to succeed but is not kept.
     */
    public DialogLookImageBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout clTitle, ImageView ivDelete, ViewPager viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.ivDelete = ivDelete;
        this.viewpager = viewpager;
    }

    public static DialogLookImageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent-generated layout params. The flag stays false
        // here because there is nothing to add the view to.
        return inflate(inflater, null, false);
    }

    public static DialogLookImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_look_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks back, cl_title, iv_delete and viewpager in that order, and id always holds the last
     * ID tried. If iv_delete is absent, the checks stop there and the exception names iv_delete,
     * even when viewpager is also missing.
     */
    public static DialogLookImageBinding bind(View rootView) {
        int id = R.id.back;
        ImageView back = (ImageView) rootView.findViewById(id);
        if (back != null) {
            id = R.id.cl_title;

            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle != null) {
                id = R.id.iv_delete;

                ImageView ivDelete = (ImageView) rootView.findViewById(id);
                if (ivDelete != null) {
                    id = R.id.viewpager;

                    ViewPager viewpager = (ViewPager) rootView.findViewById(id);
                    if (viewpager != null) {
                        // The root cast runs only after every lookup succeeds. It throws
                        // ClassCastException if the layout's root element is not a
                        // ConstraintLayout.
                        return new DialogLookImageBinding((ConstraintLayout) rootView, back, clTitle, ivDelete, viewpager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
