/*
 * Turns the dicker_exceed_selling_dialog layout into typed references: a buy button, a cancel
 * text, a quantity text and the ConstraintLayout root. inflate produces the tree and bind checks
 * four ids in a fixed order, stopping at the first one that is absent. Callers then set text and
 * click handling through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DickerExceedSellingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView btnCannel;

  @NonNull
  public final TextView tvBuyNum;

  public DickerExceedSellingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuy, @NonNull TextView btnCannel, @NonNull TextView tvBuyNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCannel = btnCannel;
    this.tvBuyNum = tvBuyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DickerExceedSellingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DickerExceedSellingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets returned and bound; adding it to
    // parent happens only when attachToParent is set, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dicker_exceed_selling_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DickerExceedSellingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which the code after this block turns into
    // a readable resource name for the exception.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      // btn_cannel is read as a TextView, not a Button, so any TextView subclass, including
      // Button, fits under that id. An unrelated view type throws ClassCastException on this
      // assignment.
      id = R.id.btn_cannel;
      TextView btnCannel = rootView.findViewById(id);
      if (btnCannel == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      // tv_title is required as well, so a layout without it fails to bind even though the other
      // three views are present.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout root. The three TextView arguments share a
      // type, so swapping them would still compile; their order must match the constructor.
      return new DickerExceedSellingDialogBinding((ConstraintLayout) rootView, btnBuy, btnCannel,
          tvBuyNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
