/*
 * Binds rich_text_edit_image, a ConstraintLayout with a loading ImageView, a DataImageView, a
 * plain mask View and a hint TextView. Either inflate form ends in bind, which looks up the four
 * ids in order and throws with the first missing id's name.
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

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.backup.DataImageView;

public final class RichTextEditImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final DataImageView ivPicture;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvHint;

  public RichTextEditImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLoading,
      @NonNull DataImageView ivPicture, @NonNull View mask, @NonNull TextView tvHint) {
    this.root = root;
    this.ivLoading = ivLoading;
    this.ivPicture = ivPicture;
    this.mask = mask;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RichTextEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_width and layout_height from XML until
    // the caller adds it with its own params; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root that bind expects; addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.rich_text_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextEditImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // DataImageView must be the class under iv_picture, or the inferred cast throws
      // ClassCastException.
      DataImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is typed as View, so any view class under this id passes; only absence fails.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new RichTextEditImageBinding((ConstraintLayout) rootView, ivLoading, ivPicture, mask,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
