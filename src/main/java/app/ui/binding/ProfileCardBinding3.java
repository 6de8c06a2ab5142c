/*
 * Binds a ConstraintLayout-rooted layout to two SimpleDraweeViews and several TextViews, and also
 * requires a nested ConstraintLayout to be present. inflate builds the tree from
 * ResourceIdTable.profileCardLayout and passes it to bind. bind makes nine lookups in a fixed
 * order, returns a binding when all succeed, and otherwise throws a NullPointerException naming
 * the first absent id. Each lookup stops at its first failure, so no later view is searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileCardBinding3 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final SimpleDraweeView bannerImage;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    public ProfileCardBinding3(@NonNull ConstraintLayout root, @NonNull ConstraintLayout infoLayout, SimpleDraweeView avatarImage, SimpleDraweeView bannerImage, TextView nameText, TextView levelText, TextView scoreText, TextView rankText, TextView dateText, TextView descText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.dateText = dateText;
        this.descText = descText;
    }

    @NonNull
    public static ProfileCardBinding3 bind(@NonNull View rootView) {
        // Updated before each lookup; after a break it identifies which of the nine views was
        // missing.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            id = ViewIds.infoLayout;
            // The nested layout is looked up first, so a layout missing it reports
            // ViewIds.infoLayout even if other views are also absent.
            ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }
            id = ViewIds.avatarImage;
            SimpleDraweeView avatarImage = (SimpleDraweeView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            // ViewIds.coverImage is shared with ImageTextBinding5; the search is limited to
            // rootView's subtree, so the two layouts do not clash.
            id = ViewIds.coverImage;
            SimpleDraweeView bannerImage = (SimpleDraweeView) rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }
            // Order matters for the message: with both nameText and dateText absent, only nameText
            // is reported because its break comes first.
            id = ViewIds.nameText;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = ViewIds.levelText;
            TextView levelText = (TextView) rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }
            id = ViewIds.scoreText;
            TextView scoreText = (TextView) rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }
            id = ViewIds.rankText;
            TextView rankText = (TextView) rootView.findViewById(id);
            if (rankText == null) {
                break missingId;
            }
            id = ViewIds.dateText;
            TextView dateText = (TextView) rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            // descText is filled from ViewIds.contentText, the same id other bindings here use for
            // their text view.
            id = ViewIds.contentText;
            TextView descText = (TextView) rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout, independent of the child checks.
            return new ProfileCardBinding3((ConstraintLayout) rootView, infoLayout, avatarImage, bannerImage, nameText, levelText, scoreText, rankText, dateText, descText);
        }

        // getResourceName turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.profileCardLayout;
        // Passing false returns the inflated root itself; parent must be non-null when
        // attachToParent is true, or addView fails.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
