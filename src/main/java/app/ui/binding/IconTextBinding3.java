/*
 * Wraps a ConstraintLayout-rooted layout that holds an icon image and a title text.
 * inflateAndAttach inflates ResourceIdTable.iconTextLayout and passes the root to bind. bind
 * checks the icon first and the title second, then either builds the binding or throws with the
 * resource name of the first missing id.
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

public final class IconTextBinding3 {
    public final ConstraintLayout rootView;
    /**
     * Always the same object as rootView, because bind passes its root for both arguments.
     */
    public final ConstraintLayout contentLayout;
    public final TextView titleText;

    public IconTextBinding3(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView imageView, TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is no inflate(LayoutInflater) overload here, so callers always pass a parent. attachToParent true
     * with a null viewGroup throws at addView.
     */
    public static IconTextBinding3 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.iconTextLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static IconTextBinding3 bind(View view) {
        // The root layout also serves as the content layout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id tracks the current lookup, so the exception names the view that was missing; with the
        // icon present but the title absent, the message names ViewIds.iconTitleText.
        int id = ViewIds.iconImage;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.iconTitleText;
            TextView titleText = (TextView) view.findViewById(id);
            if (titleText != null) {
                return new IconTextBinding3(constraintLayout, constraintLayout, imageView, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
