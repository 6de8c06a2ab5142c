package com.galravex.legendbox.main.transaction.select_game

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectBuyGameBinding
import game.select.callback.GameSelectCallback
import app.transaction.selectgame.presenter.GameSelectPresenter
import wallet.gameselect.ui.GameFilterDialog
import wallet.gameselect.ui.GameSelectAdapter
import app.pay.ui.GameSearchAdapter
import core.base.MvpActivity
import app.util.KeyboardUtils
import app.ui.ListDividerDecoration
import app.ui.addTextChangeListener
import app.ui.gone
import app.ui.visible
import com.google.android.material.tabs.TabLayout
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity
import com.galravex.legendbox.main.transaction.select_game.view.SelectTransactionServiceActivity
import com.galravex.legendbox.view.LetterIndexView

/**
 * Game picker screen that lists games in gameRv with a letter index, and narrows the list by tab,
 * by search keyword and by the label and version picked in the filter dialog. The presenter
 * supplies gameList, gameSearchResultList, letterList, labelId and versionId and calls back
 * through GameSelectCallback.
 */
class SelectTransactionGameActivity : MvpActivity<GameSelectPresenter>(),
    GameSelectCallback {

    companion object {
        /**
         * Starts the screen with a plain Intent that carries no extras, so all data comes from the
         * presenter.
         */
        fun start(context: Context?) {
            val intent = Intent(context, SelectTransactionGameActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * lateinit and assigned only in initData, so reading it from initView, a listener or a
     * callback before initData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SelectBuyGameBinding
    /**
     * A getter rather than a stored field, so each access reads the base class presenter at that
     * moment.
     */
    private val mPresenter: GameSelectPresenter get() = presenter
    private var adapter: GameSelectAdapter? = null
    private var searchAdapter: GameSearchAdapter? = null

    private var emptyView: View? = null

    /**
     * True while a letter on the index is held; onIndexReleased uses it to decide whether an
     * earlier pending hide of tvLetter must be cancelled.
     */
    private var searching = false
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * delayed hide of tvLetter runs on that thread.
     */
    private val handler: Handler = Handler()

    override fun createPresenter(): GameSelectPresenter =
        GameSelectPresenter(this, this)


    override fun showEmptyView() {

    }

    //显示数据
    override fun refresh() {
        visible(mBinding.letterIndexView)
        emptyView?.visibility = View.GONE
    }

    /**
     * Smooth-scrolls the main list so the row at position comes into view, for example after a
     * letter on the index is chosen.
     */
    override fun selectPosition(position: Int) {
        mBinding.gameRv.smoothScrollToPosition(position)
    }

    /**
     * Shows the no-game placeholder and hides the letter index. A ViewStub can be inflated only
     * once, so the first call inflates it and sets the hint text, and later calls only make the
     * already inflated view visible.
     */
    override fun showProgress() {
        if (emptyView == null) {
            emptyView = mBinding.noGameViewstub.inflate()
            gone(mBinding.letterIndexView)
            emptyView?.findViewById<TextView>(R.id.tv_hint)?.text =
                getString(R.string.not_search_game)
        } else {
            gone(mBinding.letterIndexView)
            emptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to the search result layout and hides the main list. searchAdapter is dereferenced
     * with !!, so this must not run before initView has created it.
     */
    override fun hideProgress() {
        mBinding.llSearchResultLayout.visibility = View.VISIBLE
        gone(mBinding.gameRv)
        mBinding.letterIndexView.visibility = View.GONE
        this.searchAdapter!!.notifyDataSetChanged()
        // refresh() makes letterIndexView visible again, so it is hidden once more afterwards.
        refresh()
        mBinding.letterIndexView.visibility = View.GONE
    }

    override fun initView() {
        // Tabs are added in this order, so positions 0, 1 and 2 are the values later passed to the
        // presenter as the tab position.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.all)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.ios_play)))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(getString(R.string.all_play)))
        mBinding.editSearch.clearFocus()
        adapter = GameSelectAdapter(mPresenter.gameList, this)
        mBinding.gameRv.layoutManager = LinearLayoutManager(this)
        mBinding.gameRv.adapter = adapter

        searchAdapter = GameSearchAdapter(this, mPresenter.gameSearchResultList)
        mBinding.rvSearchList.adapter = searchAdapter
        mBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchList.addItemDecoration(
            ListDividerDecoration(
                1,
                resources.getDimensionPixelSize(
                    R.dimen.dp_1
                ), ContextCompat.getColor(this, R.color.color_30E2E2E2)
            )
        )

        // Must come after both adapters exist: setItemClickCallback and setListener are called
        // through ?., so with a null adapter they would be skipped with no error.
        setupListeners()
    }

    override fun initExtras() {
        // ADJUST_PAN moves the window so the focused search field stays visible without resizing
        // the layout when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initData() {
        mBinding = SelectBuyGameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }


    private fun setupListeners() {

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.ivMore.setOnClickListener {
            mPresenter.refreshFilter()
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            // With no keyword the list is filtered by tab, label and version only. Otherwise
            // searchGames is used and the keyword is also passed to the adapter. The argument
            // order differs: filterGamesByTab takes the tab first, while searchGames takes label
            // and version first and the tab third.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val keyword = mBinding.editSearch.text.toString()
                if (keyword.isEmpty()) {
                    adapter?.updateData(
                        mPresenter.filterGamesByTab(
                            tab.position,
                            mPresenter.labelId,
                            mPresenter.versionId
                        )
                    )
                } else {
                    adapter?.updateData(
                        mPresenter.searchGames(
                            mPresenter.labelId,
                            mPresenter.versionId,
                            tab.position,
                            keyword
                        ),
                        keyword
                    )
                }
            }

        })

        mBinding.editSearch.addTextChangeListener({ editable ->
            val keyword = editable.toString()
            // A non-empty keyword passes empty strings for label and version, not the presenter's
            // labelId and versionId that the tab and filter paths use. An empty result shows the
            // placeholder and hides gameRv.
            if (!TextUtils.isEmpty(keyword)) {
                mBinding.tvCancelSearch.visibility = View.VISIBLE
                val result =
                    mPresenter.searchGames("", "", mBinding.tabLayout.selectedTabPosition, keyword)
                gone(mBinding.llSearchResultLayout)
                if (result.isEmpty()) {
                    showProgress()
                    gone(mBinding.gameRv)
                } else {
                    visible(mBinding.gameRv)
                    adapter?.updateData(result, keyword)
                }
                visible(mBinding.ivClear)
            } else {
                gone(mBinding.ivClear)
                gone(mBinding.llSearchResultLayout)
                visible(mBinding.tvCancelSearch)
                visible(mBinding.gameRv)
                visible(mBinding.letterIndexView)
                adapter?.updateData(mPresenter.gameList, "")
            }
        })

        // While the field has focus, the cancel text takes the place of the back arrow; losing
        // focus swaps them back and also hides the clear icon.
        mBinding.editSearch.setOnFocusChangeListener { _, b ->
            if (b) {
                gone(mBinding.ivBack)
                visible(mBinding.tvCancelSearch)
            } else {
                visible(mBinding.ivBack)
                gone(mBinding.tvCancelSearch)
                gone(mBinding.ivClear)
            }
        }

        // Only action id 3 runs a search. The listener returns true for every action, so all
        // editor actions are consumed here.
        mBinding.editSearch.setOnEditorActionListener { _, i, _ ->
            if (i == 3) {
                val keyword = mBinding.editSearch.text.toString()
                KeyboardUtils.hideKeyboard(this@SelectTransactionGameActivity)
                val result =
                    mPresenter.searchGames("", "", mBinding.tabLayout.selectedTabPosition, keyword)
                gone(mBinding.llSearchResultLayout)
                if (result.isEmpty()) {
                    showProgress()
                } else {
                    visible(mBinding.gameRv)
                    adapter?.updateData(result, keyword)
                }
            }
            return@setOnEditorActionListener true
        }

        mBinding.ivClear.setOnClickListener {
            mBinding.editSearch.setText("")
        }

        // Returns the screen to browsing: it hides the keyboard, clears and unfocuses the field,
        // and reloads the tab-filtered list with the presenter's stored labelId and versionId.
        mBinding.tvCancelSearch.setOnClickListener {
            KeyboardUtils.hideKeyboard(this@SelectTransactionGameActivity)
            gone(mBinding.tvCancelSearch)
            gone(mBinding.llSearchResultLayout)
            visible(mBinding.gameRv)
            visible(mBinding.letterIndexView)
            gone(mBinding.ivClear)
            mBinding.editSearch.setText("")
            mBinding.editSearch.clearFocus()
            adapter?.updateData(
                mPresenter.filterGamesByTab(
                    mBinding.tabLayout.selectedTabPosition,
                    mPresenter.labelId,
                    mPresenter.versionId
                )
            )
        }

        adapter?.setItemClickCallback {
            //带着游戏信息去交易中心页面
            TransactionCenterActivity.start(this, it)
        }

        mBinding.letterIndexView.setIndexChangedListener(object :
            LetterIndexView.OnIndexChangedListener {
            override fun onIndexChanged(position: Int, word: String) {
                searching = true
                mBinding.tvLetter.visibility = View.VISIBLE
                mBinding.tvLetter.text = word
                mPresenter.setSelectName(word)
            }

            // Hides the letter bubble 500 ms after release. If a letter was held, all pending
            // callbacks on this handler are removed first. Example: a release at 0 ms schedules a
            // hide at 500 ms; a touch at 200 ms and a release at 300 ms cancel it and schedule a
            // new hide at 800 ms, so the bubble does not vanish while in use.
            override fun onIndexReleased() {
                if (searching) {
                    handler.removeCallbacksAndMessages(null)
                }
                handler.postDelayed({
                    mBinding.tvLetter.visibility = View.GONE
                    searching = false
                }, 500)
            }
        })

        mBinding.gameRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll state change passes the first visible row to the letter index so it can
            // mark the matching letter. The cast holds because initView installs a
            // LinearLayoutManager; any other layout manager would throw ClassCastException.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val position: Int = layoutManager.findFirstVisibleItemPosition()
                mBinding.letterIndexView.setSelectLetter(position)
            }
        })

        searchAdapter?.setListener(object : GameSearchAdapter.GameSelectListener {
            override fun onGameSelected(positon: Int) {
                // The position indexes gameSearchResultList, the same list given to searchAdapter
                // in initView.
                val game = mPresenter.gameSearchResultList[positon]
                SelectTransactionServiceActivity.start(this@SelectTransactionGameActivity, game)

            }
        })

        // Each emission is observed with this activity's lifecycle and opens a new filter dialog
        // seeded with the current labelId and versionId. On confirm, the chosen label and version
        // are passed straight to the filter or search call instead of being read back from the
        // presenter.
        mPresenter.getVersionLiveData().observe(this@SelectTransactionGameActivity, {
            GameFilterDialog(
                this,
                mPresenter.labelId,
                mPresenter.versionId,
                it
            ).setConfirmCallback { label, version ->
                val keyword = mBinding.editSearch.text.toString()
                if (keyword.isEmpty()) {
                    adapter?.updateData(
                        mPresenter.filterGamesByTab(
                            mBinding.tabLayout.selectedTabPosition,
                            label,
                            version
                        )
                    )
                } else {
                    adapter?.updateData(
                        mPresenter.searchGames(
                            label,
                            version,
                            mBinding.tabLayout.selectedTabPosition,
                            keyword
                        ),
                        keyword
                    )
                }
            }.show()
        })
    }

    /**
     * Pushes the current search text to the adapter as its keyword, redraws every row and rebuilds
     * the index from the presenter's letterList.
     */
    override fun refreshSelect() {
        this.adapter?.setKeyword(mBinding.editSearch.text.toString())
        this.adapter?.notifyDataSetChanged()
        mBinding.letterIndexView.setLetterList(mPresenter.letterList)
    }

}
