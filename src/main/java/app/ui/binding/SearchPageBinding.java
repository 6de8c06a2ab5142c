/*
 * Gives typed access to the search_page layout: a ConstraintLayout root with a button, a query
 * field, two dividers, a result list, a title bar and three text-bearing views. inflate builds the
 * layout and passes the root to bind. bind looks up nine ids in a fixed order and stops at the
 * first one that returns null, so the exception names only that id. The constructor takes the
 * views in lookup order, and the fields keep the instances found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SearchPageBinding {
    public final ConstraintLayout root;
    /**
     * Bound to ViewIds.button, the first lookup, so a layout without it fails before the query
     * field is checked.
     */
    public final Button submitButton;
    /**
     * Bound to edit_query; the binding attaches no listeners, so input handling is left to the
     * caller.
     */
    public final EditText inputField;
    /**
     * Held as plain View, so the divider and divider_two elements may be of any view class, and no
     * ClassCastException can come from these two lookups.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final RecyclerView resultList;
    /**
     * Bound to ViewIds.text_title rather than an id with counter in its name; changing that id in
     * the layout means changing it in bind too.
     */
    public final TextView counterText;
    /**
     * Bound to view_service as an ImageTextView. A different class under that id fails with
     * ClassCastException when assigned.
     */
    public final ImageTextView helpButton;
    /**
     * Bound to tvGuid, the last of the nine lookups.
     */
    public final TextView statusText;

    /**
     * Argument order must match bind. Several neighbors share a type (dividerOne and dividerTwo,
     * counterText and statusText), so a swap compiles silently.
     */
    public SearchPageBinding(ConstraintLayout root,
                             Button submitButton,
                             EditText inputField,
                             View dividerOne,
                             View dividerTwo,
                             RecyclerView resultList,
                             TitleBar titleBar,
                             TextView counterText,
                             ImageTextView helpButton,
                             TextView statusText) {
        this.root = root;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.resultList = resultList;
        this.counterText = counterText;
        this.helpButton = helpButton;
        this.statusText = statusText;
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Never attaches during inflation; parent, if given, only supplies layout params, and
        // attaching is done below.
        View root = inflater.inflate(ResourceIdTable.search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchPageBinding bind(@NonNull View root) {
        // Every view is required; the first one that is missing is reported below.
        int id = ViewIds.button;
        Button submitButton = root.findViewById(id);
        if (submitButton != null) {
            id = ViewIds.edit_query;
            EditText inputField = root.findViewById(id);
            if (inputField != null) {
                id = ViewIds.divider;
                View dividerOne = root.findViewById(id);
                if (dividerOne != null) {
                    id = ViewIds.divider_two;
                    View dividerTwo = root.findViewById(id);
                    if (dividerTwo != null) {
                        id = ViewIds.list_code;
                        RecyclerView resultList = root.findViewById(id);
                        if (resultList != null) {
                            id = ViewIds.title_bar;
                            // The title_bar view must be a TitleBar and must be present, even
                            // though the binding stores no field for it.
                            TitleBar titleBar = root.findViewById(id);
                            if (titleBar != null) {
                                id = ViewIds.text_title;
                                TextView counterText = root.findViewById(id);
                                if (counterText != null) {
                                    id = ViewIds.view_service;
                                    ImageTextView helpButton = root.findViewById(id);
                                    if (helpButton != null) {
                                        id = ViewIds.tvGuid;
                                        TextView statusText = root.findViewById(id);
                                        if (statusText != null) {
                                            // The cast to ConstraintLayout runs only after all
                                            // nine lookups succeed, so a wrong root type is
                                            // reported as ClassCastException, not as a missing
                                            // view.
                                            return new SearchPageBinding((ConstraintLayout) root,
                                                    submitButton,
                                                    inputField,
                                                    dividerOne,
                                                    dividerTwo,
                                                    resultList,
                                                    titleBar,
                                                    counterText,
                                                    helpButton,
                                                    statusText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if divider_two is absent, id was set to ViewIds.divider_two just before its
        // lookup, so the message ends with that resource's name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
