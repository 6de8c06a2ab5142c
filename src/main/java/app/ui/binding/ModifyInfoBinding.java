/*
 * Binds the modify_info_activity layout, a ConstraintLayout root with a photo area and rows for
 * account, address, birthday, gender, introduction and nickname, to final fields for callers to
 * fill and wire. The one-argument inflate builds a detached tree and the three-argument one may
 * attach it, and both end in bind. bind looks up seventeen children by ID in a fixed order and
 * throws on the first absent one. The constructor receives all seventeen but keeps fifteen in
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class ModifyInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout photoLayout;

    @NonNull
    public final SimpleDraweeView photo;

    /**
     * Each RelativeLayout row has a TextView field of the same stem further down, e.g.
     * addressLayout and addressText, found under the rl_ and tv_ IDs of that stem.
     */
    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final RelativeLayout birthdayLayout;

    @NonNull
    public final RelativeLayout genderLayout;

    @NonNull
    public final RelativeLayout introductionLayout;

    @NonNull
    public final RelativeLayout nicknameLayout;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView birthdayText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView introductionText;

    @NonNull
    public final TextView nicknameText;

    /**
     * accountInfoLayout, title and hint are accepted but stored nowhere, so this object gives no
     * access to them afterwards.
     */
    public ModifyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout photoLayout,
            @NonNull SimpleDraweeView photo, @NonNull LinearLayout accountInfoLayout,
            @NonNull RelativeLayout accountLayout, @NonNull RelativeLayout addressLayout,
            @NonNull RelativeLayout birthdayLayout, @NonNull RelativeLayout genderLayout,
            @NonNull RelativeLayout introductionLayout, @NonNull RelativeLayout nicknameLayout,
            @NonNull TitleBar title, @NonNull TextView accountText, @NonNull TextView addressText,
            @NonNull TextView birthdayText, @NonNull TextView genderText, @NonNull TextView hint,
            @NonNull TextView introductionText, @NonNull TextView nicknameText) {
        this.root = rootView;
        this.photoLayout = photoLayout;
        this.photo = photo;
        this.accountLayout = accountLayout;
        this.addressLayout = addressLayout;
        this.birthdayLayout = birthdayLayout;
        this.genderLayout = genderLayout;
        this.introductionLayout = introductionLayout;
        this.nicknameLayout = nicknameLayout;
        this.accountText = accountText;
        this.addressText = addressText;
        this.birthdayText = birthdayText;
        this.genderText = genderText;
        this.introductionText = introductionText;
        this.nicknameText = nicknameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, the top of the bound tree.
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
     * from a parent and is not attached.
     */
    @NonNull
    public static ModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflation from attaching; the parent, when given, only supplies
        // layout parameters for the root.
        View root = inflater.inflate(R.layout.modify_info_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since a null one fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all seventeen IDs, not only one made by inflate;
     * lookups search the root and its descendants.
     */
    @NonNull
    public static ModifyInfoBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its ID can be reported.
        int id;
        // The first absent view in the order below ends the search; later views are not looked up,
        // so only one missing ID is reported per call.
        missingId:
        {
            id = R.id.fl_photo_layout;
            FrameLayout photoLayout = rootView.findViewById(id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.iv_phpto;
            SimpleDraweeView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            // Required although no field keeps it: removing ll_account_info_layout from the layout
            // makes bind throw.
            id = R.id.ll_account_info_layout;
            LinearLayout accountInfoLayout = rootView.findViewById(id);
            if (accountInfoLayout == null) {
                break missingId;
            }

            id = R.id.rl_account_layout;
            RelativeLayout accountLayout = rootView.findViewById(id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.rl_address_layout;
            RelativeLayout addressLayout = rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.rl_birthday_layout;
            RelativeLayout birthdayLayout = rootView.findViewById(id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = R.id.rl_gender_layout;
            RelativeLayout genderLayout = rootView.findViewById(id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.rl_introduction_layout;
            RelativeLayout introductionLayout = rootView.findViewById(id);
            if (introductionLayout == null) {
                break missingId;
            }

            id = R.id.rl_nickname_layout;
            RelativeLayout nicknameLayout = rootView.findViewById(id);
            if (nicknameLayout == null) {
                break missingId;
            }

            // title is a TitleBar and, like tv_hint further down, must exist for bind to succeed
            // even though neither is stored.
            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView accountText = rootView.findViewById(id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView birthdayText = rootView.findViewById(id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView genderText = rootView.findViewById(id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            TextView introductionText = rootView.findViewById(id);
            if (introductionText == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameText = rootView.findViewById(id);
            if (nicknameText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup succeeded.
            return new ModifyInfoBinding((ConstraintLayout) rootView, photoLayout, photo,
                    accountInfoLayout, accountLayout, addressLayout, birthdayLayout, genderLayout,
                    introductionLayout, nicknameLayout, title, accountText, addressText,
                    birthdayText, genderText, hint, introductionText, nicknameText);
        }
        // id still holds the ID that was just looked up and found absent, e.g. R.id.tv_gender if
        // that row's text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
