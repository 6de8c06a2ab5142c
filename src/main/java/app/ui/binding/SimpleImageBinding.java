/*
 * Binds a ConstraintLayout holding one SimpleDraweeView image; inflate builds the layout,
 * optionally attaches it, and bind finds the image or throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SimpleImageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imageView;

    public SimpleImageBinding(@NonNull ConstraintLayout rootView,
        @NonNull SimpleDraweeView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; addView below attaches it, which
        // needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.simpleImageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleImageBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the error path is taken only when imageId is absent from the tree,
        // and id then holds imageId.
        missingId: {
            id = ViewIds.imageId;
            SimpleDraweeView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new SimpleImageBinding((ConstraintLayout) rootView, imageView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
