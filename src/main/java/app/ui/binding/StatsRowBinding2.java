/*
 * Binds a row layout rooted in a LinearLayout that holds four divider views and six text labels.
 * inflate and inflateAndAttach inflate ResourceIdTable.statsRowLayout and pass the root to bind.
 * bind resolves the four dividers and then the six labels, in that order. It builds the binding
 * only when all ten are found, and otherwise throws with the resource name of the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * All fields are public final and set only by the constructor, so a binding always points at the
 * views it was built with.
 */
public final class StatsRowBinding2 {
    public final LinearLayout rootView;
    /**
     * Typed as plain View because bind never casts the dividers, so any view class is accepted at
     * the divider ids.
     */
    public final View rowDividerOne;
    public final View rowDividerTwo;
    public final View rowDividerThree;
    public final View rowDividerFour;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * Parameters come in the same order bind resolves them: root, four dividers, six labels. All
     * six labels are TextViews, so a swap compiles and binds the wrong label.
     */
    public StatsRowBinding2(LinearLayout rootView, View rowDividerOne, View rowDividerTwo, View rowDividerThree, View rowDividerFour, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        this.rootView = rootView;
        this.rowDividerOne = rowDividerOne;
        this.rowDividerTwo = rowDividerTwo;
        this.rowDividerThree = rowDividerThree;
        this.rowDividerFour = rowDividerFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The null parent drops the root's layout attributes from the resource, and the row is
     * returned without being attached.
     */
    public static StatsRowBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so viewGroup only supplies layout params. The view is added afterwards
     * only when attachToParent is true, and attachToParent true with a null viewGroup throws at addView.
     */
    public static StatsRowBinding2 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.statsRowLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout, and that cast happens only after all ten lookups succeed.
     */
    public static StatsRowBinding2 bind(View view) {
        // id is reassigned before each lookup so the throw reports the failing one. For example,
        // if all four dividers and labelOne resolve but labelTwo does not, the message names
        // ViewIds.labelTwo.
        int id = ViewIds.rowDividerOne;
        View rowDividerOne = view.findViewById(id);
        if (rowDividerOne != null) {
            id = ViewIds.rowDividerTwo;
            View rowDividerTwo = view.findViewById(id);
            if (rowDividerTwo != null) {
                id = ViewIds.rowDividerThree;
                View rowDividerThree = view.findViewById(id);
                if (rowDividerThree != null) {
                    id = ViewIds.rowDividerFour;
                    View rowDividerFour = view.findViewById(id);
                    if (rowDividerFour != null) {
                        // The label lookups cast to TextView, so unlike the dividers, a non-text
                        // view at any label id throws ClassCastException.
                        id = ViewIds.labelOne;
                        TextView labelOne = (TextView) view.findViewById(id);
                        if (labelOne != null) {
                            id = ViewIds.labelTwo;
                            TextView labelTwo = (TextView) view.findViewById(id);
                            if (labelTwo != null) {
                                id = ViewIds.labelThree;
                                TextView labelThree = (TextView) view.findViewById(id);
                                if (labelThree != null) {
                                    id = ViewIds.labelFour;
                                    TextView labelFour = (TextView) view.findViewById(id);
                                    if (labelFour != null) {
                                        id = ViewIds.labelFive;
                                        TextView labelFive = (TextView) view.findViewById(id);
                                        if (labelFive != null) {
                                            id = ViewIds.labelSix;
                                            TextView labelSix = (TextView) view.findViewById(id);
                                            if (labelSix != null) {
                                                // Reached only when all ten lookups are non-null.
                                                return new StatsRowBinding2((LinearLayout) view, rowDividerOne, rowDividerTwo, rowDividerThree, rowDividerFour, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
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
        // getResourceName maps the id to its resource name for the message, and throws
        // Resources.NotFoundException itself if the id has no entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
