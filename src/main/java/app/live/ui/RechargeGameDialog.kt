/*
 * Runs a bottom-anchored game picker: it loads the payable game list, shows it in a four-column
 * grid, narrows it as the user types, and opens a RechargeDialog2 for a tapped game. games backs
 * the adapter and is filled once by loadGames. filteredGames is rebuilt on every text change and
 * handed to the adapter. An empty list, a failed load or a search with no matches swaps the grid
 * for a message inflated from a ViewStub. OnConfirmListener fires when the confirm icon is tapped
 * or when a recharge dialog opened here closes.
 */
package app.live.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.live.request.PayGameListRequest
import app.net.base.ApiRequest
import app.ui.GridSpacingDecoration
import app.ui.addTextWatcher
import app.ui.binding.RecyclerStubBinding
import app.ui.gone
import app.ui.visible
import app.util.KeyboardUtils
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.RechargeGameBean
import com.galravex.legendbox.main.live.bean.RechargeGameData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description 搜索游戏
 */
class RechargeGameDialog(private val mContext: Context, private val height: Int) : Dialog(mContext, R.style.CustomDialog) {
    private var listener: OnConfirmListener? = null
    private lateinit var adapter: GameSearchAdapter
    /**
     * Cleared and refilled only on a successful load; the search never changes it.
     */
    private val games: MutableList<RechargeGameData> = ArrayList<RechargeGameData>()
    private val filteredGames: MutableList<RechargeGameData> = ArrayList<RechargeGameData>()
    /**
     * Stays null until the first showMessage inflates the ViewStub. A ViewStub can be inflated
     * only once, so later calls reuse this view.
     */
    private var emptyView: View? = null

    private val binding by lazy {
        RecyclerStubBinding.inflate(layoutInflater)
    }

    private val rechargeDialog by lazy {
        RechargeDialog2(hostContext, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        if (window != null) {
            // A positive height gives a fixed height. Zero or a negative value falls back to
            // wrapping the content.
            if (height > 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            window.setGravity(Gravity.BOTTOM)
            // A zero dim amount leaves whatever is behind the dialog undimmed.
            window.attributes.dimAmount = 0f
        }
        bindListeners()
        // The adapter has to exist before the text watcher and loadGames run, because both of them
        // call it.
        adapter = GameSearchAdapter(mContext, games)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = (GridLayoutManager(mContext, 4))
        val itemDecoration = GridSpacingDecoration(
            getContext(), 0,
            context.resources.getDimensionPixelSize(R.dimen.grid_spacing_horizontal),
            context.resources.getDimensionPixelSize(R.dimen.grid_spacing_vertical),
            4
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        adapter.setListener(object : GameSearchAdapter.OnGameClickListener {
            override fun onGameClick(position: Int, giftBean: RechargeGameData) {
                // A fresh RechargeDialog2 is built for each tap and given the tapped game.
                val rechargeDialog = RechargeDialog2(
                    hostContext, height
                )
                rechargeDialog.bindGame(giftBean)
                rechargeDialog.show()
                rechargeDialog.setListener(object : RechargeDialog2.CloseListener {
                    override fun onClose() {
                        // Closing the recharge dialog forwards onConfirm, but this dialog stays
                        // open.
                        rechargeDialog.dismiss()
                        listener?.onConfirm()
                    }
                })
            }
        })

        binding.editText.addTextWatcher({
            val query = it.toString()
            filteredGames.clear()
            if (!TextUtils.isEmpty(query)) {
                binding.thirdIcon.visible()
            } else {
                binding.thirdIcon.gone()
            }
            for (game in games) {
                // Games with a null name are skipped, so they never appear in search results.
                game.gameName?.let { gameName->
                    if (gameName.contains(query)) {
                        filteredGames.add(game)
                    }
                }
            }
            if (filteredGames.isNotEmpty()) {
                showResults()
                adapter.filterGames(filteredGames, query)
                adapter.notifyDataSetChanged()
            } else {
                // When nothing matches, the grid is hidden. The adapter keeps the previous filter
                // until a later query finds matches.
                showMessage(hostContext.resources.getString(R.string.not_search_result))
            }
        })
        loadGames()
    }

    val hostContext: Context
        get() = mContext

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    private fun bindListeners() {
        binding.firstIcon.setOnClickListener { onDismissClick() }
        binding.secondIcon.setOnClickListener { onConfirmClick() }
        binding.firstText.setOnClickListener { onClearSearchClick() }
        binding.thirdIcon.setOnClickListener { onClearTextClick() }
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }
    }

    private fun onDismissClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        dismiss()
        listener?.onConfirm()
    }

    private fun onClearSearchClick() {
        binding.firstText.visibility = (View.GONE)
        binding.editText.setText("")
        binding.editText.clearFocus()
        // The context passed in must be an Activity; otherwise this cast throws a
        // ClassCastException.
        KeyboardUtils.hideKeyboard(mContext as Activity)
    }

    private fun onClearTextClick() {
        binding.editText.setText("")
    }

    /**
     * Losing focus brings secondText back only when the field is empty. Gaining focus hides it and
     * shows the banner and the clear-search text.
     */
    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (binding.editText.text.toString() == "") {
                binding.secondText.visibility = (View.VISIBLE)
            }
        } else {
            binding.secondText.visibility = (View.GONE)
            binding.banner.visibility = (View.VISIBLE)
            binding.firstText.visibility = (View.VISIBLE)
        }
    }

    private fun loadGames() {
        val request = PayGameListRequest()
        request.setCallback(object : ApiRequest.Callback<ResponseBean<RechargeGameBean>>() {

            override fun onError(data: ResponseBean<*>) {
                showMessage(hostContext.resources.getString(R.string.no_game))
                // Shows the server's message as a toast as well as the no-game text.
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onSuccess(data: ResponseBean<RechargeGameBean>) {
                val list = data.getData().list
                // A null or empty list shows the no-game message, and games keeps whatever it held
                // before.
                if (list == null || list.isEmpty()) {
                    showMessage(hostContext.resources.getString(R.string.no_game))
                    return
                }
                showResults()
                games.clear()
                // Null entries from the response are dropped before they reach the adapter.
                games.addAll(list.filterNotNull())
                adapter.notifyDataSetChanged()
            }
        })
        request.postJson()
    }

    private fun showResults() {
        if (emptyView != null) {
            emptyView!!.visibility = (View.GONE)
        }
        binding.recyclerView.visibility = (View.VISIBLE)
    }

    /**
     * The message text is set only when the stub is first inflated. Later calls just make it
     * visible again, so the text from the first call stays.
     */
    private fun showMessage(str: String) {
        if (emptyView == null) {
            emptyView = binding.viewStub.inflate()
            val tvMessage = emptyView!!.findViewById<TextView>(R.id.tv_empty_tip)
            tvMessage.text = str
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.recyclerView.visibility = (View.GONE)
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

}
