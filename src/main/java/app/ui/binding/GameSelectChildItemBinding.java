/*
 * Turns one game_select_child_item row into typed references: a cover image, a divider view and a
 * name text under a ConstraintLayout root. Only the overload that takes a parent exists, so each
 * caller supplies a container, or null, and chooses whether to attach. bind checks the three ids
 * in order and fails on the first one that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class GameSelectChildItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  public GameSelectChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSelectChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row's own root as the result; the parent is used for layout params, and
    // attachToParent adds the row with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.game_select_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSelectChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that failed, which
    // the exception message then reports.
    missingId: {
      id = R.id.iv_cover;
      // iv_cover must be a SimpleDraweeView; another type under that id throws ClassCastException
      // at this assignment.
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view under that id passes; only its absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the row layout to start with a ConstraintLayout.
      return new GameSelectChildItemBinding((ConstraintLayout) rootView, ivCover, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
