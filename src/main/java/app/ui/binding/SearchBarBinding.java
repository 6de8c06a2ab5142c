/*
 * Binds a search bar layout whose ConstraintLayout root holds an EditText and a hint TextView.
 * inflate builds it from ResourceIdTable.searchBarLayout, attaching to a parent only on request.
 * bind looks up the two children in order and either constructs the binding or throws with the
 * name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SearchBarBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView hintText;

    public SearchBarBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content,
            @NonNull EditText searchInput,
            @NonNull TextView hintText) {
        this.root = root;
        this.content = content;
        this.searchInput = searchInput;
        this.hintText = hintText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns a detached root without parent layout params.
     */
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params suited to
        // that parent.
        View root = inflater.inflate(ResourceIdTable.searchBarLayout, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves the failing id for the message.
        int id;
        // content is the root view itself, so the root and content fields hold the same object. A
        // root that is not a ConstraintLayout throws a ClassCastException here, before any child
        // lookup.
        ConstraintLayout content = (ConstraintLayout) rootView;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.searchBarInput;
            EditText searchInput = (EditText) rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = ViewIds.hintText;
            TextView hintText = (TextView) rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            return new SearchBarBinding((ConstraintLayout) rootView, content, searchInput, hintText);
        }
        // Only a break from the block reaches this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
