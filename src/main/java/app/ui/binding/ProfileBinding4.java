/*
 * Binds a profile row: a ConstraintLayout root holding a drawee photo and four text views for
 * name, time, level and score. bind resolves the five children in order and passes the root both
 * as root and as contentLayout, so the two fields reference the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileBinding4 {
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final TextView levelText;
    public final TextView nameText;
    public final SimpleDraweeView photo;
    public final TextView scoreText;
    public final TextView timeText;

    public ProfileBinding4(ConstraintLayout root, ConstraintLayout contentLayout, SimpleDraweeView photo, TextView nameText, TextView timeText, TextView levelText,
                           TextView scoreText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.photo = photo;
        this.nameText = nameText;
        this.timeText = timeText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ProfileBinding4 bind(View view) {
        int id;

        // The same cast object is used for root and contentLayout. The cast runs first, so a wrong
        // root type throws before any lookup.
        ConstraintLayout content = (ConstraintLayout) view;

        id = ViewIds.photoId;
        SimpleDraweeView photo = view.findViewById(id);
        if (photo != null) {
            id = ViewIds.nameId;
            TextView name = view.findViewById(id);
            if (name != null) {
                id = ViewIds.timeId;
                TextView time = view.findViewById(id);
                if (time != null) {
                    // The level view is looked up through descriptionTextId and the score through
                    // trailingTextId, so in this layout those IDs must name TextViews.
                    id = ViewIds.descriptionTextId;
                    TextView level = view.findViewById(id);
                    if (level != null) {
                        id = ViewIds.trailingTextId;
                        TextView score = view.findViewById(id);
                        if (score != null) {
                            return new ProfileBinding4(content, content, photo, name, time, level, score);
                        }
                    }
                }
            }
        }

        // id here is the first ID whose lookup returned null. For example, it is timeId when photo
        // and name exist but time does not.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ProfileBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.profileLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
