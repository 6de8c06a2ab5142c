/*
 * Binds the image row layout, whose root is a FrameLayout. inflate builds the tree and calls bind,
 * and bind requires a LinearLayout, an ImageView and a TextView. All three are kept, and the first
 * missing one throws a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class ImageRowBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found under ViewIds.layoutLine.
     */
    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final ImageView imageBg;

    /**
     * Found under ViewIds.textRowName, not the textName ID that ExpandableCardBinding uses.
     */
    @NonNull
    public final TextView textName;

    public ImageRowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout l1,
            @NonNull ImageView imageBg, @NonNull TextView textName) {
        this.rootView = rootView;
        this.l1 = l1;
        this.imageBg = imageBg;
        this.textName = textName;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater. When attachToParent is true, the parent is only used for
        // layout parameters and addView below attaches the root, which requires a non-null parent.
        View root = inflater.inflate(ResourceIdTable.layoutImageRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // Checked in the order line, background, name. The first absent ID stops the method.
        LinearLayout line = rootView.findViewById(ViewIds.layoutLine);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.layoutLine));
        }
        ImageView background = rootView.findViewById(ViewIds.imageBg);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.imageBg));
        }
        TextView textName = rootView.findViewById(ViewIds.textRowName);
        if (textName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textRowName));
        }
        // The cast requires the root to be a FrameLayout, unlike the ConstraintLayout roots of the
        // other bindings here.
        return new ImageRowBinding((FrameLayout) rootView, line, background, textName);
    }
}
