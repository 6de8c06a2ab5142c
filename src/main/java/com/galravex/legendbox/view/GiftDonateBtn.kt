/*
 * Draws a gift icon stretched over the whole view with a clockwise progress arc on top. It also
 * runs a timed countdown that fills the arc and then hides the view. The countdown lives in a
 * Handler that posts itself a message every mTickInterval milliseconds, adds that interval to
 * countdownTime, and turns the elapsed time into a 0–100 value through setProgress. Going from
 * GONE to VISIBLE starts the ticks and a pulsing scale animation, while going GONE or calling
 * stopCountdown removes queued ticks and cancels the pulse. When elapsed time reaches mShowTime
 * the view hides itself, resets progress and notifies the OnFinishListener.
 */
package com.galravex.legendbox.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.galravex.legendbox.R

/**
 * 赠送按钮（带倒计时）
 */
class GiftDonateBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 画笔对象
     */
    private lateinit var roundProgressPaint: Paint

    /**
     * Arc colour, copied into the paint by initPaint, so it must be read before initPaint runs.
     */
    @ColorInt
    private var progressColor: Int = 0

    private var progressWidth: Float = 0f

    /**
     * Inset of the ring from the half-width, so a larger margin draws a smaller ring.
     */
    private var progressMargin: Float = 0f

    /**
     * Kept within 0..maxProgress by setProgress.
     */
    private var progress: Int = 0

    private val maxProgress: Int = 100

    private lateinit var donateIcon: Bitmap

    private lateinit var donateIconRect: Rect

    /**
     * Elapsed milliseconds of the countdown; it survives stopCountdown and is zeroed only on
     * finish or by resetElapsed.
     */
    private var countdownTime: Int = 0

    private var animatorSet: AnimatorSet? = null

    /**
     * Length in milliseconds of one shrink-and-return pulse.
     */
    private var animDuration = 1000L

    init {
        readAttributes(context, attrs)
        initPaint()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        /*
         * 画最外层的大圆环
         */
        val centre = width / 2f //获取圆心的x坐标
        // The vertical centre also uses width / 2, so the ring sits centred only when the view is
        // square.
        val radius = centre - progressMargin //圆环的半径

        //画图

        canvas.drawBitmap(donateIcon, null, donateIconRect, roundProgressPaint)

        val oval = RectF(centre - radius, centre - radius, centre + radius, centre + radius) //用于定义的圆弧的形状和大小的界限

        // Example: progress 25 gives 360 * 25 / 100 = 90 degrees, sweeping clockwise from the top
        // (-90) to the right-hand side.
        val sweepAngle = (360 * progress * 1.0 / maxProgress).toFloat()
        canvas.drawArc(oval, -90f, sweepAngle, false, roundProgressPaint) //根据进度画圆弧
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The icon's destination is the full view, so the bitmap is stretched to the view's size.
        donateIconRect = Rect(0, 0, w, h)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the pulse only if the view is visible and a countdown tick is still queued.
        if (super.getVisibility() == View.VISIBLE && mCountdownHandler.hasMessages(0)) {
            animatorSet?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels only the animation; queued ticks stay on the handler and keep counting while
        // detached.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Called once per completed countdown, after the view is already hidden and its progress
     * reset.
     */
    interface OnFinishListener {
        fun onFinish()
    }

    private var mCallback: OnFinishListener? = null

    fun setCallback(callback: OnFinishListener) {
        this.mCallback = callback
    }

    /**
     * 控件显示时的倒数时间处理的Handler
     */
    private inner class CountdownHandler : Handler() {
        /**
         * Each tick maps elapsed time to a percentage by dividing by one hundredth of mShowTime.
         * Example: with 15000 ms the divisor is 150, so after 10 ticks 1000 / 150 = 6, and at
         * 15000 the result is 100.
         */
        override fun handleMessage(msg: Message) {
            // count down
            countdownTime += mTickInterval
            setProgress((countdownTime) / (mShowTime/100))
            if (countdownTime >= mShowTime) {
                // Goes through the overridden setVisibility, which removes queued ticks and
                // cancels the pulse before the reset and callback.
                visibility = View.GONE
                countdownTime = 0
                setProgress(0)
                mCallback?.onFinish()
            } else {
                // The next tick is scheduled only while time remains, so the chain ends by itself.
                sendEmptyMessageDelayed(0, mTickInterval.toLong())
            }
        }
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that builds the
     * view.
     */
    private val mCountdownHandler: CountdownHandler = CountdownHandler()

    /**
     * Clamps, e.g. 150 becomes 100 and -5 becomes 0; postInvalidate lets ticks or other threads
     * request a redraw.
     */
    @Synchronized
    fun setProgress(progress: Int) {
        var progress = progress
        if (progress < 0) {
            progress = 0
        }

        if (progress > maxProgress) {
            progress = maxProgress
        }

        if (progress <= maxProgress) {
            this.progress = progress
            postInvalidate()
        }
    }

    /**
     * Milliseconds between ticks, and also the delay before the first one.
     */
    private var mTickInterval = 100

    /**
     * 控件显示的时间,默认为15s
     */
    private var mShowTime: Int = 15 * 1000

    /**
     * Takes seconds and stores milliseconds, e.g. 10 becomes 10000; zero or negative input keeps
     * the old time.
     */
    fun setShowTime(showTime: Int) {
        if (showTime > 0) {
            mShowTime = showTime * 1000
        }
    }

    override fun setVisibility(visibility: Int) {
        // super.getVisibility() still holds the old state here, so a countdown starts only on a
        // real GONE-to-VISIBLE change; a view that starts VISIBLE, or leaves INVISIBLE, gets no
        // ticks.
        if (visibility == View.VISIBLE && super.getVisibility() == View.GONE) {
            mCountdownHandler.sendEmptyMessageDelayed(0, mTickInterval.toLong())
            animatorSet?.start()
        } else if (visibility == View.GONE && super.getVisibility() == View.VISIBLE) {
            mCountdownHandler.removeMessages(0)
            animatorSet?.cancel()
        }
        super.setVisibility(visibility)
    }

    /**
     * Pauses without hiding; the elapsed time is kept, so a later GONE then VISIBLE continues
     * unless resetElapsed runs first.
     */
    fun stopCountdown(){
        if (super.getVisibility() == View.VISIBLE) {
            mCountdownHandler.removeMessages(0)
            animatorSet?.cancel()
        }
    }

    fun resetElapsed(){
        countdownTime = 0
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GiftDonateBtn)

        progressColor = a.getColor(R.styleable.GiftDonateBtn_progress_color, Color.RED)
        // getDimension returns the default unconverted, so these defaults are 5 raw pixels.
        progressWidth = a.getDimension(R.styleable.GiftDonateBtn_progress_width, 5f)
        progressMargin = a.getDimension(R.styleable.GiftDonateBtn_progress_margin, 5f)

        a.recycle()
    }

    private fun initPaint() {
        roundProgressPaint = Paint()

        roundProgressPaint.isAntiAlias = true  //消除锯齿

        roundProgressPaint.style = Paint.Style.STROKE
        roundProgressPaint.color = progressColor
        //设置圆环的宽度
        roundProgressPaint.strokeWidth = progressWidth


        //获取图片
        donateIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_gift_donate_btn)

        // Both axes shrink to 90 % and return, forever. The set's duration is applied to each
        // child, so one pulse lasts animDuration.
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f, 1.0f)
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet?.duration = animDuration
    }
}
