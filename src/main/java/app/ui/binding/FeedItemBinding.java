/*
 * Binds a feed item layout under a ConstraintLayout root containing an image, three Fresco drawee
 * views, several text views and an ExpandableTextview. bind looks up eleven children in sequence
 * and calls the constructor only when every one is found. The constructor takes all eleven plus
 * the root and stores a subset of them as public fields. inflate delegates to bind after inflating
 * the item layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.textview.ExpandableTextview;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FeedItemBinding {
    public final ConstraintLayout root;

    public final TextView actionText;
    public final ExpandableTextview descriptionText;
    public final TextView footerText;
    public final ImageView imageView;
    public final TextView contentText;
    public final SimpleDraweeView photo;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Many parameters share the TextView type, so the compiler cannot catch a misordered argument.
     * Keep the argument order bind uses: image, three drawees, title, subtitle, content, footer,
     * description, label, action.
     */
    public FeedItemBinding(ConstraintLayout root, ImageView imageView, SimpleDraweeView photo, SimpleDraweeView photo2,
                           SimpleDraweeView photo3, TextView titleText, TextView subtitleText, TextView contentText, TextView footerText, ExpandableTextview descriptionText, TextView labelText, TextView actionText) {
        this.root = root;
        this.imageView = imageView;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Each level of nesting handles one child, and id is reassigned just before each lookup, so
     * falling out of the chain at any depth leaves it pointing at the missing view. For example,
     * if photo2 is absent the chain stops at that check and the exception names photo2Id's
     * resource.
     */
    public static FeedItemBinding bind(View view) {
        int id;

        id = ViewIds.imageId;
        ImageView image = view.findViewById(id);
        if (image != null) {
            id = ViewIds.photoId;
            SimpleDraweeView photo = view.findViewById(id);
            if (photo != null) {
                id = ViewIds.photo2Id;
                SimpleDraweeView photo2 = view.findViewById(id);
                if (photo2 != null) {
                    id = ViewIds.photo3Id;
                    SimpleDraweeView photo3 = view.findViewById(id);
                    if (photo3 != null) {
                        id = ViewIds.titleId;
                        TextView title = view.findViewById(id);
                        if (title != null) {
                            id = ViewIds.subtitleId;
                            TextView subtitle = view.findViewById(id);
                            if (subtitle != null) {
                                id = ViewIds.contentTextId;
                                TextView contentText = view.findViewById(id);
                                if (contentText != null) {
                                    id = ViewIds.footerId;
                                    TextView footer = view.findViewById(id);
                                    if (footer != null) {
                                        id = ViewIds.descriptionTextId;
                                        // findViewById is generic, so the result is cast to
                                        // ExpandableTextview on assignment. A view with this ID of
                                        // another type throws ClassCastException here rather than
                                        // yielding null.
                                        ExpandableTextview descriptionText = view.findViewById(id);
                                        if (descriptionText != null) {
                                            id = ViewIds.labelId;
                                            TextView labelText = view.findViewById(id);
                                            if (labelText != null) {
                                                id = ViewIds.trailingTextId;
                                                TextView actionText = view.findViewById(id);
                                                if (actionText != null) {
                                                    return new FeedItemBinding((ConstraintLayout) view, image, photo, photo2, photo3, title, subtitle, contentText, footer, descriptionText, labelText, actionText);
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

        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * With a non-null parent and attachToParent false, the returned view carries the parent's
     * layout params but is not attached, so a container can add it later.
     */
    public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.feedItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
