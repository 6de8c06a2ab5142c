/*
 * Search screen that shows hot and history keywords, a search box with a hint, a suggestion list
 * and a result list, driven by the SearchPresenter it creates. User actions are turned into
 * presenter calls: typing, the keyboard search key, tapping a label or suggestion, clearing
 * history and reloading. The presenter answers through the SearchView callbacks. Those callbacks
 * mostly switch which panels are visible: the recommendation panel, the suggestion list, the
 * result layout, and the lazily inflated empty and no-network views. The adapters are built from
 * lists obtained from the presenter. Results are shown by setting the keyword and calling
 * notifyDataSetChanged rather than by passing a new list.
 */
package com.galravex.legendbox.main.search.view;

import core.base.MvpActivity;
import app.ui.binding.SearchActivityBinding;
import app.search.adapter.SearchResultAdapter;
import app.search.adapter.SearchSuggestAdapter;
import app.search.contract.SearchPresenter;
import app.search.contract.SearchView;
import app.search.presenter.SearchPresenterImpl;
import app.util.KeyboardUtils;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.LabelFlowLayout2;

import java.util.List;

/**
 * 搜索页
 */
public class SearchActivity extends MvpActivity<SearchPresenter> implements SearchView {

    /**
     * 标签点击搜索,用来区分是不是通过点击标签搜索
     */
    public boolean isLabelSearch;

    /**
     * Created in initData. initView and every listener dereference it, so they rely on initData
     * having run first.
     */
    public SearchActivityBinding binding;

    public SearchSuggestAdapter historyAdapter;

    public SearchResultAdapter resultAdapter;
    /**
     * Stays null until the first empty result inflates the empty-page stub. A non-null value is
     * what tells afterTextChanged and showSearchResults that the stub has been inflated.
     */
    public View emptyView;
    /**
     * Set only when the screen opens with no network. onReloadClicked removes it from the root
     * once the network is available again.
     */
    public View errorView;

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenterImpl(this);
    }

    @Override
    public void initExtras() {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {
        binding = SearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        initReloadButton();
        initRecyclerViews();
    }

    public final void initReloadButton() {
        // Connectivity is checked once at start-up. When offline, the recommendation panel is
        // hidden and the no-network stub is inflated with a reload button.
        if (!NetworkUtils2.isNetworkAvailable()) {
            binding.clSearchRecommend.setVisibility(View.GONE);
            errorView = binding.noNetworkViewstub.inflate();
            Button reloadButton = errorView.findViewById(R.id.btn_reload);
            reloadButton.setOnClickListener(this::onReloadClicked);
        }
    }

    public final void initRecyclerViews() {
        binding.tvCancel.setOnClickListener(this::onBackClicked);

        bindListeners();

        historyAdapter = new SearchSuggestAdapter(this, presenter.getHotWords());
        historyAdapter.setOnItemClickListener(new SearchSuggestAdapter.OnSuggestClickListener() {
            @Override
            public void onSuggestClick(String suggest) {
                // The search starts before the text is set. setText then runs the watcher's
                // afterTextChanged synchronously. Because the text is not empty, that shows the
                // clear icon and resets isLabelSearch to false.
                presenter.search(suggest);
                isLabelSearch = true;
                binding.etSearch.setText(suggest);
                //移动焦点到最后
                binding.etSearch.setSelection(suggest.length());
            }
        });

        binding.rvSearchHintWord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchHintWord.setAdapter(historyAdapter);

        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new SearchResultAdapter(this, presenter.getSearchResults());
        binding.rvSearchResult.setAdapter(resultAdapter);
    }

    public final void bindListeners() {
        binding.ivClearSearch.setOnClickListener(this::clearInput);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box, whether from clearInput or manual deletion, returns the screen to
                // its start state. The clear icon, suggestions, results and empty page are hidden,
                // and the recommendation panel is shown.
                String keyword = editable.toString();
                //清除输入后清除搜索联想控件的内容
                if (TextUtils.isEmpty(keyword)) {
                    binding.ivClearSearch.setVisibility(View.GONE);

                    binding.rvSearchHintWord.setVisibility(View.GONE);

                    binding.llSearchResultLayout.setVisibility(View.GONE);

                    // A ViewStub can be inflated only once, and the null check confirms that it
                    // has been. After inflation, the stub forwards setVisibility to the inflated
                    // layout.
                    if (emptyView != null) {
                        binding.emptyPageViewstub.setVisibility(View.GONE);
                    }

                    binding.clSearchRecommend.setVisibility(View.VISIBLE);

                } else {
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                    // Any non-empty text change sets the label flag back to false.
                    if (isLabelSearch) {
                        isLabelSearch = false;
                    }
                }
            }
        });

        //点击软键盘的搜索
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the IME search action triggers a query. The keyword is trimmed, so "  phone
                // " searches for "phone". A box holding only spaces still calls search with an
                // empty string.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchActivity.this);

                    String keyword = binding.etSearch.getText().toString().trim();
                    presenter.search(keyword);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


        // Hot and history labels behave like suggestion clicks: they start the search, then mirror
        // the label in the box with the cursor at its end.
        binding.hotSearchFlowlayout.setOnclickListener(new LabelFlowLayout2.LabelClickListener() {
            @Override
            public void onLabelClick(int position, String label) {
                presenter.search(label);
                isLabelSearch = true;
                binding.etSearch.setText(label);
                //移动焦点到最后
                binding.etSearch.setSelection(label.length());
            }
        });

        binding.historySearchFlowlayout.setOnclickListener(new LabelFlowLayout2.LabelClickListener() {
            @Override
            public void onLabelClick(int position, String label) {
                presenter.search(label);
                isLabelSearch = true;
                binding.etSearch.setText(label);
                //移动焦点到最后
                binding.etSearch.setSelection(label.length());
            }
        });

        binding.llClearHistory.setOnClickListener(this::onClearHistoryClicked);
    }

    private void clearInput(View view) {
        binding.etSearch.setText("");
    }

    private void onClearHistoryClicked(View view) {
        presenter.clearHistory();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onReloadClicked(View view) {
        // Reload re-checks connectivity. If the device is still offline, only a toast is shown and
        // the error view stays. If it is online, the error view is removed rather than hidden, the
        // panel is restored and the presenter refreshes.
        if (NetworkUtils2.isNetworkAvailable()) {
            binding.getRoot().removeView(errorView);
            binding.clSearchRecommend.setVisibility(View.VISIBLE);

            presenter.refresh();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    @Override
    public void showHotWords(List<String> hotWords) {
        // Null and empty lists both hide the heading and the flow layout. setData is called either
        // way, so the layout also receives a null or empty list.
        if (hotWords == null || hotWords.size() <= 0) {
            //隐藏
            binding.tvHeatSearchHint.setVisibility(View.GONE);
            binding.hotSearchFlowlayout.setVisibility(View.GONE);
        } else {//显示
            binding.tvHeatSearchHint.setVisibility(View.VISIBLE);
            binding.hotSearchFlowlayout.setVisibility(View.VISIBLE);
        }
        binding.hotSearchFlowlayout.setData(hotWords);
    }

    @Override
    public void showSearchResults() {
        binding.llSearchResultLayout.setVisibility(View.VISIBLE);
        binding.rvSearchHintWord.setVisibility(View.GONE);
        binding.clSearchRecommend.setVisibility(View.GONE);
        if (emptyView != null) {
            binding.emptyPageViewstub.setVisibility(View.GONE);
        }

        // The count is the size of the presenter's result list at this moment. For example, 12
        // results are formatted into search_result_num_hint as 12.
        String numHint = getResources().getString(R.string.search_result_num_hint, presenter.getSearchResults().size());
        binding.tvSearchResultNum.setText(numHint);
        // The adapter receives the keyword the presenter reports, not the current text of the box.
        resultAdapter.setKeyword(presenter.getKeyword());
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHistoryWords(List<String> hotWords) {
        if (hotWords == null || hotWords.size() <= 0) {
            //隐藏
            binding.tvHistorySearchHint.setVisibility(View.GONE);
            binding.llClearHistory.setVisibility(View.GONE);
            binding.historySearchFlowlayout.setVisibility(View.GONE);
        } else {//显示
            binding.tvHistorySearchHint.setVisibility(View.VISIBLE);
            binding.llClearHistory.setVisibility(View.VISIBLE);
            binding.historySearchFlowlayout.setVisibility(View.VISIBLE);
        }
        binding.historySearchFlowlayout.setData(hotWords);
    }

    @Override
    public void showHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            binding.etSearch.setHint(hint);
        }
    }

    @Override
    public void showEmptyResult() {
        // The stub is inflated only on the first empty result. A second inflate() would throw,
        // because an inflated stub has already left the view hierarchy, so later calls just make
        // the existing view visible.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        binding.llSearchResultLayout.setVisibility(View.GONE);
        binding.rvSearchHintWord.setVisibility(View.GONE);
        binding.clSearchRecommend.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        // Every resume, including a return from another screen, records the search-entry analytics
        // event through Umeng.
        super.onResume();
        //进入搜索页事件统计
        MobclickAgent.onEvent(this, "996_Enter_search");
    }
}
