/*
 * Binds the live room screen: a ConstraintLayout root with a gift button, an inner layout, a gift
 * display view, several images, a together view, a fading-edge list, a play-together view and
 * several text views. inflate(inflater) delegates to the three-argument form with no parent and no
 * attaching. That form inflates the layout resource and passes its root to bind. bind looks up
 * fifteen children in a fixed order and throws at the first one absent, so a layout that drops or
 * renames any of them fails as soon as it is bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.main.live.LiveTogetherView;
import com.galravex.legendbox.main.live.gift.ShowGiveGiftView;
import com.galravex.legendbox.main.live.view.PlayTogetherView;
import com.galravex.legendbox.view.GiftDonateBtn;
import com.galravex.legendbox.view.recycleview.FadingEdgeTopRecyclerView;

/**
 * Each public field holds a view found by bind; the fields are final and set once in the
 * constructor.
 */
public final class LiveRoomBinding {

    public final ConstraintLayout root;

    public final GiftDonateBtn giftDonateBtn;

    public final ConstraintLayout innerLayout;

    public final ShowGiveGiftView showGiveGiftView;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final LiveTogetherView liveTogetherView;

    public final FadingEdgeTopRecyclerView recyclerView;

    public final TextView firstText;

    public final PlayTogetherView playTogetherView;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public LiveRoomBinding(ConstraintLayout root, GiftDonateBtn giftDonateBtn, ConstraintLayout innerLayout,
                           ShowGiveGiftView showGiveGiftView, Guideline guideline, ImageView firstImage,
                           ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
                           LiveTogetherView liveTogetherView, FadingEdgeTopRecyclerView recyclerView,
                           TextView firstText, PlayTogetherView playTogetherView,
                           TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.giftDonateBtn = giftDonateBtn;
        this.innerLayout = innerLayout;
        this.showGiveGiftView = showGiveGiftView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.liveTogetherView = liveTogetherView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.playTogetherView = playTogetherView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    public static LiveRoomBinding bind(View rootView) {
        // id is reassigned before every lookup, so a break out of the labeled block leaves it
        // holding the id that was not found. For example, if the inner layout is missing, id
        // equals ViewIds.innerLayout when the exception message is built.
        int id;
        missingId:
        {
            id = ViewIds.giftDonateBtn;
            GiftDonateBtn giftDonateBtn = rootView.findViewById(id);
            if (giftDonateBtn == null) {
                break missingId;
            }

            id = ViewIds.innerLayout;
            ConstraintLayout innerLayout = rootView.findViewById(id);
            if (innerLayout == null) {
                break missingId;
            }

            id = ViewIds.showGiveGiftView;
            ShowGiveGiftView showGiveGiftView = rootView.findViewById(id);
            if (showGiveGiftView == null) {
                break missingId;
            }

            // The guideline is required like every other child: if it is absent, bind throws with
            // the guideline's resource name.
            id = ViewIds.guideline;
            Guideline guideLine = rootView.findViewById(id);
            if (guideLine == null) {
                break missingId;
            }

            id = ViewIds.liveFirstImage;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            // This image uses the id image, which RichTextItemBinding and TabPagerBinding also
            // look up. findViewById searches only this root and its descendants, so each binding
            // resolves its own view.
            id = ViewIds.image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.liveThirdImage;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ViewIds.liveFourthImage;
            ImageView fourthImage = rootView.findViewById(id);
            if (fourthImage == null) {
                break missingId;
            }

            id = ViewIds.liveTogetherView;
            LiveTogetherView liveTogetherView = rootView.findViewById(id);
            if (liveTogetherView == null) {
                break missingId;
            }

            id = ViewIds.fadingEdgeTopRecyclerView;
            FadingEdgeTopRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.liveFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.playTogetherView;
            PlayTogetherView playTogetherView = rootView.findViewById(id);
            if (playTogetherView == null) {
                break missingId;
            }

            id = ViewIds.liveSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.liveThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = ViewIds.liveFourthText;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new LiveRoomBinding((ConstraintLayout) rootView, giftDonateBtn, innerLayout, showGiveGiftView,
                    guideLine, firstImage, secondImage, thirdImage, fourthImage, liveTogetherView, recyclerView,
                    firstText, playTogetherView, secondText, thirdText, fourthText);
        }
        // getResourceName turns the failed id into its package:type/entry form so the message
        // names the missing view. It throws Resources.NotFoundException if the id itself is
        // unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * For callers with no parent: the view is inflated without layout parameters from a parent and
     * left detached.
     */
    public static LiveRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout parameters. The false flag makes inflate return
        // the layout root itself, and attaching happens afterward. parent must be non-null when
        // attachToParent is true.
        android.view.View root = inflater.inflate(ResourceIdTable.liveRoomLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
