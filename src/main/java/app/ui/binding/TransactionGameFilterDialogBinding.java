/*
 * Binds the game filter dialog layout to typed fields: a confirm button, a close icon and two
 * RecyclerViews. inflate builds R.layout.transaction_game_filter_dialog, and bind checks seven IDs
 * in a fixed order, throwing on the first missing one before the constructor runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class TransactionGameFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLabelList;

  @NonNull
  public final RecyclerView rvVersionList;

  /**
   * line, tvLabelHint and tvVersionHint are demanded by bind but kept in no field, so they must
   * stay in the layout.
   */
  public TransactionGameFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull RecyclerView rvLabelList, @NonNull RecyclerView rvVersionList,
      @NonNull TextView tvLabelHint, @NonNull TextView tvVersionHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvLabelList = rvLabelList;
    this.rvVersionList = rvVersionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionGameFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root built without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionGameFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_game_filter_dialog, parent, false);
    if (attachToParent) {
      // Attaching after inflate, instead of letting the inflater attach, keeps bind working on
      // this layout's root rather than on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionGameFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is spelled btn_comfirm while the field is btnConfirm, and the layout has to keep
      // that spelling for the lookup to succeed.
      id = R.id.btn_comfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // line is checked as a plain View, so any view type under that ID passes.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_label_list;
      RecyclerView rvLabelList = rootView.findViewById(id);
      if (rvLabelList == null) {
        break missingId;
      }

      id = R.id.rv_version_list;
      RecyclerView rvVersionList = rootView.findViewById(id);
      if (rvVersionList == null) {
        break missingId;
      }

      id = R.id.tv_label_hint;
      TextView tvLabelHint = rootView.findViewById(id);
      if (tvLabelHint == null) {
        break missingId;
      }

      id = R.id.tv_version_hint;
      TextView tvVersionHint = rootView.findViewById(id);
      if (tvVersionHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TransactionGameFilterDialogBinding((ConstraintLayout) rootView, btnConfirm,
          ivClose, line, rvLabelList, rvVersionList, tvLabelHint, tvVersionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_version_hint is absent, the six earlier checks pass and the message
    // carries the tv_version_hint resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
