/*
 * Binds a layout of three images and a tag view to typed fields. inflate builds the tree from
 * ResourceIdTable.layoutImageGrid and passes it to bind. bind resolves the four children in a
 * fixed order and throws a NullPointerException naming the first missing ID. The root must be a
 * ConstraintLayout, and the final fields tie each binding to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageGridBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The three images are separate fields rather than an array, so code iterating over them must
     * list each one.
     */
    @NonNull
    public final SimpleDraweeView imageOne;

    @NonNull
    public final SimpleDraweeView imageTwo;

    @NonNull
    public final SimpleDraweeView imageThree;

    @NonNull
    public final ImageTextView tagView;

    public ImageGridBinding(
        @NonNull ConstraintLayout root,
        @NonNull SimpleDraweeView imageOne,
        @NonNull SimpleDraweeView imageTwo,
        @NonNull SimpleDraweeView imageThree,
        @NonNull ImageTextView tagView
    ) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.tagView = tagView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageGridBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout parameters even when attachToParent is false. Attaching
        // happens only through the explicit addView.
        View root = inflater.inflate(ResourceIdTable.layoutImageGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View root) {
        int id;
        SimpleDraweeView imageOne;
        SimpleDraweeView imageTwo;
        SimpleDraweeView imageThree;
        ImageTextView tagView;
        // Lookups run one through three, then the tag, and stop at the first absent view, so an
        // error names only the earliest missing ID.
        id = ViewIds.imageOne;
        imageOne = root.findViewById(id);
        if (imageOne == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.imageTwo;
        imageTwo = root.findViewById(id);
        if (imageTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.imageThree;
        imageThree = root.findViewById(id);
        if (imageThree == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.tagView;
        // A view of another class under this ID throws ClassCastException rather than reaching the
        // null check.
        tagView = root.findViewById(id);
        if (tagView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The arguments match the constructor's parameter order. The three images share a type, so
        // a swap would compile without complaint.
        return new ImageGridBinding(
            (ConstraintLayout) root,
            imageOne,
            imageTwo,
            imageThree,
            tagView
        );
    }

}
