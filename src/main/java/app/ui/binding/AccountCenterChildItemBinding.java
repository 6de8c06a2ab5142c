/*
 * Wraps one inflated account-center child row and exposes its cover image and two text views as
 * final fields. The row's root is a ConstraintLayout. inflate builds the row from its layout
 * without attaching it, adds it to the parent if asked, and hands it to bind. bind resolves each
 * child by id and either returns the filled binding or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class AccountCenterChildItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView gameCover;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameService;

    public AccountCenterChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView gameCover,
            @NonNull TextView tvGameName, @NonNull TextView tvGameService) {
        this.rootView = rootView;
        this.gameCover = gameCover;
        this.tvGameName = tvGameName;
        this.tvGameService = tvGameService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater always gets attachToRoot false, so it returns the row itself rather than the
     * parent. Attaching happens by hand below. Passing true together with a null parent ends in a
     * NullPointerException from addView.
     */
    public static AccountCenterChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_center_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountCenterChildItemBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // The id variable is reassigned before each lookup, so after a break it still holds the id
        // that failed, and the code after the block reports exactly that view.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when every id is present.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.game_cover;
            SimpleDraweeView gameCover = rootView.findViewById(id);
            if (gameCover == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_service;
            TextView tvGameService = rootView.findViewById(id);
            if (tvGameService == null) {
                break missingId;
            }

            return new AccountCenterChildItemBinding((ConstraintLayout) rootView, rootView1, gameCover, tvGameName, tvGameService);
        }
        // getResourceName turns the integer id back into its package-qualified package:id/name
        // form, so a missing tv_game_name gives a message ending in id/tv_game_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
