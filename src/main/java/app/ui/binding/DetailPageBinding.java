/*
 * Binds the detail-page layout to typed view fields. inflate creates the view tree and hands it to
 * bind. bind looks up each required child by its ViewIds constant, casts it to the expected widget
 * type and builds the binding. The first child that cannot be found aborts the whole bind, with
 * its resource name in the error. The binding only holds references; it reads no data and sets no
 * listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

/**
 * The public constructor does no checks of its own; inflate and bind are the paths that take every
 * argument from one detail-page view tree.
 */
public final class DetailPageBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Holds the view bind finds under ViewIds.detailInfoLayout; here field names often differ from
   * their ids, so bind is the reference for which id feeds which field.
   */
  @NonNull
  public final LinearLayout bottomB;

  /**
   * Found under ViewIds.detailBodyLayout.
   */
  @NonNull
  public final LinearLayout detailBootmLayout;

  @NonNull
  public final LinearLayout detailFooterLayout;

  /**
   * Found under ViewIds.pictureView, which must be a SimpleDraweeView in this layout.
   */
  @NonNull
  public final SimpleDraweeView draweeHead;

  /**
   * Found under ViewIds.detailTitleText.
   */
  @NonNull
  public final TextView tvComment;

  /**
   * Found under ViewIds.detailNameText.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Found under ViewIds.detailPriceText.
   */
  @NonNull
  public final TextView txt2;

  /**
   * Found under ViewIds.detailStockText.
   */
  @NonNull
  public final TextView txt3;

  /**
   * Found under ViewIds.detailCountText.
   */
  @NonNull
  public final TextView txtNumber;

  /**
   * Found under ViewIds.detailTimeText.
   */
  @NonNull
  public final TextView txtNumberInfo;

  /**
   * Found under ViewIds.detailRatingText.
   */
  @NonNull
  public final TextView txtProcess;

  /**
   * Found under ViewIds.detailDescText.
   */
  @NonNull
  public final TextView txtProcessInfo;

  /**
   * Found under ViewIds.detailTagText.
   */
  @NonNull
  public final TextView txtSortIndex;

  /**
   * Found under ViewIds.detailAddressText.
   */
  @NonNull
  public final TextView txtSortIndexInfo;

  /**
   * Found under ViewIds.detailPhoneText.
   */
  @NonNull
  public final TextView txtStatus;

  /**
   * Found under ViewIds.detailEmailText.
   */
  @NonNull
  public final TextView txtType;

  /**
   * Found under ViewIds.detailNoteText.
   */
  @NonNull
  public final TextView txtTypeInfo;

  /**
   * Arguments come in bind's lookup order, which differs from the field order above. Many share
   * the TextView or LinearLayout type, so swapping two of them still compiles but mislabels the
   * views.
   */
  public DetailPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout bottomA, @NonNull LinearLayout bottomB,
      @NonNull SimpleDraweeView draweeHead, @NonNull LinearLayout detailBootmLayout,
      @NonNull LinearLayout detailMiddleLayout, @NonNull LinearLayout detailTopLayout,
      @NonNull LinearLayout detailFooterLayout, @NonNull TitleBar titleView,
      @NonNull LinearLayout detailExtraLayout, @NonNull TextView tvBottomInfo,
      @NonNull TextView tvComment, @NonNull TextView tvTitle, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txtNumber,
      @NonNull TextView txtNumberInfo, @NonNull TextView txtProcess,
      @NonNull TextView txtProcessInfo, @NonNull TextView txtSortIndex,
      @NonNull TextView txtSortIndexInfo, @NonNull TextView txtStatus, @NonNull TextView txtType,
      @NonNull TextView txtTypeInfo, @NonNull LinearLayout bottomStart,
      @NonNull LinearLayout bottomCenter, @NonNull LinearLayout bottomEnd) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomB = bottomB;
    this.draweeHead = draweeHead;
    this.detailBootmLayout = detailBootmLayout;
    this.detailFooterLayout = detailFooterLayout;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtNumber = txtNumber;
    this.txtNumberInfo = txtNumberInfo;
    this.txtProcess = txtProcess;
    this.txtProcessInfo = txtProcessInfo;
    this.txtSortIndex = txtSortIndex;
    this.txtSortIndexInfo = txtSortIndexInfo;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
    this.txtTypeInfo = txtTypeInfo;
  }

  /**
   * Returns the exact view bind received, so callers can attach or show the whole page through it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the new root gets no layout
   * params from a parent.
   */
  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only supplies layout params here,
    // the returned view is the inflated root rather than the parent, and the add happens
    // explicitly below.
    View root = inflater.inflate(ResourceIdTable.detailPageLayout, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the constant that was just searched for.
    missingId: {
      id = ViewIds.detailActionButton;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // not a Button, the cast throws ClassCastException rather than reaching the missing-view
      // error.
      Button actionButton = (Button) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.detailTopSection;
      LinearLayout bottomA = (LinearLayout) rootView.findViewById(id);
      if (bottomA == null) {
        break missingId;
      }

      // Example: if detailActionButton and detailTopSection are found but this search returns
      // null, the break leaves id at ViewIds.detailInfoLayout and the message names that resource.
      id = ViewIds.detailInfoLayout;
      LinearLayout bottomB = (LinearLayout) rootView.findViewById(id);
      if (bottomB == null) {
        break missingId;
      }

      // pictureView is also looked up by HeaderBinding, which casts it to ImageView; here the view
      // must be a SimpleDraweeView.
      id = ViewIds.pictureView;
      SimpleDraweeView draweeHead = (SimpleDraweeView) rootView.findViewById(id);
      if (draweeHead == null) {
        break missingId;
      }

      id = ViewIds.detailBodyLayout;
      LinearLayout detailBootmLayout = (LinearLayout) rootView.findViewById(id);
      if (detailBootmLayout == null) {
        break missingId;
      }

      id = ViewIds.detailMiddleSection;
      LinearLayout detailMiddleLayout = (LinearLayout) rootView.findViewById(id);
      if (detailMiddleLayout == null) {
        break missingId;
      }

      id = ViewIds.detailLowerSection;
      LinearLayout detailTopLayout = (LinearLayout) rootView.findViewById(id);
      if (detailTopLayout == null) {
        break missingId;
      }

      id = ViewIds.detailFooterLayout;
      LinearLayout detailFooterLayout = (LinearLayout) rootView.findViewById(id);
      if (detailFooterLayout == null) {
        break missingId;
      }

      // titleView is shared with HeaderBinding (also TitleBar) and RecyclerPageBinding (TextView),
      // so each layout decides the widget type behind this id.
      id = ViewIds.titleView;
      TitleBar titleView = (TitleBar) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.detailExtraSection;
      LinearLayout detailExtraLayout = (LinearLayout) rootView.findViewById(id);
      if (detailExtraLayout == null) {
        break missingId;
      }

      id = ViewIds.detailCaptionText;
      TextView tvBottomInfo = (TextView) rootView.findViewById(id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = ViewIds.detailTitleText;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = ViewIds.detailNameText;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.detailSubCaptionText;
      TextView txt1 = (TextView) rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = ViewIds.detailPriceText;
      TextView txt2 = (TextView) rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = ViewIds.detailStockText;
      TextView txt3 = (TextView) rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = ViewIds.detailCountText;
      TextView txtNumber = (TextView) rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = ViewIds.detailTimeText;
      TextView txtNumberInfo = (TextView) rootView.findViewById(id);
      if (txtNumberInfo == null) {
        break missingId;
      }

      id = ViewIds.detailRatingText;
      TextView txtProcess = (TextView) rootView.findViewById(id);
      if (txtProcess == null) {
        break missingId;
      }

      id = ViewIds.detailDescText;
      TextView txtProcessInfo = (TextView) rootView.findViewById(id);
      if (txtProcessInfo == null) {
        break missingId;
      }

      id = ViewIds.detailTagText;
      TextView txtSortIndex = (TextView) rootView.findViewById(id);
      if (txtSortIndex == null) {
        break missingId;
      }

      id = ViewIds.detailAddressText;
      TextView txtSortIndexInfo = (TextView) rootView.findViewById(id);
      if (txtSortIndexInfo == null) {
        break missingId;
      }

      id = ViewIds.detailPhoneText;
      TextView txtStatus = (TextView) rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = ViewIds.detailEmailText;
      TextView txtType = (TextView) rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = ViewIds.detailNoteText;
      TextView txtTypeInfo = (TextView) rootView.findViewById(id);
      if (txtTypeInfo == null) {
        break missingId;
      }

      id = ViewIds.detailBottomStart;
      LinearLayout bottomStart = (LinearLayout) rootView.findViewById(id);
      if (bottomStart == null) {
        break missingId;
      }

      id = ViewIds.detailBottomCenter;
      LinearLayout bottomCenter = (LinearLayout) rootView.findViewById(id);
      if (bottomCenter == null) {
        break missingId;
      }

      id = ViewIds.detailBottomEnd;
      LinearLayout bottomEnd = (LinearLayout) rootView.findViewById(id);
      if (bottomEnd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself is cast to ConstraintLayout
      // here, so a different root type fails only after all children were found.
      return new DetailPageBinding((ConstraintLayout) rootView, actionButton, bottomA, bottomB,
          draweeHead, detailBootmLayout, detailMiddleLayout, detailTopLayout, detailFooterLayout,
          titleView, detailExtraLayout, tvBottomInfo, tvComment, tvTitle, txt1, txt2, txt3,
          txtNumber, txtNumberInfo, txtProcess, txtProcessInfo, txtSortIndex, txtSortIndexInfo,
          txtStatus, txtType, txtTypeInfo, bottomStart, bottomCenter, bottomEnd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // with no matching resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any required id surfaces here at bind time, not later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
