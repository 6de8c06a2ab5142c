package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.title.TitleBar;

public final class RecordScreenBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final Button button;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final EditText inputField;

  public final FrameLayout frameLayout;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final SimpleDraweeView avatar;

  /**
   * The three dividers are typed as plain View, so a view of any class with these IDs satisfies
   * the lookup.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  /**
   * ShadowLayout comes from an external library; the lookup requires the view with this ID to be
   * of that class.
   */
  public final ShadowLayout shadowCard;

  public final RecyclerView recyclerList;

  public final NestedScrollView scrollContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView descriptionText;

  public final TextView footnoteText;

  /**
   * Twenty-five parameters whose order must match the call in bind. There are three
   * ConstraintLayout parameters in a row and eight TextView parameters in a row, so swapping
   * neighbours compiles without error and binds the wrong views. bind passes the root twice, as
   * rootLayout and as mainLayout.
   */
  public RecordScreenBinding(ConstraintLayout rootLayout, Button button,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, 
      ConstraintLayout mainLayout, EditText inputField, FrameLayout frameLayout, ImageView iconLeft,
      ImageView iconRight, SimpleDraweeView avatar, View firstDivider, View secondDivider,
      View thirdDivider, ShadowLayout shadowCard, RecyclerView recyclerList,
      NestedScrollView scrollContainer, TitleBar titleBar, TextView headingText, TextView titleText,
      TextView subtitleText, TextView priceText, TextView captionText, TextView descriptionText,
      TextView labelText, TextView footnoteText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.frameLayout = frameLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.avatar = avatar;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.shadowCard = shadowCard;
    this.recyclerList = recyclerList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.footnoteText = footnoteText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * No-parent overload: the root gets no parent layout parameters and is not attached.
   */
  public static RecordScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind sees the same root either way; parent must be
   * non-null when attachToParent is true.
   */
  public static RecordScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.recordScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecordScreenBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.actionButton;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Nested ConstraintLayouts are found by their own IDs; findViewById also searches the root
      // itself, so the root's ID must differ from these for the lookups to reach the children.
      id = ViewIds.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast sits after the header and content lookups. A missing button, header or content
      // view is therefore reported before a root of the wrong class throws ClassCastException;
      // after this point the wrong root class throws first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.inputField;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.frameContainer;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.iconLeft;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ViewIds.iconRight;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      // A view with this ID that is not a SimpleDraweeView fails with ClassCastException on
      // assignment rather than with the missing-view message.
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.dividerFirst;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.dividerSecond;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.dividerThird;
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = ViewIds.shadowCard;
      ShadowLayout shadowCard = rootView.findViewById(id);
      if (shadowCard == null) {
        break missingId;
      }

      id = ViewIds.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ViewIds.scrollContainer;
      NestedScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The titleView ID must resolve to a TitleBar; a different view class with that ID throws
      // ClassCastException at this assignment.
      id = ViewIds.titleView;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The eight text lookups that follow run in the same order as the TextView parameters of the
      // constructor.
      id = ViewIds.headingText;
      TextView headingText = rootView.findViewById(id);
      if (headingText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.footnoteText;
      TextView footnoteText = rootView.findViewById(id);
      if (footnoteText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root appears both as the cast result and as
      // rootLayout.
      return new RecordScreenBinding((ConstraintLayout) rootView, button, headerLayout,
          contentLayout, rootLayout, inputField, frameLayout, iconLeft, iconRight, avatar,
          firstDivider, secondDivider, thirdDivider, shadowCard, recyclerList, scrollContainer,
          titleBar, headingText, titleText, subtitleText, priceText, captionText, descriptionText,
          labelText, footnoteText);
    }
    // Example: if every lookup through scrollContainer succeeds but titleView is absent, id holds
    // ViewIds.titleView and the message names that entry's resource; heading and later texts are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
