/*
 * Gives typed access to a header row layout that includes an info card. bind finds the included
 * card's root by ID and builds a nested CardInfoBinding from it, then looks up two icons and a
 * label, failing at the first absent view with its resource name. inflate builds the row from
 * ResourceIdTable.headerItem and feeds its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Row with an included info card, two icons and a label.
public final class HeaderItemBinding {
    /**
     * Nested binding for the included card; the card's own views are reached through this object.
     */
    public final CardInfoBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelText;

    public HeaderItemBinding(
            final ConstraintLayout rootLayout,
            final CardInfoBinding headerBinding,
            final ImageView leftIcon,
            final ImageView rightIcon,
            final TextView labelText) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static HeaderItemBinding bind(final View rootView) {
        int id;
        missingView:
        {
            id = ViewIds.infoCard;
            final View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingView;
            }
            // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing
            // icon or label; it does not change the id variable used for the error message.
            final CardInfoBinding headerBinding = CardInfoBinding.bind(headerView);
            id = ViewIds.leftIcon;
            final ImageView leftIcon = (ImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingView;
            }
            id = ViewIds.rightIcon;
            final ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingView;
            }
            id = ViewIds.labelText;
            final TextView labelText = (TextView) rootView.findViewById(id);
            if (labelText == null) {
                break missingView;
            }
            // The root cast comes last; a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            return new HeaderItemBinding(
                    (ConstraintLayout) rootView,
                    headerBinding,
                    leftIcon,
                    rightIcon,
                    labelText);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout into a new root.
    public static HeaderItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout and optionally attach it.
    public static HeaderItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // Attaching is done by addView after inflation, so attach true needs a non-null parent.
        final View root = inflater.inflate(ResourceIdTable.headerItem, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Return the bound root view.
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
