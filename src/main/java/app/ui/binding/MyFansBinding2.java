/*
 * Binds one row of the item_my_fans layout: a ConstraintLayout root holding a button, a cover
 * image and two text views, exposed alongside the root itself. inflate builds that layout and
 * hands the root to bind. bind looks up each child by id, then either returns the binding or
 * throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class MyFansBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button attentionInto;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final SimpleDraweeView fansCover;

  @NonNull
  public final TextView fansName;

  @NonNull
  public final TextView fansText;

  public MyFansBinding2(@NonNull ConstraintLayout rootView, @NonNull Button attentionInto,
      @NonNull ConstraintLayout fansLayout, @NonNull SimpleDraweeView fansCover,
      @NonNull TextView fansName, @NonNull TextView fansText) {
    this.rootView = rootView;
    this.attentionInto = attentionInto;
    this.fansLayout = fansLayout;
    this.fansCover = fansCover;
    this.fansName = fansName;
    this.fansText = fansText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // after the detached inflate.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Lookups run in the order attention_into, fans_cover, fans_name, fans_text, so the first
    // absent one in that order is the one reported.
    missingId: {
      id = R.id.attention_into;
      Button attentionInto = rootView.findViewById(id);
      if (attentionInto == null) {
        break missingId;
      }

      // fansLayout is the root itself, with no lookup, so it can never be missing and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, before
      // the later children are checked.
      ConstraintLayout fansLayout = (ConstraintLayout) rootView;

      id = R.id.fans_cover;
      SimpleDraweeView fansCover = rootView.findViewById(id);
      if (fansCover == null) {
        break missingId;
      }

      id = R.id.fans_name;
      TextView fansName = rootView.findViewById(id);
      if (fansName == null) {
        break missingId;
      }

      id = R.id.fans_text;
      TextView fansText = rootView.findViewById(id);
      if (fansText == null) {
        break missingId;
      }

      // rootView and fansLayout receive the same object, so both fields refer to one view.
      return new MyFansBinding2((ConstraintLayout) rootView, attentionInto, fansLayout, fansCover,
          fansName, fansText);
    }
    // For example, if fans_name is the first missing view, the message ends in ":id/fans_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
