/*
 * Creates or wraps the check-box row layout and keeps typed references to its root and its three
 * check boxes. Both inflate overloads build the view tree and hand it to bind. bind looks up six
 * required children by ID and throws on the first one that is missing. Only after every child is
 * found does it call the constructor, so a returned binding never holds a null view. The root
 * given to bind must be a ConstraintLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class CheckBoxRowBinding {
    /**
     * The same object that getRoot returns. When the binding comes from inflate, this is the view
     * that was created from the check-box row layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBoxGateCan;

    @NonNull
    public final CheckBox checkBoxGateMessage;

    @NonNull
    public final CheckBox checkBoxGatePrivate;

    // The text views are only checked for presence and are not kept.
    public CheckBoxRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBoxGateCan, @NonNull CheckBox checkBoxGateMessage,
            @NonNull CheckBox checkBoxGatePrivate, @NonNull TextView textViewGateCanYuan,
            @NonNull TextView textViewGateMessage, @NonNull TextView textViewGatePrivate) {
        this.rootView = rootView;
        this.checkBoxGateCan = checkBoxGateCan;
        this.checkBoxGateMessage = checkBoxGateMessage;
        this.checkBoxGatePrivate = checkBoxGatePrivate;
    }

    /**
     * Returns the stored root without checking whether it has been attached to a parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflater has no ViewGroup from which to build layout
     * parameters for the root, and the caller has to attach the root itself.
     */
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the inflater can build layout parameters for the root, and attaching
        // is done by hand below. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(ResourceIdTable.layoutCheckBoxRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order and stop at the first ID that is absent. The exception
        // message carries that ID's resource name from getResourceName.
        CheckBox gateCan = rootView.findViewById(ViewIds.checkBoxGateCan);
        if (gateCan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.checkBoxGateCan));
        }
        CheckBox gateMessage = rootView.findViewById(ViewIds.checkBoxGateMessage);
        if (gateMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.checkBoxGateMessage));
        }
        CheckBox privatePolicy = rootView.findViewById(ViewIds.checkBoxGatePrivate);
        if (privatePolicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.checkBoxGatePrivate));
        }
        // The three text views have to be present, even though the constructor does not keep them.
        TextView canYuan = rootView.findViewById(ViewIds.textViewGateCanYuan);
        if (canYuan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textViewGateCanYuan));
        }
        TextView message = rootView.findViewById(ViewIds.textViewGateMessage);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textViewGateMessage));
        }
        TextView otherPingTai = rootView.findViewById(ViewIds.textViewGatePrivate);
        if (otherPingTai == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textViewGatePrivate));
        }
        // The cast comes after all six lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException only once every child has been found.
        return new CheckBoxRowBinding((ConstraintLayout) rootView, gateCan, gateMessage, privatePolicy, canYuan, message, otherPingTai);
    }
}
