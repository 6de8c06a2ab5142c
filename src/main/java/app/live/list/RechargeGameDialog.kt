/*
 * Shows a dialog anchored to the bottom of the screen. It fetches the rechargeable games once when
 * created, lays them out in a four-column grid and filters them as the user types. The fetched
 * games go into gameList, which the adapter reads directly until the first search hands it
 * filteredList instead. Each text change rebuilds filteredList and swaps it in, or hides the grid
 * behind a no-result hint. Picking a game opens a RechargeDialog2 for it, and closing that dialog,
 * or pressing this dialog's close button, notifies the single OnCloseListener.
 */
package app.live.list

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.live.request2.PayGameListRequest
import app.network.base.BaseRequest
import app.ui.GridSpacingDecoration
import app.ui.addTextChangeListener
import app.ui.binding.RechargeGameDialogBinding
import app.ui.gone
import app.ui.visible
import app.util.KeyboardUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.RechargeGameBean
import com.galravex.legendbox.main.live.bean.RechargeGameData
import com.galravex.legendbox.network.bean.ResponseBean

/**充值选择游戏Dialog**/
class RechargeGameDialog(val hostContext: Context, private val height: Int) :
    Dialog(hostContext, R.style.Dialog) {

    private val binding: RechargeGameDialogBinding by lazy {
        RechargeGameDialogBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: GameSearchAdapter
    /**
     * Holds the result of the last successful fetch. It is also the adapter's first backing list,
     * so filling it and notifying the adapter is what fills the grid.
     */
    private val gameList: MutableList<RechargeGameData> = mutableListOf()
    /**
     * Rebuilt from gameList on every text change. After it is passed to updateList, the adapter
     * renders it directly.
     */
    private val filteredList: MutableList<RechargeGameData> = mutableListOf()
    private var listener: OnCloseListener? = null
    private var hintView: View? = null

    private val dialog2 by lazy { RechargeDialog2(hostContext, height) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let {
            // A positive height fixes the dialog's height, while zero or a negative value lets it
            // wrap its content. The window sits at the bottom, with a dim amount of 0 written to
            // its attributes.
            if (height > 0) {
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
            } else {
                it.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            it.setGravity(Gravity.BOTTOM)
            val dim = it.attributes
            dim.dimAmount = 0f
        }
        bindListeners()

        // The lateinit adapter is assigned before the text listener is registered and before
        // loadGames runs, because both of them use it.
        adapter = GameSearchAdapter(hostContext, gameList)
        binding.gameList.adapter = adapter
        binding.gameList.layoutManager = GridLayoutManager(hostContext, 4)
        val horizontal = context.resources.getDimensionPixelSize(R.dimen.dp_22)
        val vertical = context.resources.getDimensionPixelSize(R.dimen.dp_12)
        val gridSpacingDecoration = GridSpacingDecoration(context, 0, horizontal, vertical, 4)
        binding.gameList.addItemDecoration(gridSpacingDecoration)

        adapter.setListener(object : GameSearchAdapter.OnGameClickListener {
            override fun onGameClick(position: Int, game: RechargeGameData) {
                // A new RechargeDialog2 is made on every click. Its close callback dismisses it
                // and then forwards onClose to this dialog's listener, which leaves this dialog
                // itself open.
                val dialog = RechargeDialog2(hostContext, height)
                dialog.bindGame(game)
                dialog.show()
                dialog.setListener(object : RechargeDialog2.OnCloseListener {
                    override fun onClose() {
                        dialog.dismiss()
                        listener?.onClose()
                    }
                })
            }
        })

        binding.searchGame.addTextChangeListener({
            val keyword = it.toString()
            filteredList.clear()
            if (!TextUtils.isEmpty(keyword)) {
                binding.seacheClear.visible()
            } else {
                binding.seacheClear.gone()
            }
            // contains is case-sensitive. An empty keyword matches every game with a non-null
            // name, so clearing the box brings back the full list through filteredList. Games with
            // no name never appear once a search has run.
            for (i in gameList.indices) {
                if (gameList[i].gameName?.contains(keyword) == true) {
                    filteredList.add(gameList[i])
                }
            }
            if (filteredList.isNotEmpty()) {
                showGameList()
                adapter.updateList(filteredList, keyword)
                adapter.notifyDataSetChanged()
            } else {
                // With no match, the grid is hidden and the no-result hint is shown, while the
                // adapter keeps its previous list and keyword.
                val hint = hostContext.resources.getString(R.string.not_search_result)
                showHint(hint)
            }
        })
        loadGames()
    }

    private fun bindListeners() {
        // The back arrow only dismisses the dialog, while the close button also notifies the
        // listener.
        binding.dialogArrowLeft.setOnClickListener {
            dismiss()
        }
        binding.dialogClose.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        binding.tvCancel.setOnClickListener {
            // Clearing the text fires the text listener, which brings back the full list, before
            // focus is dropped and the keyboard hidden. The cast needs the dialog to be created
            // with an Activity context.
            binding.tvCancel.visibility = View.GONE
            binding.searchGame.setText("")
            binding.searchGame.clearFocus()
            KeyboardUtils.hideKeyboard(hostContext as Activity)
        }
        binding.seacheClear.setOnClickListener {
            binding.searchGame.setText("")
        }
        binding.searchGame.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (binding.searchGame.text.toString() == "") {
                    binding.tvHint.visibility = View.VISIBLE
                }
            } else {
                binding.tvHint.visibility = View.GONE
                binding.iv1.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.VISIBLE
            }
        }
    }

    private fun loadGames() {
        PayGameListRequest().apply {
            callback =
                object : BaseRequest.Callback2<ResponseBean<RechargeGameBean>>() {
                    override fun onSuccess(data: ResponseBean<RechargeGameBean>) {
                        val list = data.data.list
                        // A null or empty list gives the same no-game hint as an error. Otherwise
                        // gameList is replaced with the non-null entries.
                        if (list != null && list.isNotEmpty()) {
                            showGameList()
                            gameList.clear()
                            gameList.addAll(list.filterNotNull())
                            adapter.notifyDataSetChanged()
                        } else {
                            val hint = hostContext.resources.getString(R.string.no_game)
                            showHint(hint)
                        }
                    }

                    override fun onError(data: ResponseBean<*>) {
                        val hint = hostContext.resources.getString(R.string.no_game)
                        showHint(hint)
                        ToastUtil.showToast(data.msg)
                    }
                }
        }.postWithoutParams()
    }

    private fun showGameList() {
        hintView?.visibility = View.GONE
        binding.gameList.visibility = View.VISIBLE
    }

    private fun showHint(hint: String) {
        // A ViewStub can be inflated only once. The first call inflates it and sets its text, and
        // later calls only make that view visible again.
        hintView.run {
            when (this) {
                null -> {
                    hintView = binding.emptyPageViewstub.inflate()
                    val textView: TextView = hintView!!.findViewById(R.id.tv_hint)!!
                    textView.text = hint
                }
                else -> visibility = View.VISIBLE
            }
        }
        binding.gameList.visibility = View.GONE
    }

    fun setListener(listener: OnCloseListener) {
        this.listener = listener
    }

    interface OnCloseListener {
        fun onClose()
    }
}
