/*
 * Binds the other_user_played_game_item layout to a holder exposing its ConstraintLayout root, the
 * cover image and the name, time and score text views. bind treats the root itself as the
 * container and requires a line view. It then checks the remaining ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class OtherUserPlayedGameItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root to produce it, so code may use either field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SimpleDraweeView ivGameCover;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameTime;

    @NonNull
    public final TextView tvScore;

    public OtherUserPlayedGameItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull SimpleDraweeView ivGameCover,
            @NonNull View line, @NonNull TextView tvGameName, @NonNull TextView tvGameTime,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.container = container;
        this.ivGameCover = ivGameCover;
        this.tvGameName = tvGameName;
        this.tvGameTime = tvGameTime;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherUserPlayedGameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent supplies only layout params. attachToParent true then needs
        // a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.other_user_played_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherUserPlayedGameItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException even when child ids are also missing.
            final ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.iv_game_cover;
            SimpleDraweeView ivGameCover = rootView.findViewById(id);
            if (ivGameCover == null) {
                break missingId;
            }

            // line is looked up as a plain View, so any view class under that id satisfies it, but
            // the id must be present.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_time;
            TextView tvGameTime = rootView.findViewById(id);
            if (tvGameTime == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            return new OtherUserPlayedGameItemBinding((ConstraintLayout) rootView, container,
                    ivGameCover, line, tvGameName, tvGameTime, tvScore);
        }
        // Reached only through a break, with id holding the first absent view, for example ending
        // in id/tv_score when every earlier id was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
