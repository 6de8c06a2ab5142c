/*
 * Gives typed access to the views of the game selection screen: the search box, its clear and
 * cancel controls, two RecyclerViews, a tab bar, a letter index with its letter label, and a
 * ViewStub for an empty state. Either inflate overload builds R.layout.select_buy_game and passes
 * it to bind. bind checks twelve ids in a fixed order and throws a NullPointerException naming the
 * first missing one. Otherwise it wraps them with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.LetterIndexView;

/**
 * Every field is final and set once, so a binding stays tied to the views of one hierarchy.
 */
public final class SelectBuyGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * gameRv and rvSearchList are two different RecyclerViews, found by game_rv and rv_search_list;
   * swapping them would bind adapters to the wrong list.
   */
  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LetterIndexView letterIndexView;

  @NonNull
  public final LinearLayout llSearchResultLayout;

  /**
   * Holds the ViewStub itself. After the stub is inflated, it leaves the hierarchy and is replaced
   * by its layout, so this reference no longer points at a child of rootView. A later bind on the
   * same root then fails at no_game_viewstub unless the replacement view carries that id.
   */
  @NonNull
  public final ViewStub noGameViewstub;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvLetter;

  /**
   * Stores the views bind found; nothing here checks for null.
   */
  public SelectBuyGameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView gameRv, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivMore, @NonNull LetterIndexView letterIndexView,
      @NonNull LinearLayout llSearchResultLayout, @NonNull ViewStub noGameViewstub,
      @NonNull RecyclerView rvSearchList, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.gameRv = gameRv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivMore = ivMore;
    this.letterIndexView = letterIndexView;
    this.llSearchResultLayout = llSearchResultLayout;
    this.noGameViewstub = noGameViewstub;
    this.rvSearchList = rvSearchList;
    this.tabLayout = tabLayout;
    this.tvCancelSearch = tvCancelSearch;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static SelectBuyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; false allows null and returns the root
   * unattached.
   */
  @NonNull
  public static SelectBuyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the screen root, not the parent, is returned for bind to search.
    View root = inflater.inflate(R.layout.select_buy_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: edit_search, game_rv, iv_back, iv_clear, iv_more, letter_index_view,
   * ll_search_result_layout, no_game_viewstub, rv_search_list, tab_layout, tv_cancel_search,
   * tv_letter. Only the earliest missing one is reported.
   */
  @NonNull
  public static SelectBuyGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id behind.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.game_rv;
      RecyclerView gameRv = rootView.findViewById(id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.letter_index_view;
      LetterIndexView letterIndexView = rootView.findViewById(id);
      if (letterIndexView == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = rootView.findViewById(id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      // The stub is only found while it is still un-inflated and in place, which bind needs
      // because this id is required.
      id = R.id.no_game_viewstub;
      ViewStub noGameViewstub = rootView.findViewById(id);
      if (noGameViewstub == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed.
      return new SelectBuyGameBinding((ConstraintLayout) rootView, editSearch, gameRv, ivBack,
          ivClear, ivMore, letterIndexView, llSearchResultLayout, noGameViewstub, rvSearchList,
          tabLayout, tvCancelSearch, tvLetter);
    }
    // Maps the failing id to its resource name, for example one ending in id/no_game_viewstub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
