/*
 * Holds typed references to the three views of the item_search_game layout under a
 * ConstraintLayout root. inflate builds the layout with the given parent for layout params,
 * attaches it when asked, and hands the root to bind. bind checks is_played, iv_icon and
 * tv_game_name in that order and throws a NullPointerException naming the first that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class ItemSearchGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView isPlayed;

    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView, so it exposes Fresco's
     * image-loading calls such as setImageURI.
     */
    @NonNull
    public final SimpleDraweeView ivIcon;

    @NonNull
    public final TextView tvGameName;

    public ItemSearchGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView isPlayed,
            @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.isPlayed = isPlayed;
        this.ivIcon = ivIcon;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_search_game, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGameBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Execution reaches the code after this block only via break, with id set to the failed
        // lookup.
        missingId: {
            id = R.id.is_played;
            ImageView isPlayed = rootView.findViewById(id);
            if (isPlayed == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // A view with id iv_icon that is not a SimpleDraweeView throws a ClassCastException at
            // this assignment rather than breaking out.
            SimpleDraweeView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemSearchGameBinding((ConstraintLayout) rootView, isPlayed, ivIcon,
                    tvGameName);
        }
        // Expands the failed id to its full resource name. A missing tv_game_name, for example, is
        // reported by a name ending in id/tv_game_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
