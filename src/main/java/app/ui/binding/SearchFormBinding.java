/*
 * Gives typed access to a search form: the input field, two icons and a label, all found under a
 * ConstraintLayout root. inflate builds the layout resource, adds it to a parent when asked, and
 * passes the root to bind. bind checks six ids in sequence and throws a NullPointerException
 * naming the first missing one, so the hint and status texts must exist even though only the
 * input, icons and label are kept in fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SearchFormBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivExtra;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvLabel;

    /**
     * Parameter order follows bind's lookup order, not field order, with the hint and status texts
     * in between the kept views.
     */
    public SearchFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull TextView tvHint, @NonNull ImageView ivExtra, @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivExtra = ivExtra;
        this.ivStatus = ivStatus;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; addView attaches afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.searchFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFormBinding bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.searchEdit;
        // Order of checks, which decides the id named on failure: input, hint text, extra icon,
        // status icon, status text, label.
        EditText et_search = rootView.findViewById(id);
        if (et_search == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.hintText;
        TextView tv_hint = rootView.findViewById(id);
        if (tv_hint == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.leftIcon;
        // The extra icon is found under ViewIds.leftIcon; ids are looked up only inside this root,
        // so sharing an id with another layout does not clash.
        ImageView iv_extra = rootView.findViewById(id);
        if (iv_extra == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.statusIcon;
        ImageView iv_status = rootView.findViewById(id);
        if (iv_status == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.titleBar;
        // The status text is read from the view with id ViewIds.titleBar, so in this layout that
        // id must belong to a TextView or its subclass, or the assignment throws
        // ClassCastException.
        TextView tv_status = rootView.findViewById(id);
        if (tv_status == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.labelText;
        TextView tv_label = rootView.findViewById(id);
        if (tv_label == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arguments follow constructor order; the cast requires a ConstraintLayout root.
        return new SearchFormBinding((ConstraintLayout) rootView, et_search, tv_hint, iv_extra, iv_status, tv_status, tv_label);
    }
}
