/*
 * Gives typed access to the ResourceIdTable.item2 layout. bind looks up six child views by ID,
 * throws a NullPointerException naming the first one absent, and otherwise passes all six with the
 * root to the constructor; inflate only creates the tree and calls bind.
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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ItemBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView descText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView noteText;

    /**
     * Several parameters share a type (two ImageView, four TextView), so swapping two of them in a
     * call still compiles but wires the wrong views.
     */
    public ItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView actionText,
            @NonNull ImageView descText, @NonNull TextView nameText,
            @NonNull TextView extraText, @NonNull TextView infoText, @NonNull TextView noteText) {
        this.root = root;
        this.descText = descText;
        this.extraText = extraText;
        this.infoText = infoText;
        this.noteText = noteText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding2 bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // A break skips every later lookup, so bind stops at the first absent view; for example,
        // with itemName missing, the itemExtra, itemInfo and itemNote lookups never run.
        missingId: {
            id = ViewIds.itemAction;
            // findViewById also matches rootView itself, not only its descendants, if rootView
            // carries this ID.
            ImageView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.leftIcon;
            ImageView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.itemName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.itemExtra;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = ViewIds.itemInfo;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.itemNote;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            return new ItemBinding2((ConstraintLayout) rootView, actionText, descText, nameText,
                    extraText, infoText, noteText);
        }
        // The ID is resolved to a name only on failure, so a successful bind does no Resources
        // name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
