/*
 * Binds the content layout's view tree to typed fields so callers skip repeated lookups. inflate
 * builds the tree from ResourceIdTable.layoutContent and passes it to bind. bind looks up each
 * required child by ID, hands the included header to ImageHeaderBinding.bind, and throws on the
 * first view it cannot find. The fields are final, so a binding belongs to exactly one inflated
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ContentBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Children of the included header are reached through this nested binding rather than through
     * fields of this class.
     */
    @NonNull
    public final ImageHeaderBinding toolbarInclude;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    public ContentBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout mainContainer,
        @NonNull ImageHeaderBinding toolbarInclude,
        @NonNull ImageView backImage,
        @NonNull ImageView closeImage
    ) {
        this.root = root;
        this.toolbarInclude = toolbarInclude;
        this.backImage = backImage;
        this.closeImage = closeImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater does not turn the root's layout attributes into layout
        // parameters, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters that
        // match parent's type. Attaching happens only in the branch below.
        View root = inflater.inflate(ResourceIdTable.layoutContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBinding bind(@NonNull View root) {
        int id;
        FrameLayout mainContainer;
        ImageHeaderBinding toolbarInclude;
        ImageView backImage;
        ImageView closeImage;
        id = ViewIds.mainContainer;
        // findViewById searches root and all of its descendants. A view of another type at this ID
        // fails with ClassCastException, not at the null check.
        mainContainer = root.findViewById(id);
        if (mainContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.toolbarInclude;
        View headerView = root.findViewById(id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // include 进来的头部布局由它自己的绑定类完成绑定
        toolbarInclude = ImageHeaderBinding.bind(headerView);
        id = ViewIds.backImage;
        backImage = root.findViewById(id);
        if (backImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.closeImage;
        closeImage = root.findViewById(id);
        if (closeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
        // throws ClassCastException here.
        return new ContentBinding(
            (ConstraintLayout) root,
            mainContainer,
            toolbarInclude,
            backImage,
            closeImage
        );
    }

}
