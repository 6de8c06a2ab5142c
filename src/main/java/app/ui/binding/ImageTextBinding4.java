/*
 * Gives typed access to a ConstraintLayout-rooted layout holding an ImageView, a Fresco
 * SimpleDraweeView and two text views. inflate creates the tree and passes it to bind, which finds
 * the four children by ID in order. bind throws, naming the first absent ID, or builds the holder.
 * The root is exposed twice, as rootView and root, and both fields refer to the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageTextBinding4 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final SimpleDraweeView draweeView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView34;

  public ImageTextBinding4(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ImageView imageView5, @NonNull SimpleDraweeView draweeView2,
      @NonNull TextView textView21, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.root = root;
    this.imageView5 = imageView5;
    this.draweeView2 = draweeView2;
    this.textView21 = textView21;
    this.textView34 = textView34;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(ResourceIdTable.imageText4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding4 bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any search, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups go in the order imageView5, draweeView2, textView21, textView34. If draweeView2 is
      // absent, id still equals ViewIds.draweeView2 when the block is left, and the two text views
      // are not searched.
      id = ViewIds.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = ViewIds.draweeView2;
      SimpleDraweeView draweeView2 = rootView.findViewById(id);
      if (draweeView2 == null) {
        break missingId;
      }

      id = ViewIds.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = ViewIds.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      return new ImageTextBinding4((ConstraintLayout) rootView, root, imageView5, draweeView2,
          textView21, textView34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
