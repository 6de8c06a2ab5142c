package com.galravex.legendbox;

import android.graphics.Rect;
import android.view.View;

import static org.junit.Assert.assertNull;

/**
 * What a user's finger can reach: a view that is shown, has a size and lies inside its window,
 * after the scrolling parents around it have brought it in (as a user scrolls to it).
 */
public final class Reach {

    private Reach() {
    }

    /** Null when a finger can reach the view (scrolled into view first), else why it can't. */
    public static String why(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return "not shown";
            }
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        view.requestRectangleOnScreen(rect, true); // scrolling parents bring it in
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            return "outside the window";
        }
        return null;
    }

    /** Taps the view as a user can: fails when no finger reaches it. */
    public static boolean tap(View view) {
        assertNull("a user can't tap " + name(view) + ": " + why(view), why(view));
        return view.performClick();
    }

    static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException none) {
            return view.getClass().getSimpleName();
        }
    }
}
