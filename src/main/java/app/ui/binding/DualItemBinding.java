/*
 * Binds the dual_item layout, whose root is a LinearLayout holding two ImageTextView children
 * found by ViewIds.img_contacts and ViewIds.img_ka. Either inflate overload builds the tree and
 * passes its root to bind. bind checks that both children exist before it creates the holder, and
 * throws with the missing id's name otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class DualItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageTextView imgContacts;

    @NonNull
    public final ImageTextView imgKa;

    public DualItemBinding(@NonNull LinearLayout rootView, @NonNull ImageTextView imgContacts,
            @NonNull ImageTextView imgKa) {
        this.rootView = rootView;
        this.imgContacts = imgContacts;
        this.imgKa = imgKa;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here because inflating with attach set to true would return the
        // parent rather than the layout root that bind needs; attaching is done afterwards with
        // addView, which needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.dual_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // img_contacts is checked before img_ka, so when both are missing the exception names
        // img_contacts.
        missingId: {
            id = ViewIds.img_contacts;
            ImageTextView imgContacts = rootView.findViewById(id);
            if (imgContacts == null) {
                break missingId;
            }

            id = ViewIds.img_ka;
            ImageTextView imgKa = rootView.findViewById(id);
            if (imgKa == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both children are found, so a wrong root
            // type shows up as ClassCastException only once every id resolves.
            return new DualItemBinding((LinearLayout) rootView, imgContacts, imgKa);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
