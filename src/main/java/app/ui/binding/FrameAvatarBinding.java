/*
 * Binds the frame_avatar layout: a ConstraintLayout root with a FrameLayout, an ImageView and a
 * SimpleDraweeView found by id. inflate creates the tree, optionally attaches it, and passes the
 * root to bind. bind casts the root first, then resolves fl, img_frame and img_icon_anime in turn,
 * and throws naming the first id that returns null. The resulting holder only exposes those views
 * through final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameAvatarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView imgFrame;

    @NonNull
    public final SimpleDraweeView imgIconAnime;

    public FrameAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout fl,
            @NonNull ImageView imgFrame, @NonNull SimpleDraweeView imgIconAnime) {
        this.rootView = rootView;
        this.fl = fl;
        this.imgFrame = imgFrame;
        this.imgIconAnime = imgIconAnime;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root rather than the
        // parent; addView then attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(ResourceIdTable.frame_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameAvatarBinding bind(@NonNull View rootView) {
        // The cast happens before the lookups, so a root of another class fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order fl, img_frame, img_icon_anime, and the first null breaks out
        // with that id still in id.
        missingId: {
            id = ViewIds.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = ViewIds.img_frame;
            ImageView imgFrame = rootView.findViewById(id);
            if (imgFrame == null) {
                break missingId;
            }

            id = ViewIds.img_icon_anime;
            SimpleDraweeView imgIconAnime = rootView.findViewById(id);
            if (imgIconAnime == null) {
                break missingId;
            }

            // The same ConstraintLayout instance is passed for both root parameters.
            return new FrameAvatarBinding(rootLayout, rootLayout, fl, imgFrame, imgIconAnime);
        }
        // The failing id is converted to its resource name so the message reads as a layout id
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
