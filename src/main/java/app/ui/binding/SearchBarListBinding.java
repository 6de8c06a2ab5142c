/*
 * Binds a ConstraintLayout-rooted layout that holds a search input, a clear button and a result
 * list. inflate and inflateAndAttach inflate ResourceIdTable.searchBarListLayout and hand the root
 * to bind. bind checks the three ids in order and throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SearchBarListBinding {
    public final ConstraintLayout rootView;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView listView;

    public SearchBarListBinding(ConstraintLayout rootView, EditText searchInput, ImageView clearButton, RecyclerView listView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.listView = listView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SearchBarListBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so viewGroup only supplies layout params. attachToParent true with a null viewGroup
     * throws at addView.
     */
    public static SearchBarListBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.searchBarListLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout, which is cast only after the three children are found.
     */
    public static SearchBarListBinding bind(View view) {
        int id = ViewIds.searchInput;
        EditText searchInput = (EditText) view.findViewById(id);
        if (searchInput != null) {
            // clearButton is read from ViewIds.actionIcon, which ProfileBinding2 also uses for
            // avatarImage; lookups are scoped to this root, so the ids do not clash.
            id = ViewIds.actionIcon;
            ImageView clearButton = (ImageView) view.findViewById(id);
            if (clearButton != null) {
                id = ViewIds.searchResultList;
                RecyclerView listView = (RecyclerView) view.findViewById(id);
                if (listView != null) {
                    return new SearchBarListBinding((ConstraintLayout) view, searchInput, clearButton, listView);
                }
            }
        }
        // id still holds the failed lookup; with the input and clear button present but the list
        // absent, the message names ViewIds.searchResultList.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
