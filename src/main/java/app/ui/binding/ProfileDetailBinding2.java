/*
 * Binds a profile detail layout whose root is a ConstraintLayout holding an avatar
 * SimpleDraweeView and eight texts. Only bind is offered, with no inflate and no getRoot, so the
 * caller inflates the layout itself and reads the root through rootLayout. bind casts the root
 * first, then looks up nine views by id in order, throwing a NullPointerException that names the
 * first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ViewIds;

public final class ProfileDetailBinding2 {
    /**
     * The root view itself, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView profileText1;

    @NonNull
    public final TextView profileText2;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView profileText3;

    @NonNull
    public final TextView profileText4;

    @NonNull
    public final TextView profileText5;

    @NonNull
    public final TextView profileText6;

    @NonNull
    public final TextView profileText7;

    @NonNull
    public final TextView profileText8;

    // The first argument is not kept; the second one is stored as the root layout.
    public ProfileDetailBinding2(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView profileText1, @NonNull TextView profileText2,
        @NonNull SimpleDraweeView avatar, @NonNull TextView profileText3,
        @NonNull TextView profileText4, @NonNull TextView profileText5,
        @NonNull TextView profileText6, @NonNull TextView profileText7,
        @NonNull TextView profileText8) {
        this.rootLayout = rootLayout;
        this.profileText1 = profileText1;
        this.profileText2 = profileText2;
        this.avatar = avatar;
        this.profileText3 = profileText3;
        this.profileText4 = profileText4;
        this.profileText5 = profileText5;
        this.profileText6 = profileText6;
        this.profileText7 = profileText7;
        this.profileText8 = profileText8;
    }

    @NonNull
    public static ProfileDetailBinding2 bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even if all children exist, and no missing-view message is produced.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id;
        // A null lookup breaks to the throw with id still set to the failed id. Example: texts 1
        // and 2 found, avatarId null, so the message names the avatar resource and texts 3 to 8
        // are skipped.
        missingId: {
            id = ViewIds.profileText1Id;
            TextView profileText1 = rootView.findViewById(id);
            if (profileText1 == null) {
                break missingId;
            }

            id = ViewIds.profileText2Id;
            TextView profileText2 = rootView.findViewById(id);
            if (profileText2 == null) {
                break missingId;
            }

            // The avatar lookup needs a SimpleDraweeView; a view of another type under that id
            // fails here with ClassCastException.
            id = ViewIds.avatarId;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.profileText3Id;
            TextView profileText3 = rootView.findViewById(id);
            if (profileText3 == null) {
                break missingId;
            }

            id = ViewIds.profileText4Id;
            TextView profileText4 = rootView.findViewById(id);
            if (profileText4 == null) {
                break missingId;
            }

            id = ViewIds.profileText5Id;
            TextView profileText5 = rootView.findViewById(id);
            if (profileText5 == null) {
                break missingId;
            }

            id = ViewIds.profileText6Id;
            TextView profileText6 = rootView.findViewById(id);
            if (profileText6 == null) {
                break missingId;
            }

            id = ViewIds.profileText7Id;
            TextView profileText7 = rootView.findViewById(id);
            if (profileText7 == null) {
                break missingId;
            }

            id = ViewIds.profileText8Id;
            TextView profileText8 = rootView.findViewById(id);
            if (profileText8 == null) {
                break missingId;
            }

            // Both root parameters receive the same cast root, so the field matches the view bind
            // was given. The eight texts share one type and are matched by position.
            return new ProfileDetailBinding2(rootLayout, rootLayout, profileText1,
                profileText2, avatar, profileText3, profileText4, profileText5, profileText6, profileText7, profileText8);
        }
        // The message uses the resource name of the failing id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
