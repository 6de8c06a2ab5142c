/*
 * Wraps the inflated button-list layout so callers reach its action button, content list and
 * empty-state text through final fields instead of repeated lookups. A caller either calls
 * inflate, which builds the layout resource and hands the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up each required child under the root and throws a
 * NullPointerException naming the first id it cannot find, so a binding made by bind holds only
 * non-null views. The root must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonListBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Stores the views exactly as given and does no lookup of its own, so only bind checks that
     * they exist and come from the same layout.
     */
    public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.rvContent = rvContent;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the inflater build layout
        // params from that parent while leaving attachment to the next step; when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(ResourceIdTable.buttonListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.listAction;
        // Each lookup is checked before the next, so when several ids are missing the message
        // names the first in this order: action button, content list, empty text, tip text.
        Button btn_action = rootView.findViewById(id);
        if (btn_action == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.contentList;
        RecyclerView rv_content = rootView.findViewById(id);
        if (rv_content == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.emptyText;
        TextView tv_empty = rootView.findViewById(id);
        if (tv_empty == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.listTipText;
        TextView tv_tip = rootView.findViewById(id);
        if (tv_tip == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        return new ButtonListBinding((ConstraintLayout) rootView, btn_action, rv_content, tv_empty, tv_tip);
    }
}
