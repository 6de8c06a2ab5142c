/*
 * Binds a layout whose root is a FrameLayout. inflate loads the layout and hands the root to bind,
 * which looks up each child by id in a fixed order. bind either builds the binding or throws with
 * the name of the first absent id. The instance carries only final view references and holds no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ListPageBinding4 {
  @NonNull public final FrameLayout rootView;

  @NonNull public final Button composeButton;

  @NonNull public final ImageView decorativeImage1;

  @NonNull public final SimpleDraweeView draweeViewControl;

  @NonNull public final View indicatorLayout;

  @NonNull public final LinearLayout linearLayoutContainer1;

  @NonNull public final LinearLayout linearLayoutContainer2;

  @NonNull public final RecyclerView recyclerViewControl;

  @NonNull public final TextView tvLabel6;

  @NonNull public final TextView tvLabel7;

  // Some of the looked-up views are required to exist but are not kept as fields.
  public ListPageBinding4(
      @NonNull FrameLayout rootView,
      @NonNull Button composeButton,
      @NonNull ImageView decorativeImage1,
      @NonNull SimpleDraweeView draweeViewControl,
      @NonNull View indicatorLayout,
      @NonNull LinearLayout linearLayoutContainer1,
      @NonNull LinearLayout linearLayoutContainer2,
      @NonNull RecyclerView recyclerViewControl,
      @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel6,
      @NonNull TextView tvLabel7,
      @NonNull TextView vSearch4) {
    this.rootView = rootView;
    this.composeButton = composeButton;
    this.decorativeImage1 = decorativeImage1;
    this.draweeViewControl = draweeViewControl;
    this.indicatorLayout = indicatorLayout;
    this.linearLayoutContainer1 = linearLayoutContainer1;
    this.linearLayoutContainer2 = linearLayoutContainer2;
    this.recyclerViewControl = recyclerViewControl;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding4 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params, because attach is false. The
    // explicit addView below attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.listPageFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding4 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // came back null. The lookup order therefore decides which absent view is named: if
    // composeButton and tvLabel7 are both absent, only composeButton's name appears.
    missingId:
    {
      id = ViewIds.composeButton;
      Button composeButton =  rootView.findViewById(id);
      if (composeButton == null) {
        break missingId;
      }

      id = ViewIds.decorativeImage1;
      ImageView decorativeImage1 =  rootView.findViewById(id);
      if (decorativeImage1 == null) {
        break missingId;
      }

      // The field draweeViewControl is looked up under ViewIds.ivUserAvatar, so a failure here
      // reports that id's name. Assigning to Fresco's SimpleDraweeView throws ClassCastException
      // if a view of another class has this id.
      id = ViewIds.ivUserAvatar;
      SimpleDraweeView draweeViewControl =  rootView.findViewById(id);
      if (draweeViewControl == null) {
        break missingId;
      }

      // indicatorLayout is typed as plain View, so any view kind found under ViewIds.userHint
      // passes.
      id = ViewIds.userHint;
      View indicatorLayout =  rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutContainer1;
      LinearLayout linearLayoutContainer1 =  rootView.findViewById(id);
      if (linearLayoutContainer1 == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutContainer2;
      LinearLayout linearLayoutContainer2 =  rootView.findViewById(id);
      if (linearLayoutContainer2 == null) {
        break missingId;
      }

      id = ViewIds.recyclerViewControl;
      RecyclerView recyclerViewControl =  rootView.findViewById(id);
      if (recyclerViewControl == null) {
        break missingId;
      }

      // tvLabel4 and, further down, vSearch4 must be present for bind to succeed, but the
      // constructor drops both after the check.
      id = ViewIds.tvLabel4;
      TextView tvLabel4 =  rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = ViewIds.tvLabel6;
      TextView tvLabel6 =  rootView.findViewById(id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = ViewIds.tvLabel7;
      TextView tvLabel7 =  rootView.findViewById(id);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = ViewIds.vSearch4;
      TextView vSearch4 =  rootView.findViewById(id);
      if (vSearch4 == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when the given root is a different view
      // class, even though every child was found.
      return new ListPageBinding4((FrameLayout) rootView, composeButton, decorativeImage1,
          draweeViewControl, indicatorLayout, linearLayoutContainer1, linearLayoutContainer2,
          recyclerViewControl, tvLabel4, tvLabel6, tvLabel7, vSearch4);
    }
    // Resources.getResourceName turns the int id back into its package:type/entry name for the
    // message. This line is reached only through a break, so id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
