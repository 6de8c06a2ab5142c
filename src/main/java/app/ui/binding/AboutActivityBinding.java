/*
 * Binds the about_activity layout to typed references. inflate expands the layout and passes its
 * root to bind, which finds each required child by id and builds an instance, or throws naming the
 * first id it could not find. The instance keeps the root ConstraintLayout, the two RelativeLayout
 * rows and the version TextView. Nothing is cached: each inflate or bind call does a fresh lookup
 * and returns a new object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlServiceProtocol;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references without checking them. bind is the path that guarantees each one is
   * non-null before this runs.
   */
  public AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull RelativeLayout rlCheckUpdate, @NonNull RelativeLayout rlServiceProtocol,
      @NonNull TitleBar title, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlServiceProtocol = rlServiceProtocol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while returning
    // the inflated root itself, and attaching is then done by hand. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A break out of this block skips the return and leaves id holding the lookup that failed. For
    // example, a missing rl_check_update produces a message naming a resource of the form
    // package:id/rl_check_update.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = rootView.findViewById(id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_service_protocol;
      RelativeLayout rlServiceProtocol = rootView.findViewById(id);
      if (rlServiceProtocol == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AboutActivityBinding((ConstraintLayout) rootView, ivCover, line1, line2, line3,
          rlCheckUpdate, rlServiceProtocol, title, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
