/*
 * Looks up eight child views of a header layout that holds a list, and keeps seven of them, plus
 * the root, in final fields. inflate builds the tree from a layout resource, optionally adds it to
 * a parent, and passes it to bind. bind checks the ids in a fixed order and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RecyclerHeaderBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final TextView titleText;

    /**
     * Found under headerIcon, which is a different id from headerExtraIcon even though both hold
     * ImageViews.
     */
    public final ImageView iconView;

    /**
     * A Fresco SimpleDraweeView found under headerAvatar.
     */
    public final SimpleDraweeView avatarView;

    public final RecyclerView listView;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView valueText;

    /**
     * The two ImageView parameters are adjacent: the first receives the headerExtraIcon view and
     * gets no field, the second becomes iconView. Swapping them at the call in bind would compile
     * and bind the wrong icon.
     */
    public RecyclerHeaderBinding(ConstraintLayout root, TextView titleText, ImageView unusedIcon,
            ImageView iconView, SimpleDraweeView avatarView, RecyclerView listView,
            TextView subtitleText, TextView timeText, TextView valueText) {
        this.root = root;
        this.titleText = titleText;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Eight nested lookups, each run only if the one before found a view. The first null falls
     * through to the throw, with id left at the id that failed.
     */
    public static RecyclerHeaderBinding bind(View rootView) {
        int id;
        TextView titleText;
        ImageView unusedIcon;
        ImageView iconView;
        SimpleDraweeView avatarView;
        RecyclerView listView;
        TextView subtitleText;
        TextView timeText;
        TextView valueText;
        id = ViewIds.headerTitle;
        titleText = (TextView) rootView.findViewById(id);
        if (titleText != null) {
            // This view must be present for bind to succeed, although the constructor does not
            // keep it.
            id = ViewIds.headerExtraIcon;
            unusedIcon = (ImageView) rootView.findViewById(id);
            if (unusedIcon != null) {
                id = ViewIds.headerIcon;
                iconView = (ImageView) rootView.findViewById(id);
                if (iconView != null) {
                    id = ViewIds.headerAvatar;
                    avatarView = (SimpleDraweeView) rootView.findViewById(id);
                    if (avatarView != null) {
                        id = ViewIds.headerList;
                        // A view of another class under headerList makes this cast throw
                        // ClassCastException rather than report a missing view.
                        listView = (RecyclerView) rootView.findViewById(id);
                        if (listView != null) {
                            id = ViewIds.headerSubtitle;
                            subtitleText = (TextView) rootView.findViewById(id);
                            if (subtitleText != null) {
                                id = ViewIds.headerTime;
                                timeText = (TextView) rootView.findViewById(id);
                                if (timeText != null) {
                                    id = ViewIds.headerValue;
                                    valueText = (TextView) rootView.findViewById(id);
                                    if (valueText != null) {
                                        // Reached only after all eight lookups succeed. rootView
                                        // must be a ConstraintLayout, or this cast throws.
                                        return new RecyclerHeaderBinding((ConstraintLayout) rootView, titleText, unusedIcon, iconView, avatarView, listView, subtitleText, timeText, valueText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if headerSubtitle is missing, the title, both icons, the avatar and the list
        // were found, id equals ViewIds.headerSubtitle, and the message gives its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    /**
     * Uses a null parent and no attach, so the root gets no layout params from a container.
     */
    public static RecyclerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false leaves attaching to the lines below, while parent, if non-null, still supplies
        // layout params. parent must be non-null when attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdRecyclerHeader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return RecyclerHeaderBinding.bind(view);
    }
}
