/*
 * Gives typed access to a ConstraintLayout-rooted layout of text views. inflate creates the view
 * tree, optionally adds it to a parent, and delegates to bind. bind searches for seven text views
 * by ID in a fixed order and builds the holder only if every one is found. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FourTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  /**
   * The parameter order must match the argument order in bind; all seven views share the TextView
   * type, so a swapped pair would still compile and quietly bind a field to the wrong view.
   */
  public FourTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView12 = textView12;
    this.textView14 = textView14;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and attaching is done by
    // hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIdTable.fourText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    // For example, if textView8 and textView9 exist but textView10 does not, the message names
    // textView10's resource and the last four lookups never run.
    missingId: {
      id = ViewIds.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = ViewIds.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = ViewIds.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = ViewIds.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = ViewIds.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing view is reported before a
      // root of the wrong type could throw ClassCastException.
      return new FourTextBinding((ConstraintLayout) rootView, textView8, textView9, textView10,
          textView11, textView12, textView13, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
