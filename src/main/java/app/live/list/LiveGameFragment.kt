/*
 * Shows a live room's game detail page: a pull-to-refresh list of detail, gift, task, title and
 * official-info rows, plus a bottom install/play button. GameDetailPresenter owns the row list and
 * the download state. The fragment hands the adapter that same list, and the presenter calls back
 * through LiveSettingsView to announce inserted rows, refresh results, download progress and
 * button status. Download events from EventBus and room info from the host go to the presenter;
 * room info is held until the presenter exists.
 */
package app.live.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.download.DownloadStatusEvent
import app.input.filter.login.LoginManager
import app.chatroom.message.LiveRoomCallback
import app.live.room.GameDetailPresenter
import app.live.treasure.contract.LiveSettingsView
import app.report.StatsReporter
import app.task.detail.dialog.TaskDrawDialog
import app.task.dialog.showDrawTaskHintDialog
import app.task.dialog.showTaskDetailDialog
import app.ui.binding.FragmentLiveRoomGameInfoBinding
import app.ui.setOnFastClickListener
import com.drakeet.multitype.MultiTypeAdapter
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.bean.GameDetailData
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomOfficalInfoData
import com.galravex.legendbox.main.task.bean.TaskBean
import core.base.MvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveGameFragment : MvpFragment<GameDetailPresenter>(), LiveSettingsView  {

    /**
     * Inflated once per fragment instance, so createView returns this same root every time it is
     * called.
     */
    private val binding: FragmentLiveRoomGameInfoBinding by lazy { FragmentLiveRoomGameInfoBinding.inflate(layoutInflater) }

    /**
     * Its items are set to presenter.displayItems in initView, so the presenter's insert callbacks
     * index straight into this adapter.
     */
    private val adapter by lazy { MultiTypeAdapter() }

    /** Room info that arrived before this page was created; the presenter gets it when made. */
    private var pendingRoomInfo: LiveRoomInfoData? = null

    /**
     * If the presenter has not been built yet, the info is parked, and a later call overwrites an
     * earlier parked value. Otherwise it is bound at once.
     */
    fun showRoomInfo(roomInfoData: LiveRoomInfoData) {
        val current = presenter
        if (current == null) pendingRoomInfo = roomInfoData else current.bindRoomInfo(roomInfoData)
    }

    /**
     * Runs on the main thread because the presenter reacts by updating views; delivery depends on
     * isEventBusEnabled returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStatusCallback(event: DownloadStatusEvent?) {
        presenter.onDownloadEvent(event!!)
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Called at the end of initView, after the list is set up.
     */
    fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener { presenter.reloadGameDetail() }
        binding.btnInstall.setOnFastClickListener {
            EventTracker.logEvent("996Android_Bottom-button-to-play-together-times")
            // Reports with the presenter's current uid, liveId and gameId, so those must already
            // be loaded when the button is tapped.
            StatsReporter.reportLive("6103", presenter.uid, presenter.liveId, presenter.gameId)
            checkLoginAndPlay()
        }
        // Tapping the visible progress bar during a download pauses it.
        binding.progressBar.setOnClickListener { presenter.pauseDownload() }
    }

    fun onPresenterRefresh() {
        presenter.startGame()
    }

    /**
     * The cast requires the host activity to implement LiveRoomCallback; any other host throws
     * ClassCastException.
     */
    override fun onShowRoom() {
        (activity as LiveRoomCallback).onLiveEnded()
    }

    override fun onRoomClosed() {
        (activity as LiveRoomCallback).onExitRoom()
    }

    /**
     * Swaps the button for the progress bar and mirrors the value as text; for example, 42 shows
     * "42%". The value is shown as given, with no clamping.
     */
    override fun showDownloadProgress(progress: Int) {
        binding.installBtnShadowLayout.isVisible = false
        binding.progressBar.isVisible = true
        binding.progressBar.progress = progress
        binding.tvBottomBtnStatus.text = "$progress%"
    }

    /**
     * Positions refer to presenter.displayItems, so the presenter must change that list before
     * calling this.
     */
    override fun onItemsInserted(position: Int, num: Int) {
        adapter.notifyItemRangeInserted(position, num)
    }

    override fun onItemInserted(position: Int) {
        adapter.notifyItemInserted(position)
    }

    override fun onRefreshFinished(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    /**
     * Every branch hides the progress bar and restores the shadow layout, undoing what
     * showDownloadProgress changed.
     */
    override fun updateInstallButton(status: Int) {
        // 3 shows the install label, 4 the installing label, every other status the play label
        when (status) {
            3 -> {
                binding.progressBar.isVisible = false
                binding.btnInstall.isEnabled = true
                binding.installBtnShadowLayout.isVisible = true
                binding.btnInstall.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_live_install_btn)
                binding.tvBottomBtnStatus.text = resources.getString(R.string.install)
            }
            4 -> {
                // Only this status disables the button, so taps are ignored while installing.
                binding.btnInstall.isEnabled = false
                binding.installBtnShadowLayout.isVisible = true
                binding.progressBar.isVisible = false
                binding.btnInstall.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_live_install_btn)
                binding.tvBottomBtnStatus.text = resources.getString(R.string.installing)
            }
            // Like the other branches, status 5 shows installBtnShadowLayout again after
            // showDownloadProgress.
            5 -> {
                binding.progressBar.isVisible = false
                binding.btnInstall.isEnabled = true
                binding.installBtnShadowLayout.isVisible = true
                binding.btnInstall.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_live_install_btn)
                binding.tvBottomBtnStatus.text = resources.getString(R.string.with_anchor_play)
            }
            else -> {
                binding.progressBar.isVisible = false
                binding.btnInstall.isEnabled = true
                binding.installBtnShadowLayout.isVisible = true
                binding.btnInstall.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_live_install_btn)
                binding.tvBottomBtnStatus.setText(R.string.with_anchor_play)
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * Delegates and the adapter are set up only when a context is attached; bindListeners runs
     * either way.
     */
    override fun initView(view: View) {
        context?.let {
            adapter.register(GameDetailData::class.java, GameDetailDelegate(it))
            adapter.register(GameGiftData::class.java, GiftItemDelegate(it))
            // Kept in a local so its click listener can be attached below.
            val taskDelegate = TaskItemDelegate(it)
            adapter.register(TaskBean::class.java, taskDelegate)
            adapter.register(GameDetailTitleInfo::class.java, GameDetailTitleDelegate())
            adapter.register(LiveRoomOfficalInfoData::class.java, LiveOfficialInfoDelegate())
            adapter.items = presenter.displayItems
            binding.rvGameInfo.layoutManager = LinearLayoutManager(it)
            binding.rvGameInfo.adapter = adapter
            // With no animator, the single-row refreshes from onItemChanged redraw without a
            // change animation.
            binding.rvGameInfo.itemAnimator = null
            taskDelegate.setListener(object : TaskItemDelegate.TaskClickListener {
                // Copies the game cover and name from the presenter, and id into taskId, before
                // the dialog opens, so the dialog sees them.
                override fun onItemClick(position: Int, task: TaskBean, index: Int) {
                    task.gameLogo = presenter.gameCover
                    task.taskGameName = presenter.gameName
                    task.taskId = task.id
                    context?.let { ctx ->
                        ctx.showTaskDetailDialog(task, index, object : TaskDrawDialog.Listener {
                            override fun onCancel() {
                                // Cancelling increments the task's count, resets its state to 0,
                                // and redraws only that row.
                                task.getTaskNum ++
                                task.taskState = 0
                                onItemChanged(position)
                            }

                            override fun onStartGame() {
                                presenter.onButtonClick()
                            }

                            // Marks the task with taskisLooT = 1 and redraws its row so the list
                            // reflects the selection.
                            override fun onTaskSelected(index: Int) {
                                task.taskisLooT = 1
                                onItemChanged(position)
                            }
                        })
                    }
                }

                // Prepares the task the same way as onItemClick but opens the draw-hint dialog
                // instead; its listener behaves identically.
                override fun onConfirmClick(position: Int, task: TaskBean, index: Int) {
                    task.gameLogo = presenter.gameCover
                    task.taskGameName = presenter.gameName
                    task.taskId = task.id
                    context!!.showDrawTaskHintDialog(task, index, object : TaskDrawDialog.Listener {
                        override fun onCancel() {
                            task.getTaskNum ++
                            task.taskState = 0
                            onItemChanged(position)
                        }

                        override fun onStartGame() {
                            presenter.onButtonClick()
                        }

                        override fun onTaskSelected(index: Int) {
                            task.taskisLooT = 1
                            onItemChanged(position)
                        }
                    })
                }
            })
        }
        bindListeners()
    }

    /**
     * Rebinds one row from the shared list after a task's fields have been changed in place.
     */
    fun onItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    fun registerLoginListener() {
        LoginManager.getInstance().addCallback(object : LoginManager.LoginCallback {
            override fun onLoginSuccess() {
            }

            override fun onLoginFailed() {
            }
        })
    }

    /**
     * Takes the same path as the install button but skips its two analytics calls.
     */
    fun onPlayButtonClick() {
        checkLoginAndPlay()
    }

    /**
     * When logged out, it only registers a login callback and does not call the presenter. When
     * logged in, it logs the event and hands off to presenter.onButtonClick.
     */
    fun checkLoginAndPlay() {
        val loginManager = LoginManager.getInstance()
        if (!loginManager.isLogin) {
            registerLoginListener()
        } else {
            EventTracker.logEvent("996Android_Total-number-of-times-played-together")
            presenter.onButtonClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires an attached context. Any room info parked by showRoomInfo is bound once to the new
     * presenter and then cleared so it is not applied again.
     */
    override fun createPresenter(): GameDetailPresenter = GameDetailPresenter(context!!, this).also { created ->
        pendingRoomInfo?.let { created.bindRoomInfo(it) }
        pendingRoomInfo = null
    }

}
