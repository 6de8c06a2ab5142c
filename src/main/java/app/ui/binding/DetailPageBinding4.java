/*
 * Holds typed references to the views of the detail page, so callers reach each child without
 * repeated lookups. inflate builds the layout from ResourceIdTable.detailPage, optionally adds it
 * to a parent, and passes the root to bind. bind looks up every required child by id in a fixed
 * order and, once all are found, hands them to the constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so bind never returns a binding with a null
 * field. Every field is final and is set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.title.TitleBar;

public final class DetailPageBinding4 {
  /**
   * The root of the inflated hierarchy; bind casts the view it receives to ConstraintLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  /**
   * Only stores the references it is given and does no lookup or null check of its own; the
   * non-null guarantee comes from bind, since the annotations are not enforced at run time.
   */
  public DetailPageBinding4(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout panel, @NonNull ConstraintLayout rootLayout,
      @NonNull EditText inputEdit, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull View firstView, @NonNull View secondView, @NonNull ShadowLayout shadowLayout,
      @NonNull RecyclerView recyclerList, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.panel = panel;
    this.inputEdit = inputEdit;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstView = firstView;
    this.secondView = secondView;
    this.shadowLayout = shadowLayout;
    this.recyclerList = recyclerList;
    this.scrollView = scrollView;
    this.secondText = secondText;
    this.fourthText = fourthText;
  }

  /**
   * Returns the root stored at construction, which is the view that was given to bind.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DetailPageBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach to the explicit addView below.
    View root = inflater.inflate(ResourceIdTable.detailPage, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding4 bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // Lookups run in the order below, so when several views are missing the first in this order is
    // reported; if detailInput and detailList are both absent, the error names detailInput.
    missingId: {
      id = ViewIds.detailAction;
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.detailPanel;
      ConstraintLayout panel = (ConstraintLayout) rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      // The root itself serves as rootLayout with no lookup, so this step cannot break out; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.detailInput;
      EditText inputEdit = (EditText) rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ViewIds.detailFirstImage;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.detailSecondImage;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.detailFirstView;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = ViewIds.detailSecondView;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = ViewIds.detailShadow;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = ViewIds.detailList;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ViewIds.detailScroll;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The title bar is found by the shared ViewIds.titleBar id and cast to TitleBar, so the view
      // carrying that id must be a TitleBar or a subclass.
      id = ViewIds.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.detailFirstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.detailSecondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.detailThirdText;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.detailFourthText;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = ViewIds.detailFifthText;
      TextView fifthText = (TextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new DetailPageBinding4((ConstraintLayout) rootView, actionButton, panel, rootLayout,
          inputEdit, firstImage, secondImage, firstView, secondView, shadowLayout, recyclerList,
          scrollView, titleBar, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, the same form each
    // binding in this package uses.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
