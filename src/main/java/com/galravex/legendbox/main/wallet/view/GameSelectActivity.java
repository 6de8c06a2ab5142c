/*
 * Abstract MVP screen for picking a game, either from an always-expanded grouped list with a side
 * letter index or from a keyword search. GameSelectPresenter owns the data: the two adapters wrap
 * presenter.getSelectData() and getSelectInfos(). The presenter answers through the view callbacks
 * showProgress, hideProgress, refreshSelect, selectPosition and showEmptyView. initView reads
 * viewBinding, so it needs initData to have run first. The index and list are kept in step both
 * ways: scrolling highlights a letter, and touching a letter passes it to the presenter.
 */
package com.galravex.legendbox.main.wallet.view;

import core.base.MvpActivity;
import app.pay.ui.GameSearchAdapter;
import app.pay.ui.GameSelectAdapter;
import app.ui.ListDividerDecoration;
import app.ui.binding.GameSelectActivityBinding;
import app.util.KeyboardUtils;
import app.wallet.contract.GameSelectView;
import app.wallet.contract.LoadingView;
import app.wallet.presenter.GameSelectPresenter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.LetterIndexView;

/**
 * 选择游戏
 */
public abstract class GameSelectActivity extends MvpActivity<GameSelectView> implements LoadingView {

    public GameSelectActivityBinding viewBinding;

    /**
     * Delays hiding the big letter overlay; bound to the thread that constructs the activity.
     */
    public final Handler handler = new Handler();
    /**
     * True while a letter on the index is held, and until the delayed hide runs.
     */
    public boolean indexing;

    public GameSearchAdapter searchAdapter;
    public GameSelectAdapter groupAdapter;

    public View emptyView;
    public View searchEmptyView;

    @Override
    public void showProgress() {
        // Switches to the search result layout and shows the no-result page; hideProgress uses the
        // same layout but refreshes results and hides that page.
        this.viewBinding.llSearchResultLayout.setVisibility(View.VISIBLE);
        this.viewBinding.expandableListview.setVisibility(View.GONE);
        this.viewBinding.letterIndexView.setVisibility(View.GONE);
        showSearchEmptyView();
    }

    @Override
    public void hideProgress() {
        this.viewBinding.llSearchResultLayout.setVisibility(View.VISIBLE);
        this.viewBinding.expandableListview.setVisibility(View.GONE);
        this.viewBinding.letterIndexView.setVisibility(View.GONE);
        this.searchAdapter.notifyDataSetChanged();
        this.hideSearchEmptyView();
    }

    @Override
    public void initView() {
        // Both adapters wrap presenter-owned collections, so refreshSelect and hideProgress only
        // need to notify them.
        this.groupAdapter = new GameSelectAdapter(this.presenter.getSelectData());
        this.viewBinding.expandableListview.setAdapter(this.groupAdapter);
        this.searchAdapter = new GameSearchAdapter(this, this.presenter.getSelectInfos());
        this.viewBinding.rvSearchList.setAdapter(this.searchAdapter);
        this.viewBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        ListDividerDecoration divider = new ListDividerDecoration(LinearLayoutManager.VERTICAL, this.getResources().getDimensionPixelSize(R.dimen.dp_1), this.getResources().getColor(R.color.color_30E2E2E2));
        this.viewBinding.rvSearchList.addItemDecoration(divider);
        this.setupListeners();
    }

    @Override
    public void initData() {
        this.viewBinding = GameSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    @Override
    public GameSelectView createPresenter() {
        return new GameSelectPresenter(this);
    }

    public final void hideSearchEmptyView() {
        if (this.searchEmptyView != null) {
            this.searchEmptyView.setVisibility(View.GONE);
        }
    }

    public final void setupListeners() {
        // Tapping the search bar only reveals the input; typing drives the query through the
        // watcher below.
        viewBinding.llSearchLayout.setOnClickListener(view -> openSearch(view));
        this.viewBinding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Each non-empty edit queries the presenter. Clearing the text returns to the
                // grouped list with its index.
                if (!TextUtils.isEmpty(keyword)) {
                    viewBinding.ivClear.setVisibility(View.VISIBLE);
                    presenter.selectByName(keyword);
                } else {
                    viewBinding.ivClear.setVisibility(View.GONE);
                    viewBinding.llSearchResultLayout.setVisibility(View.GONE);
                    viewBinding.expandableListview.setVisibility(View.VISIBLE);
                    viewBinding.letterIndexView.setVisibility(View.VISIBLE);
                }
            }
        });
        this.viewBinding.etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false lets the default editor
                // handling continue as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = viewBinding.etSearchInput.getText().toString();
                    KeyboardUtils.hideKeyboard(GameSelectActivity.this);
                    searchAdapter.setKeyword(keyword);
                    presenter.selectByName(keyword);
                }
                return false;
            }
        });

        // Setting empty text fires the watcher's empty branch, which restores the grouped list.
        this.viewBinding.ivClear.setOnClickListener(view -> clearSearch(view));

        this.viewBinding.tvCancel.setOnClickListener(view -> cancelSearch(view));


        //滑动切换右侧字母
        viewBinding.expandableListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // The value is kept across scroll callbacks so the section is recomputed only when the
            // first visible row changes.
            int lastFirstVisibleItem = -1;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (lastFirstVisibleItem == firstVisibleItem) {
                    return;
                }

                lastFirstVisibleItem = firstVisibleItem;
                int groupCount = groupAdapter.getGroupCount();
                int position = -1;
                int section = 0;
                // Maps the flat row index to a group by adding each group's header plus its
                // children. For example, with child counts [2, 3], group 0 ends at 2 and group 1
                // at 6, so row 4 gives section 1. This only holds because every group is expanded.
                for (int i = 0; i < groupCount; i++) {
                    position++;
                    position += groupAdapter.getChildrenCount(i);
                    if (firstVisibleItem <= position) {
                        section = i;
                        break;
                    }
                }
                // If firstVisibleItem is past every group, section stays 0.
                viewBinding.letterIndexView.setSelectLetter(section);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });

        //拦截分组点击，分组不会被收起
        viewBinding.expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming the click keeps groups from collapsing, which the scroll-to-letter
                // math depends on.
                return true;
            }
        });

        viewBinding.expandableListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The subclass maps group and child positions onto the presenter's data.
                onChildSelected(groupPosition, childPosition);
                return true;
            }


        });

        this.viewBinding.letterIndexView.setIndexChangedListener(new LetterIndexView.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index, String name) {
                indexing = true;
                viewBinding.tvLetter.setVisibility(View.VISIBLE);
                viewBinding.tvLetter.setText(name);
                // The presenter receives the letter name; the list position arrives later through
                // selectPosition.
                presenter.setSelectName(name);
            }

            @Override
            public void onIndexReleased() {
                if (indexing) {
                    // Any pending hide is dropped so an earlier release cannot hide the overlay
                    // while a new touch is in progress.
                    handler.removeCallbacksAndMessages(null);
                }
                // The overlay stays 500 ms after release before it is hidden and indexing resets.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.tvLetter.setVisibility(View.GONE);
                        indexing = false;
                    }
                }, 500);
            }
        });

        this.searchAdapter.setListener(new GameSearchAdapter.GameSelectListener() {

            @Override
            public void onGameSelected(int position) {
                // position is the row in the search results adapter.
                GameSelectActivity.this.onItemSelected(position);
            }
        });


    }

    public final void showSearchEmptyView() {
        // The stub is inflated once with the no-result hint; later calls only toggle that view.
        if (this.searchEmptyView == null) {
            ViewStub viewStub = this.viewBinding.noSearchViewstub;
            this.searchEmptyView = viewStub.inflate();
            TextView textView = this.searchEmptyView.findViewById(R.id.tv_hint);
            textView.setText(this.getResources().getString(R.string.no_search_result));
        } else {
            this.searchEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void clearSearch(View v) {
        this.viewBinding.etSearchInput.setText("");
    }

    private void cancelSearch(View v) {
        this.viewBinding.tvSearchHint.setVisibility(View.VISIBLE);
        this.viewBinding.tvCancel.setVisibility(View.GONE);
        this.viewBinding.etSearchInput.setVisibility(View.GONE);
        this.viewBinding.llSearchResultLayout.setVisibility(View.GONE);
        this.viewBinding.expandableListview.setVisibility(View.VISIBLE);
        this.viewBinding.letterIndexView.setVisibility(View.VISIBLE);
        // This is cleared last, after the input is hidden; the watcher's empty branch then
        // restores the same views again.
        this.viewBinding.etSearchInput.setText("");
    }

    /**
     * 刷新分组列表，展开全部分组并更新字母索引
     */
    @Override
    public void refreshSelect() {
        this.groupAdapter.notifyDataSetChanged();
        // Every group is expanded after each refresh so flat row positions match the scroll
        // mapping and selectPosition.
        for (int i = 0; i < this.groupAdapter.getGroupCount(); i++) {
            viewBinding.expandableListview.expandGroup(i);
        }
        viewBinding.letterIndexView.setLetterList(presenter.getSelectNames());
    }

    public abstract void onItemSelected(int position);

    public abstract void onChildSelected(int groupPosition, int childPosition);

    /**
     * 定位到列表中的位置
     *
     * @param position 列表中的位置
     */
    @Override
    public void selectPosition(int position) {
        // position is a flat row index in the expandable list, counting group headers and
        // children.
        this.viewBinding.expandableListview.setSelection(position);
    }

    private void openSearch(View v) {
        this.viewBinding.tvSearchHint.setVisibility(View.GONE);
        this.viewBinding.etSearchInput.setVisibility(View.VISIBLE);
        this.viewBinding.tvCancel.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(this.viewBinding.etSearchInput);
    }

    @Override
    public void showEmptyView() {
        // Inflated once on first use; the grouped list is hidden in both cases.
        if (this.emptyView == null) {
            ViewStub viewStub = this.viewBinding.noGameViewstub;
            this.emptyView = viewStub.inflate();
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }
        this.viewBinding.expandableListview.setVisibility(View.GONE);
    }
}
