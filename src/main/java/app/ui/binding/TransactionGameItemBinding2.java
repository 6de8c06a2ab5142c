/*
 * Binds the select_transaction_game_item layout, exposing a nested RecyclerView and a word text
 * view on a ConstraintLayout root. inflate hands the new row to bind, which requires child_rv and
 * tv_word. bind throws, naming whichever of the two is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class TransactionGameItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A RecyclerView inside each item, so every bound row has its own list instance, and each
     * needs its own adapter.
     */
    @NonNull
    public final RecyclerView childList;

    @NonNull
    public final TextView wordText;

    public TransactionGameItemBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childList,
                                       @NonNull TextView wordText) {
        this.rootView = rootView;
        this.childList = childList;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionGameItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.select_transaction_game_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionGameItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // child_rv is checked before tv_word, so if both are missing, child_rv is the one
            // reported.
            id = R.id.child_rv;
            RecyclerView childList = (RecyclerView) rootView.findViewById(id);
            if (childList != null) {
                id = R.id.tv_word;
                TextView wordText = (TextView) rootView.findViewById(id);
                if (wordText != null) {
                    // The root is cast to ConstraintLayout only after both views were found.
                    return new TransactionGameItemBinding2((ConstraintLayout) rootView, childList, wordText);
                }
            }
            break missingId;
        }
        // For example, with child_rv present and tv_word absent, id is R.id.tv_word and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
