/*
 * Gives typed access to the views of the item_buyer_dicker layout: a cover image, a nested
 * RecyclerView, a top RelativeLayout, and text views for buyer, status, time, hints, info, level,
 * name, price, tag and transaction price. inflate creates the view, optionally adds it to parent,
 * and passes the root to bind. bind looks up fifteen required views by id in a fixed order and
 * calls the constructor only when every lookup succeeds; otherwise it throws naming the first
 * missing id. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.util.TimeTextView;
import com.galravex.legendbox.view.ExpandTextView;

public final class ItemBuyerDickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * Its field name differs from its layout id: bind finds it under R.id.top.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvDickerStatus;

  @NonNull
  public final TimeTextView tvDickerTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Both price fields are ExpandTextView, and bind assigns each lookup to that type, so the layout
   * must declare tv_price and tv_transaction_price with a compatible view or a ClassCastException
   * follows.
   */
  @NonNull
  public final ExpandTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ExpandTextView tvTransactionPrice;

  public ItemBuyerDickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView childRv,
      @NonNull SimpleDraweeView ivCover, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvBuyerName, @NonNull TextView tvDickerStatus,
      @NonNull TimeTextView tvDickerTime, @NonNull TextView tvHint, @NonNull TextView tvHint4,
      @NonNull TextView tvHint5, @NonNull TextView tvInfo, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull ExpandTextView tvPrice, @NonNull TextView tvTag,
      @NonNull ExpandTextView tvTransactionPrice) {
    this.rootView = rootView;
    this.childRv = childRv;
    this.ivCover = ivCover;
    this.topLayout = topLayout;
    this.tvBuyerName = tvBuyerName;
    this.tvDickerStatus = tvDickerStatus;
    this.tvDickerTime = tvDickerTime;
    this.tvHint = tvHint;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTransactionPrice = tvTransactionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerDickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buyer_dicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerDickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id always holds the last id tried. For example, if tv_hint4 is absent, id was last set to
    // R.id.tv_hint4, the break lands after the return, and the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.child_rv;
      RecyclerView childRv = rootView.findViewById(id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Looked up by R.id.top but exposed as topLayout.
      id = R.id.top;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = rootView.findViewById(id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_dicker_status;
      TextView tvDickerStatus = rootView.findViewById(id);
      if (tvDickerStatus == null) {
        break missingId;
      }

      id = R.id.tv_dicker_time;
      TimeTextView tvDickerTime = rootView.findViewById(id);
      if (tvDickerTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint4;
      TextView tvHint4 = rootView.findViewById(id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_hint5;
      TextView tvHint5 = rootView.findViewById(id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ExpandTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      ExpandTextView tvTransactionPrice = rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemBuyerDickerBinding((ConstraintLayout) rootView, childRv, ivCover, topLayout,
          tvBuyerName, tvDickerStatus, tvDickerTime, tvHint, tvHint4, tvHint5, tvInfo, tvLevel,
          tvName, tvPrice, tvTag, tvTransactionPrice);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
