/*
 * Binds the task-group list item: an arrow icon, a cover image view, the name text and the
 * task-count text, all under a ConstraintLayout root. inflate creates the item view detached and
 * calls bind. bind casts the root first, then requires six children by id and throws on the first
 * one absent. The same root object is handed to the constructor twice, once as root and once as
 * root2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

/** 
 *  Binding class for the {@code R.layout.item_my_task_group} layout file.
 */
public final class ItemMyTaskGroupBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/iv_arrow} from the layout file {@code R.layout.item_my_task_group}.
   */
  @NonNull
  public final ImageView ivArrow;
  
  /** 
   *  The {@code @+id/iv_cover} from the layout file {@code R.layout.item_my_task_group}.
   */
  @NonNull
  public final SimpleDraweeView ivCover;
  
  /** 
   *  The {@code @+id/tv_name} from the layout file {@code R.layout.item_my_task_group}.
   */
  @NonNull
  public final TextView tvName;
  
  /** 
   *  The {@code @+id/tv_task_size} from the layout file {@code R.layout.item_my_task_group}.
   */
  @NonNull
  public final TextView tvTaskSize;
  
  /**
   * root and root2 receive the same view from bind; bind requires tvLabel and tvVersion as well as
   * the four stored children.
   */
  public ItemMyTaskGroupBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout root2, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvTaskSize, @NonNull TextView tvVersion) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTaskSize = tvTaskSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTaskGroupBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a root of the wrong type throws ClassCastException immediately
    // rather than after the id checks.
    ConstraintLayout root2 = (ConstraintLayout) rootView;

    int id;
    // Lookups run iv_arrow, iv_cover, tv_label, tv_name, tv_task_size, tv_version; a null result
    // breaks out with id set to that entry, so only the first missing one is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_task_size;
      TextView tvTaskSize = rootView.findViewById(id);
      if (tvTaskSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once the first
      // cast has passed.
      return new ItemMyTaskGroupBinding((ConstraintLayout) rootView, root2, ivArrow, ivCover,
          tvLabel, tvName, tvTaskSize, tvVersion);
    }
    // Reports the failed id by its resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
