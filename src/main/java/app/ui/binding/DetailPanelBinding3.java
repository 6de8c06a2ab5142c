/*
 * Holds typed references to the detail panel's header and content containers, its title, subtitle,
 * count, time and status texts, and its avatar and icon images. inflate builds the panel resource,
 * adds it to the parent when asked, then hands the root to bind. bind tries each child in turn
 * through nested null checks and builds the binding only when every lookup succeeds; on the first
 * miss it falls out of the nesting and throws a NullPointerException naming that view's id. The
 * root itself is cast to ConstraintLayout, so the panel's top element must be one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class DetailPanelBinding3 {
    /**
     * These fields carry no nullness annotations, but bind builds an instance only after all of
     * its lookups return non-null views.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SimpleDraweeView avatarView;
    public final ImageView iconView;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;

    /**
     * The root and the extra icon are accepted so the argument list matches bind, but only the
     * views assigned below are kept in fields.
     */
    public DetailPanelBinding3(ConstraintLayout rootView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, ImageView extraIconView, SimpleDraweeView avatarView, ImageView iconView, TextView countText, TextView timeText, TextView statusText) {
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    /**
     * The only inflate variant here, so callers always choose the parent and attach flag; parent
     * may be null only when attachToRoot is false, otherwise addView throws.
     */
    public static DetailPanelBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int resId = ResourceIdTable.detailPanelLayout;
        View view = inflater.inflate(resId, parent, false);
        if (attachToRoot) parent.addView(view);
        return bind(view);
    }

    public static DetailPanelBinding3 bind(View view) {
        // id is reassigned just before each lookup, so when a check fails it still holds the id of
        // the view that was missing; that is what the shared error path after the nesting relies
        // on.
        int id = ViewIds.headerLayout;
        ConstraintLayout headerLayout = view.findViewById(id);
        if (headerLayout != null) {
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = view.findViewById(id);
            if (contentLayout != null) {
                id = ViewIds.titleText;
                TextView titleText = view.findViewById(id);
                if (titleText != null) {
                    id = ViewIds.subtitleText;
                    TextView subtitleText = view.findViewById(id);
                    if (subtitleText != null) {
                        id = ViewIds.extraIcon;
                        ImageView extraIconView = view.findViewById(id);
                        if (extraIconView != null) {
                            id = ViewIds.detailAvatar;
                            // The avatar is a SimpleDraweeView; if the view under this id is a
                            // different type, the assignment throws ClassCastException instead of
                            // reaching the null check.
                            SimpleDraweeView avatarView = view.findViewById(id);
                            if (avatarView != null) {
                                id = ViewIds.icon;
                                ImageView iconView = view.findViewById(id);
                                if (iconView != null) {
                                    id = ViewIds.countText;
                                    TextView countText = view.findViewById(id);
                                    if (countText != null) {
                                        id = ViewIds.timeText;
                                        TextView timeText = view.findViewById(id);
                                        if (timeText != null) {
                                            id = ViewIds.statusText;
                                            TextView statusText = view.findViewById(id);
                                            if (statusText != null) {
                                                // Only the innermost branch returns, so reaching it
                                                // means all ten lookups succeeded; the cast requires
                                                // the root to be a ConstraintLayout.
                                                return new DetailPanelBinding3((ConstraintLayout) view, headerLayout, contentLayout, titleText, subtitleText, extraIconView, avatarView, iconView, countText, timeText, statusText);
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
        // Reached only when some lookup returned null. Example: if the subtitle is missing, id
        // still equals ViewIds.subtitleText, because the next assignment never ran, so the message
        // names the subtitle and not a later view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
