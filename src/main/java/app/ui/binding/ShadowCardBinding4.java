/*
 * Gives typed access to a card layout whose root is a ShadowLayout. The card holds a button, a
 * Fresco SimpleDraweeView, text and image views and a RoundProgressBar2. inflate creates the tree,
 * optionally attaches it, and delegates to bind. bind searches for fifteen views under the root by
 * ID in a fixed order and either builds the holder or throws a NullPointerException naming the
 * first ID it could not find. getRoot returns the ShadowLayout itself, so callers get that type
 * without casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowCardBinding4 {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Here ViewIds.contentView is read as a TextView, while TitleBarLayoutBinding2 reads the same ID
   * as a LinearLayout; each binding's type follows its own layout.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RoundProgressBar2 progressBar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * The parameters must stay in the same order as the arguments in bind; runs of same-typed
   * parameters (TextView, ImageView) would still compile if swapped and silently bind fields to
   * the wrong views.
   */
  public ShadowCardBinding4(@NonNull ShadowLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView draweeView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView contentView,
      @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull RoundProgressBar2 progressBar,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.button = button;
    this.draweeView = draweeView;
    this.textView = textView;
    this.textView2 = textView2;
    this.contentView = contentView;
    this.textView3 = textView3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar = progressBar;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToRoot stays false; adding to the
    // parent happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.shadowCard4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowCardBinding4 bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup. For example, if button and constraintLayout are found
    // but draweeView is not, the break leaves id equal to ViewIds.draweeView, the message names
    // that resource, and the twelve later lookups never run.
    missingId: {
      id = ViewIds.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // This lookup is required like every other one: a layout without this ID makes bind throw,
      // even though no field is assigned from it.
      id = ViewIds.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.draweeView;
      SimpleDraweeView draweeView = rootView.findViewById(id);
      if (draweeView == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.contentView;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      // findViewById's generic result is cast to the local's type at this assignment, so a view of
      // another class under this ID throws ClassCastException here rather than taking the break.
      RoundProgressBar2 progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = ViewIds.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout only after all fifteen lookups succeed, so a missing view
      // is reported before a wrongly typed root could fail.
      return new ShadowCardBinding4((ShadowLayout) rootView, button, constraintLayout, draweeView,
          textView, textView2, contentView, textView3, imageView, imageView2, imageView3,
          progressBar, textView4, textView5, textView6, textView7);
    }
    // getResourceName returns the full "package:type/entry" form, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
