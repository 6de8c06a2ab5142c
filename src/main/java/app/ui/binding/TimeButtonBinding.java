/*
 * Binds a task-card layout with a TimeButton, an image and three texts under a ConstraintLayout
 * root. inflate loads the layout and passes it to bind. bind resolves five IDs in sequence and
 * throws a NullPointerException naming the first one missing. Otherwise it builds the binding with
 * every view non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.task.view.TimeButton;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class：`TimeButtonBinding`
 * 主要功能：提供计时按钮、图片及三个文本。
 */
public final class TimeButtonBinding {
    public final ConstraintLayout root;
    public final TimeButton timeButton;
    /**
     * Filled from the taskImage ID, not the cardImage ID that ShadowCardBinding uses.
     */
    public final ImageView cardImage;
    public final TextView headline;
    public final TextView subtitle;
    public final TextView tagText;

    public TimeButtonBinding(ConstraintLayout root, TimeButton timeButton, ImageView cardImage, TextView headline, TextView subtitle, TextView tagText) {
        this.root = root;
        this.timeButton = timeButton;
        this.cardImage = cardImage;
        this.headline = headline;
        this.subtitle = subtitle;
        this.tagText = tagText;
    }

    /**
     * Each step sets id and then looks the view up, so a failed step leaves its own ID for the
     * message. Example: if subtitle is missing, the timeButton, taskImage and headline checks pass
     * and subtitle is reported. A view of the wrong type throws ClassCastException rather than
     * reaching the throw.
     */
    public static TimeButtonBinding bind(View view) {
        int id = ViewIds.timeButton;
        TimeButton timeButton = view.findViewById(id);
        if (timeButton != null) {
            id = ViewIds.taskImage;
            ImageView image = view.findViewById(id);
            if (image != null) {
                id = ViewIds.headline;
                TextView headline = view.findViewById(id);
                if (headline != null) {
                    id = ViewIds.subtitle;
                    TextView subtitle = view.findViewById(id);
                    if (subtitle != null) {
                        id = ViewIds.tagText;
                        TextView tag = view.findViewById(id);
                        if (tag != null) {
                            // The root cast needs the inflated root to be a ConstraintLayout.
                            return new TimeButtonBinding((ConstraintLayout) view, timeButton, image, headline, subtitle, tag);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates with attachToRoot false, then adds the view to parent only when attach is true;
     * passing a null parent with attach true throws at addView.
     */
    public static TimeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.timeButtonLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
