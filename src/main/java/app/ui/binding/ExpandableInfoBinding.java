/*
 * Gives typed access to the views of an information layout: a list, a cover image, a header,
 * several text fields and two expandable text views. bind resolves fifteen children under a root
 * that must be a ConstraintLayout and stops at the first one that is absent. inflate creates that
 * root from the layout resource and then delegates to bind. Several fields are looked up under
 * identifier constants whose names differ from the field names, so the constant, not the field
 * name, decides which view a field refers to.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.util.TimeTextView;
import com.galravex.legendbox.view.ExpandTextView;

public final class ExpandableInfoBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final SimpleDraweeView avatarImage;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TimeTextView timeText;

    public final TextView priceText;

    public final TextView countText;

    public final TextView statusText;

    public final TextView nameText;

    public final TextView dateText;

    public final TextView detailText;

    public final ExpandTextView expandableDescription;

    public final TextView noteText;

    public final ExpandTextView expandableSummary;

    /**
     * Keeps the references without checking them; bind ensures each is non-null before calling
     * here. Many neighbouring parameters share the type TextView, so a swapped argument would
     * still compile but attach views to the wrong fields.
     */
    public ExpandableInfoBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            RecyclerView recyclerView,
            SimpleDraweeView avatarImage,
            RelativeLayout headerLayout,
            TextView titleText,
            TextView subtitleText,
            TimeTextView timeText,
            TextView priceText,
            TextView countText,
            TextView statusText,
            TextView nameText,
            TextView dateText,
            TextView detailText,
            ExpandTextView expandableDescription,
            TextView noteText,
            ExpandTextView expandableSummary) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.expandableDescription = expandableDescription;
        this.noteText = noteText;
        this.expandableSummary = expandableSummary;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static ExpandableInfoBinding inflate(
            android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params can be generated for the root; attaching
        // is left to the flag below, not to the inflater.
        android.view.View root = inflater.inflate(ResourceIdTable.expandableInfoLayout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null parent then fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandableInfoBinding bind(android.view.View rootView) {
        // Checks each required child in order; the first missing one is reported by its resource name.
        int id;
        
        // Lookup order decides what gets reported. If both the time text and the note text are
        // absent, only ViewIds.infoTimeText is named, because the chain stops at the first failed
        // check.
        id = ViewIds.infoRecycler;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {id = ViewIds.coverImage;
        // avatarImage is read from ViewIds.coverImage, the same constant InfoPanelBinding uses for
        // its coverImage field.
        SimpleDraweeView avatarImage = rootView.findViewById(id);
        if (avatarImage != null) {id = ViewIds.headerLayout;
        RelativeLayout headerLayout = rootView.findViewById(id);
        if (headerLayout != null) {id = ViewIds.infoTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {id = ViewIds.infoSubtitleText;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText != null) {id = ViewIds.infoTimeText;
        TimeTextView timeText = rootView.findViewById(id);
        if (timeText != null) {id = ViewIds.labelText;
        // priceText is read from ViewIds.labelText, so it refers to whichever view carries that
        // identifier in this layout.
        TextView priceText = rootView.findViewById(id);
        if (priceText != null) {id = ViewIds.countText;
        TextView countText = rootView.findViewById(id);
        if (countText != null) {id = ViewIds.statusText;
        TextView statusText = rootView.findViewById(id);
        if (statusText != null) {id = ViewIds.nameText;
        TextView nameText = rootView.findViewById(id);
        if (nameText != null) {id = ViewIds.dateText;
        TextView dateText = rootView.findViewById(id);
        if (dateText != null) {id = ViewIds.detailText;
        TextView detailText = rootView.findViewById(id);
        if (detailText != null) {id = ViewIds.expandableDescription;
        ExpandTextView expandableDescription = rootView.findViewById(id);
        if (expandableDescription != null) {id = ViewIds.infoNoteText;
        TextView noteText = rootView.findViewById(id);
        if (noteText != null) {id = ViewIds.expandableSummary;
        ExpandTextView expandableSummary = rootView.findViewById(id);
        if (expandableSummary != null) {
          // The root is cast to ConstraintLayout only after all fifteen children are found. A root
          // of another type therefore fails with ClassCastException rather than the missing-view
          // message.
          return new ExpandableInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, avatarImage, headerLayout, titleText, subtitleText, timeText, priceText, countText, statusText, nameText, dateText, detailText, expandableDescription, noteText, expandableSummary);
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        
        // At this point id holds the constant of the first absent child, and getResourceName turns
        // it into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
