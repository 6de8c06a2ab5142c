/*
 * Runs a game picker screen with two modes. One mode is a letter-grouped expandable list with a
 * side letter index. The other is a flat search-result list that replaces it while a keyword is
 * entered. The presenter from MvpActivity owns both data lists, and the two adapters wrap them.
 * The presenter calls back through the GameListView methods to refresh the grouped list, scroll,
 * or show results and empty states. Listeners wired in bindListeners switch modes by toggling
 * visibility. A Handler delays hiding the floating letter after the index is released, and
 * subclasses decide what a tap on a game does.
 */
package app.community.adapter;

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

import core.base.MvpActivity;
import app.ui.binding.GameSelectActivityBinding;
import app.community.detail.AllGamePresenter;
import app.community.games.view.AllGameView;
import app.community.games.view.GameListView;
import app.ui.ListDividerDecoration;
import app.util.KeyboardUtils;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.LetterIndexView;

/**
 * Activity that shows a searchable, letter-indexed list of all available
 * games, and lets the user drill down into a selected game.
 */
public abstract class GameSearchActivity
        extends MvpActivity<AllGameView>
        implements GameListView {

    /**
     * Inflated in initData, and every other method reaches its views through it, so none of them
     * may run before initData.
     */
    public GameSelectActivityBinding binding;

    public GroupedGameAdapter groupAdapter;
    /**
     * The adapter holds the presenter's search list by reference, so notifyDataSetChanged in
     * showSearchResults shows whatever the presenter last put into it.
     */
    public SearchResultAdapter resultAdapter;

    /**
     * showEmpty inflates this from noGameViewstub once and afterwards only toggles it, because a
     * ViewStub can be inflated just once.
     */
    public View loadingView;
    public View emptyView;

    /**
     * Set while a finger is on the letter index, and cleared only when the delayed hide runs 500
     * ms after release.
     */
    public boolean searching = false;

    @Override
    public void initView() {
        groupAdapter = new GroupedGameAdapter(presenter.getGameList2());
        binding.expandableListview.setAdapter(groupAdapter);

        resultAdapter = new SearchResultAdapter(GameSearchActivity.this, presenter.getSearchGames());
        binding.rvSearchList.setAdapter(resultAdapter);
        binding.rvSearchList.setLayoutManager(new LinearLayoutManager(this));

        ListDividerDecoration dividerDecoration = new ListDividerDecoration(
                LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.dp_1),
                getResources().getColor(R.color.color_30E2E2E2)
        );
        binding.rvSearchList.addItemDecoration(dividerDecoration);

        // Listeners are bound last because bindListeners also registers on resultAdapter, which
        // must already exist.
        bindListeners();
    }

    @Override
    public void initData() {
        binding = GameSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public AllGameView createPresenter() {
        return new AllGamePresenter(this);
    }

    @Override
    public void notifyDataChanged() {
        groupAdapter.notifyDataSetChanged();

        // Every group is expanded after each refresh, and group clicks are consumed in
        // bindListeners, so groups stay open. The scroll listener's flat-position arithmetic
        // depends on that.
        for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
            binding.expandableListview.expandGroup(i);
        }
        // onScroll passes a group index to setSelectLetter, so these letters are expected to line
        // up with the groups by position.
        binding.letterIndexView.setLetterList(presenter.getLetters());
    }

    @Override
    public void scrollTo(int position) {
        // setSelection takes a flat list position that counts group headers and child rows
        // together.
        binding.expandableListview.setSelection(position);
    }

    @Override
    public void showEmpty() {
        if (loadingView == null) {
            View view = binding.noGameViewstub.inflate();
            loadingView = view;
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
        // Only the grouped list is hidden here, and the letter index keeps its current visibility.
        binding.expandableListview.setVisibility(View.GONE);
    }

    @Override
    public void showSearchEmpty() {
        binding.llSearchResultLayout.setVisibility(View.VISIBLE);
        binding.expandableListview.setVisibility(View.GONE);
        binding.letterIndexView.setVisibility(View.GONE);
        showEmptyView();
    }

    @Override
    public void showSearchResults() {
        binding.llSearchResultLayout.setVisibility(View.VISIBLE);
        binding.expandableListview.setVisibility(View.GONE);
        binding.letterIndexView.setVisibility(View.GONE);
        // Rebinding shows the new matches, highlighted with whatever keyword resultAdapter last
        // received.
        resultAdapter.notifyDataSetChanged();
        hideEmptyView();
    }

    /** Show the search input and open the keyboard. */
    private void onCancelClick(View view) {
        // Bound to llSearchLayout, this swaps the static hint for the editable field and the
        // cancel button before raising the keyboard.
        binding.tvSearchHint.setVisibility(View.GONE);
        binding.etSearchInput.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(binding.etSearchInput);
    }

    /** Return from the search view to the full list. */
    private void onSearchClick(View view) {
        // Bound to tvCancel, this restores the grouped list and index. Clearing the text last
        // fires afterTextChanged with an empty string, which also hides ivClear.
        binding.tvSearchHint.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.etSearchInput.setVisibility(View.GONE);
        binding.llSearchResultLayout.setVisibility(View.GONE);
        binding.expandableListview.setVisibility(View.VISIBLE);
        binding.letterIndexView.setVisibility(View.VISIBLE);
        binding.etSearchInput.setText("");
    }

    private void onClearClick(View view) {
        // Empty text triggers the watcher's empty branch, which hides ivClear and brings back the
        // grouped list while the input stays open.
        binding.etSearchInput.setText("");
    }

    public final void showEmptyView() {
        // The no-result hint text is set only on first inflation, and later calls just show the
        // cached view.
        if (emptyView == null) {
            View inflate = binding.noSearchViewstub.inflate();
            emptyView = inflate;
            TextView textView = emptyView.findViewById(R.id.tv_hint);
            textView.setText(getResources().getString(R.string.no_search_result));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        binding.llSearchLayout.setOnClickListener(this::onCancelClick);

        binding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Any non-empty text refilters on each keystroke, but only the IME search action
                // below updates the adapter's highlight keyword.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    presenter.filterGames(keyword);
                } else {
                    // Empty text leaves search mode without closing the input field, so the
                    // grouped list returns while the user can keep typing.
                    binding.ivClear.setVisibility(View.GONE);
                    binding.llSearchResultLayout.setVisibility(View.GONE);
                    binding.expandableListview.setVisibility(View.VISIBLE);
                    binding.letterIndexView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.etSearchInput.getText().toString();
                    KeyboardUtils.hideKeyboard(GameSearchActivity.this);

                    // The keyword is set before filtering, so any rebind the filter triggers
                    // already highlights it.
                    resultAdapter.setKeyword(keyword);
                    presenter.filterGames(keyword);
                }
                // Returning false lets the platform's default editor-action handling still run.
                return false;
            }
        });

        binding.ivClear.setOnClickListener(this::onClearClick);

        binding.tvCancel.setOnClickListener(this::onSearchClick);

        binding.expandableListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Holds the last top flat position seen. Starting at -1 makes the first onScroll
            // always compute a letter.
            public int lastFirstVisibleItem = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (lastFirstVisibleItem == firstVisibleItem) {
                    return;
                }
                lastFirstVisibleItem = firstVisibleItem;
                int currentPosition = 0;
                int temp = -1;
                // Walks the groups, adding up the last flat position each one occupies (one header
                // plus its children), and stops at the first group whose range reaches
                // firstVisibleItem. For example, child counts 2 and 3 give ends 2 and 6, so
                // firstVisibleItem 3 selects group 1. If no group matches, group 0 is kept.
                for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
                    temp++;
                    temp += groupAdapter.getChildrenCount(i);
                    if (firstVisibleItem <= temp) {
                        currentPosition = i;
                        break;
                    }
                }
                binding.letterIndexView.setSelectLetter(currentPosition);
            }
        });

        binding.expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming group clicks stops taps from collapsing groups, which keeps the
                // flat-position arithmetic in onScroll valid.
                return true;
            }
        });

        binding.expandableListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                onChildClick2(groupPosition, childPosition);
                return true;
            }
        });

        binding.letterIndexView.setIndexChangedListener(new LetterIndexView.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position, String letter) {
                // searching stays true while the index is touched and is cleared by the delayed
                // hide in onIndexReleased, which a new touch drops.
                handler.removeCallbacksAndMessages(null);
                searching = true;
                binding.tvLetter.setVisibility(View.VISIBLE);
                binding.tvLetter.setText(letter);
                presenter.scrollToLetter(letter);
            }

            @Override
            public void onIndexReleased() {
                // While searching, any pending hide is dropped first, so only the hide posted for
                // this latest release runs.
                if (searching) {
                    handler.removeCallbacksAndMessages(null);
                }
                // removeCallbacksAndMessages(null) clears every pending message on this handler,
                // so it must not be used for unrelated posts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvLetter.setVisibility(View.GONE);
                        searching = false;
                    }
                }, 500);
            }
        });

        resultAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onResultClick(position);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity, so the
     * delayed hide runs on that thread.
     */
    public final Handler handler = new Handler();

    /**
     * Called with group and child indexes into presenter.getGameList2() when a grouped row is
     * tapped.
     */
    public abstract void onChildClick2(int groupPosition, int childPosition);

    public abstract void onResultClick(int position);
}
