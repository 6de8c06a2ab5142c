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
 * Holds references to the detail page layout's views. All are resolved by bind and are non-null
 * once an instance exists.
 */
public final class DetailPageBinding6 {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final Button actionButton;
    public final ConstraintLayout headerLayout;
    public final ImageView shareImage;
    public final FrameLayout photoFrame;
    public final SimpleDraweeView avatarView;
    public final View divider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final RecyclerView commentList;
    public final TextView title;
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
     * Checks every required child in a fixed order and throws on the first missing one. i is set
     * before each lookup so the exception names the failing ID.
     */
    public static DetailPageBinding6 bind(View view) {
        View dividerView;
        View actionDividerView;
        int i = ViewIds.imageId;
        ImageView image = (ImageView) view.findViewById(i);
        if (image != null) {
            i = ViewIds.actionButtonId;
            Button actionButton = (Button) view.findViewById(i);
            if (actionButton != null) {
                // contentLayoutId and headerLayoutId are both ConstraintLayouts. Their results go
                // to the third and fourth constructor arguments respectively, and swapping them
                // would still compile.
                i = ViewIds.contentLayoutId;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(i);
                if (constraintLayout != null) {
                    i = ViewIds.headerLayoutId;
                    ConstraintLayout headerLayout = (ConstraintLayout) view.findViewById(i);
                    if (headerLayout != null) {
                        i = ViewIds.shareImageId;
                        ImageView shareImage = (ImageView) view.findViewById(i);
                        if (shareImage != null) {
                            i = ViewIds.relativeLayoutId;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                            if (relativeLayout != null) {
                                i = ViewIds.photoFrameId;
                                FrameLayout photoFrame = (FrameLayout) view.findViewById(i);
                                if (photoFrame != null) {
                                    i = ViewIds.avatarViewId;
                                    SimpleDraweeView avatarView = (SimpleDraweeView) view.findViewById(i);
                                    // The dividerId assignment runs only after avatarView is
                                    // found, because && short-circuits. A null avatar view
                                    // therefore reports avatarViewId, not dividerId.
                                    if (avatarView != null && (dividerView = view.findViewById((i = ViewIds.dividerId))) != null) {
                                        // The four dividers are fetched as plain View, so only
                                        // presence matters here, not widget type.
                                        i = ViewIds.secondDividerId;
                                        View secondDividerView = view.findViewById(i);
                                        if (secondDividerView != null) {
                                            i = ViewIds.thirdDividerId;
                                            View thirdDividerView = view.findViewById(i);
                                            if (thirdDividerView != null) {
                                                i = ViewIds.fourthDividerId;
                                                View fourthDividerView = view.findViewById(i);
                                                if (fourthDividerView != null) {
                                                    i = ViewIds.shadowLayoutId;
                                                    ShadowLayout shadowLayout = (ShadowLayout) view.findViewById(i);
                                                    if (shadowLayout != null) {
                                                        i = ViewIds.commentListId;
                                                        RecyclerView commentList = (RecyclerView) view.findViewById(i);
                                                        if (commentList != null) {
                                                            i = ViewIds.scrollViewId;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(i);
                                                            if (nestedScrollView != null) {
                                                                i = ViewIds.titleId;
                                                                TextView title = (TextView) view.findViewById(i);
                                                                // Same short-circuit rule: i becomes actionDividerId
                                                                // only after the title is found, keeping the
                                                                // reported ID accurate when the title is missing.
                                                                if (title != null && (actionDividerView = view.findViewById((i = ViewIds.actionDividerId))) != null) {
                                                                    i = ViewIds.priceTextId;
                                                                    TextView priceText = (TextView) view.findViewById(i);
                                                                    if (priceText != null) {
                                                                        i = ViewIds.stockTextId;
                                                                        TextView stockText = (TextView) view.findViewById(i);
                                                                        if (stockText != null) {
                                                                            // The four extra text views, here and below, are
                                                                            // required like the rest. A layout lacking any of
                                                                            // them makes bind throw.
                                                                            i = ViewIds.extraTextOneId;
                                                                            TextView textView4 = (TextView) view.findViewById(i);
                                                                            if (textView4 != null) {
                                                                                i = ViewIds.dateTextId;
                                                                                TextView dateText = (TextView) view.findViewById(i);
                                                                                if (dateText != null) {
                                                                                    i = ViewIds.tagTextId;
                                                                                    TextView tagText = (TextView) view.findViewById(i);
                                                                                    if (tagText != null) {
                                                                                        i = ViewIds.extraTextTwoId;
                                                                                        TextView textView7 = (TextView) view.findViewById(i);
                                                                                        if (textView7 != null) {
                                                                                            i = ViewIds.extraTextThreeId;
                                                                                            TextView textView8 = (TextView) view.findViewById(i);
                                                                                            if (textView8 != null) {
                                                                                                i = ViewIds.summaryTextId;
                                                                                                TextView summaryText = (TextView) view.findViewById(i);
                                                                                                if (summaryText != null) {
                                                                                                    i = ViewIds.detailTextId;
                                                                                                    TextView detailText = (TextView) view.findViewById(i);
                                                                                                    if (detailText != null) {
                                                                                                        i = ViewIds.extraTextFourId;
                                                                                                        TextView textView11 = (TextView) view.findViewById(i);
                                                                                                        if (textView11 != null) {
                                                                                                            i = ViewIds.bottomTextId;
                                                                                                            TextView bottomText = (TextView) view.findViewById(i);
                                                                                                            if (bottomText != null) {
                                                                                                                // The root is cast to ConstraintLayout. Any other
                                                                                                                // root type fails here with ClassCastException. A
                                                                                                                // child whose type differs from its cast fails the
                                                                                                                // same way at that lookup.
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
        // Reached only when some lookup returned null. Only the first missing ID is named, even if
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, the root's layout_ attributes cannot become LayoutParams and are
     * dropped, and the view is returned unattached.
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
        View inflatedView = layoutInflater.inflate(ResourceIdTable.detailPageLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
