/*
 * Gives typed access to a layout rooted in a ShadowLayout that holds an inner ConstraintLayout, an
 * ImageView and five text views. inflate creates the tree, optionally attaches it to a parent, and
 * delegates to bind. bind searches for seven views by ID in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first ID that was not found.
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

import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowTextBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView14;

  /**
   * The constructor's parameter order must match the argument order in bind, because the five
   * consecutive TextView parameters would still compile if swapped and would then point fields at
   * the wrong views.
   */
  public ShadowTextBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView4,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView8,
      @NonNull TextView textView30, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageView4 = imageView4;
    this.textView28 = textView28;
    this.textView8 = textView8;
    this.textView30 = textView30;
    this.textView14 = textView14;
  }

  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the parent is added to below and must not be null.
    View root = inflater.inflate(ResourceIdTable.shadowText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break the message names the one that
      // failed. For example, a layout lacking imageView4 reports imageView4, and the five text
      // views are never searched.
      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ViewIds.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = ViewIds.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      // textView8 is searched after textView29 and before textView30, so a layout missing both
      // textView29 and textView8 reports only textView29.
      id = ViewIds.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = ViewIds.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast to ShadowLayout happens after every lookup succeeds, so a missing view is
      // reported before a wrongly typed root would throw ClassCastException.
      return new ShadowTextBinding((ShadowLayout) rootView, constraintLayout2, imageView4,
          textView28, textView29, textView8, textView30, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
