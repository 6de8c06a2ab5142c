/*
 * Binds a title bar layout that holds a title bar plus several text views, and exposes the three
 * labels as fields. Both inflate overloads build ResourceIdTable.titleBarInfoLayout and then call
 * bind. bind requires each view in turn and throws NullPointerException naming the first ID it
 * cannot find.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TitleBarInfoBinding {

    public final ConstraintLayout root;

    /**
     * Filled from ViewIds.labelOne; labelTwo and labelThree come from ViewIds.labelTwo and
     * ViewIds.labelThree.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public TitleBarInfoBinding(ConstraintLayout root_, TitleBar titleBar_, TextView subtitleView_,
            TextView labelOne_, TextView infoView_, TextView labelTwo_, TextView labelThree_) {
        root = root_;
        labelOne = labelOne_;
        labelTwo = labelTwo_;
        labelThree = labelThree_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires, in this order, the title bar, the subtitle text, the first label, the info text
     * and the two further labels. A view with the right ID but another class throws
     * ClassCastException through the generic findViewById.
     */
    public static TitleBarInfoBinding bind(View view) {
        int id;

        id = ViewIds.titleBar;
        TitleBar titleBar = view.findViewById(id);
        if (titleBar != null) {
            id = ViewIds.subtitleText;
            TextView subtitleView = view.findViewById(id);
            if (subtitleView != null) {
                id = ViewIds.labelOne;
                TextView labelOne = view.findViewById(id);
                if (labelOne != null) {
                    id = ViewIds.infoText;
                    TextView infoView = view.findViewById(id);
                    if (infoView != null) {
                        id = ViewIds.labelTwo;
                        TextView labelTwo = view.findViewById(id);
                        if (labelTwo != null) {
                            id = ViewIds.labelThree;
                            TextView labelThree = view.findViewById(id);
                            if (labelThree != null) {
                                // Cast only after all six lookups have succeeded.
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                return new TitleBarInfoBinding(rootView, titleBar, subtitleView, labelOne, infoView, labelTwo, labelThree);
                            }
                        }
                    }
                }
            }
        }

        // id holds the last ID tried; a missing info text, for example, leaves ViewIds.infoText
        // for the message.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * Inflates with no parent and attach false, so addView is never called on a null parent.
     */
    public static TitleBarInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view; it is added to parent only when attach is true, before
     * bind runs.
     */
    public static TitleBarInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.titleBarInfoLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
