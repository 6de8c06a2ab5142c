/*
 * Wraps a layout whose root FrameLayout is itself the container, so bind needs no child lookup and
 * never reports a missing view. inflate builds ResourceIdTable.frameContainer, optionally attaches
 * it, and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;

public final class FrameContainerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public FrameContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.frameContainer, parent, false);
    // parent is marked nullable, but attaching calls addView on it, so a null parent only works
    // with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object; a root that is not a FrameLayout fails
    // with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;
    return new FrameContainerBinding((FrameLayout) rootView, container);
  }
}
