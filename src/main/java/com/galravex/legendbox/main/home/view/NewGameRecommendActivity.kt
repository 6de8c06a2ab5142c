/*
 * Shows new game recommendations in a two-column grid, grouped under date headers. Until a load
 * succeeds, onResume either calls fetchGames or shows a reload screen. On success, buildList fills
 * the shared items list with NewGameTimeData headers, each followed by its NewGameRecommendData
 * entries, and then gives every entry an itemType. The adapter is then refreshed and the list
 * scrolls to firstBigIndex. The span lookup and the scroll listener both read items by adapter
 * position, and the network-error and empty views are inflated from view stubs the first time they
 * are needed.
 */
package com.galravex.legendbox.main.home.view

import app.core.common.base.BaseActivity
import app.ui.binding.NewGameRecommendBinding
import app.home.ui2.NewGameAdapter
import app.home.api.NewGameListRequest
import app.network.base.BaseRequest
import app.util.DateFormatter
import app.util.DateUtils
import app.util.NetworkUtils2
import app.util.StatusBarUtils
import app.util.ToastUtil
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galravex.legendbox.R
import com.galravex.legendbox.main.home.bean.NewGameRecommendData
import com.galravex.legendbox.main.home.bean.NewGameTimeData
import com.galravex.legendbox.network.bean.ResponseBean

class NewGameRecommendActivity : BaseActivity() {
    private lateinit var adapter: NewGameAdapter
    private var networkErrorView: View? = null
    private var emptyView: View? = null
    /**
     * Set only by a successful response, so every onResume before that checks the network and
     * fetches again.
     */
    private var loaded = false
    private var firstBigIndex = -1
    private val binding: NewGameRecommendBinding by lazy {
        NewGameRecommendBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Passed to NewGameAdapter and also read by the scroll listener using adapter positions, so
     * its order is the display order.
     */
    private val items: MutableList<Any> = ArrayList()

    /**
     * 设置网络是否可用
     */
    private fun setNetworkAvailable(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.gameList.visibility = View.VISIBLE
            if (networkErrorView != null) {
                networkErrorView?.visibility = View.GONE
            }
        } else {
            binding.gameList.visibility = View.GONE
            if (networkErrorView == null) {
                // A ViewStub can be inflated only once, so the inflated view is kept in
                // networkErrorView and afterwards only its visibility is switched.
                val inflateView = binding.noNetworkViewstub.inflate()
                networkErrorView = inflateView
                val reloadButton: Button = inflateView.findViewById(R.id.btn_reload)
                // The network is checked again at click time; without it the button only shows a
                // toast and the error view stays.
                reloadButton.setOnClickListener {
                    if (NetworkUtils2.isNetworkAvailable()) {
                        networkErrorView?.visibility = View.GONE
                        binding.gameList.visibility = View.VISIBLE
                        fetchGames()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                networkErrorView?.visibility = View.VISIBLE
            }
        }
    }

    fun showGameList() {
        if (emptyView != null) {
            emptyView?.visibility = View.GONE
        }
        binding.gameList.visibility = View.VISIBLE
    }

    fun showEmptyView() {
        if (emptyView == null) {
            // The hint text is set only on this first inflation; later calls just make the cached
            // view visible again.
            val inflateView = binding.emptyPageViewstub.inflate()
            emptyView = inflateView
            val hint = inflateView.findViewById<TextView>(R.id.tv_hint)
            hint.text = resources.getString(R.string.no_game)
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        binding.gameList.visibility = View.GONE
    }

    override fun enableImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (!StatusBarUtils.isImmersive(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,
                R.color.half_transparent))
        }
        adapter = NewGameAdapter(this, items)
        binding.gameList.adapter = adapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.gameList.layoutManager = gridLayoutManager
        // In the two-column grid, view types 1, 2 and 3 take both columns and any other type takes
        // one, so type 4 entries sit two per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = adapter.getItemViewType(position)
                return if (itemType == 1 || itemType == 2 || itemType == 3) {
                    2
                } else {
                    1
                }
            }
        }
        binding.gameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at 0, so the date label does not change until the first visible position
            // moves away from 0.
            private var lastPosition = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll-state change hides the arrow shown after loading.
                binding.topArrow.visibility = View.GONE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: GridLayoutManager =
                    recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // getOrNull returns null when no item is visible (position -1) instead of
                // throwing.
                val item = items.getOrNull(firstVisibleItem)
                if (lastPosition != firstVisibleItem) {
                    lastPosition = firstVisibleItem
                    // The label changes only when a header is the first visible item, so while
                    // entries scroll past it keeps the last header's text.
                    if (lastPosition in (items.indices) && item is NewGameTimeData) {
                        binding.data.visibility = View.VISIBLE
                        binding.tvTime.text = item.timeStr
                    }
                }
            }
        })
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                setNetworkAvailable(true)
                fetchGames()
            } else {
                setNetworkAvailable(false)
            }
        }
    }

    private fun fetchGames() {
        val newGameRequest = NewGameListRequest()
        newGameRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<List<NewGameRecommendData>>>() {
            override fun onSuccess(data: ResponseBean<List<NewGameRecommendData>>) {
                loaded = true
                val list: List<NewGameRecommendData>? = data.data
                // A null or empty data list shows the empty view, and firstBigIndex stays as it
                // was.
                if (list != null && list.size > 0) {
                    showGameList()
                    buildList(list)
                } else {
                    showEmptyView()
                }
                adapter.notifyDataSetChanged()
                // coerceAtLeast turns -1 (no header dated today or later) into position 0.
                binding.gameList.scrollToPosition(firstBigIndex.coerceAtLeast(0))
                if (firstBigIndex > 0) {
                    binding.topArrow.visibility = View.VISIBLE
                } else {
                    binding.topArrow.visibility = View.GONE
                }
            }

            // loaded stays false here, so the next onResume tries again.
            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        newGameRequest.postWithoutParams()
    }

    /**
     * 组装列表
     */
    private fun buildList(data: List<NewGameRecommendData>) {
        val dateFormatter = DateFormatter
        // Formatting now to a date string and parsing it back gives the start of today in seconds,
        // so all the day limits below are whole-day boundaries.
        val today: String =
            dateFormatter.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")
        val curTs: Long? = DateUtils.parseToSeconds(today, "yyyy-MM-dd")
        if (curTs != null) {
            val curDay = curTs
            // Example: if curDay is D, yesterday is D-86400, tomorrow is D+86400 and
            // afterTomorrowTs is D+172800.
            val afterTomorrowTs = curDay + 2 * 86400
            val tomorrow = curDay + 86400
            val yesterday = curDay - 86400

            // 构建游戏列表
            var lastDate = ""
            // Entries with no date or an unparseable date are left out of items. A header is added
            // only when the date string differs from the previous kept entry's date, so one date
            // in two separate runs gets two headers.
            for (recommendData in data) {
                val date = recommendData.time
                if (date == null) {
                    continue
                }
                val ts = DateUtils.parseToSeconds(date, "yyyy-MM-dd")
                if (ts == null) {
                    continue
                }
                val dayTs =
                    ts
                if (date != lastDate) {
                    val timeData = NewGameTimeData()
                    // Dates before yesterday and yesterday itself leave isBig unset, so their
                    // groups get itemType 2 in the second pass.
                    if (dayTs < yesterday) {
                        timeData.timeStr = dateFormatter.formatDate(dayTs, "MM-dd")
                    } else if (yesterday <= dayTs && curDay > dayTs) {
                        timeData.timeStr = getString(R.string.yesterday)
                    } else if (curDay <= dayTs && tomorrow > dayTs) {
                        timeData.timeStr = getString(R.string.today)
                        // isBig is set only on the entry that opened the header, which is the
                        // items[i + 1] that the second pass reads for the whole group.
                        recommendData.isBig = true
                        // firstBigIndex stores the list index of the first header dated today or
                        // later, which is the scroll target after loading. -1 means "not yet
                        // set".
                        if (firstBigIndex == -1) {
                            // items.size is read before the header is added, so it is the header's
                            // own index.
                            firstBigIndex = items.size
                        }
                    } else if (tomorrow <= dayTs && afterTomorrowTs > dayTs) {
                        timeData.timeStr = getString(R.string.tomorrow)
                        recommendData.isBig = true
                        if (firstBigIndex == -1) {
                            firstBigIndex = items.size
                        }
                    } else {
                        // Two or more days ahead: shown as MM-dd like old dates, but the group
                        // counts as big.
                        timeData.timeStr = dateFormatter.formatDate(dayTs, "MM-dd")
                        recommendData.isBig = true
                        if (firstBigIndex == -1) {
                            firstBigIndex = items.size
                        }
                    }
                    items.add(timeData)
                    lastDate = date
                }
                items.add(recommendData)
            }
        }


        /*
        按日期分组设置游戏的显示类型
         */
        for (i in items.indices) {
            if (items[i] !is NewGameTimeData) {
                continue
            }
            // 向下查找直到下一个时间
            val nextIndex = findNextTimeIndex(i)
            // Example: a header at 0 and the next header at 6 give 5 entries.
            val splitCount = nextIndex - i - 1
            if (splitCount <= 0) {
                continue
            }
            // Each header was added in the same loop step as the entry after it, so a non-empty
            // group always starts with a NewGameRecommendData.
            val itemData = items[i + 1] as NewGameRecommendData
            if (itemData.isBig) {
                // Big groups with 1 to 4 entries show every entry at full width.
                if (splitCount < 5) {
                    for (k in i + 1 until nextIndex) {
                        (items[k] as NewGameRecommendData).itemType = 3
                    }
                } else {
                    // 数量为奇数时第一个占满一行，其余两两一行
                    if ((splitCount) % 2 > 0) {
                        (items[i + 1] as NewGameRecommendData).itemType = 3
                    } else {
                        (items[i + 1] as NewGameRecommendData).itemType = 4
                    }

                    for (k in i + 2 until nextIndex) {
                        (items[k] as NewGameRecommendData).itemType = 4
                    }
                }
            } else {
                // Groups dated yesterday or earlier use itemType 2, a full-width row per entry.
                for (k in i + 1 until nextIndex) {
                    (items[k] as NewGameRecommendData).itemType = 2
                }
            }
        }
    }


    /**
     * Returns the next header's index, or items.size for the last group, so the caller's count for
     * that group is items.size - curIndex - 1.
     */
    private fun findNextTimeIndex(curIndex: Int): Int {
        val size = items.size
        for (j in curIndex + 1 until size) {
            if (items[j] is NewGameTimeData) {
                return j
            }
        }
        return items.size
    }
}
