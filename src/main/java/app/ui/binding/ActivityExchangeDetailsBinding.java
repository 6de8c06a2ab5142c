/*
 * Binds the views of the exchange details layout to typed fields, including a Fresco
 * SimpleDraweeView and a TitleBar. inflate builds R.layout.activity_exchange_details and hands its
 * root to bind. bind checks twelve IDs in a fixed order and throws on the first one absent; only
 * when all are found does it build the binding. getRoot returns the ConstraintLayout root that
 * bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class ActivityExchangeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  /**
   * The type is checked only at the assignment from findViewById, so a layout declaring another
   * view type under iv_exchange makes bind fail with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivExchange;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvRule5;

  /**
   * clGoodsInfo, llExchange and the TitleBar title are taken but stored nowhere, yet bind demands
   * each one, so they must remain in the layout under their IDs.
   */
  public ActivityExchangeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull ConstraintLayout clGoodsInfo,
      @NonNull SimpleDraweeView ivExchange, @NonNull LinearLayout llExchange,
      @NonNull ViewStub noNetworkViewstub, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar title, @NonNull TextView tvExplain, @NonNull TextView tvGoodsContent,
      @NonNull TextView tvGoodsStock, @NonNull TextView tvIntegralNum, @NonNull TextView tvRule5) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.ivExchange = ivExchange;
    this.noNetworkViewstub = noNetworkViewstub;
    this.scrollView = scrollView;
    this.tvExplain = tvExplain;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsStock = tvGoodsStock;
    this.tvIntegralNum = tvIntegralNum;
    this.tvRule5 = tvRule5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params; the caller
    // places getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_exchange_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // set, instead of repeating the throw after every check.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = rootView.findViewById(id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      SimpleDraweeView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The title ID is looked up as a TitleBar, so the layout must declare that view type there.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_goodsContent;
      TextView tvGoodsContent = rootView.findViewById(id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_goodsStock;
      TextView tvGoodsStock = rootView.findViewById(id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_integralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_rule5;
      TextView tvRule5 = rootView.findViewById(id);
      if (tvRule5 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which follows bind's lookup
      // order.
      return new ActivityExchangeDetailsBinding((ConstraintLayout) rootView, btnExchange,
          clGoodsInfo, ivExchange, llExchange, noNetworkViewstub, scrollView, title, tvExplain,
          tvGoodsContent, tvGoodsStock, tvIntegralNum, tvRule5);
    }
    // Example: if tv_goodsStock is the first view not found, every earlier lookup has succeeded,
    // id equals R.id.tv_goodsStock, and the NullPointerException message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
