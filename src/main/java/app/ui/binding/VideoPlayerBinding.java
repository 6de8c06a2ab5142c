/*
 * Wraps a layout whose root is a LinearLayout holding one required video player view. inflate
 * creates it and passes the root to bind, which either returns the binding or throws with the
 * player's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.video.VideoPlayer;

public final class VideoPlayerBinding {

    public final LinearLayout root;

    public final VideoPlayer videoPlayer;

    public VideoPlayerBinding(LinearLayout root, VideoPlayer videoPlayer) {
        this.root = root;
        this.videoPlayer = videoPlayer;
    }

    // Looks up the required player; a missing one is reported by its resource name.
    public static VideoPlayerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.videoPlayer;
            VideoPlayer vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, unlike the ConstraintLayout roots of the other
            // bindings here; any other root type throws ClassCastException.
            return new VideoPlayerBinding((LinearLayout) rootView, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        android.view.View root = inflater.inflate(ResourceIdTable.videoPlayerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
