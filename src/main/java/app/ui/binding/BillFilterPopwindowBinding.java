/*
 * Holds typed references to the views of the bill filter popup: two money inputs with their clear
 * icons, a category list, confirm and reset buttons and an outside view. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up twelve ids in a fixed order and throws
 * on the first one absent, then hands all twelve views to the constructor. The constructor keeps
 * nine of them in public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * A view binding class for the view {@code R.layout.bill_filter_popwindow}.
 * <p>Views are referenced by name.
 */
public final class BillFilterPopwindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final EditText maxMoneyInput;

  @NonNull
  public final EditText minMoneyInput;

  @NonNull
  public final ImageView maxClearIcon;

  @NonNull
  public final ImageView minClearIcon;

  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Takes thirteen views, the root first and then the others in bind's lookup order, and stores
   * nine. categoryLayout, dividerLine, categoryHintText and moneyHintText must exist for bind to
   * succeed, but no field holds them.
   */
  public BillFilterPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Button resetButton,
      @NonNull ConstraintLayout categoryLayout, @NonNull EditText maxMoneyInput,
      @NonNull EditText minMoneyInput, @NonNull ImageView maxClearIcon,
      @NonNull ImageView minClearIcon, @NonNull View dividerLine, @NonNull View outsideView,
      @NonNull RecyclerView categoryList, @NonNull TextView categoryHintText,
      @NonNull TextView moneyHintText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
    this.maxMoneyInput = maxMoneyInput;
    this.minMoneyInput = minMoneyInput;
    this.maxClearIcon = maxClearIcon;
    this.minClearIcon = minClearIcon;
    this.outsideView = outsideView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillFilterPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater gets no layout params from a parent and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillFilterPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. A non-null parent still lets
    // the inflater build the root's layout params. Attaching is done separately with addView, so
    // bind receives the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.bill_filter_popwindow, parent, false);
    if (attachToParent) {
      // Nothing checks parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillFilterPopwindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes the id into id before calling findViewById, so a break leaves id holding
    // exactly the id that failed. Reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.cl_category_layout;
      ConstraintLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.et_maxi_money;
      EditText maxMoneyInput = rootView.findViewById(id);
      if (maxMoneyInput == null) {
        break missingId;
      }

      id = R.id.et_mini_money;
      EditText minMoneyInput = rootView.findViewById(id);
      if (minMoneyInput == null) {
        break missingId;
      }

      id = R.id.iv_maxi_clear;
      ImageView maxClearIcon = rootView.findViewById(id);
      if (maxClearIcon == null) {
        break missingId;
      }

      id = R.id.iv_mini_clear;
      ImageView minClearIcon = rootView.findViewById(id);
      if (minClearIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.outside;
      View outsideView = rootView.findViewById(id);
      if (outsideView == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.tv_category_hint;
      TextView categoryHintText = rootView.findViewById(id);
      if (categoryHintText == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView moneyHintText = rootView.findViewById(id);
      if (moneyHintText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new BillFilterPopwindowBinding((ConstraintLayout) rootView, confirmButton,
          resetButton, categoryLayout, maxMoneyInput, minMoneyInput, maxClearIcon, minClearIcon,
          dividerLine, outsideView, categoryList, categoryHintText, moneyHintText);
    }
    // Reached only through a break. For example, if btn_confirm is present and btn_reset is
    // absent, id still holds R.id.btn_reset and the message ends with a name of the form
    // package:id/btn_reset. The ten later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
