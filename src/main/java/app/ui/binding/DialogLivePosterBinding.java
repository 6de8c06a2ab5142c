/*
 * Binds the dialog_live_poster layout, which nests a second layout under R.id.create_poster. bind
 * finds that nested root and wraps it with RoomPosterBinding.bind. It then checks two ImageViews
 * and a TextView, and stores all four with the root. A missing id ends in a NullPointerException
 * naming that id.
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

public final class DialogLivePosterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding for the nested layout rather than a raw view, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final RoomPosterBinding createPoster;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvSave;

  public DialogLivePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomPosterBinding createPoster, @NonNull ImageView ivClose,
      @NonNull ImageView ivPoster, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.createPoster = createPoster;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the dialog's own view even when a parent
    // is given.
    View root = inflater.inflate(R.layout.dialog_live_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePosterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.create_poster;
      // Fetched as a plain View. Typed access to its children comes from the nested binding built
      // next.
      View createPoster = rootView.findViewById(id);
      if (createPoster == null) {
        break missingId;
      }
      // Runs before iv_close is checked, so the nested layout is bound before the remaining
      // lookups happen.
      RoomPosterBinding binding_createPoster = RoomPosterBinding.bind(createPoster);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The nested binding, not the raw create_poster view, is passed to the constructor.
      return new DialogLivePosterBinding((ConstraintLayout) rootView, binding_createPoster, ivClose,
          ivPoster, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id that failed, which can be create_poster itself when the nested layout is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
