/*
 * Binds the icon_label layout, whose root is a LinearLayout with an ImageView and a TextView
 * child. inflate creates the tree from ResourceIdTable.icon_label and passes its root to bind.
 * bind requires both children to exist, and builds the holder only after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class IconLabelBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView label;

    public IconLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.img = img;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned root is the layout itself; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(ResourceIdTable.icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // icon_label_img is checked before label, and the id left in id on a break is the one
        // reported.
        missingId: {
            id = ViewIds.icon_label_img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new IconLabelBinding((LinearLayout) rootView, img, label);
        }
        // A missing child ends in a NullPointerException whose message carries the resource name
        // of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
