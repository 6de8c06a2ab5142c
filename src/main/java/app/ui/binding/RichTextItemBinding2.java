/*
 * Binds a ConstraintLayout item inflated from ResourceIdTable.layoutRichTextItem to twelve
 * required children: an ImageView, two SimpleDraweeViews, a RichTextPartView, three
 * ImageTextViews, three TextViews and two Space views. inflate builds the tree, and bind checks
 * the children in a fixed order, throwing with the resource name of the first absent ID. On
 * success the root and ten child references end up in final fields. Each field is named after the
 * local variable bind used for it, except titleText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView;
import com.galravex.legendbox.view.ImageTextView;

public final class RichTextItemBinding2 {
    public final ConstraintLayout rootView;

    public final ImageView actionButton;

    public final SimpleDraweeView avatarView;

    public final SimpleDraweeView backButton;

    /**
     * RichTextPartView found under ViewIds.richTextPart.
     */
    public final RichTextPartView divider;

    /**
     * ImageTextView from richIconText1; nameText and timeText hold the richIconText2 and
     * richIconText3 views.
     */
    public final ImageTextView dividerTop;

    public final ImageTextView nameText;

    public final TextView text;

    public final TextView textTop;

    public final ImageTextView timeText;

    /**
     * Holds the TextView found under ViewIds.richText3, which bind keeps in a local named likeText
     * and passes to the contentText parameter.
     */
    public final TextView titleText;

    /**
     * Arguments arrive in bind's lookup order, so each field's contents are set by the parameter
     * it is assigned. For example, textTop takes likeText, the ninth argument, which is the
     * richText2 view.
     */
    public RichTextItemBinding2(ConstraintLayout rootView, ImageView dialog,
            SimpleDraweeView icon, SimpleDraweeView imageView,
            RichTextPartView recyclerView, ImageTextView followButton, ImageTextView moreButton,
            TextView commentText, TextView likeText, ImageTextView likeButton,
            TextView contentText, Space space2,
            Space space3) {
        this.rootView = rootView;
        this.actionButton = dialog;
        this.avatarView = icon;
        this.backButton = imageView;
        this.divider = recyclerView;
        this.dividerTop = followButton;
        this.nameText = moreButton;
        this.text = commentText;
        this.textTop = likeText;
        this.timeText = likeButton;
        this.titleText = contentText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RichTextItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutRichTextItem;
        // The parent only provides the root's layout params. addView then attaches the root on
        // request, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RichTextItemBinding2 bind(View rootView) {
        int id;
        // All twelve lookups run in sequence, each storing its ID first. A failure at, for
        // example, richSpace1 leaves id equal to ViewIds.richSpace1, and the message names that
        // view even though every earlier view was found.
        missingId: {
            id = ViewIds.richImage;
            ImageView actionButton = rootView.findViewById(id);
            if (actionButton != null) {
                id = ViewIds.richDrawee1;
                SimpleDraweeView avatarView = rootView.findViewById(id);
                if (avatarView != null) {
                    id = ViewIds.richDrawee2;
                    SimpleDraweeView backButton = rootView.findViewById(id);
                    if (backButton != null) {
                        id = ViewIds.richTextPart;
                        RichTextPartView divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = ViewIds.richIconText1;
                            ImageTextView dividerTop = rootView.findViewById(id);
                            if (dividerTop != null) {
                                id = ViewIds.richIconText2;
                                ImageTextView nameText = rootView.findViewById(id);
                                if (nameText != null) {
                                    id = ViewIds.richText1;
                                    TextView text = rootView.findViewById(id);
                                    if (text != null) {
                                        id = ViewIds.richText2;
                                        TextView textTop = rootView.findViewById(id);
                                        if (textTop != null) {
                                            id = ViewIds.richIconText3;
                                            ImageTextView timeText = rootView.findViewById(id);
                                            if (timeText != null) {
                                                id = ViewIds.richText3;
                                                TextView likeText = rootView.findViewById(id);
                                                if (likeText != null) {
                                                    // The two Space lookups are required like the rest:
                                                    // a layout without either one makes bind throw.
                                                    id = ViewIds.richSpace1;
                                                    Space title = rootView.findViewById(id);
                                                    if (title != null) {
                                                        id = ViewIds.richSpace2;
                                                        Space topbar = rootView.findViewById(id);
                                                        if (topbar != null) {
                                                            // The cast assumes the root element is a
                                                            // ConstraintLayout and throws ClassCastException
                                                            // otherwise.
                                                            return new RichTextItemBinding2((ConstraintLayout) rootView, actionButton, avatarView, backButton, divider, dividerTop, nameText, text, textTop, timeText, likeText, title, topbar);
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
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface here as a NullPointerException carrying the resource name, not as
        // null fields later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
