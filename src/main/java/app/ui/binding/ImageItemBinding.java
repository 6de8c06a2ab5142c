/*
 * Binds an item layout holding an image and two text views. inflate builds
 * ResourceIdTable.imageItemLayout and passes it to bind. bind looks up the image, title and
 * subtitle in that order and returns a holder of them, or throws NullPointerException naming the
 * first ID it does not find.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageItemBinding {

    public final ConstraintLayout root;

    public final SimpleDraweeView image;

    public final TextView titleText;

    public final TextView subtitleText;

    public ImageItemBinding(ConstraintLayout root_, ConstraintLayout rootLayout_,
            SimpleDraweeView image_, TextView titleText_, TextView subtitleText_) {
        root = root_;
        image = image_;
        titleText = titleText_;
        subtitleText = subtitleText_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageItemBinding bind(View view) {
        int id;

        // The root is cast before any lookup here, so a root that is not a ConstraintLayout fails
        // with ClassCastException before any ID is checked.
        ConstraintLayout rootView = (ConstraintLayout) view;
        id = ViewIds.itemImage;
        SimpleDraweeView image = view.findViewById(id);
        if (image != null) {
            id = ViewIds.itemTitle;
            TextView titleText = view.findViewById(id);
            if (titleText != null) {
                id = ViewIds.itemSubtitle;
                TextView subtitleText = view.findViewById(id);
                if (subtitleText != null) {
                    // The same root view is passed twice, both as the holder's root and as the
                    // root-layout argument.
                    return new ImageItemBinding(rootView, rootView, image, titleText, subtitleText);
                }
            }
        }

        // id holds the last ID tried; a missing subtitle, for example, leaves ViewIds.itemSubtitle
        // there for the message.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * The inflater never attaches the view itself; when attach is true the view is added to
     * parent, which must then be non-null, before bind runs.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.imageItemLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
