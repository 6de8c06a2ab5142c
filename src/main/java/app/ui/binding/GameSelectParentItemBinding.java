/*
 * Holds a typed reference to the single TextView of the game_select_parent_item layout under its
 * FrameLayout root. inflate builds the layout and calls bind, which throws a NullPointerException
 * naming tv_word when that view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class GameSelectParentItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvWord;

    public GameSelectParentItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameSelectParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root. Attaching happens below, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.game_select_parent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameSelectParentItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Reaching the code after this block means the tv_word lookup returned null.
        missingId: {
            id = R.id.tv_word;
            TextView tvWord = rootView.findViewById(id);
            if (tvWord == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException unless the root is a FrameLayout.
            return new GameSelectParentItemBinding((FrameLayout) rootView, tvWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
