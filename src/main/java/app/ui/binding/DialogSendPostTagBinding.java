/*
 * Binds the dialog_send_post_tag layout. inflate expands it and passes the root to bind, which
 * requires the line, rv_tag and tv_cancel views and returns an object exposing the root, the tag
 * RecyclerView and the cancel TextView. A layout missing any of these makes bind throw, naming
 * that id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogSendPostTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvCancel;

  public DialogSendPostTagBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView tagList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tagList = tagList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendPostTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendPostTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's LayoutParams. addView
    // then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_post_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendPostTagBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The field is named tagList although its id is rv_tag, so a search by one name will not
      // find the other.
      id = R.id.rv_tag;
      RecyclerView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new DialogSendPostTagBinding((ConstraintLayout) rootView, line, tagList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
