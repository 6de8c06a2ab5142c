/*
 * Shows a recharge order at the bottom of the screen and submits it when the pay button is tapped.
 * bindOrder stores the order fields and fills the views; it has to run before the pay button is
 * tapped, because recharge asserts that those fields are non-null. The back arrow, the close icon
 * and the back key all open a confirmation, and giving up there dismisses both dialogs. A
 * successful request shows a toast and passes the new balance to the listener, while the dialog
 * stays open.
 */
package app.live.list

import app.AppGlobal
import app.common.ConfirmDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.live.request2.BoxCoinRechargeRequest
import app.network.base.BaseRequest
import app.storage.UserPrefs
import app.ui.binding.PayDialogBinding
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.BoxCoinRechargeBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class RechargeDialog(mContext: Context, private val height: Int) : Dialog(mContext, R.style.Dialog) {
    private val context = mContext
    private val binding by lazy { PayDialogBinding.inflate(layoutInflater) }
    /**
     * rate and price combine into the currency amount rate * price / 100, and price / 100 is the
     * pay amount: rate 10 and price 600 give 60 coins and a pay amount of "6.00".
     */
    private var rate = 0
    private var price = 0
    private var boxGameId = 0
    private var serverName: String? = null
    private var serverId = 0
    private var roleId: String? = null
    private var roleName: String? = null
    private var balanceId = 0
    private var balanceName: String? = null
    private var payAmount: String? = null
    private var listener: OnRechargeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.let {
            if (height > 0) {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            it.setGravity(Gravity.BOTTOM)
            it.attributes.dimAmount = 0.0f
        }

        binding.ivBack.setOnClickListener { showCancelDialog() }
        binding.ivClose.setOnClickListener { showCancelDialog() }
        binding.btnNowPay.setOnClickListener { recharge() }
    }

    fun bindOrder(rate: Int, price: Int, boxGameId: Int, gameName: String, serverId: Int, server_name: String, role_id: String, role_name: String, balanceId: Int, balance_name: String) {
        this.rate = rate
        this.price = price
        this.boxGameId = boxGameId
        this.serverId = serverId
        serverName = server_name
        roleId = role_id
        roleName = role_name
        this.balanceId = balanceId
        balanceName = balance_name

        binding.tvMoney.text = price.toString()
        // Integer division truncates: rate 3 and price 150 give 450 / 100 = 4.
        binding.tvActualPayMoney.text = (rate * price / 100).toString() + balance_name
        binding.tvOrderInfo.text = gameName + balance_name + " X " + rate * price / 100
        // payAmount is set only here, so recharge fails on payAmount!! if bindOrder was never
        // called.
        payAmount = DecimalFormat("0.00").format(price.toDouble() / 100).toString()
    }

    /**
     * The back key goes through the same confirmation instead of closing the dialog directly.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    private fun recharge() {
        val params: MutableMap<String, Any> = HashMap()
        // Each !! throws a NullPointerException if bindOrder has not run or if no account is
        // stored.
        params["pay_amount"] = payAmount!!
        params["box_game_id"] = boxGameId
        params["server_id"] = serverId
        params["server_name"] = serverName!!
        params["role_id"] = roleId!!
        params["role_name"] = roleName!!
        params["account"] = UserPrefs.getAccount()!!
        params["balance_id"] = balanceId
        params["balance_name"] = balanceName!!
        // Uses the same formula as the displayed amount, so the request matches what the user saw.
        params["coin_amount"] = price * rate / 100

        val request: BaseRequest<ResponseBean<BoxCoinRechargeBean?>?> = BoxCoinRechargeRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<BoxCoinRechargeBean>>() {
            override fun onSuccess(bean: ResponseBean<BoxCoinRechargeBean>?) {
                ToastUtil.showToast(AppGlobal.getApplicationContext().resources.getString(R.string.recharge_success))
                // On success both bean and its data are assumed to be non-null.
                listener?.onRecharged(bean!!.data.balance)
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        request.send(params)
    }

    /**
     * "Continue" closes only the confirmation and keeps the recharge dialog open.
     */
    private fun showCancelDialog() {
        val dialog = ConfirmDialog(context)
        dialog.setMessage(context.resources.getString(R.string.cancel_pay))
        dialog.setPositiveText(context.resources.getString(R.string.continue_pay))
        dialog.setPositiveTextColor(ContextCompat.getColor(context, R.color.color_C18F3A))
        dialog.setNegativeText(context.resources.getString(R.string.give_up))
        dialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onGiveUp() {
                // closes both the confirmation and the recharge dialog
                dismiss()
                dialog.dismiss()
            }

            override fun onContinuePay() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun setListener(listener: OnRechargeListener) {
        this.listener = listener
    }

    interface OnRechargeListener {
        fun onRecharged(balance: Int)
    }
}
