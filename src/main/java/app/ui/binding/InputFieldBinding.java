/*
 * Binds a two-view input row. inflate builds ResourceIdTable.layoutInputField and feeds its root
 * to bind. bind finds the title TextView and the EditText under that root and wraps them together
 * with it, throwing with the missing view's resource name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class InputFieldBinding {
    public final ConstraintLayout root;
    public final EditText inputView;
    public final TextView titleView;

    public InputFieldBinding(ConstraintLayout root, TextView titleView, EditText inputView) {
        this.root = root;
        this.titleView = titleView;
        this.inputView = inputView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static InputFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind receives the layout root, not parent. With attachToParent true,
     * parent must be non-null.
     */
    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutInputField, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * If the title is missing, id is still ViewIds.inputTitle and the EditText is never looked up.
     * If only the EditText is missing, id is ViewIds.inputEdit.
     */
    public static InputFieldBinding bind(View rootView) {
        int id = ViewIds.inputTitle;
        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
            id = ViewIds.inputEdit;
            EditText inputView = rootView.findViewById(id);
            if (inputView != null) {
                return new InputFieldBinding((ConstraintLayout) rootView, titleView, inputView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
