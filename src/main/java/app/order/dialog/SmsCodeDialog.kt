/*
 * Shows a bottom-anchored dialog that sends an SMS code to the stored phone number as soon as it
 * is created, runs a 60-second resend countdown and submits the typed code. The constructor's
 * title picks the submit path. With a title, the code goes to CheckPayCodeRequest and the trade
 * token is kept. Without one, it goes to CheckPaySmsRequest and the pay token is kept. The kept
 * token, or an empty string, is handed to the callback on every dismiss, including a tap on the
 * close button.
 */
package app.order.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.WindowManager
import app.network.base.BaseRequest
import app.order.request.CheckPaySmsRequest
import app.order.request.SendSmsRequest
import app.storage.UserInfoPrefs
import app.ui.addTextChangeListener
import app.ui.binding.CheckUserCodeDialogBinding
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.network.bean.ResponseBean
import user.sell.request.CheckPayCodeRequest

class SmsCodeDialog(
    context: Context
) : Dialog(context, R.style.Dialog) {

    /**
     * Inflated on first access, which happens in onCreate; the binding getter below always reads
     * through this lazy, so every use shares one inflated layout.
     */
    private val bindingLazy = lazy {
        CheckUserCodeDialogBinding.inflate(
            layoutInflater
        )
    }
    private val binding get() = bindingLazy.value
    private var callback: ((String) -> Unit)? = null
    /**
     * Holds a token despite its name: set from tradeToken or payToken on a successful check and
     * passed to the callback in dismiss; it stays empty if no check succeeded.
     */
    private var phone: String = ""
    private var countDownTimer: CountDownTimer? = null
    /**
     * Empty selects the pay-token path; a non-empty title also replaces the layout's title text.
     */
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Full width with a fixed height from the dp_468 resource, anchored to the bottom of the
        // screen.
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.dp_468) // 设置自定义高度
        )
        window!!.setGravity(Gravity.BOTTOM)  // 设置从底部弹出
        setupViews()
        // A code is requested on every creation, so showing the dialog is enough to send an SMS.
        sendSmsCode()
    }

    private fun setupViews() {
        if (title.isNotEmpty()) binding.tvTitle.text = title
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            // 获取验证码
            tvGetCode.setOnFastClickListener {
                sendSmsCode()
            }
            // 完成：有标题时校验交易验证码，否则获取支付令牌
            btnPay.setOnFastClickListener {
                // Decided per click from title, which is only set in the secondary constructor
                // before the dialog is shown.
                if (title.isNotEmpty()) {
                    verifyCode()
                } else {
                    requestPayToken()
                }
            }
            // Re-evaluated on each text change so submit stays disabled while the input is empty;
            // the state before any typing comes from the layout.
            editText.addTextChangeListener {
                btnPay.isEnabled = editText.text.isNotEmpty()
            }
        }
    }

    /**
     * Posts the stored phone number; on success it shows the masked number and starts the resend
     * countdown, on error it toasts the server message.
     */
    private fun sendSmsCode() {
        object : BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(data: ResponseBean<Any>?) {
                // 发送成功
                val phoneNum = UserInfoPrefs.getPhoneNum()
                binding.apply {
                    // Expects at least 11 characters: keeps the first three and characters 7 to
                    // 10, so 12345678901 is shown as 123****8901.
                    tvSendCodeHint.text = context.getString(
                        R.string.code_sended_phone, phoneNum.substring(0, 3) + "****" +
                                phoneNum.substring(7, 11)
                    )
                    // 启动倒计时
                    startCountdown()
                }
            }

            override fun onError(code: ResponseBean<*>?) {
                ToastUtil.showToast(code?.msg)
            }
        }.apply {
            SendSmsRequest().setCallback(this).postWithParams(
                mutableMapOf(
                    Pair(
                        "phone", UserInfoPrefs.getPhoneNum()
                    )
                )
            )
        }
    }

    private fun startCountdown() {
        // Ticks every second for 60 seconds, showing remaining whole seconds (59400 ms shows 59)
        // with the resend button disabled; onFinish restores the resend label and re-enables it.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                with(binding.tvGetCode) {
                    val second = this@SmsCodeDialog.context.getString(
                        R.string.second,
                        millisUntilFinished / 1000
                    )
                    val currentText = second
                    isEnabled = false
                    text = currentText
                }
            }

            override fun onFinish() {
                with(binding.tvGetCode) {
                    val currentText = this@SmsCodeDialog.context.getString(R.string.again_get_code)
                    text = currentText
                    isEnabled = true
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Sends the phone number and typed code; success stores tradeToken, confirms with a toast and
     * dismisses, which delivers the token; an error toasts and leaves the dialog open.
     */
    private fun verifyCode() {
        object : BaseRequest.Callback2<ResponseBean<CheckPayBean>>() {
            override fun onSuccess(data: ResponseBean<CheckPayBean>) {
                phone = data.data.tradeToken ?: ""
                ToastUtil.showToast(context.getString(R.string.verify_success))
                dismiss()
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        }.apply {
            CheckPayCodeRequest().setCallback(this).postWithParams(
                mutableMapOf(
                    Pair("phone", UserInfoPrefs.getPhoneNum()), Pair(
                        "code",
                        binding.editText.text.toString()
                    )
                )
            )
        }
    }

    /**
     * Same request body as verifyCode but sent through CheckPaySmsRequest, storing payToken and
     * dismissing without a toast.
     */
    private fun requestPayToken() {
        object : BaseRequest.Callback2<ResponseBean<CheckPayBean>>() {
            override fun onSuccess(data: ResponseBean<CheckPayBean>) {
                phone = data.data.payToken ?: ""
                dismiss()
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        }.apply {
            CheckPaySmsRequest().setCallback(this).postWithParams(
                mutableMapOf(
                    Pair(
                        "phone",
                        UserInfoPrefs.getPhoneNum()
                    ),
                    Pair(
                        "code",
                        binding.editText.text.toString()
                    )
                )
            )
        }
    }

    /**
     * Supplies the callback and optional title; both are assigned before show, so onCreate and
     * setupViews already see them.
     */
    constructor(
        context: Context,
        title: String = "",
        callback: (String) -> Unit
    ) : this(context) {
        this.callback = callback
        this.title = title
    }

    /**
     * Cancels the countdown so it stops updating the dismissed view, then reports the stored
     * token; a dismiss with no successful check reports an empty string.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        callback?.invoke(phone)
    }
}
