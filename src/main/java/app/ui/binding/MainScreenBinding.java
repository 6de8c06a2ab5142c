/*
 * Binds the main screen layout: a ConstraintLayout holding guidelines, a status-bar spacer,
 * several images and text views, and four ImageTextView entries. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing. It then
 * passes all of them to the constructor, which keeps only the root and five children as public
 * fields. inflate creates the view from the layout resource, optionally attaches it, and calls
 * bind, so both entry points end with the same checks. The views that are not exposed must still
 * exist in the layout for binding to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class MainScreenBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView balanceText;

    /**
     * Parameters are positional, and bind supplies them in exactly this order. Many share a type
     * (ImageView, TextView, Guideline), so a swap still compiles but stores a different view.
     * Field names do not always match parameter names, so follow the assignments below rather than
     * the names.
     */
    public MainScreenBinding(@NonNull ConstraintLayout root,
                             @NonNull Guideline topGuideline,
                             @NonNull ImageView backgroundImage,
                             @NonNull Button loginButton,
                             @NonNull ImageView cardImage,
                             @NonNull ImageView iconImage,
                             @NonNull ImageView shadowImage,
                             @NonNull ImageView ribbonImage,
                             @NonNull ImageView plusImage,
                             @NonNull Guideline startGuideline,
                             @NonNull Guideline middleGuideline,
                             @NonNull Guideline endGuideline,
                             @NonNull Guideline bottomGuideline,
                             @NonNull StatusBarHeightView statusBarHeight,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText,
                             @NonNull TextView tipText,
                             @NonNull TextView item1Text,
                             @NonNull TextView ratioText,
                             @NonNull TextView courseText,
                             @NonNull TextView accountEntryText,
                             @NonNull TextView balanceTextView,
                             @NonNull ImageTextView item1,
                             @NonNull ImageTextView item2,
                             @NonNull ImageTextView item3,
                             @NonNull ImageTextView item4) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        // actionButton receives the parameter named loginButton, which bind fills from
        // ViewIds.actionButton.
        this.actionButton = loginButton;
        // avatarImage receives plusImage, the view bind finds under ViewIds.avatarImage; it does
        // not receive iconImage or cardImage.
        this.avatarImage = plusImage;
        // nameText receives titleText, which bind finds under ViewIds.nameText.
        this.nameText = titleText;
        // balanceText receives balanceTextView, which bind finds under ViewIds.balanceText.
        this.balanceText = balanceTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflates with attachToRoot false and passes parent only for layout params. If attachment
        // is requested it is a plain addView, which needs a non-null parent.
        android.view.View root = inflater.inflate(ResourceIdTable.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // A single id holder is reused for each lookup, so the throw site reports the id that
        // failed. Local names follow the constructor's parameters rather than the ids: for
        // example, cardImage comes from ViewIds.coverImage and iconImage comes from
        // ViewIds.badgeImage.
        int viewId;

    viewId = ViewIds.topGuideline;
    Guideline topGuideline = rootView.findViewById(viewId);
        if (topGuideline == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.backgroundImage;
    ImageView backgroundImage = rootView.findViewById(viewId);
        if (backgroundImage == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.actionButton;
    Button loginButton = rootView.findViewById(viewId);
        if (loginButton == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.coverImage;
    ImageView cardImage = rootView.findViewById(viewId);
        if (cardImage == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.badgeImage;
    ImageView iconImage = rootView.findViewById(viewId);
        if (iconImage == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.shadowImage;
    ImageView shadowImage = rootView.findViewById(viewId);
        if (shadowImage == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.cornerImage;
    ImageView ribbonImage = rootView.findViewById(viewId);
        if (ribbonImage == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.avatarImage;
    ImageView plusImage = rootView.findViewById(viewId);
        if (plusImage == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.guidelineStart;
    Guideline startGuideline = rootView.findViewById(viewId);
        if (startGuideline == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.guidelineMiddle;
    Guideline middleGuideline = rootView.findViewById(viewId);
        if (middleGuideline == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.guidelineEnd;
    Guideline endGuideline = rootView.findViewById(viewId);
        if (endGuideline == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.guidelineBottom;
    Guideline bottomGuideline = rootView.findViewById(viewId);
        if (bottomGuideline == null) {
            throw missingId(rootView, viewId);
        }

    // findViewById's generic result is cast to the declared StatusBarHeightView on assignment. A
    // view of another class under this id therefore throws ClassCastException here instead of
    // reaching the null check.
    viewId = ViewIds.statusBar;
    StatusBarHeightView statusBarHeight = rootView.findViewById(viewId);
        if (statusBarHeight == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.nameText;
    TextView titleText = rootView.findViewById(viewId);
        if (titleText == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.captionText;
    TextView subtitleText = rootView.findViewById(viewId);
        if (subtitleText == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.tipText;
    TextView tipText = rootView.findViewById(viewId);
        if (tipText == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.menuText;
    TextView item1Text = rootView.findViewById(viewId);
        if (item1Text == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.rankText;
    TextView ratioText = rootView.findViewById(viewId);
        if (ratioText == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.levelText;
    TextView courseText = rootView.findViewById(viewId);
        if (courseText == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.statusText;
    TextView accountEntryText = rootView.findViewById(viewId);
        if (accountEntryText == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.balanceText;
    TextView balanceTextView = rootView.findViewById(viewId);
        if (balanceTextView == null) {
            throw missingId(rootView, viewId);
        }

    // The four ImageTextView entries are checked like the rest, but none of them is kept as a
    // field.
    viewId = ViewIds.walletItem;
    ImageTextView item1 = rootView.findViewById(viewId);
        if (item1 == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.shopItem;
    ImageTextView item2 = rootView.findViewById(viewId);
        if (item2 == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.rankItem;
    ImageTextView item3 = rootView.findViewById(viewId);
        if (item3 == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.settingsItem;
    ImageTextView item4 = rootView.findViewById(viewId);
        if (item4 == null) {
            throw missingId(rootView, viewId);
        }

        // The root cast comes after every lookup, so a missing child is reported before a wrong
        // root type.
        return new MainScreenBinding((ConstraintLayout) rootView,
                topGuideline,
                backgroundImage,
                loginButton,
                cardImage,
                iconImage,
                shadowImage,
                ribbonImage,
                plusImage,
                startGuideline,
                middleGuideline,
                endGuideline,
                bottomGuideline,
                statusBarHeight,
                titleText,
                subtitleText,
                tipText,
                item1Text,
                ratioText,
                courseText,
                accountEntryText,
                balanceTextView,
                item1,
                item2,
                item3,
                item4);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        // Resolves the numeric id to its resource name so the message names the layout entry
        // rather than an integer.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
