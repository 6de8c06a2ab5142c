/*
 * Binds a ConstraintLayout-rooted layout to a SimpleDraweeView, an ImageView and two TextViews,
 * exposing the root under both root and rootLayout. inflate builds the tree from
 * ResourceIdTable.imageTextLayout and passes it to bind. bind looks up the four children in order
 * and returns a binding, or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageTextBinding5 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SimpleDraweeView draweeImage;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextBinding5(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView draweeImage, @NonNull ImageView iconImage, @NonNull TextView ownerText, @NonNull TextView detailText) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.draweeImage = draweeImage;
        this.iconImage = iconImage;
        this.textView1 = ownerText;
        this.textView2 = detailText;
    }

    @NonNull
    public static ImageTextBinding5 bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before a child is searched.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            // Lookups run coverImage, iconImage, ownerText, detailText; if both ownerText and
            // detailText are absent, only ownerText is reported.
            id = ViewIds.coverImage;
            SimpleDraweeView draweeImage = (SimpleDraweeView) rootView.findViewById(id);
            if (draweeImage == null) {
                break missingId;
            }
            id = ViewIds.iconImage;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = ViewIds.ownerText;
            TextView ownerText = (TextView) rootView.findViewById(id);
            if (ownerText == null) {
                break missingId;
            }
            id = ViewIds.detailText;
            TextView detailText = (TextView) rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }
            // The same root object is passed twice, so root and rootLayout refer to one view.
            return new ImageTextBinding5(rootLayout, rootLayout, draweeImage, iconImage, ownerText, detailText);
        }
        // Reached only by a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.imageTextLayout;
        // Passing false returns the inflated root instead of parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
