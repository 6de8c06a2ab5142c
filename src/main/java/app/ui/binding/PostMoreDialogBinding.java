/*
 * Binds the post "more" dialog layout, a LinearLayout holding five action texts (collect, delete,
 * follow, modify, share), a cancel text and four separate views named after the actions. inflate
 * expands R.layout.dialog_post_more and gives the root to bind. bind requires all ten children and
 * throws on the first one absent. Unlike several sibling bindings, every child bind finds is kept
 * as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class PostMoreDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineCollect;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final View lineFollow;

  @NonNull
  public final View lineModify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores all ten child views plus the root, in the same order bind passes them.
   */
  public PostMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull View lineCollect,
      @NonNull View lineDelete, @NonNull View lineFollow, @NonNull View lineModify,
      @NonNull TextView tvCancel, @NonNull TextView tvCollect, @NonNull TextView tvDelete,
      @NonNull TextView tvFollow, @NonNull TextView tvModify, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.lineCollect = lineCollect;
    this.lineDelete = lineDelete;
    this.lineFollow = lineFollow;
    this.lineModify = lineModify;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvFollow = tvFollow;
    this.tvModify = tvModify;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog root itself, with parent only
    // supplying layout params when it is non-null.
    View root = inflater.inflate(R.layout.dialog_post_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // The four line_* views are looked up before the texts; since each step sets id first, a break
    // reports the earliest missing one, e.g. line_follow if line_collect and line_delete are
    // present but line_follow is not.
    missingId: {
      id = R.id.line_collect;
      View lineCollect = rootView.findViewById(id);
      if (lineCollect == null) {
        break missingId;
      }

      id = R.id.line_delete;
      View lineDelete = rootView.findViewById(id);
      if (lineDelete == null) {
        break missingId;
      }

      id = R.id.line_follow;
      View lineFollow = rootView.findViewById(id);
      if (lineFollow == null) {
        break missingId;
      }

      id = R.id.line_modify;
      View lineModify = rootView.findViewById(id);
      if (lineModify == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which happens only after all
      // ten views were found.
      return new PostMoreDialogBinding((LinearLayout) rootView, lineCollect, lineDelete, lineFollow,
          lineModify, tvCancel, tvCollect, tvDelete, tvFollow, tvModify, tvShare);
    }
    // Reached only via break; gives the missing id's resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
