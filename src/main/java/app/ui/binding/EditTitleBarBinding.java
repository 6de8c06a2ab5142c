/*
 * Binds a LinearLayout layout holding a find text field and a TitleBar2, loaded from
 * ResourceIdTable.resIdEditTitleBar. inflate creates the tree and hands its root to bind. bind
 * resolves both children in order and throws a NullPointerException naming the first one it cannot
 * find. The root must be a LinearLayout, or the cast in bind fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galravex.legendbox.title.TitleBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class EditTitleBarBinding {
    public final LinearLayout rootView;

    public final EditText edit_find;

    public final TitleBar2 titleBar;

    public EditTitleBarBinding(LinearLayout rootView,
                                EditText edit_find,
                                TitleBar2 titleBar) {
        this.rootView = rootView;
        this.edit_find = edit_find;
        this.titleBar = titleBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static EditTitleBarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() into a view
        // tree.
        return inflate(inflater, null, false);
    }

    public static EditTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The attach flag given to LayoutInflater is false so that the returned view is the
        // LinearLayout root itself, which bind then casts.
        View root = inflater.inflate(ResourceIdTable.resIdEditTitleBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTitleBarBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = ViewIds.editFind;
            EditText edit_find = rootView.findViewById(id);
            if (edit_find == null) {
                break missingId;
            }

            // ViewIds.titleBar is the same constant ButtonEditTitleBinding uses, but here the view
            // found must be a TitleBar2. A view of another class fails with ClassCastException at
            // this assignment.
            id = ViewIds.titleBar;
            TitleBar2 titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new EditTitleBarBinding((LinearLayout) rootView, edit_find,titleBar);
        }
        // Example: if editFind is absent, titleBar is never looked up and the message names
        // editFind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
