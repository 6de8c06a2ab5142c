/*
 * Shows a game's detail list inside a live room and drives its play/download button, acting as the
 * view for LiveGamePresenter. initViews registers one item binder per data class on a
 * MultiTypeAdapter whose items come from the presenter. The presenter's callbacks then report
 * inserted or changed rows, download state and progress back here. Download events arrive over the
 * event bus and go straight to the presenter. Several callbacks forward to the host activity,
 * which must implement ILiveRoom, and button presses pass a login check before the presenter is
 * told to act.
 */
package app.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.base.mvp.BaseMvpFragment
import app.ids.DrawableRes
import app.ids.StringRes
import app.install.DownloadEvent
import app.live.ILiveRoom
import app.live.callback.GameDetailView
import app.live.presenter.LiveGamePresenter
import app.login.ui.LoginManager
import app.report.StatsReporter
import app.task.dialog.TaskDetailDialog
import app.task.adapter.util.handleTaskClick
import app.task.adapter.util.showTaskDetail
import app.ui.ViewUtils
import app.ui.binding.ProgressRefreshBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.galravex.legendbox.main.detail.bean.GameDetailData
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData
import com.galravex.legendbox.main.live.bean.LiveRoomOfficalInfoData
import com.galravex.legendbox.main.task.bean.TaskBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailFragment : BaseMvpFragment<LiveGamePresenter>(), GameDetailView {
    private val binding by lazy { ProgressRefreshBinding.inflate(layoutInflater) }
    private val adapter by lazy { MultiTypeAdapter() }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun createPresenter(): LiveGamePresenter {
        // context!! means the presenter must be created while the fragment is attached, or this
        // throws.
        return LiveGamePresenter(context!!, this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.rootView
    }

    /**
     * The cast throws if the host activity does not implement ILiveRoom, and the same holds for
     * downloadFailed and showGameDetail.
     */
    override fun downloadFinish() {
        (activity as ILiveRoom).onRefreshDone()
    }

    fun showLoginDialog() {
        // Both callbacks are empty, so a successful login does not resume the action that asked
        // for it, and the user must press again.
        LoginManager.getInstance().requestLogin(object : LoginManager.LoginCallback {
            override fun onLoginSuccess() {
            }

            override fun onLoginFailed() {
            }
        })
    }

    override fun setDownloadStatus(progress: Int) {
        // Every branch hides the progress bar and resets the button background. Only state 4
        // disables the button. State 3 shows the update text, while 5 and any other value show the
        // play text. State 5 leaves certificationButton's visibility untouched, so if
        // setDownloadProgress hid it, it stays hidden.
        when (progress) {
            3 -> {
                binding.certificationProgressBar.setVisibility(View.GONE)
                binding.button.setEnabled(true)
                binding.certificationButton.setVisibility(View.VISIBLE)
                binding.button.setBackground(ContextCompat.getDrawable(context!!, DrawableRes.installButtonBg))
                binding.titleText.setText(resources.getString(StringRes.updateGame))
            }

            4 -> {
                binding.certificationProgressBar.setVisibility(View.GONE)
                binding.button.setEnabled(false)
                binding.certificationButton.setVisibility(View.VISIBLE)
                binding.button.setBackground(ContextCompat.getDrawable(context!!, DrawableRes.installButtonBg))
                binding.titleText.setText(resources.getString(StringRes.waitDownload))
            }

            5 -> {
                binding.certificationProgressBar.setVisibility(View.GONE)
                binding.button.setEnabled(true)
                binding.button.setBackground(ContextCompat.getDrawable(context!!, DrawableRes.installButtonBg))
                binding.titleText.setText(resources.getString(StringRes.playTogether))
            }

            else -> {
                binding.certificationProgressBar.setVisibility(View.GONE)
                binding.button.setEnabled(true)
                binding.certificationButton.setVisibility(View.VISIBLE)
                binding.button.setBackground(ContextCompat.getDrawable(context!!, DrawableRes.installButtonBg))
                // This branch passes the string resource id straight to setText, which resolves it
                // from resources just as the getString calls do.
                binding.titleText.setText(StringRes.playTogether)
            }
        }
    }

    override fun downloadFailed() {
        (activity as ILiveRoom).showError()
    }

    override fun refreshItem(position: Int) {
        adapter.notifyItemInserted(position)
    }

    override fun initViews(rootView: View) {
        val context = context
        if (context != null) {
            // Registration is skipped when the fragment has no context, but bindListeners still
            // runs below. Each data class has exactly one binder, so each row's layout is picked
            // by the class of its item.
            val detailAdapter = GameDetailAdapter(context)
            val giftAdapter = GameGiftAdapter(context)
            val taskAdapter = TaskAdapter(context)
            val titleAdapter = GameTitleAdapter()
            val officialAdapter = OfficialInfoAdapter()
            adapter.register(GameDetailData::class.java, detailAdapter)
            adapter.register(GameGiftData::class.java, giftAdapter)
            adapter.register(TaskBean::class.java, taskAdapter)
            adapter.register(GameDetailTitleInfo::class.java, titleAdapter)
            adapter.register(LiveRoomOfficalInfoData::class.java, officialAdapter)
            // The adapter shows whatever list getItemList returns, so the insert and change
            // notifications in this fragment have to match changes made to that list.
            adapter.items = presenter.getItemList()
            binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
            binding.recyclerView.setAdapter(adapter)
            // With no item animator, notifyItemChanged redraws a task row in place without a
            // change animation.
            binding.recyclerView.setItemAnimator(null)
            taskAdapter.setOnTaskClickListener(object : TaskAdapter.OnTaskClickListener {
                override fun onItemClick(indexPos: Int, indexData: TaskBean, taskTag: Int) {
                    // Before the detail dialog receives the bean, it is filled with the game's
                    // cover URL and title, and taskId is copied from id. onButtonClick does the
                    // same before handleTaskClick.
                    indexData.gameLogo = presenter.getCoverUrl()
                    indexData.taskGameName = presenter.getTitle()
                    indexData.taskId = indexData.id
                    val itemContext = getContext()
                    if (itemContext != null) {
                        itemContext.showTaskDetail(
                            indexData,
                            taskTag,
                            object : TaskDetailDialog.TaskDialogListener {
                                override fun onStartGame() {
                                    presenter.onButtonClick()
                                }

                                override fun onCancel() {
                                }

                                // A result sets taskisLooT to 1 and redraws the row at indexPos,
                                // the position captured when the task was clicked.
                                override fun onResult(taskResult: Int) {
                                    indexData.taskisLooT = 1
                                    notifyItemChangedAt(indexPos)
                                }

                                // Dismissing raises getTaskNum by one (2 becomes 3), resets
                                // taskState to 0 and redraws the row.
                                override fun onDismiss() {
                                    indexData.getTaskNum = indexData.getTaskNum + 1
                                    indexData.taskState = 0
                                    notifyItemChangedAt(indexPos)
                                }
                            })
                    }
                }

                override fun onButtonClick(indexPos: Int, indexData: TaskBean, taskTag: Int) {
                    indexData.gameLogo = presenter.getCoverUrl()
                    indexData.taskGameName = presenter.getTitle()
                    indexData.taskId = indexData.id
                    // Unlike onItemClick, this path does not check for a missing context, so it
                    // throws if the fragment is detached.
                    getContext()!!.handleTaskClick(
                        indexData, taskTag,
                        object : TaskDetailDialog.TaskDialogListener {
                            override fun onStartGame() {
                                presenter.onButtonClick()
                            }

                            override fun onCancel() {
                            }

                            override fun onResult(taskResult: Int) {
                                indexData.taskisLooT = 1
                                notifyItemChangedAt(indexPos)
                            }

                            override fun onDismiss() {
                                indexData.getTaskNum = indexData.getTaskNum + 1
                                indexData.taskState = 0
                                notifyItemChangedAt(indexPos)
                            }
                        })
                }
            })
        }
        bindListeners()
    }

    override fun showGameDetail(gameInfo: GameDetailData?) {
        (activity as ILiveRoom).showGameDetail(gameInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStatusCallback(downloadEvent: DownloadEvent?) {
        // A null event throws here; otherwise the presenter handles the event.
        presenter.onDownloadEvent(downloadEvent!!)
    }

    override fun toggleFollow(favorite: Boolean) {
        // Ends the pull-to-refresh started in bindListeners and passes the flag on to
        // finishRefresh.
        binding.refreshLayout.finishRefresh(favorite)
    }

    override fun setDownloadProgress(percent: Int) {
        // Swaps certificationButton for the progress bar and uses the percent as both the bar's
        // progress and the title text, so 42 gives "42%". Any later setDownloadStatus hides the
        // bar again.
        binding.certificationButton.setVisibility(View.GONE)
        binding.certificationProgressBar.setVisibility(View.VISIBLE)
        binding.certificationProgressBar.setProgress(percent)
        binding.titleText.setText(percent.toString() + "%")
    }

    fun notifyItemChangedAt(position: Int) {
        adapter.notifyItemChanged(position)
    }

    fun loadRoomInfo(roomInfo: LiveRoomInfoData) {
        presenter.bindLiveRoomInfo(roomInfo)
    }

    override fun gotoNewWindow(startPosition: Int, itemCount: Int) {
        // Reports itemCount rows inserted from startPosition; for example, 3 and 4 mean new rows
        // at positions 3 to 6.
        adapter.notifyItemRangeInserted(startPosition, itemCount)
    }

    fun onPlayTogether() {
        // A user who is not logged in only gets the login request. Only a logged-in user is
        // counted in analytics and reaches presenter.onButtonClick.
        if (!LoginManager.getInstance().isLoggedIn) {
            showLoginDialog()
        } else {
            EventTracker.logEvent("996Android_Total-number-of-times-played-together")
            presenter.onButtonClick()
        }
    }

    fun onPlayTogetherRetry() {
        // A retry takes the same login-checked path as a first press.
        onPlayTogether()
    }

    fun onDetailRequested() {
        presenter.startGameAction()
    }

    fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener { presenter.refreshGameInfo() }
        // Each press is logged and reported with the user, live and game ids before the login
        // check in onPlayTogether, so the report is sent even when login is then requested.
        ViewUtils.setFastClickListener(binding.button) {
            EventTracker.logEvent("996Android_Bottom-button-to-play-together-times")
            StatsReporter.reportLive(
                "6103",
                presenter.getUid(),
                presenter.getLiveId(),
                presenter.getGameId()
            )
            onPlayTogether()
        }
        // Tapping the progress bar while it is shown calls presenter.onStop.
        binding.certificationProgressBar.setOnClickListener {
            presenter.onStop()
        }
    }
}
