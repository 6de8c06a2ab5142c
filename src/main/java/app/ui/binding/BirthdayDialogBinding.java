/*
 * Wraps the modify_birthday_dialog layout so callers get typed references to its date picker and
 * its cancel and confirm text views, without calling findViewById themselves. Callers can use
 * either inflate overload, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up five required IDs in a fixed order. It either builds the binding or throws,
 * so a binding object exists only when every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.date.DatePicker;

/**
 * Every view reference is final, so each one stays fixed for the life of the binding.
 */
public final class BirthdayDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    public BirthdayDialogBinding(@NonNull RelativeLayout rootView, @NonNull DatePicker datePicker,
                                 @NonNull View line, @NonNull TextView cancel, @NonNull TextView confirm,
                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflation here is always detached; the parent only supplies layout params for the root,
        // and attaching happens separately below.
        View root = inflater.inflate(R.layout.modify_birthday_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BirthdayDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup returns null the block ends with
        // that same ID still in id.
        missingId:
        {
            id = R.id.date_picker;
            DatePicker datePicker = (DatePicker) rootView.findViewById(id);
            if (datePicker != null) {
                id = R.id.line;
                View line = rootView.findViewById(id);
                if (line != null) {
                    id = R.id.tv_cancel;
                    TextView cancel = (TextView) rootView.findViewById(id);
                    if (cancel != null) {
                        id = R.id.tv_confirm;
                        TextView confirm = (TextView) rootView.findViewById(id);
                        if (confirm != null) {
                            id = R.id.tv_title;
                            TextView title = (TextView) rootView.findViewById(id);
                            if (title != null) {
                                // The root is cast only after every lookup succeeded; a root that
                                // is not a RelativeLayout throws ClassCastException here.
                                return new BirthdayDialogBinding((RelativeLayout) rootView, datePicker, line, cancel, confirm, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_cancel is absent, id still equals R.id.tv_cancel and the message
        // names that resource. The label and this local share a name, which Java allows because
        // labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
