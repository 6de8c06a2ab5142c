/*
 * Binds an input dialog layout made of a submit button, an edit field, clear and help icons, a
 * divider and a text view. bind checks all six children in a fixed order and returns the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class InputDialogBinding2 {

    public final ConstraintLayout rootView;

    public final ImageView clearIcon;
    public final View divider;
    public final ImageView helpIcon;
    public final EditText inputField;
    public final Button submitButton;

    /**
     * Parameters follow bind's lookup order; the fields are assigned by name, so reordering the
     * two ImageView arguments would swap clearIcon and helpIcon without a compile error.
     */
    public InputDialogBinding2(ConstraintLayout rootView, Button submitButton, EditText inputField, ImageView clearIcon, View divider, ImageView helpIcon, TextView textView) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.helpIcon = helpIcon;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static InputDialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding manually keeps the returned view as the
        // layout root passed to bind. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.inputDialogLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputDialogBinding2 bind(View rootView) {
        // id tracks the most recent lookup. With submitButton and inputField present but clearIcon
        // missing, id equals ViewIds.clearIcon when the throw runs.
        int id;
        id = ViewIds.submitButton;
        Button submitButton = rootView.findViewById(id);
        if (submitButton != null) {
          id = ViewIds.inputField;
          EditText inputField = rootView.findViewById(id);
          if (inputField != null) {
            id = ViewIds.clearIcon;
            ImageView clearIcon = rootView.findViewById(id);
            if (clearIcon != null) {
              id = ViewIds.divider;
              View divider = rootView.findViewById(id);
              if (divider != null) {
                id = ViewIds.helpIcon;
                ImageView helpIcon = rootView.findViewById(id);
                if (helpIcon != null) {
                  id = ViewIds.titleBar;
                  // The view under ViewIds.titleBar must be a TextView or a subclass, or the
                  // assignment cast throws ClassCastException.
                  TextView textView = rootView.findViewById(id);
                  if (textView != null) {
                    // Requires the dialog root to be a ConstraintLayout.
                    return new InputDialogBinding2((ConstraintLayout) rootView, submitButton, inputField, clearIcon, divider, helpIcon, textView);
                  }
                }
              }
            }
          }
        }
        // Runs only after a null lookup and names the id recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
