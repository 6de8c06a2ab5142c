/*
 * Gives typed access to the cover image, tag label and video player of the ad video layout. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up every child by ID
 * and throws at the first one it cannot find. Calling the constructor directly skips those checks
 * and keeps whatever views it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.video.AdVideoPlayer;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class AdVideoBinding {
    /**
     * Root of the layout. bind casts the view it receives to ConstraintLayout, so binding a root
     * of another type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivCover;

    public final TextView tvTag;

    public final AdVideoPlayer videoPlayer;

    public AdVideoBinding(
            ConstraintLayout rootView,
            ImageView ivCover,
            TextView tvTag,
            AdVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTag = tvTag;
        this.videoPlayer = videoPlayer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static AdVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdVideoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is hard-coded to false, so the root is added by the next step instead. The
        // parent is still passed so the inflater can create layout params for the root. If
        // attachToParent is true and parent is null, the addView call throws.
        View root = inflater.inflate(ResourceIdTable.resIdAdVideo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdVideoBinding bind(View rootView) {
        int idx;
        // idx is only read to build the exception message, where getResourceName turns the ID into
        // its package:type/entry name.
        idx = ViewIds.ivVideoCover;
        ImageView ivCover = rootView.findViewById(ViewIds.ivVideoCover);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvTag;
        TextView tvTag = rootView.findViewById(ViewIds.tvTag);
        if (tvTag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.videoPlayer;
        AdVideoPlayer videoPlayer = rootView.findViewById(ViewIds.videoPlayer);
        if (videoPlayer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        return new AdVideoBinding((ConstraintLayout) rootView, ivCover, tvTag, videoPlayer);
    }
}
