/*
 * Shows a withdrawal summary for an amount of coins. Callers set the amount, rate, minimum charge
 * and listener before showing, since onCreate renders them once via showContent. Coins convert to
 * whole money units by dividing by 100, the charge is a percentage of that money with a floor, and
 * the confirm button notifies the listener and then closes.
 */
package app.ui.dialog.withdraw

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.client.core.databinding.DialogCoinWithdrawBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

class WithdrawSuccessDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * 兑换币数量
     */
    private var coinAmount = 0
    private lateinit var binding: DialogCoinWithdrawBinding
    private var serviceRate = 0
    private var listener: ConfirmListener? = null

    fun setServiceRate(serviceRate: Int) {
        this.serviceRate = serviceRate
    }

    private var minServiceCharge = 0f


    fun getListener(): ConfirmListener? {
        return listener
    }

    @SuppressLint("SetTextI18n")
    fun showContent() {
        val content = context.resources.getString(R.string.withdraw_success_hint)
        val coinTextSpan = SpannableString(content)
        // Colors characters 24 up to 28 of the hint resource, so that resource text must be at
        // least 28 characters long or setSpan throws.
        coinTextSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_AD6800)), 24, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvHint.text = coinTextSpan

        // Integer division drops the remainder: 250 coins show as 2.
        val withdrawMoney = coinAmount / 100
        binding.tvWithdrawMoney.text = withdrawMoney.toString()
        binding.tvCoin.text = "-$coinAmount"
        binding.tvServiceChargeHint.text = context.resources.getString(R.string.service_charge_hint, "$serviceRate%")
        // The charge is taken from the converted money, not the coins. For example, 2 at 5 per
        // cent is 0.1; with a minimum of 1.0 set, it is lifted to 1.0, leaving 1.0 as the actual
        // amount.
        var serviceCharge = withdrawMoney * serviceRate / 100f
        if (serviceCharge <= minServiceCharge) {
            serviceCharge = minServiceCharge
        }
        binding.tvServiceCharge.text = "$serviceCharge${context.resources.getString(R.string.yuan)}"
        binding.tvActualGetMoney.text = "${withdrawMoney - serviceCharge}${context.resources.getString(R.string.yuan)}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCoinWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setLayout(context.resources.getDimensionPixelSize(R.dimen.dp_285), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        showContent()
        bindListeners()

    }

    fun setMinServiceCharge(minServiceCharge: Float) {
        this.minServiceCharge = minServiceCharge
    }

    fun setCoinAmount(coinAmount: Int) {
        this.coinAmount = coinAmount
    }

    fun bindListeners() {
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss; with none set, the button just closes.
        binding.btnWithdraw.setOnFastClickListener {
            listener?.onConfirm()
            dismiss()
        }

    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * 提现金额确认的监听接口
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
