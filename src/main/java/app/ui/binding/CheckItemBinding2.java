/*
 * Holds the views of one list-row layout: a title, a subtitle, a checkbox, two dividers and three
 * text views, each in a public final field so callers skip repeated lookups. inflate and
 * inflateAndAttach inflate ResourceIdTable.checkItemLayout and hand the root to bind. bind can
 * also take a root that was inflated elsewhere. It resolves the eight child ids in a fixed order
 * and builds the binding only when all of them are found; otherwise it throws and names the first
 * id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CheckItemBinding2 {
    public final FrameLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CheckBox selectBox;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView priceText;
    public final TextView countText;
    public final TextView dateText;

    public CheckItemBinding2(FrameLayout rootView, TextView titleText, TextView subtitleText, CheckBox selectBox, View topDivider, View bottomDivider, TextView priceText, TextView countText, TextView dateText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectBox = selectBox;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root's own layout attributes from the resource are not turned
     * into layout params, and the view comes back detached.
     */
    public static CheckItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so viewGroup only supplies layout params. attachToParent true with a null viewGroup
     * throws at addView.
     */
    public static CheckItemBinding2 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.checkItemLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * findViewById searches the view and all its descendants, so any root that holds these ids
     * works. The root itself must be a FrameLayout, or the final cast throws ClassCastException.
     */
    public static CheckItemBinding2 bind(View view) {
        // id always holds the id now being looked up, so the throw at the end reports the lookup
        // that failed. For example, if titleText and subtitleText resolve but selectBox does not,
        // id is ViewIds.selectBox when control reaches the throw.
        int id = ViewIds.titleText;
        TextView titleText = (TextView) view.findViewById(id);
        if (titleText != null) {
            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) view.findViewById(id);
            if (subtitleText != null) {
                id = ViewIds.selectBox;
                CheckBox selectBox = (CheckBox) view.findViewById(id);
                if (selectBox != null) {
                    id = ViewIds.topDivider;
                    View topDivider = view.findViewById(id);
                    if (topDivider != null) {
                        id = ViewIds.bottomDivider;
                        View bottomDivider = view.findViewById(id);
                        if (bottomDivider != null) {
                            id = ViewIds.priceText;
                            TextView priceText = (TextView) view.findViewById(id);
                            if (priceText != null) {
                                id = ViewIds.countText;
                                TextView countText = (TextView) view.findViewById(id);
                                if (countText != null) {
                                    // The dateText field is filled from the view whose id is
                                    // ViewIds.bottomText, the same id ProfileBinding2 reads into
                                    // serverText.
                                    id = ViewIds.bottomText;
                                    TextView dateText = (TextView) view.findViewById(id);
                                    if (dateText != null) {
                                        return new CheckItemBinding2((FrameLayout) view, titleText, subtitleText, selectBox, topDivider, bottomDivider, priceText, countText, dateText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/entry name for the message,
        // and itself throws Resources.NotFoundException if the id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
