/*
 * Gives typed access to a panel layout holding two images, an empty-state stub, a recycler list, a
 * text view, a divider and a footer row. inflate builds it from ResourceIdTable.recyclerPanel and
 * hands the root to bind. bind checks nine child IDs in order and throws at the first absent one
 * with that view's resource name; otherwise it passes all of them to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Panel with two images, a stub, a recycler list and a footer row.
public final class RecyclerPanelBinding2 {
    /**
     * Each field is assigned once in the constructor, and all reference views inside the tree
     * rooted at rootLayout.
     */
    public final View dividerView;
    /**
     * A ViewStub removes itself from its parent when inflated, so this reference serves one
     * inflate call only.
     */
    public final ViewStub emptyStub;
    public final ImageView firstImage;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final ConstraintLayout rootLayout;
    public final TextView footerText;
    public final ImageView secondImage;

    /**
     * Stores what bind found without null checks. firstImage and secondImage share a type, as do
     * emptyText and footerText, so a swapped argument compiles silently; keep this order in step
     * with bind.
     */
    public RecyclerPanelBinding2(
            final ConstraintLayout rootLayout,
            final ImageView firstImage,
            final ImageView secondImage,
            final RelativeLayout contentLayout,
            final ViewStub emptyStub,
            final RecyclerView listView,
            final TextView emptyText,
            final View dividerView,
            final LinearLayout footerLayout,
            final TextView footerText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.emptyStub = emptyStub;
        this.listView = listView;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
        this.footerText = footerText;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static RecyclerPanelBinding2 bind(final View rootView) {
        // Holds the ID being looked up so the error can name the missing view; with both images
        // present but no panel layout, for example, it is ViewIds.panelLayout at the break.
        int id;
        missingView:
        {
            id = ViewIds.firstImage;
            final ImageView firstImage = (ImageView) rootView.findViewById(id);
            if (firstImage == null) {
                break missingView;
            }
            id = ViewIds.secondImage;
            final ImageView secondImage = (ImageView) rootView.findViewById(id);
            if (secondImage == null) {
                break missingView;
            }
            id = ViewIds.panelLayout;
            final RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingView;
            }
            id = ViewIds.emptyStub;
            final ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
            if (emptyStub == null) {
                break missingView;
            }
            id = ViewIds.listView;
            final RecyclerView listView = (RecyclerView) rootView.findViewById(id);
            if (listView == null) {
                break missingView;
            }
            id = ViewIds.titleView;
            // This lookup uses ViewIds.titleView; if the view with that ID is another type, the
            // TextView cast throws ClassCastException rather than the missing-view error.
            final TextView emptyText = (TextView) rootView.findViewById(id);
            if (emptyText == null) {
                break missingView;
            }
            id = ViewIds.dividerView;
            // Kept as plain View, so any widget with this ID passes without a cast.
            final View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingView;
            }
            id = ViewIds.footerLayout;
            final LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
            if (footerLayout == null) {
                break missingView;
            }
            id = ViewIds.footerText;
            final TextView footerText = (TextView) rootView.findViewById(id);
            if (footerText == null) {
                break missingView;
            }
            return new RecyclerPanelBinding2(
                    (ConstraintLayout) rootView,
                    firstImage,
                    secondImage,
                    contentLayout,
                    emptyStub,
                    listView,
                    emptyText,
                    dividerView,
                    footerLayout,
                    footerText);
        }
        // Reached only via a break; getResourceName yields package:type/entry and throws
        // Resources.NotFoundException for an unknown ID.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout into a new root.
    public static RecyclerPanelBinding2 inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout and optionally attach it.
    public static RecyclerPanelBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // parent supplies layout params only; attach true with a null parent fails at addView.
        final View root = inflater.inflate(ResourceIdTable.recyclerPanel, parent, false);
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
