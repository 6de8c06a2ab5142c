/*
 * Shows a non-cancelable update dialog that first displays release text, then download progress,
 * then either an install or a retry button, driven by DownloadEvent posts received over EventBus.
 * onCreate inflates the views, applies the initial layout and registers for events, and dismiss
 * unregisters. Text must be set through setContentText before the dialog is first shown, while the
 * listener is read only at click time. singleMode picks between a single tvConfirm button and the
 * tvConfirm2/tvCancel/tvClose set, and the downloadFinished and downloadError flags decide what
 * later clicks and choices do.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.ids.AnimRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.install.ApkUpdater
import app.install.DownloadEvent
import app.download2.DownloadManager
import app.ui.hide
import app.ui.ViewUtils.setFastClickListener
import app.ui.show
import app.ui.binding.UpgradeDialogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadDialog : Dialog {
    /**
     * When true, only tvConfirm is used; when false, tvConfirm2, tvCancel and tvClose replace it
     * in updateViews, showDownloadError and setProgress.
     */
    private val singleMode: Boolean
    private lateinit var binding: UpgradeDialogBinding
    /**
     * Read only by updateViews, which runs once from onCreate, so setting it after the dialog has
     * been created has no visible effect.
     */
    private var text: String? = null
    private var listener: DownloadDialogListener? = null
    /**
     * Set only by setProgress(100) and never reset, so tvConfirm keeps acting as install from then
     * on.
     */
    private var downloadFinished = false
    /**
     * Set by showDownloadError and never cleared, so onChoice(1) retries after any earlier error.
     */
    private var downloadError = false


    constructor(context: Context, singleMode: Boolean) : super(context, ResourceIdTriple.dialogStyle) {

        this.singleMode = singleMode;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding has to exist before updateViews, bindClickListeners and any event callback touch
        // views, so registration comes last.
        binding = UpgradeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot close the dialog, which leaves tvClose and tvCancel
        // as the in-dialog exits.
        setCancelable(false)
        updateViews()
        bindClickListeners()
        EventBus.getDefault().register(this)
    }

    override fun dismiss() {
        super.dismiss()
        // Paired with the EventBus.getDefault().register(this) call in onCreate, so every path that closes the
        // dialog goes through here.
        EventBus.getDefault().unregister(this)
    }

    fun bindClickListeners() {
        // With a null listener, a click that is not an install still replays the loading
        // animation.
        setFastClickListener(binding.tvConfirm) {
            if (downloadFinished) listener?.onInstall()
            else {
                listener?.onRetry()
                playAnimations()
            }
        }

        // Closes without notifying the listener, unlike tvCancel.
        setFastClickListener(binding.tvClose) { dismiss() }
        setFastClickListener(binding.tvConfirm2) { listener?.onConfirm() }
        setFastClickListener(binding.tvCancel) {
            listener?.onCancel()
            dismiss()
        }
    }

    fun updateViews() {

        text?.let {
            binding.tvContent.text = it
            binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        }

        if (!singleMode) {
            binding.tvConfirm.visibility = View.GONE
            binding.tvConfirm2.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvClose.show()
        }

        // Runs after the mode block, so it overrides the tvConfirm2 and tvCancel visibility set
        // above; tvClose is not hidden here.
        if (ApkUpdater.isActive()) {
            binding.clProgressLayout.show()
            binding.tvConfirm.hide()
            binding.tvConfirm2.hide()
            binding.tvCancel.hide()
            binding.clContent.hide()
        }
    }

    // Status 4 reports progress, 5 and 6 are errors, 7 means the download is done
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStatusCallback(event: DownloadEvent) {
        when (event.type) {
            // A progress value of 100 here takes the same finished path as status 7.
            4 -> setProgress(event.progress)
            5 -> showDownloadError()
            6 -> showDownloadError()
            7 -> setProgress(100)
        }
    }

    fun showDownloadError() {
        downloadError = true
        binding.clContent.show()
        binding.clProgressLayout.hide()
        binding.tvContent.text = context.getString(StringRes.downloadErrorHint)
        if (!singleMode) {
            binding.tvConfirm.visibility = View.GONE
            binding.tvConfirm2.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvConfirm2.text = context.getString(StringRes.retry)
            binding.tvClose.show()
        } else {
            binding.tvConfirm.show()
            binding.tvConfirm.text = context.getString(StringRes.retry)
        }
        DownloadManager.cancel(-1)
        // Shown in both modes, so single mode also gains a cancel button once an error has
        // occurred.
        binding.tvCancel.visibility = View.VISIBLE
        Log.i(DownloadDialog::class.java.simpleName, "setDownLoadError: ")
    }

    // -1 cancels the update and shows the error state, 1 retries after an error
    fun onChoice(choice: Int) {
        if (choice == -1) {
            ApkUpdater.isRunning()
            showDownloadError()
        } else if (choice == 1) {
            if (downloadError) listener?.onRetry()
        }
    }

    fun setBtnClickEvents(btnClickEvents: DownloadDialogListener) {
        listener = btnClickEvents
    }

    /**
     * For example, step 42 shows the progress layout and sets the bar to 42, while step 100
     * restores the content, stops the three loading animations and relabels the mode's confirm
     * button as install.
     */
    fun setProgress(step: Int) {

        // Every call forces the progress layout visible, so a progress event arriving after
        // showDownloadError hides the error content again.
        binding.clContent.visibility = View.GONE
        binding.clProgressLayout.visibility = View.VISIBLE

        if (step == 100) {
            binding.clContent.visibility = View.VISIBLE
            binding.clProgressLayout.visibility = View.GONE
            binding.ivLoading1.clearAnimation()
            binding.ivLoading2.clearAnimation()
            binding.ivLoading3.clearAnimation()
            if (singleMode) {
                binding.tvConfirm.text = context.resources.getString(StringRes.install)
                binding.tvConfirm.show()
            } else {
                binding.tvConfirm2.text = context.resources.getString(StringRes.install)
                binding.tvConfirm2.show()
                binding.tvCancel.show()
            }
            downloadFinished = true
        } else binding.pbProgress.progress = step

    }

    fun setContentText(text: String) {
        this.text = text
    }

    fun playAnimations() {
        // Each loading image gets its own instance of the same animation resource, with a linear
        // interpolator for constant speed; setProgress(100) clears them.
        val percentItem = AnimationUtils.loadAnimation(context, AnimRes.downloadAnim) as AnimationSet
        val arrowItem = AnimationUtils.loadAnimation(context, AnimRes.downloadAnim) as AnimationSet
        val closeItem = AnimationUtils.loadAnimation(context, AnimRes.downloadAnim) as AnimationSet
        percentItem.interpolator = LinearInterpolator()
        arrowItem.interpolator = LinearInterpolator()
        closeItem.interpolator = LinearInterpolator()
        binding.ivLoading1.startAnimation(percentItem)
        binding.ivLoading2.startAnimation(arrowItem)
        binding.ivLoading3.startAnimation(closeItem)
    }

    /**
     * Called from the click handlers, and onRetry is also called from onChoice(1) after an error.
     */
    interface DownloadDialogListener {
        fun onConfirm()
        fun onCancel()
        fun onRetry()
        fun onInstall()
    }
}
