/*
 * Binds the downloading_game_more_dialog layout to typed references for a game cover, a delete
 * row, a round progress bar and three text views for the game's label, name and version. inflate
 * builds the view tree and passes it to bind. bind finds seven children by id and builds the
 * holder only when all of them exist. line1 counts among those seven but is not kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class DownloadingGameMoreDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SimpleDraweeView ivGameCover;

    public final LinearLayout llDeleteLayout;

    public final RoundProgressBar2 progressBar;

    public final TextView tvGameLabel;

    public final TextView tvGameName;

    public final TextView tvGameVersion;

    /**
     * The progressbar argument is stored as progressBar, and line1 is received but not stored, so
     * it cannot be reached from this holder.
     */
    public DownloadingGameMoreDialogBinding(ConstraintLayout rootView,
            SimpleDraweeView ivGameCover, View line1,
            LinearLayout llDeleteLayout, RoundProgressBar2 progressbar,
            TextView tvGameLabel, TextView tvGameName, TextView tvGameVersion) {
        this.root = rootView;
        this.ivGameCover = ivGameCover;
        this.llDeleteLayout = llDeleteLayout;
        this.progressBar = progressbar;
        this.tvGameLabel = tvGameLabel;
        this.tvGameName = tvGameName;
        this.tvGameVersion = tvGameVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets default layout params and is returned unattached.
     */
    public static DownloadingGameMoreDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadingGameMoreDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it only uses parent for layout params; attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.downloading_game_more_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadingGameMoreDialogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_game_cover;
            SimpleDraweeView ivGameCover = rootView.findViewById(id);
            if (ivGameCover == null) {
                break missingId;
            }

            // line1 is fetched as a plain View, so any view type with this id satisfies the check;
            // it only has to exist.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_delete_layout;
            LinearLayout llDeleteLayout = rootView.findViewById(id);
            if (llDeleteLayout == null) {
                break missingId;
            }

            id = R.id.progressbar;
            RoundProgressBar2 progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_game_label;
            TextView tvGameLabel = rootView.findViewById(id);
            if (tvGameLabel == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_version;
            TextView tvGameVersion = rootView.findViewById(id);
            if (tvGameVersion == null) {
                break missingId;
            }

            // The cast of the root runs after all seven lookups, so a root that is not a
            // ConstraintLayout throws a ClassCastException here.
            return new DownloadingGameMoreDialogBinding((ConstraintLayout) rootView, ivGameCover, line1,
                    llDeleteLayout, progressbar, tvGameLabel, tvGameName, tvGameVersion);
        }
        // Example: if progressbar is absent, id was last set to R.id.progressbar, and the message
        // names that entry; the three text views are then never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
