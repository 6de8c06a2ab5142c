/*
 * Gives typed access to an image and a TitleBar placed in a ConstraintLayout, resolved by bind
 * from the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class ImageTitleBarBinding {
    public final ConstraintLayout rootView;

    /**
     * Resolved from ViewIds.ivTitleImage, not from an ID matching the field name.
     */
    public final ImageView imageView;

    public final TitleBar titleBar;

    public ImageTitleBarBinding(
            ConstraintLayout rootView,
            ImageView imageView,
            TitleBar titleBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleBar = titleBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTitleBarBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root itself. Passing true
        // would return the parent and break the cast in bind.
        View root = inflater.inflate(ResourceIdTable.resIdImageTitleBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imageView first and then titleBar. The first missing one is named in the
     * NullPointerException through its resource name.
     */
    public static ImageTitleBarBinding bind(View rootView) {
        int idx;
        idx = ViewIds.ivTitleImage;
        ImageView imageView = rootView.findViewById(ViewIds.ivTitleImage);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.titleBar;
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // Both children are non-null here, so callers can use the fields without null checks.
        return new ImageTitleBarBinding((ConstraintLayout) rootView, imageView, titleBar);
    }
}
