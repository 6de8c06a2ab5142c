/*
 * Binds a constraint-layout card with an avatar, a divider, a linear container, a
 * RoundProgressBar2 and three text views. Both inflate overloads end in bind, which looks up the
 * seven children in a fixed order. It returns the holder only if all are found; otherwise it
 * throws naming the first missing id. The one-argument inflate gives a detached card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class RoundProgressBinding {
    public final ConstraintLayout root;

    public final SimpleDraweeView avatar;

    public final View divider;

    public final LinearLayout container;

    public final RoundProgressBar2 progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    /**
     * No checks are made here. bind supplies non-null views, and a direct caller takes on that
     * duty.
     */
    public RoundProgressBinding(ConstraintLayout root, SimpleDraweeView avatar, View divider,
            LinearLayout container, RoundProgressBar2 progressBar, TextView titleText,
            TextView subtitleText, TextView countText) {
        this.root = root;
        this.avatar = avatar;
        this.divider = divider;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RoundProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoundProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to produce layout parameters. With attachToParent true
        // the root is added explicitly, once, and a null parent then throws at addView.
        View root = inflater.inflate(ResourceIdTable.roundProgressLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundProgressBinding bind(View rootView) {
        int id;
        missingId: {
            // The avatar type comes from the imported drawee library. A view with this id but of
            // another type fails the implicit cast with ClassCastException.
            id = ViewIds.progressAvatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            // Uses the shared divider id that MainPanelBinding also looks up.
            id = ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.progressContainer;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // Example: if the avatar, divider and container are present but the progress bar is
            // absent, the break leaves id at roundProgressBar and the message names that resource.
            id = ViewIds.roundProgressBar;
            RoundProgressBar2 progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.progressTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.progressSubtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.progressCount;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            return new RoundProgressBinding((ConstraintLayout) rootView, avatar, divider, container, progressBar, titleText, subtitleText, countText);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
