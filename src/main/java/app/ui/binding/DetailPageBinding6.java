/*
 * Wraps the view tree of the detail-page layout, rooted at a ConstraintLayout, in an object with
 * one typed field per child the screen code reads. Control runs from inflate through
 * LayoutInflater, then an optional addView, then bind, then the constructor. bind can also be
 * called on a tree inflated elsewhere. bind looks up twenty-eight children by ID, nesting each
 * null check inside the previous one, and builds the binding only at the innermost level. The only
 * state shared across these steps is the local id, which holds the ID of the latest lookup
 * attempted so the final throw can name it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * A final class with only public final fields. Each instance is a fixed set of view references,
 * built once per bind call.
 */
public final class DetailPageBinding6 {
    /**
     * This is the root passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final Button actionButton;
    public final ConstraintLayout headerLayout;
    public final ImageView shareImage;
    public final FrameLayout photoFrame;
    /**
     * This is the Fresco image view found under avatarViewId. A view of any other class under that
     * ID fails the cast in bind.
     */
    public final SimpleDraweeView avatarView;
    /**
     * divider through fourthDivider are typed as plain View, so bind makes no cast for them and
     * accepts any view class under their IDs.
     */
    public final View divider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    /**
     * bind sets no adapter or layout manager on this RecyclerView. It only stores the reference.
     */
    public final RecyclerView commentList;
    public final TextView title;
    /**
     * This is also a plain View, taken from actionDividerId with no type check.
     */
    public final View actionDivider;
    public final TextView priceText;
    public final TextView stockText;
    public final TextView dateText;
    public final TextView tagText;
    public final TextView summaryText;
    public final TextView detailText;
    public final TextView bottomText;

    /**
     * Twenty-nine positional arguments, including five plain Views and twelve TextViews, so a
     * shifted argument compiles without complaint. The order must match the call at the end of
     * bind. headerLayout takes the fourth argument, which bind fills from headerLayoutId. dateText
     * takes the TextView from dateTextId, summaryText the one from summaryTextId, and bottomText
     * the one from bottomTextId.
     */
    public DetailPageBinding6(ConstraintLayout rootView, ImageView image, Button actionButton, ConstraintLayout constraintLayout2, ConstraintLayout headerLayout, ImageView shareImage, RelativeLayout relativeLayout, FrameLayout photoFrame, SimpleDraweeView avatarView, View divider, View secondDivider, View thirdDivider, View fourthDivider, ShadowLayout shadowLayout, RecyclerView commentList, NestedScrollView nestedScrollView, TextView title, View actionDivider, TextView priceText, TextView stockText, TextView textView4, TextView dateText, TextView tagText, TextView textView7, TextView textView8, TextView summaryText, TextView detailText, TextView textView11, TextView bottomText) {
        this.rootView = rootView;
        this.image = image;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.shareImage = shareImage;
        this.photoFrame = photoFrame;
        this.avatarView = avatarView;
        this.divider = divider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.commentList = commentList;
        this.title = title;
        this.actionDivider = actionDivider;
        this.priceText = priceText;
        this.stockText = stockText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.bottomText = bottomText;
    }

    /**
     * Checks every required child in a fixed order and throws on the first missing one. id is set
     * before each lookup so the exception names the failing ID.
     */
    public static DetailPageBinding6 bind(View view) {
        // dividerView and actionDividerView are declared here rather than at their lookups because
        // they are assigned inside if conditions. Java accepts their later use because the &&
        // enters the branch only after the assignment has run.
        View dividerView;
        View actionDividerView;
        // The order of lookups is the order in which a missing view is detected. When two children
        // are absent, the one earlier in this chain is reported.
        int id = ViewIds.imageId;
        // If a view under imageId exists but is not an ImageView, this cast throws
        // ClassCastException at once instead of reaching the final throw. The same holds for each
        // cast below.
        ImageView image = (ImageView) view.findViewById(id);
        if (image != null) {
            id = ViewIds.actionButtonId;
            Button actionButton = (Button) view.findViewById(id);
            if (actionButton != null) {
                // The view from contentLayoutId fills the constructor's constraintLayout2
                // parameter, not headerLayout. The two ConstraintLayouts are told apart only by
                // their position in the call.
                id = ViewIds.contentLayoutId;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout != null) {
                    id = ViewIds.headerLayoutId;
                    ConstraintLayout headerLayout = (ConstraintLayout) view.findViewById(id);
                    if (headerLayout != null) {
                        id = ViewIds.shareImageId;
                        ImageView shareImage = (ImageView) view.findViewById(id);
                        if (shareImage != null) {
                            id = ViewIds.relativeLayoutId;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
                            if (relativeLayout != null) {
                                id = ViewIds.photoFrameId;
                                FrameLayout photoFrame = (FrameLayout) view.findViewById(id);
                                if (photoFrame != null) {
                                    id = ViewIds.avatarViewId;
                                    SimpleDraweeView avatarView = (SimpleDraweeView) view.findViewById(id);
                                    // The dividerId assignment runs only after avatarView is
                                    // found, because && short-circuits. A null avatar view
                                    // therefore reports avatarViewId, not dividerId.
                                    if (avatarView != null && (dividerView = view.findViewById((id = ViewIds.dividerId))) != null) {
                                        id = ViewIds.secondDividerId;
                                        View secondDividerView = view.findViewById(id);
                                        if (secondDividerView != null) {
                                            id = ViewIds.thirdDividerId;
                                            View thirdDividerView = view.findViewById(id);
                                            if (thirdDividerView != null) {
                                                id = ViewIds.fourthDividerId;
                                                View fourthDividerView = view.findViewById(id);
                                                if (fourthDividerView != null) {
                                                    id = ViewIds.shadowLayoutId;
                                                    // ShadowLayout comes from a third-party library. As
                                                    // with every lookup here, a view of a different
                                                    // class under shadowLayoutId fails the cast.
                                                    ShadowLayout shadowLayout = (ShadowLayout) view.findViewById(id);
                                                    if (shadowLayout != null) {
                                                        id = ViewIds.commentListId;
                                                        RecyclerView commentList = (RecyclerView) view.findViewById(id);
                                                        if (commentList != null) {
                                                            id = ViewIds.scrollViewId;
                                                            // The NestedScrollView must exist for bind to
                                                            // succeed.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(id);
                                                            if (nestedScrollView != null) {
                                                                id = ViewIds.titleId;
                                                                TextView title = (TextView) view.findViewById(id);
                                                                // Same short-circuit rule: id becomes actionDividerId
                                                                // only after the title is found, keeping the
                                                                // reported ID accurate when the title is missing.
                                                                if (title != null && (actionDividerView = view.findViewById((id = ViewIds.actionDividerId))) != null) {
                                                                    id = ViewIds.priceTextId;
                                                                    TextView priceText = (TextView) view.findViewById(id);
                                                                    if (priceText != null) {
                                                                        id = ViewIds.stockTextId;
                                                                        TextView stockText = (TextView) view.findViewById(id);
                                                                        if (stockText != null) {
                                                                            // extraTextOneId fills the constructor's textView4
                                                                            // slot. Its neighbours dateText and tagText are also
                                                                            // TextViews, so swapping any of them in the final
                                                                            // call would still compile.
                                                                            id = ViewIds.extraTextOneId;
                                                                            TextView textView4 = (TextView) view.findViewById(id);
                                                                            if (textView4 != null) {
                                                                                id = ViewIds.dateTextId;
                                                                                TextView dateText = (TextView) view.findViewById(id);
                                                                                if (dateText != null) {
                                                                                    id = ViewIds.tagTextId;
                                                                                    TextView tagText = (TextView) view.findViewById(id);
                                                                                    if (tagText != null) {
                                                                                        id = ViewIds.extraTextTwoId;
                                                                                        TextView textView7 = (TextView) view.findViewById(id);
                                                                                        if (textView7 != null) {
                                                                                            // extraTextTwoId and extraTextThreeId fill the
                                                                                            // textView7 and textView8 slots, which sit between
                                                                                            // tagText and summaryText in the constructor.
                                                                                            id = ViewIds.extraTextThreeId;
                                                                                            TextView textView8 = (TextView) view.findViewById(id);
                                                                                            if (textView8 != null) {
                                                                                                id = ViewIds.summaryTextId;
                                                                                                TextView summaryText = (TextView) view.findViewById(id);
                                                                                                if (summaryText != null) {
                                                                                                    id = ViewIds.detailTextId;
                                                                                                    TextView detailText = (TextView) view.findViewById(id);
                                                                                                    if (detailText != null) {
                                                                                                        // extraTextFourId fills the textView11 slot, just
                                                                                                        // before bottomText. Both are TextViews, so they are
                                                                                                        // told apart only by position.
                                                                                                        id = ViewIds.extraTextFourId;
                                                                                                        TextView textView11 = (TextView) view.findViewById(id);
                                                                                                        if (textView11 != null) {
                                                                                                            id = ViewIds.bottomTextId;
                                                                                                            TextView bottomText = (TextView) view.findViewById(id);
                                                                                                            if (bottomText != null) {
                                                                                                                // The twenty-nine arguments must line up with the
                                                                                                                // constructor's parameters. The root is cast to
                                                                                                                // ConstraintLayout only after all twenty-eight
                                                                                                                // children are found, so a root of another class
                                                                                                                // throws ClassCastException here.
                                                                                                                return new DetailPageBinding6((ConstraintLayout) view, image, actionButton, constraintLayout, headerLayout, shareImage, relativeLayout, photoFrame, avatarView, dividerView, secondDividerView, thirdDividerView, fourthDividerView, shadowLayout, commentList, nestedScrollView, title, actionDividerView, priceText, stockText, textView4, dateText, tagText, textView7, textView8, summaryText, detailText, textView11, bottomText);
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
        // Reached only when some lookup returned null, so id holds the failing ID. For example, a
        // layout with nothing under stockTextId arrives here with id equal to stockTextId, and the
        // message ends with that resource's name. getResourceName throws
        // Resources.NotFoundException for an ID that is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not
     * attached.
     */
    public static DetailPageBinding6 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false still builds LayoutParams from it. When
     * attachToParent is true, viewGroup must be non-null. The view is attached before bind, so a failed bind
     * leaves it in the parent.
     */
    public static DetailPageBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. With true
        // it would return viewGroup.
        View inflatedView = layoutInflater.inflate(ResourceIdTable.detailPageLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // bind always receives the inflated root, so the returned binding's getRoot is that root,
        // not viewGroup.
        return bind(inflatedView);
    }

    /**
     * Returns the ConstraintLayout that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
