/*
 * Gives typed access to a large ConstraintLayout-rooted screen layout. The layout holds ten
 * LinearLayouts (one of them contentView), a Fresco SimpleDraweeView, a TitleBar and fourteen text
 * views. Both inflate overloads end in bind, which searches for all twenty-six views by ID in a
 * fixed order. bind builds the holder only if every one is found, and otherwise throws a
 * NullPointerException naming the first ID that was missing. Adding or removing a view means
 * editing the field, the constructor parameter, the lookup and the constructor call together,
 * keeping their orders aligned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TitleBarLayoutBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * In this layout ViewIds.contentView is read as a LinearLayout, while ShadowCardBinding4 reads
   * the same ID as a TextView; each binding's type follows its own layout.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final SimpleDraweeView draweeView2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * ViewIds.textView8 is also used by FourTextBinding and ShadowTextBinding. findViewById searches
   * only under the root it is called on, so each binding gets the view from its own tree.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * There are twenty-seven parameters, with runs of LinearLayout and TextView that would still
   * compile if swapped. The argument list in bind must follow this exact order, including
   * textView8 sitting between textView20 and textView21, or fields silently bind to the wrong
   * views.
   */
  public TitleBarLayoutBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout contentView,
      @NonNull SimpleDraweeView draweeView2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull TitleBar titleBar, @NonNull LinearLayout linearLayout9,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView8, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.contentView = contentView;
    this.draweeView2 = draweeView2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView8 = textView8;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params since attachToRoot is false; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(ResourceIdTable.titleBarLayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding2 bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    // id is set before each lookup and is left unchanged by a break. For example, if linearLayout
    // through linearLayout8 exist but titleBar does not, the message names titleBar's resource,
    // and linearLayout9 and all fourteen text views are never searched.
    missingId: {
      id = ViewIds.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = ViewIds.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.draweeView2;
      // The generic findViewById result is cast to SimpleDraweeView at this assignment, so a view
      // of another class under this ID throws ClassCastException here instead of taking the break.
      SimpleDraweeView draweeView2 = rootView.findViewById(id);
      if (draweeView2 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      // The same cast rule applies to TitleBar: a wrong class under this ID throws
      // ClassCastException, while only an absent view leads to the named NullPointerException.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = ViewIds.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = ViewIds.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = ViewIds.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = ViewIds.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = ViewIds.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = ViewIds.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // textView8 is looked up after textView20 and before textView21, matching its position in
      // the constructor; a layout missing both textView20 and textView8 reports only textView20.
      id = ViewIds.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = ViewIds.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = ViewIds.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = ViewIds.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = ViewIds.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = ViewIds.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = ViewIds.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = ViewIds.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-six lookups succeed, so a missing view is reported
      // before a root that is not a ConstraintLayout could throw ClassCastException.
      return new TitleBarLayoutBinding2((ConstraintLayout) rootView, linearLayout, linearLayout2,
          linearLayout3, contentView, draweeView2, linearLayout4, linearLayout5, linearLayout6,
          linearLayout7, linearLayout8, titleBar, linearLayout9, textView15, textView16,
          textView17, textView18, textView19, textView20, textView8, textView21, textView22,
          textView23, textView24, textView25, textView26, textView27);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows which
    // resource entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
