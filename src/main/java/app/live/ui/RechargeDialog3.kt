/*
 * Bottom payment dialog for buying box coins for a game role. setRechargeInfo stores the order
 * fields and fills the price and quantity texts. It must run before the pay button is pressed,
 * because submitRecharge asserts those fields are non-null when it builds the request parameters.
 * A successful BoxCoinRechargeRequest shows a toast and reports the new balance through
 * OnRechargeListener, while an error shows the server's message. Back press and both header icons
 * route through showExitConfirm.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import app.base.CommonDialog
import app.ids.AppContext
import app.ids.ColorRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.live.request.BoxCoinRechargeRequest
import app.net.base.ApiRequest
import app.prefs.UserPrefs
import app.ui.binding.ButtonCardBinding2
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.BoxCoinRechargeBean
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

/**
 * context is used for resources and for the confirmation dialog; height is read only in onCreate.
 */
class RechargeDialog3(private val context: Context, private val height: Int) :
    Dialog(context, ResourceIdTriple.bottomDialog) {

    private var listener: OnRechargeListener? = null
    private val binding: ButtonCardBinding2 by lazy {
        ButtonCardBinding2.inflate(layoutInflater)
    }

    interface OnRechargeListener {
        fun onRecharged(balance: Int)
    }

    /**
     * Only the positive answer dismisses this dialog along with the confirmation; the negative
     * answer closes just the confirmation.
     */
    private fun showExitConfirm() {
        val dialog = CommonDialog(context)
        dialog.setTitleText(context.resources.getString(StringRes.exitConfirmTitle))
        dialog.setNegativeText(context.resources.getString(StringRes.exitConfirmNegative))
        dialog.setNegativeColor(ContextCompat.getColor(context, ColorRes.dialogNegativeText))
        dialog.setPositiveText(context.resources.getString(StringRes.exitConfirmPositive))
        dialog.setCallback(object : CommonDialog.Callback {
            override fun onPositive() {
                this@RechargeDialog3.dismiss()
                dialog.dismiss()
            }

            override fun onNegative() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Order state filled by setRechargeInfo; the nullable strings stay null until then.
     */
    private var count = 0
    private var unitPrice = 0
    private var gameId = 0
    private var serverId = 0
    private var serverName: String? = null
    private var roleId: String? = null
    private var roleName: String? = null
    private var balanceId = 0
    private var balanceName: String? = null
    private var payAmount: String? = null

    fun setListener(listener: OnRechargeListener) {
        this.listener = listener
    }

    // ─── 充值信息 ─────────────────────────────────────────────────────────────

    fun setRechargeInfo(
        count: Int,
        unitPrice: Int,
        gameId: Int,
        gameName: String,
        serverId: Int,
        serverName: String,
        roleId: String,
        roleName: String,
        balanceId: Int,
        balanceName: String
    ) {
        this.count = count
        this.unitPrice = unitPrice
        this.gameId = gameId
        this.serverId = serverId
        this.serverName = serverName
        this.roleId = roleId
        this.roleName = roleName
        this.balanceId = balanceId
        this.balanceName = balanceName
        binding.textPrice.text = unitPrice.toString()
        // Integer division truncates: count 3 and unitPrice 250 give 750 / 100 = 7.
        binding.textDesc.text = "${count * unitPrice / 100}$balanceName"
        val cash = count * unitPrice / 100
        binding.textCount.text = "${gameName}$balanceName X ${cash}"
        // payAmount is derived from unitPrice alone and formatted with two decimals, so unitPrice
        // 250 gives 2.50.
        val transformRmb: Double = unitPrice.toDouble() / 100
        val payRmb = DecimalFormat("0.00").format(transformRmb)
        payAmount = payRmb.toString()
    }

    /**
     * Back press asks for confirmation instead of closing the dialog directly.
     */
    override fun onBackPressed() = showExitConfirm()

    fun submitRecharge() {
        val params = HashMap<String, Any>()
        // Each !! throws if setRechargeInfo has not run, or if UserPrefs.getAccount() returns
        // null.
        params["pay_amount"] = payAmount!!
        params["box_game_id"] = gameId
        params["server_id"] = serverId
        params["server_name"] = serverName!!
        params["role_id"] = roleId!!
        params["role_name"] = roleName!!
        params["account"] = UserPrefs.getAccount()!!
        params["balance_id"] = balanceId
        params["balance_name"] = balanceName!!
        // This is the same truncated value as the cash figure shown in textCount.
        params["coin_amount"] = unitPrice * count / 100

        val request: ApiRequest<ResponseBean<BoxCoinRechargeBean>> =
            BoxCoinRechargeRequest()
        request.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<BoxCoinRechargeBean>?>() {
            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onSuccess(data: ResponseBean<BoxCoinRechargeBean>?) {
                ToastUtils.showCenterMessage(
                    AppContext.getInstance().resources.getString(StringRes.rechargeSuccess)
                )
                // The dialog stays open after success; closing it is left to the listener or the
                // user.
                listener?.onRecharged(data!!.data.balance)
            }
        })
        request.send(params)
    }

    // ─── 生命周期 ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.apply {
            // A positive height fixes the window height in pixels; 0 or less lets the window wrap
            // its content.
            if (height > 0) {
                setLayout(MATCH_PARENT, height)
            } else {
                setLayout(MATCH_PARENT, WRAP_CONTENT)
            }
            setGravity(Gravity.BOTTOM)
            // A dim amount of 0 leaves the screen behind the sheet undarkened.
            attributes.dimAmount = 0f
        }

        // 关闭按钮
        binding.imageLeft.setOnClickListener { onCloseClick(it) }
        // 关闭按钮
        binding.imageRight.setOnClickListener { onBackClick(it) }
        // 立即支付
        binding.button.setOnClickListener { onPayClick(it) }
    }

    // ─── 事件处理 ─────────────────────────────────────────────────────────────

    private fun onCloseClick(v: View) {
        // Both header icons and back press share this confirmation path.
        showExitConfirm()
    }

    private fun onBackClick(v: View) {
        showExitConfirm()
    }

    private fun onPayClick(v: View) {
        // Each tap builds a fresh request from the fields set by setRechargeInfo.
        submitRecharge()
    }
}
