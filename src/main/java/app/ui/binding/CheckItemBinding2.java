package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Typed references to a checkable item whose root is a FrameLayout.
 */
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
     * Eight children are required, checked in this order. The first missing one is named in the
     * exception.
     */
    public static CheckItemBinding2 bind(View view) {
        int id = ViewIds.titleText;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = ViewIds.subtitleText;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = ViewIds.selectBox;
                CheckBox checkBox = (CheckBox) view.findViewById(id);
                if (checkBox != null) {
                    id = ViewIds.topDivider;
                    View findViewById = view.findViewById(id);
                    if (findViewById != null) {
                        id = ViewIds.bottomDivider;
                        View findViewById2 = view.findViewById(id);
                        if (findViewById2 != null) {
                            id = ViewIds.priceText;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = ViewIds.countText;
                                TextView textView4 = (TextView) view.findViewById(id);
                                if (textView4 != null) {
                                    // dateText is the view under ViewIds.bottomText, not a
                                    // date-specific id.
                                    id = ViewIds.bottomText;
                                    TextView textView5 = (TextView) view.findViewById(id);
                                    if (textView5 != null) {
                                        // The root must be a FrameLayout, checked by this cast
                                        // only after all children are found.
                                        return new CheckItemBinding2((FrameLayout) view, textView, textView2, checkBox, findViewById, findViewById2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
