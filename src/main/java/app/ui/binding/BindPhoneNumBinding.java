/*
 * Wraps one inflated layout so callers reach its views through typed fields instead of their own
 * lookups. Both inflate overloads inflate the layout and then hand its root to bind; a caller that
 * already holds an inflated root can call bind directly. bind looks up six ids in a fixed order
 * and builds the instance only when all of them are found. The first missing id stops the lookups
 * and raises a NullPointerException that names that id. The constructor keeps the root and three
 * of the text views as fields, and the other three views are looked up for presence.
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

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class BindPhoneNumBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvChange;

  @NonNull public final TextView tvPhone;

  @NonNull public final TextView tvUnbundle;

  /**
   * Expects views already found under rootView; bind is the usual caller and passes them in the
   * order it looked them up.
   */
  public BindPhoneNumBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar title,
      @NonNull TextView tvBindPhoneHint, @NonNull TextView tvChange, @NonNull TextView tvHint,
      @NonNull TextView tvPhone, @NonNull TextView tvUnbundle) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvPhone = tvPhone;
    this.tvUnbundle = tvUnbundle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build LayoutParams from, so the root's own
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false and the view is added by hand afterwards, because inflate
    // with attach true returns the parent, not the new root that bind needs. Passing the parent
    // still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.bind_phone_num_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // exception code with id still set to the missing view. Example: if tv_change is absent, title
    // and tv_bind_phone_hint pass, id stays at the tv_change id, and the message names it.
    missingId: {
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_hint;
      TextView tvBindPhoneHint = rootView.findViewById(id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_unbundle;
      TextView tvUnbundle = rootView.findViewById(id);
      if (tvUnbundle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new BindPhoneNumBinding((ConstraintLayout) rootView, title, tvBindPhoneHint, tvChange,
          tvHint, tvPhone, tvUnbundle);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
