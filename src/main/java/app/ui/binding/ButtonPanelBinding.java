/*
 * Binds a panel layout that holds a button, an image and two text views, finding each by ID under
 * the inflated root. inflateWithParent inflates the layout and passes the root to bind. bind
 * checks every lookup and throws a NullPointerException naming the first ID it cannot find. The
 * root view is stored twice: once as root and once as panel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ButtonPanelBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Button button;
    /**
     * Always the same object as root, because bind passes the cast root view for both constructor
     * arguments.
     */
    @NonNull public final ConstraintLayout panel;
    @NonNull public final SimpleDraweeView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    public ButtonPanelBinding(@NonNull ConstraintLayout root,
                              @NonNull Button button,
                              @NonNull ConstraintLayout panel,
                              @NonNull SimpleDraweeView image,
                              @NonNull TextView title,
                              @NonNull TextView subtitle) {
        this.root = root;
        this.button = button;
        this.panel = panel;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ButtonPanelBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attach) {
        View root = inflater.inflate(ResourceIdTable.buttonPanel, parent, false);
        // A null parent with attach true makes addView throw, so the layout must be inflated with
        // attach false when no parent is given.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        Button button = rootView.findViewById(ViewIds.panelButton);
        if (button == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.panelButton);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast happens after the button check. A layout whose root is not a ConstraintLayout
        // therefore fails with ClassCastException only once the button was found.
        ConstraintLayout panel = (ConstraintLayout) rootView;
        SimpleDraweeView image = rootView.findViewById(ViewIds.panelImage);
        if (image == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.panelImage);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView title = rootView.findViewById(ViewIds.panelTitle);
        if (title == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.panelTitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView subtitle = rootView.findViewById(ViewIds.panelSubtitle);
        if (subtitle == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.panelSubtitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // panel is passed twice here, filling both the root and the panel parameters.
        return new ButtonPanelBinding(panel, button, panel, image, title, subtitle);
    }
}
