/*
 * Binds the activity_role_detail layout: an app bar with a collapsing toolbar, action and shelf
 * buttons, payment and user areas, a tab strip with a ViewPager, and two included sub-layouts
 * wrapped in their own bindings. inflate builds the tree and calls bind, which walks eighteen ids
 * in a fixed order. It keeps the current one in id, so a null lookup reports exactly which view is
 * absent. The nested bindings for the included parts are created mid-walk by passing the found
 * view to TransactionItemBinding.bind and TitleBarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galravex.legendbox.R;

public final class RoleDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppBarLayout appBarLayout;

  public final TextView btnBack;

  public final TextView btnDownShelf;

  public final TextView btnOnShelf;

  public final TextView btnUpdate;

  public final ConstraintLayout clPay;

  /**
   * Typed LinearLayout, so the view with id cl_user must be a LinearLayout.
   */
  public final LinearLayout clUser;

  /**
   * A wrapper built by TransactionItemBinding.bind from the view found under id constraintLayout,
   * not from the whole screen root.
   */
  public final TransactionItemBinding contentBinding;

  /**
   * A wrapper built by TitleBarBinding.bind from the view whose id is include.
   */
  public final TitleBarBinding includeBinding;

  public final ImageView ivCollect;

  public final TabLayout tabLayout;

  public final TextView tvCommitBuy;

  public final TextView tvDicker;

  public final TextView tvRoleGame;

  public final ViewPager viewPager;

  public RoleDetailBinding(ConstraintLayout rootView, AppBarLayout appbarLayout,
      TextView btnBack, TextView btnDownShelf, TextView btnOnShelf,
      TextView btnUpdate, ConstraintLayout clPay, LinearLayout clUser,
      CollapsingToolbarLayout collapsingToolbarLayout,
      TransactionItemBinding contentBinding, TitleBarBinding includeBinding,
      ImageView ivCollect, ConstraintLayout layoutGame,
      ConstraintLayout layoutTitle, TabLayout tabLayout,
      TextView tvCommitBuy, TextView tvDicker, TextView tvRoleGame,
      ViewPager viewpager) {
    this.root = rootView;
    this.appBarLayout = appbarLayout;
    this.btnBack = btnBack;
    this.btnDownShelf = btnDownShelf;
    this.btnOnShelf = btnOnShelf;
    this.btnUpdate = btnUpdate;
    this.clPay = clPay;
    this.clUser = clUser;
    this.contentBinding = contentBinding;
    this.includeBinding = includeBinding;
    this.ivCollect = ivCollect;
    this.tabLayout = tabLayout;
    this.tvCommitBuy = tvCommitBuy;
    this.tvDicker = tvDicker;
    this.tvRoleGame = tvRoleGame;
    this.viewPager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static RoleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind casts to ConstraintLayout.
    // With attachToParent true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_role_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoleDetailBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_down_shelf;
      TextView btnDownShelf = rootView.findViewById(id);
      if (btnDownShelf == null) {
        break missingId;
      }

      id = R.id.btn_on_shelf;
      TextView btnOnShelf = rootView.findViewById(id);
      if (btnOnShelf == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_user;
      LinearLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Looked up as a plain View because it is handed whole to a nested binding rather than
      // stored directly.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // Runs only after contentView is known to be non-null. Any exception from the nested bind
      // escapes as is, instead of through the missing-id message below.
      TransactionItemBinding contentBinding = TransactionItemBinding.bind(contentView);

      id = R.id.include;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // Follows the same pattern as the content binding: null check first, then delegation to
      // TitleBarBinding.bind.
      TitleBarBinding includeBinding = TitleBarBinding.bind(includeView);

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layout_game;
      ConstraintLayout layoutGame = rootView.findViewById(id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit_buy;
      TextView tvCommitBuy = rootView.findViewById(id);
      if (tvCommitBuy == null) {
        break missingId;
      }

      id = R.id.tv_dicker;
      TextView tvDicker = rootView.findViewById(id);
      if (tvDicker == null) {
        break missingId;
      }

      id = R.id.tv_role_game;
      TextView tvRoleGame = rootView.findViewById(id);
      if (tvRoleGame == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed and both nested bindings are built. The
      // root cast needs a ConstraintLayout root.
      return new RoleDetailBinding((ConstraintLayout) rootView, appbarLayout, btnBack,
          btnDownShelf, btnOnShelf, btnUpdate, clPay, clUser, collapsingToolbarLayout, contentBinding,
          includeBinding, ivCollect, layoutGame, layoutTitle, tabLayout, tvCommitBuy, tvDicker,
          tvRoleGame, viewpager);
    }
    // Example: if every view up to cl_user exists but collapsingToolbarLayout does not, id is
    // R.id.collapsingToolbarLayout and neither nested binding is ever created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
