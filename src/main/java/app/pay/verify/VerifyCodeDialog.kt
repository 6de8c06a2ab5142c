/*
 * Bottom-aligned dialog that collects an SMS code and exchanges it for a token. On creation it
 * sizes itself, wires its views and requests a code for the logged-in user's phone straight away;
 * each successful send starts a 60-second countdown that disables the resend control. The pay
 * button sends the typed code to one of two checks, chosen by whether a title was given, and a
 * successful check stores the returned token and dismisses the dialog. Each call to dismiss hands
 * payToken to the callback, so an empty string means no check succeeded.
 */
package app.pay.verify

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ids.DimenRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.net.base.ApiRequest
import app.order.submit.request.CheckPaySmsRequest
import app.order.submit.request.SendSmsRequest
import app.prefs.LoginUserPrefs
import app.ui.ViewUtils
import app.ui.binding.FormBinding
import app.user.sell.request.CheckPayCodeRequest
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 验证码对话框
 */
class VerifyCodeDialog(context: Context) : Dialog(context, ResourceIdTriple.dialog_style) {

    /**
     * Inflated lazily; first touched by setContentView in onCreate.
     */
    private val binding by lazy { FormBinding.inflate(layoutInflater) }

    /**
     * Stays empty until confirmTrade or checkPay succeeds.
     */
    private var payToken = ""
    private var title = ""
    private var callback: ((String) -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * A non-empty title replaces labelThree's text and routes the pay button to confirmTrade
     * instead of checkPay. The primary constructor leaves callback null.
     */
    constructor(context: Context, title: String = "", callback: (String) -> Unit) : this(context) {
        this.callback = callback
        this.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window!!
        // The dialog spans the full width, takes the fixed height of DimenRes.d_310, and sits at
        // the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(
                DimenRes.d_310))
        window.setGravity(Gravity.BOTTOM)

        initViews()
        // A code is sent on open, without the user tapping the resend control.
        requestCode()
    }

    /**
     * Cancelling the timer stops onTick from updating the views after close; the callback then
     * receives the token, or "" if none was obtained.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        callback?.invoke(payToken)
    }

    private fun initViews() {
        if (title.isNotEmpty()) {
            binding.labelThree.text = title
        }

        binding.iconView.setOnClickListener { onCancelClick(it) }
        ViewUtils.setFastClickListener(binding.tvGetCode) { requestCode() }

        // confirmTrade reads tradeToken from the response, while checkPay reads payToken.
        ViewUtils.setFastClickListener(binding.btnPay) {
            if (title.isNotEmpty()) {
                confirmTrade()
            } else {
                checkPay()
            }
        }

        ViewUtils.addTextWatcher(binding.editText) {
            // The pay button is enabled only while the input is non-empty.
            binding.btnPay.isEnabled = binding.editText.text.isNotEmpty()
        }
    }

    private fun requestCode() {
        val request: ApiRequest<ResponseBean<Any>> = SendSmsRequest()
        request.callback = object : ApiRequest.RequestCallback<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                val phone = LoginUserPrefs.getPhoneNum()
                // Shows the first three and the last four characters of the phone number and
                // expects at least 11 characters. For example, 13812345678 becomes 138****5678.
                binding.labelTwo.text = context.getString(
                    StringRes.sms_code_sent_tip,
                    phone.substring(0, 3) + "****" + phone.substring(7, 11)
                )
                startCountdown()
            }

            override fun onError(bean: ResponseBean<*>?) {
                ToastUtils.showCenterMessage(bean?.msg)
            }
        }

        val params = mapOf("phone" to LoginUserPrefs.getPhoneNum())
        request.request(params)
    }

    private fun startCountdown() {
        // Runs for 60 s and ticks every second; the resend control stays disabled until onFinish
        // restores its label.
        countDownTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division, so 59,400 ms left is shown as 59.
                val tips = context.getString(StringRes.get_code_countdown, millisUntilFinished / 1000)
                binding.tvGetCode.isEnabled = false
                binding.tvGetCode.text = tips
            }

            override fun onFinish() {
                binding.tvGetCode.text = context.getString(StringRes.get_code)
                binding.tvGetCode.isEnabled = true
            }
        }.start()
    }

    private fun confirmTrade() {
        val request: ApiRequest<ResponseBean<CheckPayBean>> = CheckPayCodeRequest()
        request.callback = object : ApiRequest.RequestCallback<ResponseBean<CheckPayBean>>() {
            override fun onSuccess(data: ResponseBean<CheckPayBean>) {
                // A null tradeToken is stored as "", which the callback receives as if nothing was
                // verified.
                payToken = data.data.tradeToken ?: ""
                ToastUtils.showCenterMessage(context.getString(StringRes.verify_success))
                dismiss()
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }
        }
        // Sends the stored phone number and the typed code.
        val params = mapOf("phone" to LoginUserPrefs.getPhoneNum(), "code" to binding.editText.text.toString())
        request.request(params)
    }

    private fun checkPay() {
        val request: ApiRequest<ResponseBean<CheckPayBean>> = CheckPaySmsRequest()
        request.callback = object : ApiRequest.RequestCallback<ResponseBean<CheckPayBean>>() {
            override fun onSuccess(data: ResponseBean<CheckPayBean>) {

                // Unlike confirmTrade, no success toast is shown before dismissing.
                payToken = data.data.payToken ?: ""
                dismiss()
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }
        }
        val params = mapOf("phone" to LoginUserPrefs.getPhoneNum(), "code" to binding.editText.text.toString())
        request.request(params)
    }

    /**
     * The callback then receives whatever payToken holds, normally "" when the user closes the
     * dialog before any check succeeds.
     */
    private fun onCancelClick(v: View) {
        dismiss()
    }
}
