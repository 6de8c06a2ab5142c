/*
 * Wraps a card layout whose root is a ConstraintLayout and exposes its button, image, three text
 * views and round progress bar as final fields. inflate builds the tree from
 * ResourceIdTable.progressCardLayout, optionally adds it to a parent, and passes it to bind. bind
 * looks up each view by ID in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProgressCardBinding {

    /** 根容器 */
    public final ConstraintLayout rootView;

    public final Button button;

    public final SimpleDraweeView avatar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    /**
     * Reads the shared ViewIds.progress constant, which DetailPageBinding5 expects to be a plain
     * ProgressBar; here the view under it must be a RoundProgressBar2, or the assignment in bind
     * throws ClassCastException.
     */
    public final RoundProgressBar2 progressBar;

    public ProgressCardBinding(final ConstraintLayout rootView, final Button button,
            final SimpleDraweeView avatar, final TextView titleText, final TextView subtitleText,
            final TextView countText, final RoundProgressBar2 progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressCardBinding bind(final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Each break leaves id at the failed lookup. For example, with no cardTitle view the
        // thrown message names the ViewIds.cardTitle resource, and cardSubtitle and later views
        // are never searched.
        missingId: {
            id = ViewIds.cardButton;
            final Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = ViewIds.cardAvatar;
            final SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = ViewIds.cardTitle;
            final TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.cardSubtitle;
            final TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ViewIds.cardCount;
            final TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = ViewIds.progress;
            final RoundProgressBar2 progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // Requires the root itself to be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new ProgressCardBinding((ConstraintLayout) rootView, button, avatar, titleText,
                subtitleText, countText, progressBar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent-less overload exists in this class, so callers pass parent and attachToParent
     * directly; attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ProgressCardBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(ResourceIdTable.progressCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
