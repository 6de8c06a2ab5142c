/*
 * Shows an upgrade prompt that starts a download, follows its progress through EventBus status
 * events and then offers to install, with a layout that depends on whether the upgrade is forced.
 * initViews reads contentText only once, in onCreate, so setContentText has to be called before
 * the dialog is first shown. The click handlers read clickEvents each time they fire, so
 * setClickEvents can be called at any point. onCreate registers the dialog with the default
 * EventBus and dismiss unregisters it, so status events reach it only while it is open.
 */
package app.upgrade.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import app.download.DownloadStatusEvent
import app.download.UpgradeDownloader
import app.download2.DownloadManager
import app.ui.binding.UpgradeDialogBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import app.ui.visible
import com.galravex.legendbox.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpgradeDialog(context: Context, private val forceUpgrade: Boolean) : Dialog(context, R.style.Dialog) {
    private lateinit var binding: UpgradeDialogBinding
    private var contentText: String? = null
    private var clickEvents: ButtonClickEvents? = null
    /**
     * Set only when updateProgress receives 100. From then on, tvConfirm and tvConfirm2 call
     * onInstall instead of starting or retrying the download.
     */
    private var downloadFinished: Boolean = false
    /**
     * Set by showDownloadError and cleared by onNetworkChanged, so a single error leads to at most
     * one automatic restart.
     */
    private var errorShown: Boolean = false

    interface ButtonClickEvents {
        fun onRetry()
        fun onCancel()
        fun onInstall()
        fun onStartDownload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpgradeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot close the dialog. tvClose is revealed only on the
        // non-forced paths.
        setCancelable(false)
        initViews()
        initClickListeners()
        // Registration comes after the views are bound, because every event handler writes into
        // binding.
        EventBus.getDefault().register(this)
    }

    fun initClickListeners() {
        binding.tvConfirm.setOnFastClickListener {
            if (downloadFinished)
                clickEvents?.onInstall()
            else {
                clickEvents?.onStartDownload() //开始下载
                // The spinners start at the tap, before any progress event arrives. updateProgress
                // clears them when it reaches 100.
                startAnimations()
            }

        }

        binding.tvClose.setOnFastClickListener {
            dismiss()
        }

        // After a finished download the optional dialog's tvConfirm2 reads "install".
        binding.tvConfirm2.setOnFastClickListener {
            if (downloadFinished)
                clickEvents?.onInstall()
            else
                clickEvents?.onRetry() //重试
        }

        binding.tvCancel.setOnFastClickListener {
            clickEvents?.onCancel() //取消
            dismiss()
        }
    }

    fun initViews() {
        contentText?.let {
            binding.tvContent.text = it
            binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance() //滚动
        }

        // For a non-forced upgrade, tvConfirm is swapped for the tvConfirm2 and tvCancel pair. A
        // forced upgrade keeps the layout's default buttons.
        if (!forceUpgrade) {
            binding.tvConfirm.isVisible = false
            binding.tvConfirm2.isVisible = true
            binding.tvCancel.isVisible = true
            binding.tvClose.visible() // 非强制升级,关闭按钮显示
        }

        // When the dialog is reopened while a download is already running, the buttons and text
        // are skipped and it goes straight to the progress view.
        if (UpgradeDownloader.isUpgradeTaskRunning()) {
            binding.clProgressLayout.visible()
            binding.tvConfirm.gone()
            binding.tvConfirm2.gone()
            binding.tvCancel.gone()
            binding.clContent.gone()
        }
    }

    fun setContentText(text: String) {
        contentText = text
    }

    fun setClickEvents(btnClickEvents: ButtonClickEvents) {
        clickEvents = btnClickEvents
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStatusCallback(event: DownloadStatusEvent) {
        // Status 4 passes the event's progress through, 7 forces the finished path with 100, and 5
        // or 6 show the error. Any other status is ignored.
        when (event.status) {
            4 -> { //更新进度
                updateProgress(event.progress)
            }

            7 -> { //下载成功
                updateProgress(100)
            }

            5, 6 -> {//网络异常
                showDownloadError()
            }

        }
    }

    /**
     * With -1, the error is shown only if the downloader reports an active download. With 1,
     * errorShown is cleared before the restart, so repeated 1 values restart only once per error.
     * Other values do nothing.
     */
    fun onNetworkChanged(netMobile: Int) {
        when (netMobile) {
            -1 -> {
                if (UpgradeDownloader.isUpgradeDownloading()) {
                    showDownloadError()
                }
            }

            1 -> {
                if (errorShown) {
                    errorShown = false
                    clickEvents?.onStartDownload()
                }
            }
        }
    }

    /**
     * Any value other than 100 keeps the progress view and sets the bar. For example, 42 sets
     * pbProgress to 42, and values above 100 also land there. Only exactly 100 switches the dialog
     * to install mode.
     */
    fun updateProgress(progress: Int) {
        binding.clContent.visibility = View.GONE
        binding.clProgressLayout.visibility = View.VISIBLE
        if (progress == 100) {
            binding.clContent.visibility = View.VISIBLE
            binding.clProgressLayout.visibility = View.GONE

            binding.ivLoading1.clearAnimation()
            binding.ivLoading2.clearAnimation()
            binding.ivLoading3.clearAnimation()
            if (forceUpgrade) {
                binding.tvConfirm.text = context.resources.getString(R.string.goto_install)
                binding.tvConfirm.visible()
            } else {
                binding.tvConfirm2.text = context.resources.getString(R.string.goto_install)
                binding.tvConfirm2.visible()
                binding.tvCancel.visible()
            }
            // This flag is set last, so the next tap on a confirm button calls onInstall.
            downloadFinished = true
        } else {
            binding.pbProgress.progress = progress
        }
    }

    //显示下载异常
    fun showDownloadError() {
        errorShown = true
        binding.clContent.visible()
        binding.clProgressLayout.gone()
        binding.tvContent.text = context.getString(R.string.sorry_no_network_please_again_download)
        if (!forceUpgrade) {
            binding.tvConfirm.isVisible = false
            binding.tvConfirm2.isVisible = true
            binding.tvCancel.isVisible = true
            binding.tvConfirm2.text = context.getString(R.string.again_download)
            binding.tvClose.visible()
        } else {
            binding.tvConfirm.visible()
            binding.tvConfirm.text = context.getString(R.string.again_download)
        }
        // The running task is cancelled through DownloadManager, so a retry starts a fresh
        // download.
        DownloadManager.cancel(-1)
        binding.tvCancel.isVisible = true
        Log.i(UpgradeDialog::class.java.simpleName, "setDownLoadError: ")
    }

    fun startAnimations() {
        // Three separate instances are loaded so that each image view runs its own animation
        // object.
        var animationSet1 = AnimationUtils.loadAnimation(context, R.anim.rotate_scale) as AnimationSet
        var animationSet2 = AnimationUtils.loadAnimation(context, R.anim.rotate_scale) as AnimationSet
        var animationSet3 = AnimationUtils.loadAnimation(context, R.anim.rotate_scale) as AnimationSet
        animationSet1.interpolator = LinearInterpolator()
        animationSet2.interpolator = LinearInterpolator()
        animationSet3.interpolator = LinearInterpolator()

        binding.ivLoading1.startAnimation(animationSet1)
        binding.ivLoading2.startAnimation(animationSet2)
        binding.ivLoading3.startAnimation(animationSet3)
    }

    override fun dismiss() {
        super.dismiss()
        // Unregistering here pairs with the register call in onCreate, so bus events stop reaching
        // a closed dialog.
        EventBus.getDefault().unregister(this)
    }

}
