/*
 * Binds the activity_create_account layout and exposes its back button, finish button, account
 * name field, drawee cover image and the tv_title text view. Both inflate overloads end in bind,
 * and bind also accepts a root inflated elsewhere. bind checks six IDs in order; the first missing
 * one stops the chain and raises an exception naming it. A binding is built only when all six are
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class CreateAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView finishButton;

    @NonNull
    public final EditText accountName;

    @NonNull
    public final SimpleDraweeView accountCover;

    /**
     * Filled from the view under R.id.tv_title.
     */
    @NonNull
    public final TextView hintText;


    public CreateAccountBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView backButton, @NonNull TextView finishButton,
                                @NonNull EditText accountName, @NonNull SimpleDraweeView accountCover,
                                @NonNull TextView subtitleText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.finishButton = finishButton;
        this.accountName = accountName;
        this.accountCover = accountCover;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates detached, even when a parent is given; the parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.activity_create_account, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order back, btn_finish, edit_account_name, iv_account_cover,
            // textView6, tv_title. When more than one is missing, that order decides which ID is
            // reported.
            id = R.id.back;
            ImageView backButton = (ImageView) rootView.findViewById(id);
            if (backButton != null) {
                id = R.id.btn_finish;
                TextView finishButton = (TextView) rootView.findViewById(id);
                if (finishButton != null) {
                    id = R.id.edit_account_name;
                    // The view under edit_account_name must be an EditText or a subclass; any
                    // other type throws ClassCastException here rather than the missing-view
                    // exception.
                    EditText accountName = (EditText) rootView.findViewById(id);
                    if (accountName != null) {
                        id = R.id.iv_account_cover;
                        SimpleDraweeView accountCover = (SimpleDraweeView) rootView.findViewById(id);
                        if (accountCover != null) {
                            // If the view under textView6 exists but is not a TextView, the cast
                            // throws ClassCastException instead of the missing-view exception.
                            id = R.id.textView6;
                            TextView subtitleText = (TextView) rootView.findViewById(id);
                            if (subtitleText != null) {
                                id = R.id.tv_title;
                                TextView hintText = (TextView) rootView.findViewById(id);
                                if (hintText != null) {
                                    // The ConstraintLayout cast of the root happens only here,
                                    // after all six lookups passed.
                                    return new CreateAccountBinding((ConstraintLayout) rootView, backButton,
                                            finishButton, accountName, accountCover, subtitleText, hintText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if only iv_account_cover is absent, the first three checks pass, id is left
        // as R.id.iv_account_cover, and that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
