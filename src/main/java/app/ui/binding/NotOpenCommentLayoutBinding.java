/*
 * Binds the not_open_comment_layout, a ConstraintLayout root exposed both as rootView and as
 * container. inflate creates the view, optionally adds it to parent, and passes it to bind, which
 * checks that iv_empty_page is present and otherwise throws naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class NotOpenCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public NotOpenCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivEmptyPage) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotOpenCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_open_comment_layout, parent, false);
    // attachToParent true requires a non-null parent; otherwise parent only shapes the root's
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotOpenCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself, so a root that is not a ConstraintLayout fails this cast
      // before the lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_empty_page;
      ImageView ivEmptyPage = rootView.findViewById(id);
      // iv_empty_page must exist in the layout for bind to succeed.
      if (ivEmptyPage == null) {
        break missingId;
      }

      return new NotOpenCommentLayoutBinding((ConstraintLayout) rootView, container, ivEmptyPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
