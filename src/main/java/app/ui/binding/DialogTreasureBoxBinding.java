/*
 * Binds the dialog_treasure_box layout, whose views include a ViewPager, a RectangleIndicator and
 * a ViewStub for deferred inflation. inflate builds the tree and calls bind. bind checks eleven
 * ids in order and throws a NullPointerException naming the first one absent. On success, eight
 * views plus the root become public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RectangleIndicator;

public final class DialogTreasureBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUseGoldBean;

  /**
   * Holds the stub object itself. ViewStub.inflate replaces the stub in its parent, so after that
   * this reference no longer points at an attached view, and the view inflate returns is the one
   * to use.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGoldBean;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called by bind with the eleven found views. It keeps eight of them, leaving the bean icon,
   * balance hint and title text without fields.
   */
  public DialogTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUseGoldBean, @NonNull ViewStub emptyPageViewstub,
      @NonNull RectangleIndicator indicator, @NonNull ImageView ivBean, @NonNull ImageView ivClose,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvDetail, @NonNull TextView tvGoldBean,
      @NonNull TextView tvRule, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnUseGoldBean = btnUseGoldBean;
    this.emptyPageViewstub = emptyPageViewstub;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
    this.tvGoldBean = tvGoldBean;
    this.tvRule = tvRule;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps here, so the value passed to bind is always the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.dialog_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureBoxBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each lookup below follows the same order as the constructor arguments. When adding a view,
    // add its lookup, argument and, if needed, field together.
    missingId: {
      id = R.id.btn_use_gold_bean;
      Button btnUseGoldBean = rootView.findViewById(id);
      if (btnUseGoldBean == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      // The stub is in the tree only until it is inflated, so bind has to run before that point.
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.indicator;
      // RectangleIndicator is a custom view class. The lookup succeeds only if the view with this
      // id is of that type.
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bean;
      ImageView ivBean = rootView.findViewById(id);
      if (ivBean == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = rootView.findViewById(id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gold_bean;
      TextView tvGoldBean = rootView.findViewById(id);
      if (tvGoldBean == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The last lookup. If it fails, all ten earlier views were present and the message names
      // viewpager.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new DialogTreasureBoxBinding((ConstraintLayout) rootView, btnUseGoldBean,
          emptyPageViewstub, indicator, ivBean, ivClose, tvBalanceHint, tvDetail, tvGoldBean,
          tvRule, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the id's resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
