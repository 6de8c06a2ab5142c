/*
 * Gives typed access to the views of a payment confirmation dialog: a finish text view and a repay
 * text view. Either inflate overload builds R.layout.pay_confirm_dialog and hands it to bind. bind
 * requires line, pay_finish and repay, in that order, and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class PayConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView payFinish;

  @NonNull
  public final TextView repay;

  /**
   * line must be passed as non-null because bind requires it, even though no field keeps it.
   */
  public PayConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView payFinish, @NonNull TextView repay) {
    this.rootView = rootView;
    this.payFinish = payFinish;
    this.repay = repay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no container to produce LayoutParams.
   */
  @NonNull
  public static PayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the dialog root; a true attachToParent then adds that root
    // to a parent that must be non-null.
    View root = inflater.inflate(R.layout.pay_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout comes after all three lookups, so a wrong root type shows up as
   * ClassCastException only when every id is present.
   */
  @NonNull
  public static PayConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay_finish;
      TextView payFinish = rootView.findViewById(id);
      if (payFinish == null) {
        break missingId;
      }

      id = R.id.repay;
      TextView repay = rootView.findViewById(id);
      if (repay == null) {
        break missingId;
      }

      return new PayConfirmDialogBinding((ConstraintLayout) rootView, line, payFinish, repay);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
