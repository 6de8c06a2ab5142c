/*
 * Gives typed access to a ConstraintLayout-rooted layout holding one text view, textView15.
 * inflate builds the tree and passes it to bind, which looks the child up by ID and either builds
 * the holder or throws naming the missing ID.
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

public final class TitleTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView15;

  public TitleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.textView15 = textView15;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(ResourceIdTable.titleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing textView15 is reported
      // before a wrongly typed root could fail.
      return new TitleTextBinding((ConstraintLayout) rootView, textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
