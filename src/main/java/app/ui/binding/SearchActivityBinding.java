/*
 * Gives typed access to the search screen's layout, either inflated here or wrapped from an
 * existing tree. bind looks up fifteen child IDs in a fixed order and stores every one of them,
 * throwing a NullPointerException that names the first ID it cannot find. The exposed views cover
 * the search EditText with its clear and cancel controls, history and hot-search flow layouts, a
 * recommendation container, a result layout with its count, two RecyclerViews and two ViewStubs.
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

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.LabelFlowLayout2;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by its own ID, independently of rootView.
   */
  @NonNull
  public final ConstraintLayout clSearchRecommend;

  /**
   * Inflating a ViewStub swaps it out of the tree and can be done only once; this field keeps
   * pointing at the stub afterwards, and the same holds for noNetworkViewstub.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LabelFlowLayout2 historySearchFlowlayout;

  @NonNull
  public final LabelFlowLayout2 hotSearchFlowlayout;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llSearchResultLayout;

  @NonNull
  public final ViewStub noNetworkViewstub;

  /**
   * This class sets no adapter or LayoutManager, and a RecyclerView lays out no items until it has
   * a LayoutManager.
   */
  @NonNull
  public final RecyclerView rvSearchHintWord;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeatSearchHint;

  @NonNull
  public final TextView tvHistorySearchHint;

  @NonNull
  public final TextView tvSearchResultNum;

  /**
   * Plain assignment of all sixteen references with no checks; non-null values are assured only
   * when bind built the instance.
   */
  public SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRecommend, @NonNull ViewStub emptyPageViewstub,
      @NonNull EditText etSearch, @NonNull LabelFlowLayout2 historySearchFlowlayout,
      @NonNull LabelFlowLayout2 hotSearchFlowlayout, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llClearHistory, @NonNull LinearLayout llSearchResultLayout,
      @NonNull ViewStub noNetworkViewstub, @NonNull RecyclerView rvSearchHintWord,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvCancel,
      @NonNull TextView tvHeatSearchHint, @NonNull TextView tvHistorySearchHint,
      @NonNull TextView tvSearchResultNum) {
    this.rootView = rootView;
    this.clSearchRecommend = clSearchRecommend;
    this.emptyPageViewstub = emptyPageViewstub;
    this.etSearch = etSearch;
    this.historySearchFlowlayout = historySearchFlowlayout;
    this.hotSearchFlowlayout = hotSearchFlowlayout;
    this.ivClearSearch = ivClearSearch;
    this.llClearHistory = llClearHistory;
    this.llSearchResultLayout = llSearchResultLayout;
    this.noNetworkViewstub = noNetworkViewstub;
    this.rvSearchHintWord = rvSearchHintWord;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvHeatSearchHint = tvHeatSearchHint;
    this.tvHistorySearchHint = tvHistorySearchHint;
    this.tvSearchResultNum = tvSearchResultNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with a parent given, the inflater still derives the root's
    // LayoutParams from it.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    // Requires parent to be non-null; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any add, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still carries the ID that came back null.
    int id;
    missingId: {
      id = R.id.cl_search_recommend;
      ConstraintLayout clSearchRecommend = rootView.findViewById(id);
      if (clSearchRecommend == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      // Finds the stub only while it is uninflated, because inflating removes it from the tree;
      // the same holds for no_network_viewstub below.
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.history_search_flowlayout;
      LabelFlowLayout2 historySearchFlowlayout = rootView.findViewById(id);
      if (historySearchFlowlayout == null) {
        break missingId;
      }

      id = R.id.hot_search_flowlayout;
      LabelFlowLayout2 hotSearchFlowlayout = rootView.findViewById(id);
      if (hotSearchFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = rootView.findViewById(id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = rootView.findViewById(id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.rv_search_hint_word;
      RecyclerView rvSearchHintWord = rootView.findViewById(id);
      if (rvSearchHintWord == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_heat_search_hint;
      TextView tvHeatSearchHint = rootView.findViewById(id);
      if (tvHeatSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_history_search_hint;
      TextView tvHistorySearchHint = rootView.findViewById(id);
      if (tvHistorySearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_result_num;
      TextView tvSearchResultNum = rootView.findViewById(id);
      if (tvSearchResultNum == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups is null; casting a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new SearchActivityBinding((ConstraintLayout) rootView, clSearchRecommend,
          emptyPageViewstub, etSearch, historySearchFlowlayout, hotSearchFlowlayout, ivClearSearch,
          llClearHistory, llSearchResultLayout, noNetworkViewstub, rvSearchHintWord, rvSearchResult,
          tvCancel, tvHeatSearchHint, tvHistorySearchHint, tvSearchResultNum);
    }
    // getResourceName gives a readable name, such as the package-qualified id/et_search entry,
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No catch exists in this class, so the caller of bind or inflate receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
