/*
 * Binds the item layout from ResourceIdTable.timeButtonItem, holding a TimeButton and three text
 * views under a ConstraintLayout root. inflate exists only in its three-argument form; it inflates
 * the layout, optionally attaches it, and calls bind. bind finds each child by id and throws a
 * NullPointerException naming the first missing one.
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

import com.galravex.legendbox.main.task.view.TimeButton;

public final class TimeButtonItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TimeButton timeButton;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public TimeButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TimeButton timeButton,
      @NonNull ConstraintLayout container, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.timeButton = timeButton;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Only this form exists, so callers must always pass parent and attachToParent.
   */
  @NonNull
  public static TimeButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.timeButtonItem, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeButtonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = ViewIds.timeButton;
      TimeButton timeButton = (TimeButton) rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      // container is the root itself, so this step needs no lookup and cannot break out; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.timeItemFirstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.timeItemSecondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.timeItemThirdText;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only after all three text lookups succeed.
      return new TimeButtonItemBinding((ConstraintLayout) rootView, timeButton, container, firstText,
          secondText, thirdText);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
