/*
 * Holds the three ImageTextView items of a ConstraintLayout row. inflate builds the layout,
 * optionally attaches it to a parent and calls bind, which looks up item1 to item3 in order and
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageTextTripleBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageTextView item1;

    @NonNull
    public final ImageTextView item2;

    @NonNull
    public final ImageTextView item3;

    public ImageTextTripleBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageTextView item1, @NonNull ImageTextView item2,
        @NonNull ImageTextView item3) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextTripleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextTripleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; addView below does it, so bind sees the
        // inflated root itself and not the parent, and parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(ResourceIdTable.imageTextTripleLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextTripleBinding bind(@NonNull View rootView) {
        int id;
        // Example: if item1 is found but item2 is not, id still holds item2Id at the break, the
        // message names that resource and item3 is never looked up.
        missingId: {
            id = ViewIds.item1Id;
            ImageTextView item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = ViewIds.item2Id;
            ImageTextView item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = ViewIds.item3Id;
            ImageTextView item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ImageTextTripleBinding((ConstraintLayout) rootView, item1, item2,
                item3);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
