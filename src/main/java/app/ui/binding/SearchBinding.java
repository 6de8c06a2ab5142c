/*
 * Gives typed access to the ResourceIdTable.search layout. bind looks up seven child views by ID,
 * among them two ViewStubs, an EditText and an ExpandRecyclerView. It throws a
 * NullPointerException naming the first absent ID and otherwise passes the views with the root to
 * the constructor; inflate only creates the tree and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

public final class SearchBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * searchInput must be an EditText or a subclass in the layout, because bind's assignment casts
     * to that type.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView actionIcon;

    /**
     * Both ViewStub fields keep the stub object; once inflated, a stub leaves the tree and these
     * references no longer point at shown views.
     */
    @NonNull
    public final ViewStub backIcon;

    @NonNull
    public final ViewStub pressAction;

    /**
     * ExpandRecyclerView comes from the com.galravex.legendbox library and is found under the
     * ViewIds.recyclerView ID that ListPageBinding6 also uses for a plain RecyclerView; each
     * lookup searches only the tree under its own root.
     */
    @NonNull
    public final ExpandRecyclerView resultList;

    @NonNull
    public final TextView searchText;

    /**
     * Arguments are stored as given with no null checks; only bind guarantees non-null views.
     */
    public SearchBinding(@NonNull ConstraintLayout root, @NonNull ViewStub backIcon,
            @NonNull EditText searchInput, @NonNull ImageView actionIcon,
            @NonNull ViewStub pressAction, @NonNull ExpandRecyclerView resultList,
            @NonNull ConstraintLayout searchHint, @NonNull TextView searchText) {
        this.root = root;
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.actionIcon = actionIcon;
        this.pressAction = pressAction;
        this.resultList = resultList;
        this.searchText = searchText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, the addView call below throws a
        // NullPointerException.
        View root = inflater.inflate(ResourceIdTable.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in constructor order, so the position of a step decides both which ID is
        // reported first and where its view goes in the final call.
        missingId: {
            id = ViewIds.emptyStub;
            ViewStub backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = ViewIds.searchInput;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = ViewIds.actionIcon;
            ImageView actionIcon = rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ViewIds.errorStub;
            ViewStub pressAction = rootView.findViewById(id);
            if (pressAction == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            ExpandRecyclerView resultList = rootView.findViewById(id);
            if (resultList == null) {
                break missingId;
            }

            id = ViewIds.searchHint;
            // searchHint must exist for bind to succeed, since its null check breaks to the error
            // path like every other step.
            ConstraintLayout searchHint = rootView.findViewById(id);
            if (searchHint == null) {
                break missingId;
            }

            id = ViewIds.searchText;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            return new SearchBinding((ConstraintLayout) rootView, backIcon, searchInput, actionIcon,
                    pressAction, resultList, searchHint, searchText);
        }
        // The message is built from getResourceName, so it shows the symbolic resource name
        // instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
