/*
 * Inflates or wraps a rounded video poster layout and exposes its root and video player. bind
 * casts the root, requires the single player view, and passes the root twice to the constructor,
 * which keeps it once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galravex.legendbox.video.PosterVideoPlayer;
import com.galravex.legendbox.view.round.RoundConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.videoPoster} layout.
 */
public final class VideoPosterBinding {
    public final RoundConstraintLayout root;
    public final PosterVideoPlayer player;

    /**
     * contentLayout receives the same object as root and is not stored.
     */
    public VideoPosterBinding(
            RoundConstraintLayout root,
            RoundConstraintLayout contentLayout,
            PosterVideoPlayer player) {
        this.root = root;
        this.player = player;
    }

    public RoundConstraintLayout getRoot() {
        return root;
    }

    public static VideoPosterBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(ResourceIdTable.videoPoster, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VideoPosterBinding bind(View rootView) {
        // The cast comes before the lookup, so a root of the wrong type fails with
        // ClassCastException even when the player is present.
        RoundConstraintLayout contentLayout = (RoundConstraintLayout) rootView;
        int id = ViewIds.videoPlayer;
        PosterVideoPlayer player = rootView.findViewById(id);
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new VideoPosterBinding(
                contentLayout,
                contentLayout,
                player
        );
    }
}
