/*
 * Gives typed access to the views of the modify-address dialog: an AddressPicker and the cancel
 * and confirm text views. Either inflate overload builds R.layout.modify_address_dialog and passes
 * it to bind. bind requires five ids, including a divider and a title that get no fields. It
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.AddressPicker;

public final class ModifyAddressDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field is named province1, but bind fills it from R.id.address_picker, not from an id
   * matching the field's name.
   */
  @NonNull
  public final AddressPicker province1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * line and tvTitle must be passed as non-null because bind requires them in the layout.
   */
  public ModifyAddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressPicker province1, @NonNull View line, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.province1 = province1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, so the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static ModifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; false lets parent be null.
   */
  @NonNull
  public static ModifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the dialog root comes back for bind instead of the parent.
    View root = inflater.inflate(R.layout.modify_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five ids are checked in order: address_picker, line, tv_cancel, tv_confirm, tv_title. The root
   * is cast to RelativeLayout only after all five are found.
   */
  @NonNull
  public static ModifyAddressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report exactly which view was not
      // found.
      id = R.id.address_picker;
      AddressPicker province1 = rootView.findViewById(id);
      if (province1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModifyAddressDialogBinding((RelativeLayout) rootView, province1, line, tvCancel,
          tvConfirm, tvTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
