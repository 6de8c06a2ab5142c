/*
 * Binds the views of ResourceIdTable.homeLayout, including a nested profile section, to typed
 * final fields. inflate creates the tree and passes it to bind, which checks thirty-seven ids from
 * ViewIds one after another and throws a NullPointerException naming the first one missing. Along
 * the way bind turns the included profile view into a ProfileItemBinding2, then hands everything
 * by position to the constructor. The constructor stores twenty-three of its thirty-eight
 * arguments. The barrier, two panels, four images, the status bar spacer and seven TextViews must
 * exist for bind to succeed, but they are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.galravex.legendbox.view.TextSwitchView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * All fields are final and assigned once in the constructor; headerInclude is itself a binding, so
 * the profile views are reached through it rather than through fields here.
 */
public final class HomeBinding {
    public final ConstraintLayout root;

    public final Button leftButton;

    public final Button rightButton;

    public final ImageView backgroundImage;

    public final ImageView bannerImage;

    public final ImageView avatarImage;

    /**
     * Plain View from ViewIds.dividerOne; shadowView and lineView below come from dividerTwo and
     * dividerThree in the same way, without a cast.
     */
    public final View overlayView;

    public final View shadowView;

    public final View lineView;

    /**
     * ConstraintLayout found under ViewIds.topPanel; the separate headerPanel and menuPanel ids
     * are also required by bind but get no field.
     */
    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final FrameLayout contentFrame;

    /**
     * Taken from ViewIds.advertPager and cast to the androidx ViewPager.
     */
    public final ViewPager pager;

    public final TextSwitchView marqueeView;

    public final TextView noticeText;

    public final TextView timerText;

    /**
     * Filled from the view under ViewIds.priceText, which bind holds in a local named countRound.
     */
    public final TextView priceText;

    public final TextView footerText;

    public final ImageTextView ticketItem;

    public final ImageTextView menuItemOne;

    public final ImageTextView menuItemTwo;

    /**
     * Built by ProfileItemBinding2.bind from the view found under ViewIds.profileInclude, not by a
     * lookup of its own.
     */
    public final ProfileItemBinding2 headerInclude;

    /**
     * Found under ViewIds.contentWebView.
     */
    public final WebView webView;

    /**
     * Stores arguments by position only. For example, bind's 26th argument, currentPeriodBox found
     * under ViewIds.ticketItem, matches the 26th parameter, ticketItem. Many parameters share the
     * type TextView, so shifting an argument in bind would put views into the wrong fields without
     * a compile error.
     */
    public HomeBinding(ConstraintLayout root, ImageView backgroundImage, Barrier unusedBarrier, Button leftButton, Button rightButton, ConstraintLayout unusedConstraintLayout, ConstraintLayout topPanel, ConstraintLayout bottomPanel, ConstraintLayout unusedConstraintLayout1, ProfileItemBinding2 headerInclude, FrameLayout contentFrame, ViewPager pager, ImageView bannerImage, ImageView unusedImageView, ImageView unusedImageView1, ImageView avatarImage, ImageView unusedImageView2, ImageView unusedImageView3, View overlayView, View shadowView, View lineView, StatusBarHeightView unusedStatusBarHeightView, TextView unusedTextView, TextView noticeText, TextSwitchView marqueeView, ImageTextView ticketItem, TextView timerText, TextView unusedTextView1, TextView priceText, WebView webView, TextView unusedTextView2, TextView unusedTextView3, ImageTextView menuItemOne, ImageTextView menuItemTwo, TextView unusedTextView4, TextView footerText, TextView unusedTextView5, TextView unusedTextView6) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.headerInclude = headerInclude;
        this.contentFrame = contentFrame;
        this.pager = pager;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.lineView = lineView;
        this.noticeText = noticeText;
        this.marqueeView = marqueeView;
        this.ticketItem = ticketItem;
        this.timerText = timerText;
        this.priceText = priceText;
        this.webView = webView;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.footerText = footerText;
    }

    /**
     * Detached inflate: with no parent, nothing is attached and the root's layout params come from
     * no container.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only if attach is true; attach true
     * with a null parent throws NullPointerException at addView before any binding.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(ResourceIdTable.homeLayout, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }

    /**
     * Checks children in a fixed order with findViewById over root and its descendants. id is
     * reset before each lookup so the message from getResourceName names the failing id. Only one
     * failure is reported per call, because the first missing view ends the method.
     */
    public static HomeBinding bind(View root) {
        int id;
        ImageView backgroundImage;
        Barrier unusedBarrier;
        Button leftButton;
        Button rightButton;
        ConstraintLayout unusedTopPanel;
        ConstraintLayout topPanel;
        ConstraintLayout bottomPanel;
        ConstraintLayout unusedMenuPanel;
        View headerIncludeView;
        ProfileItemBinding2 header;
        FrameLayout contentFrame;
        ViewPager advertPager;
        ImageView bannerImage;
        ImageView unusedBanner;
        ImageView decorImage;
        ImageView avatarImage;
        ImageView iconOne;
        ImageView iconTwo;
        View noticeOverlay;
        View noticeShadow;
        View noticeLine;
        StatusBarHeightView statusBarHeight;
        TextView winnerName;
        TextView winnerNotice;
        TextSwitchView imageTextSwitchView;
        ImageTextView currentPeriodBox;
        TextView ticketTime;
        TextView historyReward;
        TextView countRound;
        WebView webView;
        TextView tip;
        TextView semicolon;
        ImageTextView recordBox;
        ImageTextView ruleBox;
        TextView historyBox;
        TextView copyrightTxt;
        TextView shareContent;
        TextView shareTitle;
        id = ViewIds.backgroundImage;
        backgroundImage = (ImageView) root.findViewById(id);
        if (backgroundImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The Barrier is looked up and cast even though HomeBinding keeps no field for it, so the
        // layout must still contain a Barrier under this id.
        id = ViewIds.contentBarrier;
        unusedBarrier = (Barrier) root.findViewById(id);
        if (unusedBarrier == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.leftButton;
        leftButton = (Button) root.findViewById(id);
        if (leftButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.rightButton;
        rightButton = (Button) root.findViewById(id);
        if (rightButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The view under headerPanel goes into the unusedConstraintLayout slot and is not stored,
        // while the topPanel lookup below becomes the topPanel field.
        id = ViewIds.headerPanel;
        unusedTopPanel = (ConstraintLayout) root.findViewById(id);
        if (unusedTopPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.topPanel;
        topPanel = (ConstraintLayout) root.findViewById(id);
        if (topPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.bottomPanel;
        bottomPanel = (ConstraintLayout) root.findViewById(id);
        if (bottomPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.menuPanel;
        unusedMenuPanel = (ConstraintLayout) root.findViewById(id);
        if (unusedMenuPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The include is fetched as a plain View and checked for null before
        // ProfileItemBinding2.bind sees it, so a missing include is reported with this layout's
        // id.
        id = ViewIds.profileInclude;
        headerIncludeView = root.findViewById(id);
        if (headerIncludeView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Delegates the included subtree to ProfileItemBinding2.bind before the remaining lookups
        // run; the result becomes the headerInclude field.
        header = ProfileItemBinding2.bind(headerIncludeView);
        id = ViewIds.contentFrame;
        contentFrame = (FrameLayout) root.findViewById(id);
        if (contentFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.advertPager;
        advertPager = (ViewPager) root.findViewById(id);
        if (advertPager == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.mainImage;
        bannerImage = (ImageView) root.findViewById(id);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.sideImage;
        unusedBanner = (ImageView) root.findViewById(id);
        if (unusedBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.decorImage;
        decorImage = (ImageView) root.findViewById(id);
        if (decorImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.avatarImage;
        avatarImage = (ImageView) root.findViewById(id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.firstIcon;
        iconOne = (ImageView) root.findViewById(id);
        if (iconOne == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.secondIcon;
        iconTwo = (ImageView) root.findViewById(id);
        if (iconTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The three divider ids feed overlayView, shadowView and lineView by position; they stay
        // plain Views, so only the null check can fail here.
        id = ViewIds.dividerOne;
        noticeOverlay = root.findViewById(id);
        if (noticeOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.dividerTwo;
        noticeShadow = root.findViewById(id);
        if (noticeShadow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.dividerThree;
        noticeLine = root.findViewById(id);
        if (noticeLine == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The StatusBarHeightView is required and cast, but not stored.
        id = ViewIds.statusBarSpace;
        statusBarHeight = (StatusBarHeightView) root.findViewById(id);
        if (statusBarHeight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.winnerNameText;
        winnerName = (TextView) root.findViewById(id);
        if (winnerName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.noticeText;
        winnerNotice = (TextView) root.findViewById(id);
        if (winnerNotice == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Held as imageTextSwitchView and stored as marqueeView.
        id = ViewIds.marqueeSwitcher;
        imageTextSwitchView = (TextSwitchView) root.findViewById(id);
        if (imageTextSwitchView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.ticketItem;
        currentPeriodBox = (ImageTextView) root.findViewById(id);
        if (currentPeriodBox == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.timerText;
        ticketTime = (TextView) root.findViewById(id);
        if (ticketTime == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.historyRewardText;
        historyReward = (TextView) root.findViewById(id);
        if (historyReward == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The view under ViewIds.priceText is held in countRound and, by position, becomes the
        // priceText field.
        id = ViewIds.priceText;
        countRound = (TextView) root.findViewById(id);
        if (countRound == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Cast to android.webkit.WebView; a different view type under contentWebView fails with
        // ClassCastException.
        id = ViewIds.contentWebView;
        webView = (WebView) root.findViewById(id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.tipText;
        tip = (TextView) root.findViewById(id);
        if (tip == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.separatorText;
        semicolon = (TextView) root.findViewById(id);
        if (semicolon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // recordItem and ruleItem, both ImageTextView, become menuItemOne and menuItemTwo, in that
        // order.
        id = ViewIds.recordItem;
        recordBox = (ImageTextView) root.findViewById(id);
        if (recordBox == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.ruleItem;
        ruleBox = (ImageTextView) root.findViewById(id);
        if (ruleBox == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.historyText;
        historyBox = (TextView) root.findViewById(id);
        if (historyBox == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.copyrightText;
        copyrightTxt = (TextView) root.findViewById(id);
        if (copyrightTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.shareContentText;
        shareContent = (TextView) root.findViewById(id);
        if (shareContent == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.shareTitleText;
        shareTitle = (TextView) root.findViewById(id);
        if (shareTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Root is cast to ConstraintLayout only now, after all thirty-seven child checks have
        // passed.
        return new HomeBinding((ConstraintLayout) root, backgroundImage, unusedBarrier, leftButton, rightButton, unusedTopPanel, topPanel, bottomPanel, unusedMenuPanel, header, contentFrame, advertPager, bannerImage, unusedBanner, decorImage, avatarImage, iconOne, iconTwo, noticeOverlay, noticeShadow, noticeLine, statusBarHeight, winnerName, winnerNotice, imageTextSwitchView, currentPeriodBox, ticketTime, historyReward, countRound, webView, tip, semicolon, recordBox, ruleBox, historyBox, copyrightTxt, shareContent, shareTitle);
    }

    /**
     * Returns the same instance as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
