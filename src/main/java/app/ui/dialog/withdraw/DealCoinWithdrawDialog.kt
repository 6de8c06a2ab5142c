/*
 * Shows a confirmation of a coin withdrawal. Callers set the amount, rate, minimum charge, type
 * and listener before the dialog is shown, because onCreate renders those fields once through
 * showContent. The charge is a percentage of the amount, raised to a floor, and type 2 swaps the
 * charge lines for a credited figure. Pressing withdraw notifies the listener and then closes the
 * dialog.
 */
package app.ui.dialog.withdraw

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.client.core.databinding.DialogDealCoinWithdrawBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R

class DealCoinWithdrawDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * 兑换币数量
     */
    private var coinAmount = 0
    private lateinit var binding: DealCoinWithdrawDialogBindingAlias
    /**
     * Whole-number percent: 5 means 5 per cent of coinAmount.
     */
    private var serviceRate = 0
    private var listener: DealCoinWithdrawConfirmListener? = null

    /**
     * 提现方式，为 2 时隐藏手续费并显示实得交易币
     */
    private var withdrawType = 0

    fun setServiceRate(serviceRate: Int) {
        this.serviceRate = serviceRate
    }

    private var minServiceCharge = 0f


    fun getListener(): DealCoinWithdrawConfirmListener? {
        return listener
    }

    /**
     * Setter calls made after onCreate change nothing on screen unless this runs again.
     */
    @SuppressLint("SetTextI18n")
    fun showContent() {
        binding.tvWithdrawMoney.text = "$coinAmount"
        binding.tvCoin.text = "$coinAmount"
        binding.tvServiceChargeHint.text = context.resources.getString(R.string.service_charge_hint, "$serviceRate%")
        // The integer product is divided by 100f, giving a float. For example, 1000 coins at 5 per
        // cent gives 50.0; with a minimum of 60, the next step raises it to 60.0 and the actual
        // amount shown is 940.0.
        var serviceCharge = coinAmount * serviceRate / 100f
        if (serviceCharge <= minServiceCharge) {
            serviceCharge = minServiceCharge
        }
        binding.tvServiceCharge.text = "$serviceCharge"
        binding.tvActualGetMoney.text = "${coinAmount - serviceCharge}"

        // Runs after the shared lines, so for type 2 the actual-amount text is overwritten with
        // coinAmount times 100; for example, 5 becomes 500.
        if (withdrawType == 2) {
            binding.tvServiceChargeHint.visibility = View.GONE
            binding.tvServiceCharge.visibility = View.GONE
            binding.tvActualGetMoney.text = "${coinAmount * 100}"
            binding.tvActualGetMoneyHint.text = context.resources.getString(R.string.actual_get_deal_coin)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DealCoinWithdrawDialogBindingAlias.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setLayout(context.resources.getDimensionPixelSize(R.dimen.dp_319), WindowManager.LayoutParams.WRAP_CONTENT)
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

    fun setWithdrawType(withdrawType: Int) {
        this.withdrawType = withdrawType
    }

    fun bindListeners() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        // The listener, if any, runs before the dialog closes; without one, the button only
        // dismisses.
        binding.btnWithdraw.setOnFastClickListener {
            listener?.onConfirm()
            dismiss()
        }

    }

    fun setListener(listener: DealCoinWithdrawConfirmListener) {
        this.listener = listener
    }

    /**
     * 提现金额确认的监听接口
     */
    interface DealCoinWithdrawConfirmListener {
        fun onConfirm()
    }
}

private typealias DealCoinWithdrawDialogBindingAlias = DialogDealCoinWithdrawBinding
