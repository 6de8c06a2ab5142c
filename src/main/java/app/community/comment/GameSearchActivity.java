/*
 * Shows the games in an expandable grouped list with a letter index beside it, and switches to a
 * flat search-result list while the search box holds text. initViews inflates the layout, and
 * initData builds both adapters over lists taken from the presenter, then wires the listeners in
 * initView. After that, the presenter calls back into showList, showSearchResult, showEmpty,
 * scrollToPosition and loadGames to change what is visible. The index and the grouped list follow
 * each other both ways: touching a letter asks the presenter to scroll, and scrolling the list
 * selects the index entry whose position matches the top group. Subclasses decide what a click on
 * a game does.
 */
package app.community.comment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.view.LetterIndexView;

import app.ids.ColorRes;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.base.mvp.BaseMvpActivity;
import app.ui.binding.SearchListBinding;
import community.contract.AllGamePresenter;
import community.contract.AllGameView;
import app.community.main.AllGamePresenterImpl;
import app.ui.DividerDecoration;
import app.util.KeyboardUtils;

public abstract class GameSearchActivity extends BaseMvpActivity<AllGameView> implements AllGamePresenter {

    public SearchListBinding binding;
    public GameGroupAdapter groupAdapter;
    public SearchResultAdapter searchAdapter;
    public View errorView;
    public View emptyView;
    /**
     * True from a letter touch until the delayed hide runs; the handler only ever carries that
     * pending hide, so clearing it never drops other work.
     */
    public boolean mIsLetterTouching = false;
    public final Handler mLetterHandler = new Handler();

    @Override
    public void showList() {
        // Expanding every group after the refresh puts each child row into the flat list, which
        // the scroll listener's position count depends on.
        groupAdapter.notifyDataSetChanged();
        for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
            binding.listView.expandGroup(i);
        }
        // The index is refreshed together with the groups because a letter is selected by group
        // position.
        binding.letterIndexView.setLetterList(presenter.getLetters());
    }

    @Override
    public void initViews() {
        binding = SearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public AllGameView createPresenter() {
        return new AllGamePresenterImpl(this);
    }


    @Override
    public void initData() {
        // Both adapters keep the list objects returned here, so later data must land in those same
        // lists to show after a notify.
        groupAdapter = new GameGroupAdapter(presenter.getAllGames());
        binding.listView.setAdapter(groupAdapter);

        searchAdapter = new SearchResultAdapter(this, presenter.getFilteredGames());
        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        int dividerHeight = getResources().getDimensionPixelSize(DimenRes.dividerHeight);
        int color = getResources().getColor(ColorRes.dividerColor);
        DividerDecoration decoration = new DividerDecoration(LinearLayoutManager.VERTICAL, dividerHeight, color);
        binding.recyclerView.addItemDecoration(decoration);

        // Listener wiring goes last because it reads groupAdapter and searchAdapter, which must
        // exist by then; binding must already be set by initViews.
        initView();
    }

    @Override
    public void loadGames() {
        // A ViewStub can be inflated only once, so the inflated view is kept and later calls just
        // make it visible again; the grouped list is hidden either way.
        if (errorView == null) {
            errorView = binding.stubStart.inflate();
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        binding.listView.setVisibility(View.GONE);
    }

    /**
     * Hides textView3, shows the edit field and the cancel text, then opens the keyboard on the
     * field.
     */
    private void onSearchClick(View view) {
        binding.textView3.setVisibility(View.GONE);
        binding.editText.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(binding.editText);
    }

    public final void initView() {
        binding.linearLayout.setOnClickListener(this::onSearchClick);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Any non-empty text filters at once and shows the clear button; switching to the
                // result panel is left to showSearchResult and showEmpty. Empty text, including
                // the text that clear or cancel sets, restores the grouped list and its index.
                if (!TextUtils.isEmpty(text)) {
                    binding.imageView.setVisibility(View.VISIBLE);
                    presenter.filterGames(text);
                } else {
                    binding.imageView.setVisibility(View.GONE);
                    binding.linearLayout2.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.letterIndexView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action hides the keyboard and sets the highlight query before
                // filtering. Returning false lets the editor's own handling of the action run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = binding.editText.getText().toString();
                    KeyboardUtils.hideKeyboard(GameSearchActivity.this);
                    searchAdapter.setQuery(text);
                    presenter.filterGames(text);
                }
                return false;
            }
        });
        binding.imageView.setOnClickListener(this::onClearClick);
        binding.textView.setOnClickListener(this::onCancelClick);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public int lastFirstVisibleItem = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The group lookup runs only when the first visible row changes; starting at -1
                // makes the first callback always run.
                if (lastFirstVisibleItem != firstVisibleItem) {
                    lastFirstVisibleItem = firstVisibleItem;
                    int groupCount = groupAdapter.getGroupCount();
                    // flat list position of the last row of each group, to find the group of the first visible row
                    int lastPosition = -1;
                    int selectedGroup = 0;
                    // Example with all groups expanded and child counts 3 and 2: group 0 covers
                    // rows 0 to 3 and group 1 rows 4 to 6, so firstVisibleItem 5 fails 5 <= 3,
                    // passes 5 <= 6 and selects group 1. A position past every group leaves group
                    // 0 selected.
                    for (int i = 0; i < groupCount; i++) {
                        lastPosition++;
                        lastPosition += groupAdapter.getChildrenCount(i);
                        if (firstVisibleItem <= lastPosition) {
                            selectedGroup = i;
                            break;
                        }
                    }
                    binding.letterIndexView.setSelectLetter(selectedGroup);
                }
            }
        });
        binding.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes header clicks, so a tap never collapses or expands a
                // group and all groups stay open.
                return true;
            }
        });
        binding.listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                onChildClicked(groupPosition, childPosition);
                return true;
            }
        });
        binding.letterIndexView.setIndexChangedListener(new LetterIndexView.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int selectIndex, String letter) {
                // Drops a hide still pending from an earlier release so the hint stays up while
                // the finger keeps moving.
                mLetterHandler.removeCallbacksAndMessages(null);
                mIsLetterTouching = true;
                binding.textView2.setVisibility(View.VISIBLE);
                binding.textView2.setText(letter);
                presenter.scrollToLetter(letter);
            }

            // The hint stays up for 500 ms after the finger lifts. Pending hides are dropped when
            // the index is touched again.
            @Override
            public void onIndexReleased() {
                if (mIsLetterTouching) {
                    mLetterHandler.removeCallbacksAndMessages(null);
                }
                mLetterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.textView2.setVisibility(View.GONE);
                        mIsLetterTouching = false;
                    }
                }, 500L);
            }
        });
        searchAdapter.setItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onItemClicked(position);
            }
        });
    }

    private void onCancelClick(View view) {
        binding.textView3.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(View.GONE);
        binding.editText.setVisibility(View.GONE);
        binding.linearLayout2.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        binding.letterIndexView.setVisibility(View.VISIBLE);
        // Clearing the text also fires the watcher's empty branch, which repeats the list and
        // index restore.
        binding.editText.setText("");
    }

    public abstract void onChildClicked(int groupPosition, int childPosition);

    public abstract void onItemClicked(int position);

    private void onClearClick(View view) {
        // The empty text reaches the watcher, which hides this clear button and brings the grouped
        // list back.
        binding.editText.setText("");
    }

    @Override
    public void scrollToPosition(int position) {
        // The position is a flat row index that counts headers and children together, as
        // ExpandableListView lays them out.
        binding.listView.setSelection(position);
    }

    @Override
    public void showSearchResult() {
        // The result list is notified once visible, and an empty view left from an earlier search
        // is hidden.
        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.letterIndexView.setVisibility(View.GONE);
        searchAdapter.notifyDataSetChanged();
        hideEmptyView();
    }

    @Override
    public void showEmpty() {
        // Same panel switch as showSearchResult, but the empty view is shown and the result list
        // is not notified.
        binding.linearLayout2.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.letterIndexView.setVisibility(View.GONE);
        showEmptyView();
    }

    public final void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void showEmptyView() {
        // The first call inflates stubEnd, which works only once, and sets its text; later calls
        // just show the kept view.
        if (emptyView == null) {
            emptyView = binding.stubEnd.inflate();
            TextView textView = emptyView.findViewById(ViewIds.emptyText);
            textView.setText(getResources().getString(StringRes.searchEmpty));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
