/*
 * Binds the detail page layout, ResourceIdTable.detailPageLayout, to an object exposing its
 * button, input field, images, dividers, list, scroll view and text views as typed final fields.
 * inflate inflates the layout detached, optionally adds it to a parent, then calls bind. bind can
 * also be given a root that was inflated elsewhere. It checks each id in a fixed sequence and
 * stops at the first absent one with a NullPointerException carrying that id's resource name. The
 * root must be a ConstraintLayout; it is cast before most lookups, so a root of another type fails
 * early with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Instances carry no behaviour beyond getRoot. Their whole state is the view references fixed at
 * construction, so a re-inflated layout needs a new binding.
 */
public final class DetailPageBinding3 {
    public final ConstraintLayout rootView;

    public final Button button;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * Typed as EditText, so the view under ViewIds.inputField must be an EditText or a subclass.
     * Otherwise the implicit generic cast in bind throws ClassCastException.
     */
    public final EditText inputField;

    public final FrameLayout frameContainer;

    public final ImageView iconView;

    public final ImageView imageView;

    /**
     * SimpleDraweeView needs Fresco.initialize to have run before this layout is inflated,
     * otherwise inflation fails before bind is reached.
     */
    public final SimpleDraweeView avatarView;

    /**
     * Declared as plain View, so any view class carrying ViewIds.dividerOne satisfies the lookup;
     * the same holds for the other two dividers.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final LinearLayout buttonRow;

    public final ShadowLayout shadowCard;

    /**
     * A RecyclerView shows nothing until a LayoutManager and an adapter are set on it, and this
     * binding sets neither.
     */
    public final RecyclerView listView;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView timeText;

    public final TextView countText;

    public final TextView nameText;

    public final TextView statusText;

    /**
     * bind passes the root view as both rootView and rootLayout, so the two always refer to the
     * same ConstraintLayout.
     */
    public DetailPageBinding3(ConstraintLayout rootView, Button button,
                              ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
                              ConstraintLayout rootLayout, EditText inputField,
                              FrameLayout frameContainer, ImageView iconView, ImageView imageView,
                              SimpleDraweeView avatarView, View dividerOne, View dividerTwo,
                              View dividerThree, LinearLayout buttonRow, ShadowLayout shadowCard,
                              RecyclerView listView, NestedScrollView scrollView,
                              TitleBar titleBar, TextView labelOne, TextView titleText,
                              TextView subtitleText, TextView priceText, TextView timeText,
                              TextView labelTwo, TextView countText, TextView labelThree,
                              TextView nameText, TextView labelFour, TextView statusText) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.inputField = inputField;
        this.frameContainer = frameContainer;
        this.iconView = iconView;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.buttonRow = buttonRow;
        this.shadowCard = shadowCard;
        this.listView = listView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.countText = countText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DetailPageBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, not parent. parent
     * is used to build LayoutParams, and the root is then added to it explicitly when
     * attachToParent is true, which requires parent to be non-null.
     */
    public static DetailPageBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.detailPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are scoped to rootView's subtree, so bind also accepts a root inflated by other
     * means, as long as every id below is present under it.
     */
    public static DetailPageBinding3 bind(View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // The order matters for diagnostics: when the button and the status text are both
            // missing, only ViewIds.button is reported, because the block is left at the first
            // failure.
            id = ViewIds.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            // ViewIds.contentLayout is also looked up by PagerBinding2. Each bind searches only
            // its own root, so the shared id cannot pick up a view from the other layout.
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.bottomLayout;
            ConstraintLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here, even if later views are also
            // missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.inputField;
            EditText inputField = rootView.findViewById(id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.frameContainer;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = ViewIds.iconView;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.avatarView;
            SimpleDraweeView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = ViewIds.dividerOne;
            View dividerOne = rootView.findViewById(id);
            if (dividerOne == null) {
                break missingId;
            }

            id = ViewIds.dividerTwo;
            View dividerTwo = rootView.findViewById(id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = ViewIds.dividerThree;
            View dividerThree = rootView.findViewById(id);
            if (dividerThree == null) {
                break missingId;
            }

            id = ViewIds.buttonRow;
            LinearLayout buttonRow = rootView.findViewById(id);
            if (buttonRow == null) {
                break missingId;
            }

            id = ViewIds.shadowCard;
            ShadowLayout shadowCard = rootView.findViewById(id);
            if (shadowCard == null) {
                break missingId;
            }

            id = ViewIds.listView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The detailLabel lookups sit between the other text lookups, and an absent label
            // aborts binding the same way as any other absent view.
            id = ViewIds.detailLabelOne;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.detailLabelTwo;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.detailLabelThree;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.detailLabelFour;
            TextView labelFour = rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // This cast cannot fail here, since the same root already passed the cast into
            // rootLayout.
            return new DetailPageBinding3((ConstraintLayout) rootView, button, contentLayout,
                    bottomLayout, rootLayout, inputField, frameContainer, iconView, imageView,
                    avatarView, dividerOne, dividerTwo, dividerThree, buttonRow, shadowCard, listView,
                    scrollView, titleBar, labelOne, titleText, subtitleText, priceText, timeText,
                    labelTwo, countText, labelThree, nameText, labelFour, statusText);
        }
        // getResourceName maps id back to its package:type/name string, and throws
        // Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
