/*
 * Looks up seventeen child views of a profile page layout by id and keeps fifteen of them, plus
 * the root, in final fields. inflate builds the tree from a layout resource, optionally adds it to
 * a parent, then calls bind. bind checks each id in a fixed order and returns a binding only when
 * every lookup finds a view. On the first missing view it throws a NullPointerException naming
 * that id. Bindings do not change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

public final class ProfilePageBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final FrameLayout frameLayout;

    /**
     * A Fresco SimpleDraweeView found under profileCover.
     */
    public final SimpleDraweeView coverImage;

    /**
     * The six rows come from profileRowOne through profileRowSix, looked up in that order right
     * after the grouping layout.
     */
    public final RelativeLayout rowOne;

    public final RelativeLayout rowTwo;

    public final RelativeLayout rowThree;

    public final RelativeLayout rowFour;

    public final RelativeLayout rowFive;

    public final RelativeLayout rowSix;

    /**
     * The six labels map to profileLabelOne through profileLabelSix, but bind checks detailArea
     * between the fourth and fifth labels.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    /**
     * Takes the root plus the 17 views bind found; the grouping layout, the TitleBar and the text
     * under detailArea get no field. Six RelativeLayout and seven TextView parameters sit side by
     * side, so the call in bind must pass them in this exact order. A swap would compile and
     * quietly bind the wrong view.
     */
    public ProfilePageBinding(ConstraintLayout root, FrameLayout frameLayout,
            SimpleDraweeView coverImage, LinearLayout unusedGroupingLayout,
            RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree,
            RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix,
            TitleBar unusedTitleBar, TextView labelOne, TextView labelTwo, TextView labelThree,
            TextView labelFour, TextView unusedText, TextView labelFive, TextView labelSix) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.coverImage = coverImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Seventeen nested lookups: each one runs only if the previous one found a view. The first
     * null ends the chain at the throw. id always holds the last id tried.
     */
    public static ProfilePageBinding bind(View rootView) {
        int id;
        FrameLayout frameLayout;
        SimpleDraweeView coverImage;
        LinearLayout unusedGroupingLayout;
        RelativeLayout rowOne;
        RelativeLayout rowTwo;
        RelativeLayout rowThree;
        RelativeLayout rowFour;
        RelativeLayout rowFive;
        RelativeLayout rowSix;
        TitleBar unusedTitleBar;
        TextView labelOne;
        TextView labelTwo;
        TextView labelThree;
        TextView labelFour;
        TextView unusedText;
        TextView labelFive;
        TextView labelSix;
        id = ViewIds.profileFrame;
        frameLayout = (FrameLayout) rootView.findViewById(id);
        if (frameLayout != null) {
            id = ViewIds.profileCover;
            coverImage = (SimpleDraweeView) rootView.findViewById(id);
            if (coverImage != null) {
                // This layout must exist for bind to succeed, although the constructor keeps no
                // field for it.
                id = ViewIds.profileGroup;
                unusedGroupingLayout = (LinearLayout) rootView.findViewById(id);
                if (unusedGroupingLayout != null) {
                    id = ViewIds.profileRowOne;
                    rowOne = (RelativeLayout) rootView.findViewById(id);
                    if (rowOne != null) {
                        id = ViewIds.profileRowTwo;
                        rowTwo = (RelativeLayout) rootView.findViewById(id);
                        if (rowTwo != null) {
                            id = ViewIds.profileRowThree;
                            rowThree = (RelativeLayout) rootView.findViewById(id);
                            if (rowThree != null) {
                                id = ViewIds.profileRowFour;
                                rowFour = (RelativeLayout) rootView.findViewById(id);
                                if (rowFour != null) {
                                    id = ViewIds.profileRowFive;
                                    rowFive = (RelativeLayout) rootView.findViewById(id);
                                    if (rowFive != null) {
                                        id = ViewIds.profileRowSix;
                                        rowSix = (RelativeLayout) rootView.findViewById(id);
                                        if (rowSix != null) {
                                            // Uses the same titleBar id as TitleBarLayoutBinding.
                                            // findViewById searches only within rootView, so
                                            // sharing an id across layouts does not clash.
                                            id = ViewIds.titleBar;
                                            unusedTitleBar = (TitleBar) rootView.findViewById(id);
                                            if (unusedTitleBar != null) {
                                                id = ViewIds.profileLabelOne;
                                                labelOne = (TextView) rootView.findViewById(id);
                                                if (labelOne != null) {
                                                    id = ViewIds.profileLabelTwo;
                                                    labelTwo = (TextView) rootView.findViewById(id);
                                                    if (labelTwo != null) {
                                                        id = ViewIds.profileLabelThree;
                                                        labelThree = (TextView) rootView.findViewById(id);
                                                        if (labelThree != null) {
                                                            id = ViewIds.profileLabelFour;
                                                            labelFour = (TextView) rootView.findViewById(id);
                                                            if (labelFour != null) {
                                                                // detailArea is also looked up by AvatarCardBinding,
                                                                // where it is cast to ConstraintLayout. Here it is
                                                                // cast to TextView, so whatever view this layout
                                                                // places under that id must be a TextView.
                                                                id = ViewIds.detailArea;
                                                                unusedText = (TextView) rootView.findViewById(id);
                                                                if (unusedText != null) {
                                                                    id = ViewIds.profileLabelFive;
                                                                    labelFive = (TextView) rootView.findViewById(id);
                                                                    if (labelFive != null) {
                                                                        id = ViewIds.profileLabelSix;
                                                                        labelSix = (TextView) rootView.findViewById(id);
                                                                        if (labelSix != null) {
                                                                            // Reached only when all 17 lookups succeeded.
                                                                            // rootView must be a ConstraintLayout, or this cast
                                                                            // throws ClassCastException.
                                                                            return new ProfilePageBinding((ConstraintLayout) rootView, frameLayout, coverImage, unusedGroupingLayout, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, unusedTitleBar, labelOne, labelTwo, labelThree, labelFour, unusedText, labelFive, labelSix);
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
            }
        }
        // Example: if profileRowFour is missing, id equals ViewIds.profileRowFour here, no label
        // lookups run, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    /**
     * Calls the three-argument form with a null parent and no attach, so the root gets no layout
     * params from a container.
     */
    public static ProfilePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfilePageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false stops the inflater from attaching the view, while a non-null parent still supplies
        // layout params. Attaching is done below, so parent must be non-null whenever
        // attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdProfilePage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a missing view throws while the inflated tree stays
        // attached to parent.
        return ProfilePageBinding.bind(view);
    }
}
