/*
 * Gives typed access to the views of a rich-text item layout rooted at a ConstraintLayout: an
 * image, two drawee image views, a rich-text part view, several image-text and text views, and two
 * spaces. inflate builds the layout from its resource and hands the root to bind. bind looks up
 * thirteen children in a fixed order and throws on the first one missing. Otherwise the
 * constructor copies the found views into final fields that callers read.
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

public final class RichTextItemBinding {

    public final ConstraintLayout root;

    public final ImageView image;

    public final SimpleDraweeView firstDrawee;

    public final SimpleDraweeView secondDrawee;

    public final RichTextPartView richTextPartView;

    public final ImageTextView firstImageText;

    public final ImageTextView secondImageText;

    public final TextView firstText;

    public final TextView secondText;

    public final ImageTextView thirdImageText;

    public final TextView thirdText;

    public final TextView fourthText;

    public RichTextItemBinding(ConstraintLayout root, ImageView image, SimpleDraweeView firstDrawee,
                               SimpleDraweeView secondDrawee, RichTextPartView richTextPartView,
                               ImageTextView firstImageText, ImageTextView secondImageText,
                               TextView firstText, TextView secondText, ImageTextView thirdImageText,
                               TextView thirdText, TextView fourthText,
                               Space firstSpace, Space secondSpace) {
        this.root = root;
        this.image = image;
        this.firstDrawee = firstDrawee;
        this.secondDrawee = secondDrawee;
        this.richTextPartView = richTextPartView;
        this.firstImageText = firstImageText;
        this.secondImageText = secondImageText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdImageText = thirdImageText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    public static RichTextItemBinding bind(View rootView) {
        // Each lookup first stores its id in id, then breaks out of the labeled block on null. The
        // statement after the block therefore always reports the id whose lookup failed, never one
        // that succeeded.
        int id;
        missingId:
        {
            // The id image is also looked up by LiveRoomBinding and TabPagerBinding. The search
            // covers only this root and its descendants, so each layout supplies its own view
            // under that id.
            id = ViewIds.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.drawee;
            SimpleDraweeView firstDrawee = rootView.findViewById(id);
            if (firstDrawee == null) {
                break missingId;
            }

            id = ViewIds.richSecondDrawee;
            SimpleDraweeView secondDrawee = rootView.findViewById(id);
            if (secondDrawee == null) {
                break missingId;
            }

            id = ViewIds.richTextPartView;
            RichTextPartView richTextPartView = rootView.findViewById(id);
            if (richTextPartView == null) {
                break missingId;
            }

            id = ViewIds.richFirstImageText;
            ImageTextView firstImageText = rootView.findViewById(id);
            if (firstImageText == null) {
                break missingId;
            }

            id = ViewIds.richSecondImageText;
            ImageTextView secondImageText = rootView.findViewById(id);
            if (secondImageText == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.richSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.richThirdImageText;
            ImageTextView thirdImageText = rootView.findViewById(id);
            if (thirdImageText == null) {
                break missingId;
            }

            id = ViewIds.richThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // text is the same id StatsTextBinding uses for its third text view; here it fills the
            // fourth text field.
            id = ViewIds.text;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            // The two spaces are required like the other children; removing either from the layout
            // makes bind throw with that space's resource name.
            id = ViewIds.richFirstSpace;
            Space firstSpace = rootView.findViewById(id);
            if (firstSpace == null) {
                break missingId;
            }

            id = ViewIds.richSecondSpace;
            Space secondSpace = rootView.findViewById(id);
            if (secondSpace == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast throws ClassCastException
            // if the item's root is not a ConstraintLayout.
            return new RichTextItemBinding((ConstraintLayout) rootView, image, firstDrawee, secondDrawee,
                    richTextPartView, firstImageText, secondImageText, firstText, secondText, thirdImageText,
                    thirdText, fourthText, firstSpace, secondSpace);
        }
        // getResourceName maps the failed id to its package:type/entry name for the message. An id
        // absent from the resources raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RichTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout parameters. The false flag makes inflate return the item
        // root, which bind expects, and addView attaches it afterward. parent must be non-null
        // when attachToParent is true.
        android.view.View root = inflater.inflate(ResourceIdTable.richTextItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
