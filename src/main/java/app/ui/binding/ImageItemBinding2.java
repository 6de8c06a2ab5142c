/*
 * Binds an image item layout whose root is itself the content container, checking only that its
 * image child exists. inflate builds the layout resource, optionally adds it to a parent, and
 * passes the root to bind; a missing image id ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageItemBinding2 {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * The image view is accepted to match bind's argument list, while only the two containers are
     * stored.
     */
    public ImageItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ImageView ivContent) {
        this.rootView = rootView;
        this.clContent = clContent;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.imageItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding2 bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.contentImage;
        // The content container is the root itself, so clContent and rootView point to the same
        // object; no lookup is needed, and the cast fails if the root is not a ConstraintLayout.
        ConstraintLayout cl_content = (ConstraintLayout) rootView;
        ImageView iv_content = rootView.findViewById(id);
        if (iv_content == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImageItemBinding2((ConstraintLayout) rootView, cl_content, iv_content);
    }
}
