/*
 * Binds the recyclerText layout, a ConstraintLayout that holds a RecyclerView and two TextViews.
 * inflate creates the tree from ResourceIdTable.recyclerText without letting the inflater attach
 * it, and adds it to viewGroup on request. bind resolves the three children and returns them
 * together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RecyclerTextBinding2 {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    public RecyclerTextBinding2(ConstraintLayout root, RecyclerView recyclerView,
                                TextView firstText, TextView secondText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static RecyclerTextBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                               boolean attachToParent) {
        // viewGroup is still passed so the inflater can build the root's layout params from it. It
        // may be null when attachToParent is false.
        View view = layoutInflater.inflate(ResourceIdTable.recyclerText, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the RecyclerView first, then both texts. The first null result ends the search, and id
     * keeps that lookup's ID.
     */
    public static RecyclerTextBinding2 bind(View view) {
        int id = ViewIds.listRecycler;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView != null) {
            id = ViewIds.listFirstText;
            TextView firstText = (TextView) view.findViewById(id);
            if (firstText != null) {
                id = ViewIds.listSecondText;
                TextView secondText = (TextView) view.findViewById(id);
                if (secondText != null) {
                    // The root is cast only after all three lookups pass. A root of another type
                    // throws ClassCastException, not the message below.
                    return new RecyclerTextBinding2(
                            (ConstraintLayout) view, recyclerView, firstText, secondText);
                }
            }
        }
        // Example: with the RecyclerView present but listFirstText absent, the search stops at the
        // second lookup and the message names listFirstText.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
