/*
 * Binds the game_select_activity layout, which holds a title bar, a search row with input, clear
 * icon and cancel text, a search result area with its own list, an expandable list paired with a
 * letter index view and a letter text, and two ViewStubs for the no-game and no-search states.
 * Either inflate overload creates the tree and hands it to bind. bind resolves all thirteen
 * children in a fixed order and throws at the first missing one with its resource name. Every
 * field is final and set once in the constructor, so the binding carries no mutable state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.LetterIndexView;

public final class GameSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ExpandableListView expandableListview;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LetterIndexView letterIndexView;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llSearchResultLayout;

  @NonNull
  public final ViewStub noGameViewstub;

  @NonNull
  public final ViewStub noSearchViewstub;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Stores the resolved views as given, without checking them. Callers bypassing bind must pass
   * non-null views of the declared types.
   */
  public GameSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ExpandableListView expandableListview,
      @NonNull ImageView ivClear, @NonNull LetterIndexView letterIndexView,
      @NonNull LinearLayout llSearchLayout, @NonNull LinearLayout llSearchResultLayout,
      @NonNull ViewStub noGameViewstub, @NonNull ViewStub noSearchViewstub,
      @NonNull RecyclerView rvSearchList, @NonNull TitleBar title, @NonNull TextView tvCancel,
      @NonNull TextView tvLetter, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.expandableListview = expandableListview;
    this.ivClear = ivClear;
    this.letterIndexView = letterIndexView;
    this.llSearchLayout = llSearchLayout;
    this.llSearchResultLayout = llSearchResultLayout;
    this.noGameViewstub = noGameViewstub;
    this.noSearchViewstub = noSearchViewstub;
    this.rvSearchList = rvSearchList;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLetter = tvLetter;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and addView runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.game_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that failed.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.expandable_listview;
      ExpandableListView expandableListview = rootView.findViewById(id);
      if (expandableListview == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // findViewById returns its result typed by the assignment. If the view with this id is not a
      // LetterIndexView, a ClassCastException is thrown here rather than the missing-view
      // exception.
      id = R.id.letter_index_view;
      LetterIndexView letterIndexView = rootView.findViewById(id);
      if (letterIndexView == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = rootView.findViewById(id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      // Both stubs are found by their stub ids, which works only before they are inflated, because
      // an inflated ViewStub removes itself from the tree.
      id = R.id.no_game_viewstub;
      ViewStub noGameViewstub = rootView.findViewById(id);
      if (noGameViewstub == null) {
        break missingId;
      }

      id = R.id.no_search_viewstub;
      ViewStub noSearchViewstub = rootView.findViewById(id);
      if (noSearchViewstub == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      // The same typed-lookup rule applies: a view with this id that is not a TitleBar throws
      // ClassCastException instead of breaking out.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all thirteen lookups
      // have passed.
      return new GameSelectActivityBinding((ConstraintLayout) rootView, etSearchInput,
          expandableListview, ivClear, letterIndexView, llSearchLayout, llSearchResultLayout,
          noGameViewstub, noSearchViewstub, rvSearchList, title, tvCancel, tvLetter, tvSearchHint);
    }
    // For example, if only tv_search_hint were absent, the twelve earlier lookups would succeed,
    // id would hold R.id.tv_search_hint at the break, and the exception would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
