/*
 * Binds a large layout with a FrameLayout root. Its children include four ConstraintLayout
 * containers, two ShadowLayout wrappers, image views, a star container, a divider and a long run
 * of TextViews. inflate hands the inflated root to bind, which checks every child in a fixed
 * order, from the containers through the title views to the numbered text views, and only then
 * calls the constructor. The constructor keeps a subset as final public fields and drops the rest,
 * so callers reach the dropped views only through their own lookups on getRoot. No method changes
 * a field after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.StatusBarHeightView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class MainPageBinding2 {
  @NonNull public final FrameLayout rootView;

  /**
   * The four containers are looked up first in bind, so a missing container is reported before any
   * other absent child.
   */
  @NonNull public final ConstraintLayout constraintLayoutContainer1;

  @NonNull public final ConstraintLayout constraintLayoutContainer2;

  @NonNull public final ConstraintLayout constraintLayoutContainer3;

  @NonNull public final ConstraintLayout constraintLayoutContainer4;

  /**
   * Both ShadowLayout fields use the com.lihang library class, so a view of another class at
   * either id fails the cast in bind.
   */
  @NonNull public final ShadowLayout imageViewBackgroundMask2;

  @NonNull public final ImageView ivAppLogoTitle;

  /**
   * Held as Fresco's SimpleDraweeView. The medal view of the same type is checked in bind but not
   * stored.
   */
  @NonNull public final SimpleDraweeView ivUserAvatar;

  /**
   * Only this container's presence is checked; none of its children is referenced here.
   */
  @NonNull public final LinearLayout linearLayoutStarContainer;

  @NonNull public final ShadowLayout recyclerNewBorder;

  /**
   * Typed as plain View, so the layout may place any view kind at this id.
   */
  @NonNull public final View vDivider;

  /**
   * Only some numbered TextViews are kept. tvInfo9, 12, 13, 17, 19, 22, 23, 26, 30, 33 and 35 are
   * checked in bind yet have no field here, which is why the numbering has gaps.
   */
  @NonNull public final TextView tvInfo1;

  @NonNull public final TextView tvInfo2;

  @NonNull public final TextView tvInfo3;

  @NonNull public final TextView tvInfo4;

  @NonNull public final TextView tvInfo5;

  @NonNull public final TextView tvInfo6;

  @NonNull public final TextView tvInfo7;

  @NonNull public final TextView tvInfo8;

  @NonNull public final TextView tvInfo10;

  @NonNull public final TextView tvInfo11;

  @NonNull public final TextView tvInfo14;

  @NonNull public final TextView tvInfo15;

  @NonNull public final TextView tvInfo16;

  @NonNull public final TextView tvInfo18;

  @NonNull public final TextView tvInfo20;

  @NonNull public final TextView tvInfo21;

  @NonNull public final TextView tvInfo24;

  @NonNull public final TextView tvInfo25;

  @NonNull public final TextView tvInfo27;

  @NonNull public final TextView tvInfo28;

  @NonNull public final TextView tvInfo29;

  @NonNull public final TextView tvInfo31;

  @NonNull public final TextView tvInfo32;

  @NonNull public final TextView tvInfo34;

  @NonNull public final TextView tvInfo36;

  /**
   * tvInfo37 is filled from the view found under ViewIds.vSearch4, not under an id of its own
   * name.
   */
  @NonNull public final TextView tvInfo37;

  // Some of the looked-up views are required to exist but are not kept as fields.
  public MainPageBinding2(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer1,
      @NonNull ConstraintLayout constraintLayoutContainer2,
      @NonNull ConstraintLayout constraintLayoutContainer3,
      @NonNull ConstraintLayout constraintLayoutContainer4,
      @NonNull ShadowLayout imageViewBackgroundMask2,
      @NonNull ImageView ivAppLogoTitle,
      @NonNull SimpleDraweeView ivAvatarMedal,
      @NonNull SimpleDraweeView ivUserAvatar,
      @NonNull LinearLayout linearLayoutStarContainer,
      @NonNull ShadowLayout recyclerNewBorder,
      @NonNull StatusBarHeightView statusBarHeightView,
      @NonNull TitleBar titleBarTitleControl1,
      @NonNull View vDivider,
      @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3,
      @NonNull TextView tvInfo4,
      @NonNull TextView tvInfo5,
      @NonNull TextView tvInfo6,
      @NonNull TextView tvInfo7,
      @NonNull TextView tvInfo8,
      @NonNull TextView tvInfo9,
      @NonNull TextView tvInfo10,
      @NonNull TextView tvInfo11,
      @NonNull TextView tvInfo12,
      @NonNull TextView tvInfo13,
      @NonNull TextView tvInfo14,
      @NonNull TextView tvInfo15,
      @NonNull TextView tvInfo16,
      @NonNull TextView tvInfo17,
      @NonNull TextView tvInfo18,
      @NonNull TextView tvInfo19,
      @NonNull TextView tvInfo20,
      @NonNull TextView tvInfo21,
      @NonNull TextView tvInfo22,
      @NonNull TextView tvInfo23,
      @NonNull TextView tvInfo24,
      @NonNull TextView tvInfo25,
      @NonNull TextView tvInfo26,
      @NonNull TextView tvInfo27,
      @NonNull TextView tvInfo28,
      @NonNull TextView tvInfo29,
      @NonNull TextView tvInfo30,
      @NonNull TextView tvInfo31,
      @NonNull TextView tvInfo32,
      @NonNull TextView tvInfo33,
      @NonNull TextView tvInfo34,
      @NonNull TextView tvInfo35,
      @NonNull TextView tvInfo36,
      @NonNull TextView tvInfo37) {
    // Assignments follow the field order. Parameters with no matching field, such as
    // ivAvatarMedal, statusBarHeightView and titleBarTitleControl1, are not stored, so the binding
    // holds no reference to them once the constructor returns.
    this.rootView = rootView;
    this.constraintLayoutContainer1 = constraintLayoutContainer1;
    this.constraintLayoutContainer2 = constraintLayoutContainer2;
    this.constraintLayoutContainer3 = constraintLayoutContainer3;
    this.constraintLayoutContainer4 = constraintLayoutContainer4;
    this.imageViewBackgroundMask2 = imageViewBackgroundMask2;
    this.ivAppLogoTitle = ivAppLogoTitle;
    this.ivUserAvatar = ivUserAvatar;
    this.linearLayoutStarContainer = linearLayoutStarContainer;
    this.recyclerNewBorder = recyclerNewBorder;
    this.vDivider = vDivider;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.tvInfo6 = tvInfo6;
    this.tvInfo7 = tvInfo7;
    this.tvInfo8 = tvInfo8;
    this.tvInfo10 = tvInfo10;
    this.tvInfo11 = tvInfo11;
    this.tvInfo14 = tvInfo14;
    this.tvInfo15 = tvInfo15;
    this.tvInfo16 = tvInfo16;
    this.tvInfo18 = tvInfo18;
    this.tvInfo20 = tvInfo20;
    this.tvInfo21 = tvInfo21;
    this.tvInfo24 = tvInfo24;
    this.tvInfo25 = tvInfo25;
    this.tvInfo27 = tvInfo27;
    this.tvInfo28 = tvInfo28;
    this.tvInfo29 = tvInfo29;
    this.tvInfo31 = tvInfo31;
    this.tvInfo32 = tvInfo32;
    this.tvInfo34 = tvInfo34;
    this.tvInfo36 = tvInfo36;
    this.tvInfo37 = tvInfo37;
  }

  /**
   * Returns the same FrameLayout that was passed in, which is the view inflate produced or the one
   * given to bind.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root keeps no layout params from a parent.
   */
  @NonNull
  public static MainPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build the root's layout params. addView
    // below attaches the root when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIdTable.mainPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageBinding2 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before its lookup and breaks out of this labelled block on null. The
    // code after the block therefore runs only on failure and reads the id of the absent child. If
    // tvInfo5 and tvInfo20 were both absent, the walk stops at tvInfo5 and the message names only
    // that id; tvInfo20 would surface on a later bind once tvInfo5 exists.
    missingId:
    {
      // Lookups search rootView and its descendants. The generic findViewById takes the local's
      // type, so a matching id on a view of another class throws ClassCastException here instead
      // of being reported as missing.
      id = ViewIds.constraintLayoutContainer1;
      ConstraintLayout constraintLayoutContainer1 =  rootView.findViewById(id);
      if (constraintLayoutContainer1 == null) {
        break missingId;
      }

      id = ViewIds.constraintLayoutContainer2;
      ConstraintLayout constraintLayoutContainer2 =  rootView.findViewById(id);
      if (constraintLayoutContainer2 == null) {
        break missingId;
      }

      id = ViewIds.constraintLayoutContainer3;
      ConstraintLayout constraintLayoutContainer3 =  rootView.findViewById(id);
      if (constraintLayoutContainer3 == null) {
        break missingId;
      }

      id = ViewIds.constraintLayoutContainer4;
      ConstraintLayout constraintLayoutContainer4 =  rootView.findViewById(id);
      if (constraintLayoutContainer4 == null) {
        break missingId;
      }

      id = ViewIds.imageViewBackgroundMask2;
      ShadowLayout imageViewBackgroundMask2 =  rootView.findViewById(id);
      if (imageViewBackgroundMask2 == null) {
        break missingId;
      }

      id = ViewIds.ivAppLogoTitle;
      ImageView ivAppLogoTitle =  rootView.findViewById(id);
      if (ivAppLogoTitle == null) {
        break missingId;
      }

      // ivAvatarMedal is required, but it is passed to a constructor parameter that has no field.
      id = ViewIds.ivAvatarMedal;
      SimpleDraweeView ivAvatarMedal =  rootView.findViewById(id);
      if (ivAvatarMedal == null) {
        break missingId;
      }

      id = ViewIds.ivUserAvatar;
      SimpleDraweeView ivUserAvatar =  rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutStarContainer;
      LinearLayout linearLayoutStarContainer =  rootView.findViewById(id);
      if (linearLayoutStarContainer == null) {
        break missingId;
      }

      id = ViewIds.recyclerNewBorder;
      ShadowLayout recyclerNewBorder =  rootView.findViewById(id);
      if (recyclerNewBorder == null) {
        break missingId;
      }

      // StatusBarHeightView and the TitleBar below are classes from the app and are checked only
      // for presence; neither is kept.
      id = ViewIds.statusBarHeightView;
      StatusBarHeightView statusBarHeightView =  rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      // Looked up under ViewIds.titleBar, the same id the login and web page bindings use for
      // their title views.
      id = ViewIds.titleBar;
      TitleBar titleBarTitleControl1 =  rootView.findViewById(id);
      if (titleBarTitleControl1 == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      View vDivider =  rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The numbered text views are checked in ascending order from tvInfo1, and this order
      // decides which missing one is named.
      id = ViewIds.tvInfo1;
      TextView tvInfo1 =  rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo2;
      TextView tvInfo2 =  rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo3;
      TextView tvInfo3 =  rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo4;
      TextView tvInfo4 =  rootView.findViewById(id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo5;
      TextView tvInfo5 =  rootView.findViewById(id);
      if (tvInfo5 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo6;
      TextView tvInfo6 =  rootView.findViewById(id);
      if (tvInfo6 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo7;
      TextView tvInfo7 =  rootView.findViewById(id);
      if (tvInfo7 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo8;
      TextView tvInfo8 =  rootView.findViewById(id);
      if (tvInfo8 == null) {
        break missingId;
      }

      // tvInfo9 has to exist for bind to succeed, though the constructor does not store it. The
      // same holds for the other gaps in the field list.
      id = ViewIds.tvInfo9;
      TextView tvInfo9 =  rootView.findViewById(id);
      if (tvInfo9 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo10;
      TextView tvInfo10 =  rootView.findViewById(id);
      if (tvInfo10 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo11;
      TextView tvInfo11 =  rootView.findViewById(id);
      if (tvInfo11 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo12;
      TextView tvInfo12 =  rootView.findViewById(id);
      if (tvInfo12 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo13;
      TextView tvInfo13 =  rootView.findViewById(id);
      if (tvInfo13 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo14;
      TextView tvInfo14 =  rootView.findViewById(id);
      if (tvInfo14 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo15;
      TextView tvInfo15 =  rootView.findViewById(id);
      if (tvInfo15 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo16;
      TextView tvInfo16 =  rootView.findViewById(id);
      if (tvInfo16 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo17;
      TextView tvInfo17 =  rootView.findViewById(id);
      if (tvInfo17 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo18;
      TextView tvInfo18 =  rootView.findViewById(id);
      if (tvInfo18 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo19;
      TextView tvInfo19 =  rootView.findViewById(id);
      if (tvInfo19 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo20;
      TextView tvInfo20 =  rootView.findViewById(id);
      if (tvInfo20 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo21;
      TextView tvInfo21 =  rootView.findViewById(id);
      if (tvInfo21 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo22;
      TextView tvInfo22 =  rootView.findViewById(id);
      if (tvInfo22 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo23;
      TextView tvInfo23 =  rootView.findViewById(id);
      if (tvInfo23 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo24;
      TextView tvInfo24 =  rootView.findViewById(id);
      if (tvInfo24 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo25;
      TextView tvInfo25 =  rootView.findViewById(id);
      if (tvInfo25 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo26;
      TextView tvInfo26 =  rootView.findViewById(id);
      if (tvInfo26 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo27;
      TextView tvInfo27 =  rootView.findViewById(id);
      if (tvInfo27 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo28;
      TextView tvInfo28 =  rootView.findViewById(id);
      if (tvInfo28 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo29;
      TextView tvInfo29 =  rootView.findViewById(id);
      if (tvInfo29 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo30;
      TextView tvInfo30 =  rootView.findViewById(id);
      if (tvInfo30 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo31;
      TextView tvInfo31 =  rootView.findViewById(id);
      if (tvInfo31 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo32;
      TextView tvInfo32 =  rootView.findViewById(id);
      if (tvInfo32 == null) {
        break missingId;
      }

      // tvInfo33, and tvInfo35 after it, are the last unstored text views checked before tvInfo36.
      id = ViewIds.tvInfo33;
      TextView tvInfo33 =  rootView.findViewById(id);
      if (tvInfo33 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo34;
      TextView tvInfo34 =  rootView.findViewById(id);
      if (tvInfo34 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo35;
      TextView tvInfo35 =  rootView.findViewById(id);
      if (tvInfo35 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo36;
      TextView tvInfo36 =  rootView.findViewById(id);
      if (tvInfo36 == null) {
        break missingId;
      }

      // The last text view is found under ViewIds.vSearch4 and passed as tvInfo37, so a failure
      // here reports vSearch4's resource name, not a tvInfo name.
      id = ViewIds.vSearch4;
      TextView tvInfo37 =  rootView.findViewById(id);
      if (tvInfo37 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, but the FrameLayout cast still throws
      // ClassCastException if bind was given a root of another class. The arguments follow the
      // constructor's parameter order exactly, which mixes in the unstored views.
      return new MainPageBinding2((FrameLayout) rootView, constraintLayoutContainer1,
          constraintLayoutContainer2, constraintLayoutContainer3, constraintLayoutContainer4,
          imageViewBackgroundMask2, ivAppLogoTitle, ivAvatarMedal, ivUserAvatar,
          linearLayoutStarContainer, recyclerNewBorder, statusBarHeightView, titleBarTitleControl1,
          vDivider, tvInfo1, tvInfo2, tvInfo3, tvInfo4, tvInfo5, tvInfo6, tvInfo7, tvInfo8,
          tvInfo9, tvInfo10, tvInfo11, tvInfo12, tvInfo13, tvInfo14, tvInfo15, tvInfo16,
          tvInfo17, tvInfo18, tvInfo19, tvInfo20, tvInfo21, tvInfo22, tvInfo23, tvInfo24,
          tvInfo25, tvInfo26, tvInfo27, tvInfo28, tvInfo29, tvInfo30, tvInfo31, tvInfo32,
          tvInfo33, tvInfo34, tvInfo35, tvInfo36, tvInfo37);
    }
    // getResourceName maps the int back to its package:type/entry name for the message. A
    // Resources.NotFoundException replaces the NullPointerException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a child fails at bind time, not
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
