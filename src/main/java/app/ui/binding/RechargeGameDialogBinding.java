/*
 * Binds the recharge game selection dialog. It combines back and close icons, a RecyclerView of
 * games, a ViewStub for an empty page, an image iv1, and search-related views: an EditText, a
 * clear icon, a cancel text, a hint text and a RelativeLayout container. inflate produces a
 * detached root, adds it to the parent if asked, and calls bind. bind resolves ten ids in
 * alphabetical order and either builds the binding or throws for the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class RechargeGameDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogArrowLeft;

    @NonNull
    public final ImageView dialogClose;

    /**
     * The stub is replaced in the hierarchy when it is inflated. After that, this field still
     * refers to the detached stub rather than the content shown in its place.
     */
    @NonNull
    public final ViewStub emptyPageViewstub;

    @NonNull
    public final RecyclerView gameList;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView seacheClear;

    @NonNull
    public final EditText searchGame;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    /**
     * Parameters follow bind's lookup order, so the positional call at the end of bind and this
     * list must stay in step.
     */
    public RechargeGameDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dialogArrowLeft, @NonNull ImageView dialogClose,
            @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView gameList,
            @NonNull ImageView iv1, @NonNull RelativeLayout rlSearch,
            @NonNull ImageView seacheClear, @NonNull EditText searchGame,
            @NonNull TextView tvCancel, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.dialogArrowLeft = dialogArrowLeft;
        this.dialogClose = dialogClose;
        this.emptyPageViewstub = emptyPageViewstub;
        this.gameList = gameList;
        this.iv1 = iv1;
        this.seacheClear = seacheClear;
        this.searchGame = searchGame;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload with no parent and no attach, so the caller decides where the
        // root goes, for instance as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeGameDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the dialog root itself, which bind needs since it
        // casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_recharge_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeGameDialogBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // id is overwritten right before every findViewById, so after a break it identifies
        // exactly the lookup that returned null. For example, with game_list and tv_hint both
        // absent, the block exits at game_list and the report names game_list.
        missingId: {
            id = R.id.dialog_arrow_left;
            ImageView dialogArrowLeft = rootView.findViewById(id);
            if (dialogArrowLeft == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.empty_page_viewstub;
            ViewStub emptyPageViewstub = rootView.findViewById(id);
            if (emptyPageViewstub == null) {
                break missingId;
            }

            id = R.id.game_list;
            RecyclerView gameList = rootView.findViewById(id);
            if (gameList == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            // rl_search is required like the rest. A layout variant without it makes bind throw
            // with id/rl_search.
            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.seache_clear;
            ImageView seacheClear = rootView.findViewById(id);
            if (seacheClear == null) {
                break missingId;
            }

            id = R.id.search_game;
            EditText searchGame = rootView.findViewById(id);
            if (searchGame == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // The cast relies on the layout's root type and throws ClassCastException otherwise,
            // after all ten lookups have passed.
            return new RechargeGameDialogBinding((ConstraintLayout) rootView, dialogArrowLeft,
                    dialogClose, emptyPageViewstub, gameList, iv1, rlSearch, seacheClear,
                    searchGame, tvCancel, tvHint);
        }
        // getResourceName yields the package:type/entry form, so the message reads like "Missing
        // required view with ID: <package>:id/search_game".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
