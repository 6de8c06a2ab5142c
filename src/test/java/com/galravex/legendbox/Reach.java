package com.galravex.legendbox;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Locale;

import static org.junit.Assert.assertNull;

/**
 * What a user's finger can reach: a view that is shown, has a size and lies inside its window
 * and the display, after the scrolling parents around it have brought it in (as a user scrolls
 * to it).
 */
public final class Reach {

    private Reach() {
    }

    /** Null when a finger can reach the view (scrolled into view first), else why it can't. */
    public static String why(View view) {
        String shown = shown(view);
        if (shown != null) {
            return shown;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // scrolling parents bring it in
        return place(view);
    }

    /**
     * As why(), but leaves the screen as it is: a part that a scrolling parent could bring into
     * view counts as reachable.
     */
    static String whyNow(View view) {
        String shown = shown(view);
        return shown != null ? shown : place(view);
    }

    /** Taps the view as a user can: fails when no finger reaches it. */
    public static boolean tap(View view) {
        String why = why(view);
        assertNull("a user can't tap " + name(view) + ": " + why, why);
        return view.performClick();
    }

    /** Taps the view with the device set to the locale (its number formats), then sets it back. */
    public static boolean tapIn(Locale locale, View view) {
        Locale before = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            return tap(view);
        } finally {
            Locale.setDefault(before);
        }
    }

    private static String shown(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return "not shown";
            }
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        return null;
    }

    /**
     * Follows the view's rectangle up its parents, each clipping it to its own bounds (a touch
     * outside a parent never reaches its children); a parent that scrolls first moves the
     * rectangle into view as a user's scroll would, and an app bar that can still collapse lets
     * the content below it move up by what is left of its range (a drag on the list collapses it),
     * as a collapsed one lets its own views come down again.
     * Then the window's place on the display clips it.
     */
    private static String place(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        int lift = 0;
        int drop = 0;
        for (ViewParent up = view.getParent(); up instanceof ViewGroup; up = up.getParent()) {
            ViewGroup parent = (ViewGroup) up;
            rect.offset(child.getLeft() + Math.round(child.getTranslationX()) - parent.getScrollX(),
                    child.getTop() + Math.round(child.getTranslationY()) - parent.getScrollY());
            lift += collapsible(parent, child);
            if (parent instanceof androidx.coordinatorlayout.widget.CoordinatorLayout
                    && child instanceof com.google.android.material.appbar.AppBarLayout) {
                drop -= child.getTop(); // a collapsed app bar expands again
            }
            int w = parent.getWidth();
            int h = parent.getHeight();
            if (rect.top >= h && (parent.canScrollVertically(1) || lift > 0)) {
                int dy = Math.min(rect.top, rect.bottom - h);
                dy = parent.canScrollVertically(1) ? dy : Math.min(dy, lift);
                lift = Math.max(0, lift - dy);
                rect.offset(0, -dy);
            } else if (rect.bottom <= 0 && (parent.canScrollVertically(-1) || drop > 0)) {
                int dy = Math.min(-rect.top, h - rect.bottom);
                dy = parent.canScrollVertically(-1) ? dy : Math.min(dy, drop);
                drop = Math.max(0, drop - dy);
                rect.offset(0, dy);
            }
            if (rect.left >= w && parent.canScrollHorizontally(1)) {
                rect.offset(-Math.min(rect.left, rect.right - w), 0);
            } else if (rect.right <= 0 && parent.canScrollHorizontally(-1)) {
                rect.offset(Math.min(-rect.left, w - rect.right), 0);
            }
            if (!rect.intersect(0, 0, w, h)) {
                return parent.getParent() instanceof View ? "outside " + name(parent) + " (" + w + "x" + h + ")"
                        : "outside the window";
            }
            child = parent;
        }
        int[] at = new int[2];
        child.getLocationOnScreen(at);
        rect.offset(at[0], at[1]);
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        if (!rect.intersect(0, 0, display.widthPixels, display.heightPixels)) {
            return "outside the display";
        }
        return null;
    }

    /** What is left of the collapsing range of the app bars above that child of a coordinator. */
    private static int collapsible(ViewGroup parent, View child) {
        int room = 0;
        if (parent instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View bar = parent.getChildAt(i);
                if (bar != child && bar instanceof com.google.android.material.appbar.AppBarLayout) {
                    room += ((com.google.android.material.appbar.AppBarLayout) bar).getTotalScrollRange() + bar.getTop();
                }
            }
        }
        return room;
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
