/*
 * Holds typed references to the views of the input dialog layout so callers can reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout from
 * ResourceIdTable.inputDialog and passes its root to bind, or calls bind directly on a view tree
 * that is already inflated. bind looks up eight required views by ID under the root, one after
 * another, and builds the binding only when all of them are found. The first missing view ends the
 * search with an exception. The root must be a ConstraintLayout, because it is cast to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class InputDialogBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView hintText;

  /**
   * Arguments follow the lookup order in bind, not the field order. Several share a type (two
   * ImageViews, three TextViews), so passing them in the wrong order compiles but binds the wrong
   * views.
   */
  public InputDialogBinding(@NonNull final ConstraintLayout root2,
      @NonNull final Button submitButton2, @NonNull final EditText inputField2,
      @NonNull final ImageView iconView2, @NonNull final View dividerView2,
      @NonNull final TextView titleText2, @NonNull final ImageView actionIcon2,
      @NonNull final TextView subtitleText2, @NonNull final TextView hintText2) {
    this.root = root2;
    this.submitButton = submitButton2;
    this.inputField = inputField2;
    this.iconView = iconView2;
    this.dividerView = dividerView2;
    this.actionIcon = actionIcon2;
    this.hintText = hintText2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false and then adding the view below lets the parent supply layout params for the
    // root, while attachment follows the attachToParent flag. When that flag is true, parent must
    // not be null, because addView is called on it.
    final View root = inflater.inflate(ResourceIdTable.inputDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull final View rootView) {
    // Each lookup first overwrites id, so when a lookup returns null, id still holds the ID that
    // failed and the error below can name it. Each nested check runs only if the previous view was
    // found, so the lookup order decides which missing view is reported when several are absent.
    int id = ViewIds.submitButton;
    final Button submitButton = rootView.findViewById(id);
    if (submitButton != null) {
      id = ViewIds.inputField;
      final EditText inputField = rootView.findViewById(id);
      if (inputField != null) {
        id = ViewIds.iconImage;
        final ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
          id = ViewIds.dividerView;
          final View dividerView = rootView.findViewById(id);
          if (dividerView != null) {
            // The local titleText is looked up under ViewIds.promptText, and subtitleText below
            // under ViewIds.noteText. Tracing an error message back to a variable means matching
            // resource names, not variable names.
            id = ViewIds.promptText;
            final TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
              id = ViewIds.actionIcon;
              final ImageView actionIcon = rootView.findViewById(id);
              if (actionIcon != null) {
                id = ViewIds.noteText;
                final TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                  id = ViewIds.hintText;
                  final TextView hintText = rootView.findViewById(id);
                  if (hintText != null) {
                    // The cast of rootView happens only after every lookup succeeds. A root of
                    // another type passes all lookups and then fails with ClassCastException.
                    return new InputDialogBinding((ConstraintLayout) rootView, submitButton, inputField, iconView, dividerView, titleText, actionIcon, subtitleText, hintText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric ID held in id
    // into its full resource name, so the message names the view, for example in the
    // package:id/name form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
