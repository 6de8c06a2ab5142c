/*
 * Gives typed access to the home layout: a ConstraintLayout root with custom view classes,
 * ImageViews, a RecyclerView and TextViews. inflate builds ResourceIdTable.layoutHome, attaches it
 * only when asked, and hands the root to bind. bind requires nine children by ID in a fixed order
 * and then constructs the holder in one step. The fields are final, so they keep pointing at the
 * views found during bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.galravex.legendbox.view.WaterDropView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定 */
public final class HomeBinding3 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final WaterDropView waterDropView;
    /**
     * Resolved from ViewIds.iconImage, the same ID DashboardBinding reads into its iconImage.
     */
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView gameList;
    /**
     * Resolved from ViewIds.headerTitleText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Takes the root plus all nine children in bind's lookup order. Several parameters share the
     * ImageView or TextView type, so a swapped argument compiles and silently misassigns fields.
     */
    public HomeBinding3(@NonNull ConstraintLayout rootView, @NonNull WaterDropView waterDropView,
            @NonNull ImageView logoImage, @NonNull ImageView qrcodeImage,
            @NonNull ImageView backgroundImage, @NonNull StatusBarHeightView statusBarHeightView,
            @NonNull RecyclerView gameList, @NonNull TextView tabAllText,
            @NonNull TextView titleText, @NonNull ImageTextView balanceText) {
        this.root = rootView;
        this.waterDropView = waterDropView;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.gameList = gameList;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with false, giving a detached tree without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only generates layout params. The addView call below does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.layoutHome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding3 bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // On a failed lookup the break skips the return, and id still names that lookup. Example:
        // if everything before the status-bar view is found and it is absent, the message names
        // ViewIds.statusBarHeightView.
        missingId: {
            id = ViewIds.waterDropView;
            WaterDropView waterDropView = rootView.findViewById(id);
            if (waterDropView == null) {
                break missingId;
            }

            id = ViewIds.iconImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.qrcodeImage;
            ImageView qrcodeImage = rootView.findViewById(id);
            if (qrcodeImage == null) {
                break missingId;
            }

            id = ViewIds.backgroundImage;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = ViewIds.statusBarHeightView;
            // The generic findViewById assignment casts to the custom class. A plain View under
            // this ID throws ClassCastException instead of the missing-view error.
            StatusBarHeightView statusBarHeightView = rootView.findViewById(id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = ViewIds.gameList;
            RecyclerView gameList = rootView.findViewById(id);
            if (gameList == null) {
                break missingId;
            }

            id = ViewIds.tabAllText;
            TextView tabAllText = rootView.findViewById(id);
            if (tabAllText == null) {
                break missingId;
            }

            id = ViewIds.headerTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.balanceText;
            // ImageTextView is a custom class. As with the status-bar view, a view of another
            // class under this ID fails on the cast.
            ImageTextView balanceText = rootView.findViewById(id);
            if (balanceText == null) {
                break missingId;
            }

            // This runs only when all nine lookups succeeded. The root cast to ConstraintLayout is
            // unchecked, so bind needs this layout's root.
            return new HomeBinding3((ConstraintLayout) rootView, waterDropView, logoImage, qrcodeImage,
                    backgroundImage, statusBarHeightView, gameList, tabAllText, titleText, balanceText);
        }
        // getResourceName renders the missing ID as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
