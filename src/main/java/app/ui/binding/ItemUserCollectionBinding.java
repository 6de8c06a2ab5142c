/*
 * Binds a collection list item made of a status TextView, an included sub-layout and a line view
 * under a ConstraintLayout root. bind finds each of these by id in order. The included part is
 * found as a plain View and then wrapped by AppointBuyIncludeBinding.bind, so this binding exposes
 * the inner one as a nested binding.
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

/** 
 *  Binding class for the {@code R.layout.item_user_collection} layout file.
 */
public final class ItemUserCollectionBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/item_sell_tv_status} from the layout file {@code R.layout.item_user_collection}.
   */
  @NonNull
  public final TextView tvStatus;
  
  /** 
   *  The {@code @id/layout_transaction} from the layout file {@code R.layout.item_user_collection}.
   */
  @NonNull
  public final AppointBuyIncludeBinding layoutTransaction;
  
  /**
   * Takes the include binding that bind has already wrapped, not the include's raw view; the line
   * view is passed as well.
   */
  public ItemUserCollectionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvStatus, @NonNull AppointBuyIncludeBinding layoutTransaction,
      @NonNull View line) {
    this.root = root;
    this.tvStatus = tvStatus;
    this.layoutTransaction = layoutTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_sell_tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.layout_transaction;
      // The include is located by its id under this root and is handed to the include binding's
      // bind only after it is found non-null.
      View layoutTransaction = rootView.findViewById(id);
      if (layoutTransaction == null) {
        break missingId;
      }
      // This call sits between the null check and the line lookup, so any exception it raises
      // escapes directly instead of through the missing-id path below.
      AppointBuyIncludeBinding binding__layoutTransaction = AppointBuyIncludeBinding.bind(layoutTransaction);

      // line must exist too, and a miss here is reported by id like the others.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemUserCollectionBinding((ConstraintLayout) rootView, tvStatus,
          binding__layoutTransaction, line);
    }
    // The name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
