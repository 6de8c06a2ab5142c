/*
 * Gives typed access to the ResourceIdTable.profile3 layout: a root plus thirty-six child views,
 * namely fifteen LinearLayout rows, nineteen TextViews, one SimpleDraweeView and one TitleBar.
 * inflate creates the tree and passes its root to bind. bind finds each child by ID in a fixed
 * order, throws a NullPointerException naming the first absent ID, and otherwise passes every view
 * to the constructor in that order. Fields are declared alphabetically, so adding a view means
 * editing the fields, the constructor, one lookup step and the final call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

public final class ProfileBinding3 {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Each LinearLayout field holds a row container found under the ID of the same name; nothing
     * in this class sets listeners or contents on them.
     */
    @NonNull
    public final LinearLayout accountRow;

    @NonNull
    public final TextView ageText;

    /**
     * avatar must be a Fresco SimpleDraweeView in the layout, or bind fails with
     * ClassCastException at its lookup.
     */
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final LinearLayout badgeRow;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final LinearLayout couponRow;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView giftText;

    @NonNull
    public final LinearLayout headerRow;

    /**
     * The TextView fields are checked only for presence; bind looks at neither their content nor
     * their visibility.
     */
    @NonNull
    public final TextView idText;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final LinearLayout itemRow;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LinearLayout logoutRow;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final LinearLayout orderRow;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final LinearLayout settingsRow;

    @NonNull
    public final LinearLayout shareRow;

    @NonNull
    public final TextView signText;

    @NonNull
    public final LinearLayout supportRow;

    /**
     * titleBar is the com.galravex.legendbox TitleBar, a different class from the TitleBar2 used
     * by DatePickerBinding2, so the two layouts cannot swap title views without changing these
     * types.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout walletRow;

    /**
     * Thirty-seven positional parameters, thirty-four of them LinearLayout or TextView; a swapped
     * pair of the same type compiles and binds the wrong view, so each argument must follow bind's
     * lookup order.
     */
    public ProfileBinding3(@NonNull ConstraintLayout root, @NonNull LinearLayout headerRow,
            @NonNull LinearLayout infoRow, @NonNull LinearLayout settingsRow,
            @NonNull LinearLayout accountRow, @NonNull SimpleDraweeView avatar,
            @NonNull LinearLayout badgeRow, @NonNull LinearLayout walletRow,
            @NonNull LinearLayout couponRow, @NonNull LinearLayout orderRow,
            @NonNull LinearLayout itemRow, @NonNull LinearLayout supportRow,
            @NonNull TitleBar titleBar, @NonNull LinearLayout shareRow,
            @NonNull LinearLayout logoutRow, @NonNull TextView nameText,
            @NonNull TextView levelText, @NonNull TextView idText,
            @NonNull TextView phoneText, @NonNull TextView emailText,
            @NonNull TextView captionText, @NonNull TextView balanceText,
            @NonNull TextView pointsText, @NonNull TextView couponText,
            @NonNull TextView labelText, @NonNull TextView fansText,
            @NonNull TextView scoreText, @NonNull TextView giftText,
            @NonNull TextView noticeText, @NonNull TextView cityText,
            @NonNull TextView genderText, @NonNull TextView ageText,
            @NonNull TextView signText, @NonNull TextView bioText,
            @NonNull LinearLayout footerRow, @NonNull LinearLayout bottomRow,
            @NonNull LinearLayout extraRow) {
        // Assignments follow parameter order, not field order; every final field must be assigned
        // exactly once here or the class does not compile.
        this.root = root;
        this.headerRow = headerRow;
        this.infoRow = infoRow;
        this.settingsRow = settingsRow;
        this.accountRow = accountRow;
        this.avatar = avatar;
        this.badgeRow = badgeRow;
        this.walletRow = walletRow;
        this.couponRow = couponRow;
        this.orderRow = orderRow;
        this.itemRow = itemRow;
        this.supportRow = supportRow;
        this.titleBar = titleBar;
        this.shareRow = shareRow;
        this.logoutRow = logoutRow;
        this.nameText = nameText;
        this.levelText = levelText;
        this.idText = idText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.captionText = captionText;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.couponText = couponText;
        this.labelText = labelText;
        this.fansText = fansText;
        this.scoreText = scoreText;
        this.giftText = giftText;
        this.noticeText = noticeText;
        this.cityText = cityText;
        this.genderText = genderText;
        this.ageText = ageText;
        this.signText = signText;
        this.bioText = bioText;
        this.footerRow = footerRow;
        this.bottomRow = bottomRow;
        this.extraRow = extraRow;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root given to the constructor, which is the view bind received.
        return root;
    }

    @NonNull
    public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root's layout_ attributes in the
        // XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView below throws a
        // NullPointerException.
        View root = inflater.inflate(ResourceIdTable.profile3, parent, false);
        // Attaching happens before bind runs, so a bind failure leaves the root already inside
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding3 bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // With thirty-six checks in a row, a layout missing several views reports only the first
        // in this order, so supplying that view can expose the next one on the following run.
        missingId: {
            id = ViewIds.headerRow;
            LinearLayout headerRow = rootView.findViewById(id);
            if (headerRow == null) {
                break missingId;
            }

            id = ViewIds.infoRow;
            LinearLayout infoRow = rootView.findViewById(id);
            if (infoRow == null) {
                break missingId;
            }

            id = ViewIds.settingsRow;
            LinearLayout settingsRow = rootView.findViewById(id);
            if (settingsRow == null) {
                break missingId;
            }

            id = ViewIds.accountRow;
            LinearLayout accountRow = rootView.findViewById(id);
            if (accountRow == null) {
                break missingId;
            }

            // The lookup assigns to a SimpleDraweeView local, so a plain ImageView under
            // ViewIds.avatar throws ClassCastException here rather than breaking to the
            // missing-view message.
            id = ViewIds.avatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.badgeRow;
            LinearLayout badgeRow = rootView.findViewById(id);
            if (badgeRow == null) {
                break missingId;
            }

            id = ViewIds.walletRow;
            LinearLayout walletRow = rootView.findViewById(id);
            if (walletRow == null) {
                break missingId;
            }

            id = ViewIds.couponRow;
            LinearLayout couponRow = rootView.findViewById(id);
            if (couponRow == null) {
                break missingId;
            }

            id = ViewIds.orderRow;
            LinearLayout orderRow = rootView.findViewById(id);
            if (orderRow == null) {
                break missingId;
            }

            id = ViewIds.itemRow;
            LinearLayout itemRow = rootView.findViewById(id);
            if (itemRow == null) {
                break missingId;
            }

            id = ViewIds.supportRow;
            LinearLayout supportRow = rootView.findViewById(id);
            if (supportRow == null) {
                break missingId;
            }

            // TitleBar sits between the row lookups; its place here matches its place in the
            // constructor's parameter list.
            id = ViewIds.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.shareRow;
            LinearLayout shareRow = rootView.findViewById(id);
            if (shareRow == null) {
                break missingId;
            }

            id = ViewIds.logoutRow;
            LinearLayout logoutRow = rootView.findViewById(id);
            if (logoutRow == null) {
                break missingId;
            }

            // The TextView lookups start here and run from nameText to bioText, in the same order
            // as the TextView parameters of the constructor.
            id = ViewIds.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.levelText;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            id = ViewIds.idText;
            TextView idText = rootView.findViewById(id);
            if (idText == null) {
                break missingId;
            }

            id = ViewIds.phoneText;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = ViewIds.emailText;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = ViewIds.captionText;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.balanceText;
            TextView balanceText = rootView.findViewById(id);
            if (balanceText == null) {
                break missingId;
            }

            id = ViewIds.pointsText;
            TextView pointsText = rootView.findViewById(id);
            if (pointsText == null) {
                break missingId;
            }

            id = ViewIds.couponText;
            TextView couponText = rootView.findViewById(id);
            if (couponText == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.fansText;
            TextView fansText = rootView.findViewById(id);
            if (fansText == null) {
                break missingId;
            }

            id = ViewIds.scoreText;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = ViewIds.giftText;
            TextView giftText = rootView.findViewById(id);
            if (giftText == null) {
                break missingId;
            }

            id = ViewIds.noticeText;
            TextView noticeText = rootView.findViewById(id);
            if (noticeText == null) {
                break missingId;
            }

            id = ViewIds.cityText;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = ViewIds.genderText;
            TextView genderText = rootView.findViewById(id);
            if (genderText == null) {
                break missingId;
            }

            id = ViewIds.ageText;
            TextView ageText = rootView.findViewById(id);
            if (ageText == null) {
                break missingId;
            }

            id = ViewIds.signText;
            TextView signText = rootView.findViewById(id);
            if (signText == null) {
                break missingId;
            }

            id = ViewIds.bioText;
            TextView bioText = rootView.findViewById(id);
            if (bioText == null) {
                break missingId;
            }

            // The last three rows are checked after all the text views, matching their place at
            // the end of the parameter list.
            id = ViewIds.footerRow;
            LinearLayout footerRow = rootView.findViewById(id);
            if (footerRow == null) {
                break missingId;
            }

            id = ViewIds.bottomRow;
            LinearLayout bottomRow = rootView.findViewById(id);
            if (bottomRow == null) {
                break missingId;
            }

            id = ViewIds.extraRow;
            // extraRow is the last lookup; a view added after it needs its own step here and a
            // matching argument at the end of the constructor call.
            LinearLayout extraRow = rootView.findViewById(id);
            if (extraRow == null) {
                break missingId;
            }

            // The constructor runs only after all thirty-six lookups succeeded; the root cast
            // still throws ClassCastException if the top element is not a ConstraintLayout.
            return new ProfileBinding3((ConstraintLayout) rootView, headerRow, infoRow, settingsRow,
                    accountRow, avatar, badgeRow, walletRow, couponRow, orderRow, itemRow,
                    supportRow, titleBar, shareRow, logoutRow, nameText, levelText, idText,
                    phoneText, emailText, captionText, balanceText, pointsText, couponText,
                    labelText, fansText, scoreText, giftText, noticeText, cityText, genderText,
                    ageText, signText, bioText, footerRow, bottomRow, extraRow);
        }
        // Control arrives here only by a break, with id set to the failing lookup's ID; a layout
        // without bioText, for example, yields its resource name in the message, and footerRow,
        // bottomRow and extraRow are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
