/*
 * Binds the input row layout from ResourceIdTable.inputRow, holding its edit field, icon, two text
 * views and one plain view. inflate has only the three-argument form, so callers must always pass
 * a parent argument and an attach flag. It inflates the layout, optionally attaches it, and calls
 * bind, which looks up each child by id and throws a NullPointerException naming the first one
 * missing. Unlike the other bindings here, it keeps no field for the root and offers no
 * getRootView.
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

public final class InputRowBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View extraView;

  public InputRowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull View extraView) {
    this.input = input;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.extraView = extraView;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; any attach
    // happens in the addView below.
    View root = inflater.inflate(ResourceIdTable.inputRow, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = ViewIds.inputRowEdit;
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.inputRowImage;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.inputRowFirstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.inputRowSecondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // extraView is fetched as a plain View, so a view of any type with this id satisfies the
      // lookup without a cast.
      id = ViewIds.inputRowView;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new InputRowBinding((ConstraintLayout) rootView, input, icon, firstText, secondText,
          extraView);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
