/*
 * Holds typed references to the three text views of one credit-points detail row and to its
 * ConstraintLayout root. inflate builds the row from its layout and passes the new view to bind.
 * bind looks each child up by ID and fails with a NullPointerException that names the first ID it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class CreditPointsDetailItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView description;

  public final TextView name;

  public final TextView time;

  public CreditPointsDetailItemBinding(ConstraintLayout rootLayout, TextView description,
      TextView name, TextView time) {
    this.rootLayout = rootLayout;
    this.description = description;
    this.name = name;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static CreditPointsDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added by hand afterwards, so bind gets the row root
    // rather than the parent in both cases. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_credit_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditPointsDetailItemBinding bind(View rootView) {
    // id is reassigned before every lookup, so after a failed check it still holds the ID that was
    // missing.
    int id;
    id = R.id.tv_desc;
    TextView description = rootView.findViewById(id);
    if (description != null) {
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name != null) {
        id = R.id.tv_time;
        TextView time = rootView.findViewById(id);
        if (time != null) {
          return new CreditPointsDetailItemBinding((ConstraintLayout) rootView, description, name, time);
        }
      }
    }
    // Example: with tv_desc present but tv_name absent, id is R.id.tv_name here, so the message
    // names tv_name and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
