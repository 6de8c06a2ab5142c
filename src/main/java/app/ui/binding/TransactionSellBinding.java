/*
 * Binds the activity_transaction_sell layout, whose root is a NestedScrollView. inflate creates
 * the layout and passes the root to bind. bind checks fourteen ids in a fixed order and either
 * builds the binding or throws with the resource name of the first id it cannot find. The binding
 * exposes the back image, the game cover, a group of text views and an AutoHeightViewPager for the
 * caller to fill and wire.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.AutoHeightViewPager;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class TransactionSellBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final TextView tvReplaceAccount;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSelectCoin;

  @NonNull
  public final TextView tvSelectRole;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranscationLevel;

  @NonNull
  public final TextView tvTranscationNumber;

  @NonNull
  public final AutoHeightViewPager viewpager;

  /**
   * Parameters follow bind's lookup order. Ten of the fourteen views found are stored as fields
   * alongside the root.
   */
  public TransactionSellBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bg,
      @NonNull View centerview, @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivGameCover,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView tvReplaceAccount,
      @NonNull TextView tvRoleName, @NonNull TextView tvSelectCoin, @NonNull TextView tvSelectRole,
      @NonNull TextView tvTitle, @NonNull TextView tvTranscationLevel,
      @NonNull TextView tvTranscationNumber, @NonNull TextView tvTranscationTag,
      @NonNull AutoHeightViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGameCover = ivGameCover;
    this.tvReplaceAccount = tvReplaceAccount;
    this.tvRoleName = tvRoleName;
    this.tvSelectCoin = tvSelectCoin;
    this.tvSelectRole = tvSelectRole;
    this.tvTitle = tvTitle;
    this.tvTranscationLevel = tvTranscationLevel;
    this.tvTranscationNumber = tvTranscationNumber;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), giving a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the NestedScrollView root bind expects.
    // Attaching is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // findViewById searches the whole tree under the root, so these ids may sit at any depth. The
    // first null breaks out with id still naming that lookup.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.centerview;
      // Declared as a plain View, so any view class with the centerview id passes this check; only
      // its presence matters.
      View centerview = rootView.findViewById(id);
      if (centerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // findViewById's result is assigned to the declared type without an explicit cast. A view at
      // this id of an incompatible class would therefore throw ClassCastException here rather than
      // being reported as missing, and the same holds for every typed lookup in bind.
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_replace_account;
      TextView tvReplaceAccount = rootView.findViewById(id);
      if (tvReplaceAccount == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_select_coin;
      TextView tvSelectCoin = rootView.findViewById(id);
      if (tvSelectCoin == null) {
        break missingId;
      }

      id = R.id.tv_select_role;
      TextView tvSelectRole = rootView.findViewById(id);
      if (tvSelectRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transcation_level;
      TextView tvTranscationLevel = rootView.findViewById(id);
      if (tvTranscationLevel == null) {
        break missingId;
      }

      id = R.id.tv_transcation_number;
      TextView tvTranscationNumber = rootView.findViewById(id);
      if (tvTranscationNumber == null) {
        break missingId;
      }

      // Worked case: if tv_transcation_tag is missing, twelve lookups succeed first. Then id holds
      // tv_transcation_tag, and the message reads "Missing required view with ID: " followed by
      // its resource name in package:type/entry form.
      id = R.id.tv_transcation_tag;
      TextView tvTranscationTag = rootView.findViewById(id);
      if (tvTranscationTag == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires a NestedScrollView root; any other root type throws ClassCastException on this
      // cast.
      return new TransactionSellBinding((NestedScrollView) rootView, bg, centerview, ivBack,
          ivGameCover, statusBar, tvReplaceAccount, tvRoleName, tvSelectCoin, tvSelectRole, tvTitle,
          tvTranscationLevel, tvTranscationNumber, tvTranscationTag, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
