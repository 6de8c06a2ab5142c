/*
 * Runs the invite-friends screen. onCreate sends one invite-task request, and its success callback
 * fills in the QR code, the rule HTML, the income figures and a rotating notice line. A background
 * Timer ticks every two seconds and posts to a Handler that advances the notice carousel, while
 * onStart and onStop restart and stop that timer. Tapping the invite area may show a one-time
 * confirm dialog before opening a pager of poster images. The share button renders the chosen
 * poster from a hidden layout and saves it to the gallery as a JPEG. Share outcomes arrive through
 * onActivityResult for QQ and through an EventBus subscription that reports them.
 */
package com.galravex.legendbox.main.user.home.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import app.core.lib.base.BaseActivity
import app.core.lib.base.ConfirmDialog
import app.core.lib.databinding.ActivityInviteBinding
import app.share.event.ShareEvent
import app.home.adapter2.InviteImageAdapter
import app.user.fission.request.InviteFriendTaskRequest
import app.bargain.ui.ZoomAlphaPageTransformer
import app.network.base.BaseRequest
import app.lorletra.QqShareHelper
import app.report.StatsReporter
import app.storage.DialogPrefs
import app.storage.UserInfoPrefs
import app.ui.setOnFastClickListener
import app.util.AppUtils
import app.util.ImageUtils
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity
import com.galravex.legendbox.main.user.home.bean.InviteFriendTaskBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 邀请好友
 */
class InviteFriendActivity : BaseActivity() {

    /**
     * Inflated on first read of the binding getter at the end of the class, which first happens at
     * setContentView in onCreate.
     */
    private val bindingLazy = lazy { ActivityInviteBinding.inflate(layoutInflater) }

    /**
     * Non-null only while the notice carousel is ticking; startNoticeTimer and stopNoticeTimer
     * keep at most one timer alive.
     */
    private var noticeTimer: Timer? = null
    /**
     * Index of the next notice to show; noticeHandler wraps it to 0 once it reaches the list size.
     */
    private var pageIndex: Int = 0
    /**
     * Filled from the server response; while it is null or empty, timer ticks change nothing and
     * onStart does not restart the timer.
     */
    private var noticeList: List<String>? = null
    /**
     * Last successful response; it is null until loadInviteData succeeds, so before then the
     * invite tap skips the prompt and the QQ tap does nothing.
     */
    private var taskBean: InviteFriendTaskBean? = null
    /**
     * Set up in onCreate; it is only used by showLoading, which only the share button reaches, so
     * it is initialized before first use.
     */
    private lateinit var rotateAnimation: RotateAnimation
    /**
     * Kept so onDestroy can cancel the endless pulse.
     */
    private var scaleAnimatorSet: AnimatorSet? = null

    override fun isStatusBarTransparent(): Boolean = true

    override fun isNavigationBarHidden(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the QQ share helper so that flow can finish after returning from the
        // other app.
        QqShareHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to a half-transparent status bar colour when the transparent mode isn't
        // supported.
        if (!StatusBarUtils.isStatusBarSupported(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent))
        }
        setContentView(binding.root)

        // tvInviteStrategy later receives HTML through loadDataWithBaseURL; a transparent
        // background lets the layout behind it show through.
        binding.tvInviteStrategy.setBackgroundColor(Color.TRANSPARENT)

        // The pulse starts from a posted runnable, after onCreate has returned, rather than
        // inline.
        binding.flInviteFriend.post {
            startScaleAnimation()
        }

        // One full turn per second around the view's centre, repeating forever, until hideLoading
        // stops it with clearAnimation.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 1000
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()

        // 设置海报头像和昵称
        binding.createPoster.photo.setImageURI(UserInfoPrefs.getPhotoUrl())
        // Masks the nickname for the poster: the first character is kept and every later one
        // becomes an asterisk, so "abcd" shows as "a***" and an empty nickname stays empty.
        val name = StringBuilder()
        val nickname = UserInfoPrefs.getNickname()
        if (nickname.isNotEmpty()) {
            name.append(nickname.substring(0, 1))
        }
        if (nickname.length > 1) {
            for (i in 1 until nickname.length) {
                name.append("*")
            }
        }
        binding.createPoster.tvNickname.text = name

        binding.root.postDelayed(EmptyRunnable(), 0L)
        loadInviteData()

        val hintString = resources.getString(R.string.invite_hint)
        val spannableHint = SpannableString(hintString)
        // Characters 4 up to but not including 11 of the hint get the colour, so the string must
        // be at least 11 characters long or setSpan throws.
        spannableHint.setSpan(ForegroundColorSpan(Color.parseColor("#F24534")), 4, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvHint.text = spannableHint

        //设置最后两个字符大小为12sp
        val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
        //数字
        val invitePeopleNumSpan = SpannableString(binding.tvInvitePeopleNum.text)
        // Applied to the layout's placeholder text before data arrives; the last two characters
        // get 12sp, so each of these three placeholders must be at least two characters long.
        invitePeopleNumSpan.setSpan(absoluteSizeSpan, binding.tvInvitePeopleNum.text.length - 2,
                binding.tvInvitePeopleNum.text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvInvitePeopleNum.text = invitePeopleNumSpan

        //总收益
        val totalIncomeSpan = SpannableString(binding.tvTotalIncome.text)
        totalIncomeSpan.setSpan(absoluteSizeSpan, binding.tvTotalIncome.text.length - 2,
                binding.tvTotalIncome.text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvTotalIncome.text = totalIncomeSpan

        //可用余额
        val canUseMoneySpan = SpannableString(binding.tvCanUserMoney.text)
        canUseMoneySpan.setSpan(absoluteSizeSpan, binding.tvCanUserMoney.text.length - 2,
                binding.tvCanUserMoney.text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvCanUserMoney.text = canUseMoneySpan


        binding.ivBack.setOnClickListener {
            finish()
        }
        // Before the task loads, or when the preference is off or isShowDialog isn't 1, the poster
        // opens straight away.
        binding.flInviteFriend.setOnFastClickListener {
            val bean = taskBean
            // The prompt appears at most once: the preference is cleared as soon as the dialog is
            // shown, whether the user confirms or cancels, and only confirming opens the poster.
            if (DialogPrefs.isInviteShareDialog() && bean != null) {
                if (bean.isShowDialog == 1) {
                    val confirmDialog = ConfirmDialog(this)
                    confirmDialog.setTitle(resources.getString(R.string.warm_prompt))
                    confirmDialog.setContent(resources.getString(R.string.invite_friend_share_hint))
                    confirmDialog.create()
                    confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
                        override fun onConfirm() {
                            showPoster()
                        }

                        override fun onCancel() {

                        }
                    })
                    confirmDialog.show()
                    DialogPrefs.setInviteShareDialog(false)
                    return@setOnFastClickListener
                }
            }
            showPoster()
        }
        binding.tvDetail.setOnFastClickListener {
            MakeMoneyDetailActivity.start(this)
        }
        binding.tvShareQqHint.setOnFastClickListener {
            val bean = taskBean
            if (bean != null) {
                // Shares only when the response carried a share config; a missing cover is passed
                // as an empty string.
                bean.shareConfig?.let {
                    QqShareHelper.shareWebPage(this, it.title, it.url, it.subtitle, it.cover
                            ?: "")
                }
            }
        }
        binding.tvShareWechatHint.setOnFastClickListener {
            // Only reveals the poster overlay; the pager adapter is set up by showPoster.
            binding.clPoster.visibility = View.VISIBLE
        }
        binding.btnNowUse.setOnFastClickListener {
            MyCouponActivity.start(this)
        }
        binding.ivClose.setOnClickListener {
            binding.clPoster.visibility = View.GONE
        }
        binding.btnShare.setOnFastClickListener {
            // showLoading disables the button before savePoster runs, and savePoster re-enables it
            // through hideLoading on every path.
            showLoading()
            savePoster()
        }
    }


    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper;
     * the timer thread only sends empty messages, and the view update happens here.
     */
    private val noticeHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (noticeList == null || noticeList!!.isEmpty()) {
                return
            }
            // Wraps the index, which also covers a list that shrank on reload: with three notices
            // the ticks show 0, 1, 2, then pageIndex 3 resets to 0.
            if (pageIndex >= noticeList!!.size) {
                pageIndex = 0
            }
            binding.tvCarousel.text = noticeList!![pageIndex]
            pageIndex += 1
        }
    }

    /**
     * Takes the drawable named invite_poster plus the 1-based page number, so page 0 uses
     * invite_poster1. It puts that drawable into the hidden poster layout and captures the layout
     * as a bitmap. getIdentifier returns 0 when no such drawable exists.
     */
    fun createPosterBitmap(currentItem: Int): Bitmap? {
        val resourceId: Int = resources.getIdentifier("invite_poster${currentItem + 1}", "drawable", packageName)
        binding.createPoster.coverImage.setImageResource(resourceId)
        return AppUtils.captureView(binding.createPoster.root)
    }

    private fun startScaleAnimation() {
        // Pulses the income block down to 90% and back every 1.5 seconds, forever, until onDestroy
        // cancels the set.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.clIncome, "scaleX", 1.0f, 0.9f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.clIncome, "scaleY", 1.0f, 0.9f, 1.0f)
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE

        val set = AnimatorSet()
        set.playTogether(scaleXAnimator, scaleYAnimator)
        set.duration = 1500
        set.start()
        scaleAnimatorSet = set
    }

    private fun hideLoading() {
        binding.ivLoading.visibility = View.GONE
        binding.ivLoading.clearAnimation()
        binding.btnShare.isEnabled = true
    }


    /**
     * Runs synchronously on the calling thread and always ends in hideLoading, even when the
     * capture returned null.
     */
    private fun savePoster() {
        val bitmap: Bitmap? = createPosterBitmap(binding.imageList.currentItem)
        if (bitmap != null) {
            var isSuccess = false
            // From Android 10 the image goes through MediaStore into a subfolder of Pictures;
            // older versions write straight to DCIM.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator  + "996box"
                val contentValues: ContentValues = ContentValues().apply {
                    // The file name is the current epoch milliseconds plus ".jpg".
                    this.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString() + ".jpg")
                    this.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    this.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
                }
                val externalUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                var uri: Uri? = null
                var stream: OutputStream? = null
                try {
                    // Each failing step throws IOException so a single catch handles them all;
                    // that catch deletes the half-created MediaStore row so no empty entry is left
                    // behind.
                    uri = contentResolver.insert(externalUri, contentValues)
                    if (uri ==  null) {
                        throw IOException("Failed to create new MediaStore record.")
                    }
                    stream = contentResolver.openOutputStream(uri)
                    if (stream == null) {
                        throw IOException("Failed to get output stream")
                    }

                    // JPEG at quality 100; a false return counts as a failure.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                        isSuccess = true
                    } else {
                        throw IOException("Failed to save bitmap")
                    }
                } catch (e: IOException) {
                    if (uri != null) {
                        contentResolver.delete(uri, null, null)
                    }
                    ToastUtil.showToast("保存失败")
                } finally {
                    // Closed on every path, including after a failed compress.
                    stream?.close()
                }
                // Toast and report only after a confirmed write; code 3 is the same code
                // shareResult sends for event way 2.
                if (isSuccess) {
                    ToastUtil.showToast("已保存至相册")
                    StatsReporter.reportWay(3)
                }
            } else {
                // Before Android 10: writes into the DCIM directory of external storage.
                val appDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator)
                val fileName: String = System.currentTimeMillis().toString() + ".jpg"
                val file = File(appDir, fileName)
                var stream: FileOutputStream? = null
                try {
                    stream = FileOutputStream(file)
                    val saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    isSuccess = saved
                } catch (e: Exception) {
                } finally {
                    stream?.close()
                }
                if (isSuccess) {
                    // Asks the media scanner to index the new file so it appears in the gallery.
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                    ToastUtil.showToast("已保存至相册")
                    StatsReporter.reportWay(3)
                }
            }
        }
        // Reached on success, on failure and on a null bitmap alike, so the share button is always
        // re-enabled.
        hideLoading()
    }

    /**
     * Sends one request from onCreate; its callback fills the UI and starts the notice carousel.
     */
    private fun loadInviteData() {
        val request = InviteFriendTaskRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<InviteFriendTaskBean>>() {

            override fun onSuccess(data: ResponseBean<InviteFriendTaskBean>) {
                val bean = data.data
                if (bean != null) {
                    taskBean = data.data
                    noticeList = bean.noticeList

                    // Starting here means the carousel runs only once notices exist; onStart
                    // repeats the same check when the activity becomes visible again.
                    startNoticeTimer()

                    val url: String? = taskBean?.shareConfig?.url
                    if (!url.isNullOrEmpty()) {
                        // The 200 by 200 QR code encodes the share URL and is drawn into the
                        // hidden poster layout that createPosterBitmap captures.
                        binding.createPoster.qrCode.setImageBitmap(ImageUtils.createQrCode(taskBean?.shareConfig?.url, 200, 200, null))
                    }

                    binding.tvInviteStrategy.loadDataWithBaseURL(null, bean.inviteRule ?: "", "text/html", "utf-8", null);

                    val userData = bean.userData
                    if (userData != null) {
                        // Builds strings such as "12 人"; the last two characters, the space and
                        // the unit, get the 12sp span below.
                        val invitePeopleNum = userData.inviteNum.toString() + " 人"
                        val totalIncome = userData.totalIncome.toString() + " 元"
                        val canUseMoney = userData.canUseMoney.toString() + " 元"

                        //设置最后两个字符大小为12sp
                        val absoluteSizeSpan = AbsoluteSizeSpan(12, true)
                        //数字
                        val invitePeopleNumSpan = SpannableString(invitePeopleNum)
                        //总收益
                        val totalIncomeSpan = SpannableString(totalIncome)
                        //可用余额
                        val canUseMoneySpan = SpannableString(canUseMoney)

                        invitePeopleNumSpan.setSpan(absoluteSizeSpan, invitePeopleNum.length - 2,
                                invitePeopleNum.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        totalIncomeSpan.setSpan(absoluteSizeSpan, totalIncome.length - 2,
                                totalIncome.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        canUseMoneySpan.setSpan(absoluteSizeSpan, canUseMoney.length - 2,
                                canUseMoney.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        binding.tvInvitePeopleNum.text = invitePeopleNumSpan
                        // Above 9999 the number itself gets 22sp. For example, if totalIncome
                        // prints as 12345, the text "12345 元" has length 7, so 0..5 gets 22sp and
                        // 5..7 gets 12sp.
                        if (userData.totalIncome > 9999) {
                            //设置数值大小
                            val invitePeopleNumSpan = AbsoluteSizeSpan(22, true)
                            totalIncomeSpan.setSpan(invitePeopleNumSpan, 0, totalIncome.length - 2,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            binding.tvTotalIncome.text = totalIncomeSpan
                        } else {
                            binding.tvTotalIncome.text = totalIncomeSpan
                        }

                        // Same rule for the available balance.
                        if (userData.canUseMoney > 9999) {
                            //设置数值大小
                            val invitePeopleNumSpan = AbsoluteSizeSpan(22, true)
                            canUseMoneySpan.setSpan(invitePeopleNumSpan, 0, canUseMoney.length - 2,
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            binding.tvCanUserMoney.text = canUseMoneySpan
                        } else {
                            binding.tvCanUserMoney.text = canUseMoneySpan
                        }
                    }
                }
            }

            override fun onError(data: ResponseBean<*>) {
                // Shows the server's message; the screen keeps its placeholder values.
                ToastUtil.showToast(data.msg)
            }
        })
        request.postWithoutParams()
    }

    /**
     * Spins the loading icon and disables the share button, so a second save can't start until
     * hideLoading runs.
     */
    private fun showLoading() {
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.startAnimation(rotateAnimation)
        binding.btnShare.isEnabled = false
    }

    /**
     * Sets a fresh adapter on each call. Up to two pages on each side of the current one stay
     * alive, and the true argument makes the pager draw pages in reverse order for
     * ZoomAlphaPageTransformer.
     */
    private fun showPoster() {
        binding.clPoster.visibility = View.VISIBLE
        val adapter = InviteImageAdapter(this, this)
        binding.imageList.offscreenPageLimit = 2
        binding.imageList.adapter = adapter
        // 设置页与页中间的间距
        binding.imageList.pageMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
        binding.imageList.setPageTransformer(true, ZoomAlphaPageTransformer())
    }

    /**
     * Cancels any existing timer first, so repeated calls from onStart and from the load callback
     * never leave two timers ticking. The first tick fires at once and then every 2 seconds on the
     * timer's own thread.
     */
    private fun startNoticeTimer() {
        stopNoticeTimer()

        noticeTimer = Timer()
        noticeTimer?.schedule(object : TimerTask() {
            override fun run() {
                noticeHandler.sendEmptyMessage(0)
            }
        }, 0, 2000)
    }

    private fun stopNoticeTimer() {
        // purge drops cancelled tasks, and clearing the field makes a later stop a no-op and lets
        // startNoticeTimer create a new timer.
        noticeTimer?.let {
            it.cancel()
            it.purge()
            noticeTimer = null
        }
    }

    override fun onStart() {
        super.onStart()

        // Resumes the carousel after onStop, but only once notices have loaded; before that,
        // loadInviteData starts it.
        if (noticeList != null && noticeList!!.isNotEmpty()) {
            startNoticeTimer()
        }
    }

    override fun onStop() {
        super.onStop()

        // No ticks run while the activity is stopped.
        stopNoticeTimer()
    }

    override fun onDestroy() {
        // Cancels the endless pulse before the base teardown.
        scaleAnimatorSet?.cancel()
        scaleAnimatorSet = null
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Only status 1 is reported, with way 1 mapped to code 2, way 2
     * to 3 and way 3 to 1; any other way reports nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareResult(event: ShareEvent) {
        if (event.status == 1) {
            when (event.way) {
                1 -> {
                    StatsReporter.reportWay(2)
                }
                2 -> {
                    StatsReporter.reportWay(3)
                }
                3 -> {
                    StatsReporter.reportWay(1)
                }
            }
        }
    }

    /**
     * Every view access goes through this getter, so the first access inflates the layout.
     */
    private val binding: ActivityInviteBinding
        get() = bindingLazy.value

}
