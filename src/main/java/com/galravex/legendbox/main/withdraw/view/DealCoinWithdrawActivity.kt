/*
 * Drives the deal-coin withdrawal screen. It reads the coin count and withdrawal type from the
 * launching intent, fetches the withdrawal settings and the latest withdrawal record, and enables
 * the submit button from the entered account and amount. onCreate calls initListeners before
 * initData, so the text watchers are already attached when initData pre-fills the account field.
 * withdrawModel's callback fills withdrawData, which isWithdrawOrderAbsent reads to choose between
 * normal submission and a review or revocation button state, while listCallback stores extractId
 * for revocation. A confirmed submission goes through ApplyWithdrawRequest and ends in
 * WithdrawResultActivity.
 */
package com.galravex.legendbox.main.withdraw.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.R
import com.galravex.legendbox.core.BaseActivity
import com.galravex.legendbox.core.ConfirmDialog
import app.ui.binding.ActivityDealCoinWithdrawBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.main.user.order.view.UserSaleOrderActivity
import com.galravex.legendbox.main.withdraw.bean.WithdrawBean
import com.galravex.legendbox.main.withdraw.bean.WithdrawData
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.main.withdraw.model.RevocationModel
import com.galravex.legendbox.main.withdraw.model.WithdrawListModel
import com.galravex.legendbox.main.withdraw.model.WithdrawModel
import app.network.withdraw.ApplyWithdrawRequest
import app.ui.dialog.withdraw.DealCoinIntroDialog
import app.ui.dialog.withdraw.DealCoinWithdrawDialog
import app.ui.dialog.withdraw.WithdrawSuccessDialog2
import app.network.base.BaseRequest
import com.galravex.legendbox.network.bean.ResponseBean
import app.storage.LoginPrefs
import app.storage.UserPrefs
import app.storage.WithdrawPrefs
import app.util.CommonUtils
import app.util.ToastUtil
import java.io.Serializable
import kotlin.math.floor

/**
 * 交易币提现
 */
class DealCoinWithdrawActivity : BaseActivity() {
    lateinit var binding: ActivityDealCoinWithdrawBinding
    private lateinit var userName: String
    private lateinit var withdrawModel: WithdrawModel
    lateinit var revocationModel: RevocationModel
    private lateinit var withdrawListModel: WithdrawListModel
    /**
     * Withdrawable amount with two decimals, computed as the intent's integer deal_coin_num
     * divided by 100, so 12345 gives 123.45. It stays 0.0 when the intent carries no extras.
     */
    var balance: Double = .0
    /**
     * Stays null until withdrawModel's callback succeeds. The withdraw click handler returns early
     * while it is null, and isWithdrawOrderAbsent treats null as no pending order.
     */
    var withdrawData: WithdrawData? = null
    /**
     * Sent as extract_id when revoking. It is set from the first entry of the loaded withdrawal
     * list and stays 0 when that list is empty.
     */
    var extractId: Int = 0
    /**
     * Read from the WITHDRAW_TYPE extra and 0 if missing. A value of 2 hides the account inputs
     * and lets the amount alone enable the button. A value of 1 enables revocation of a pending
     * order and the fee floor check. It is also sent as extract_type.
     */
    var withdrawType = 0

    /**
     * Only the success path acts. A failure leaves extractId unchanged.
     */
    private val listCallback = object : WithdrawListModel.WithdrawListCallback {
        override fun onSuccess(data: ResponseBean<WithdrawListBean>) {
            val withdrawList = data.data.withdrawList!!
            if (withdrawList.isNotEmpty()) {
                // Index 0 is taken as the record to revoke. The list was requested with page 1
                // only.
                extractId = withdrawList[0].id
            }
        }

        override fun onFailure(data: ResponseBean<*>) {
        }
    }

    /**
     * The binding is inflated first because both init methods reach views through it. Listeners
     * are attached before initData so that setText on the account field already runs the watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealCoinWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, "996_Enter_the_withdrawal_page")//进入提现页面
    }

    fun initListeners() {
        binding.tvHint1.setOnClickListener {
            // Hides the red dot as soon as the record list is opened, without waiting for a new
            // fetch.
            binding.ivDot.visibility = View.GONE
            val intent = Intent(this, DealCoinWithdrawRecordActivity::class.java)
            startActivity(intent)
        }
        binding.ivHelp.setOnFastClickListener {
            DealCoinIntroDialog(this).show()
        }
        binding.tvAllWithdraw.setOnClickListener {
            //全部提现则显示 向下取整可提金额
            val wMoney = floor(balance).toInt().toString()
            // Puts the floored balance into the field, so a balance of 123.45 gives "123". This
            // keeps the amount an integer the watchers can compare with toLong.
            binding.etWithdrawMoney.setText(wMoney)
            binding.etWithdrawMoney.setSelection(wMoney.length)
        }
        binding.tvOpenUserSale.setOnFastClickListener {
            startActivity(Intent(this, UserSaleOrderActivity::class.java))
        }


        //监听输入框输入事件
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            // Runs on every account edit, including the setText in initData, and recomputes the
            // button state from both fields.
            override fun afterTextChanged(editable: Editable?) {
                val accountStr = editable.toString()
                val withdrawMoney = binding.etWithdrawMoney.text.toString()
                // No pending order is known, so the normal amount and account validation applies.
                if (isWithdrawOrderAbsent()) {
                    if (withdrawMoney.isEmpty()) {
                        binding.btnWithdraw.isEnabled = false
                    } else {
                        // Enabled only with a non-empty account and an amount not above balance.
                        // Against a balance of 123.45, "123" enables the button and "124" does
                        // not.
                        binding.btnWithdraw.isEnabled = accountStr.isNotEmpty() && withdrawMoney.isNotEmpty()
                                && withdrawMoney.toLong() <= balance
                    }
                } else {
                    // With a pending order, type 1 turns the button into a revocation trigger, and
                    // any other type shows it disabled as under review.
                    if (withdrawType == 1) {
                        binding.btnWithdraw.text = resources.getString(R.string.withdraw_revocation)
                        binding.btnWithdraw.isEnabled = true
                        // Attaches a handler that asks for confirmation first. Only onConfirm
                        // binds the revocation callback and sends extract_id.
                        binding.btnWithdraw.setOnClickListener {
                            val params = mutableMapOf<String, Any>()
                            params["extract_id"] = extractId
                            ConfirmDialog.ConfirmDialogBuilder(this@DealCoinWithdrawActivity)
                                .setMessage(getString(R.string.is_withdraw_revocation))
                                .setListener(object : ConfirmDialog.ConfirmDialogListener {
                                    override fun onConfirm() {
                                        // The callback is bound before revoke is called so the
                                        // response reaches it. A successful revocation closes the
                                        // screen.
                                        revocationModel.bindCallback(object : RevocationModel.RevocationCallback {
                                            override fun onFailure(data: ResponseBean<*>) {
                                                ToastUtil.showToast(data.msg)
                                            }

                                            override fun onSuccess(data: ResponseBean<*>) {
                                                ToastUtil.showToast(resources.getString(R.string.back_success))
                                                finish()
                                            }
                                        })
                                        revocationModel.revoke(params)
                                    }

                                    override fun onCancel() {}
                                })
                                .build()
                                .show()
                        }
                    } else {
                        binding.btnWithdraw.text = resources.getString(R.string.in_review)
                        binding.btnWithdraw.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //监听输入框输入事件
        binding.etWithdrawMoney.addTextChangedListener(object : TextWatcher {
            // Mirrors the account watcher, but also toasts when the amount exceeds balance. For
            // type 2 it ignores the hidden account field.
            override fun afterTextChanged(editable: Editable?) {
                val account = binding.etAccount.text.toString()
                val withdrawMoney = editable.toString().trim()
                if (isWithdrawOrderAbsent()) {
                    if (withdrawMoney.isEmpty()) {
                        binding.btnWithdraw.isEnabled = false
                    } else {
                        // Type 2 hides etAccount in initData, so its contents do not affect the
                        // button here.
                        if (withdrawType == 2) {
                            binding.btnWithdraw.isEnabled = withdrawMoney.isNotEmpty()
                                    && withdrawMoney.toLong() <= balance
                        } else {
                            binding.btnWithdraw.isEnabled = (account.isNotEmpty()
                                    && withdrawMoney.isNotEmpty()
                                    && withdrawMoney.toLong() <= balance)
                        }
                        // The toast fires on each edit while the amount stays above balance, for
                        // example on every keystroke after typing "200" against a balance of
                        // 123.45.
                        if (withdrawMoney.toLong() > balance) {
                            ToastUtil.showToast(resources.getString(R.string.exceed_max_can_withdraw_moeny))
                        }
                    }
                } else {
                    // Same pending-order handling as in the account watcher, so an edit in either
                    // field refreshes the button.
                    if (withdrawType == 1) {
                        binding.btnWithdraw.text = resources.getString(R.string.withdraw_revocation)
                        binding.btnWithdraw.isEnabled = true
                        binding.btnWithdraw.setOnClickListener {
                            val params = mutableMapOf<String, Any>()
                            params["extract_id"] = extractId
                            ConfirmDialog.ConfirmDialogBuilder(this@DealCoinWithdrawActivity)
                                .setMessage(getString(R.string.is_withdraw_revocation))
                                .setListener(object : ConfirmDialog.ConfirmDialogListener {
                                    override fun onConfirm() {
                                        revocationModel.bindCallback(object : RevocationModel.RevocationCallback {
                                            override fun onFailure(data: ResponseBean<*>) {
                                                ToastUtil.showToast(data.msg)
                                            }

                                            override fun onSuccess(data: ResponseBean<*>) {
                                                ToastUtil.showToast(resources.getString(R.string.back_success))
                                                finish()
                                            }
                                        })
                                        revocationModel.revoke(params)
                                    }

                                    override fun onCancel() {}
                                })
                                .build()
                                .show()
                        }
                    } else {
                        binding.btnWithdraw.text = resources.getString(R.string.in_review)
                        binding.btnWithdraw.isEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //提现按钮点击事件
        binding.btnWithdraw.setOnFastClickListener(block = {
            val data = withdrawData ?: return@setOnFastClickListener

            val wMoney = binding.etWithdrawMoney.text.toString().toInt()
            if (wMoney < data.minWithdrawMoney) {
                // The checks run in order, and each failure ends the click: minimum amount,
                // balance, the fee floor (type 1 only), the 100000 cap, then the protocol
                // checkbox.
                ToastUtil.showToast(resources.getString(R.string.withdraw_min_money_hint, data.minWithdrawMoney))
                return@setOnFastClickListener
            } else if (wMoney > balance) {
                ToastUtil.showToast(resources.getString(R.string.exceed_max_can_withdraw_moeny))
                return@setOnFastClickListener
            }
            val minCharge = data.minWithdrawCharge?.toFloat() ?: .0f
            if (withdrawType == 1 && wMoney * (1 - data.withdrawRatio / 100f) <= minCharge) { //若当前提现的可进账的金额小于等于最低提现手续费，不允许提现，请提高提币金额
                // An amount of 10 with withdrawRatio 5 leaves 9.5, which is at most a minimum
                // charge of 10, so the withdrawal is refused. A missing minWithdrawCharge counts
                // as 0.
                ToastUtil.showToast(resources.getString(R.string.entry_money_low))
                return@setOnFastClickListener
            }

            if (wMoney > 100000) { //最高提现金额
                // Amounts above 100000 are refused even when the balance would cover them.
                ToastUtil.showToast(resources.getString(R.string.max_withdraw_money))
                return@setOnFastClickListener
            }

            if (!binding.protocol.isProtocolChecked()) {
                ToastUtil.showToast(R.string.please_check_protocols)
                return@setOnFastClickListener
            }

            if (!LoginPrefs.isCheckProtocol()) {
                // The flag is written to LoginPrefs only when it is not already set.
                LoginPrefs.setCheckProtocol(true)
            }

            DealCoinWithdrawDialog(this).apply {
                // The dialog gets the same amount, rate and minimum charge the checks above used,
                // plus the type, to show before submitting.
                setCoinAmount(wMoney)
                setServiceRate(data.withdrawRatio)
                setMinServiceCharge(minCharge)
                setWithdrawType(withdrawType)
                setListener(object : DealCoinWithdrawDialog.DealCoinWithdrawConfirmListener {
                    override fun onConfirm() {
                        // Nothing is sent until the user confirms in the dialog.
                        submitWithdraw()
                    }
                })
                show()
            }
        })
    }

    /**
     * Re-reads both fields, so the request uses whatever the inputs hold at the moment the dialog
     * is confirmed.
     */
    fun submitWithdraw() {
        val wMoney = binding.etWithdrawMoney.text.toString().toLong()
        val accountStr = binding.etAccount.text.toString()
        // param is the body handed to post. It repeats the account under alipay_account and adds
        // the amount and the type.
        val param = mutableMapOf<String, Any>()
        param["type"] = 2
        param["money"] = wMoney
        param["alipay_account"] = accountStr
        param["extract_type"] = withdrawType

        // params carries only the account. It is passed to setParams and read back on success to
        // store the last account.
        val params = mutableMapOf<String, Any>()
        params["account"] = accountStr
        ApplyWithdrawRequest().run {
            setParams(params)
            setCallback(object : BaseRequest.Callback2<ResponseBean<WithdrawBean>>() {
                override fun onSuccess(data: ResponseBean<WithdrawBean>) {
                    // The success dialog opens first. The result screen starts only when the user
                    // confirms it.
                    WithdrawSuccessDialog2(this@DealCoinWithdrawActivity).run {
                        setListener(object : WithdrawSuccessDialog2.OnConfirmListener {
                            override fun onConfirm() {

                                val intent = Intent(this@DealCoinWithdrawActivity, WithdrawResultActivity::class.java)
                                val bundle = Bundle()
                                // The response body travels in the bundle as a Serializable,
                                // together with the withdrawal type.
                                bundle.putSerializable("withdrawBean", data.data as Serializable)
                                bundle.putInt("type", withdrawType)
                                intent.putExtras(bundle)
                                startActivity(intent)
                                // Finishing after startActivity leaves the result screen in place
                                // of this one.
                                finish()

                            }
                        })
                        show()
                    }
                    // Runs right after the dialog is shown, outside its listener. The account is
                    // therefore stored and pre-filled by initData next time, whether or not the
                    // dialog is confirmed.
                    WithdrawPrefs.setLastWithdrawAccount(params["account"] as String)
                }

                // On error the inputs stay as entered so the user can retry.
                override fun onError(data: ResponseBean<*>) {
                    ToastUtil.showToast(data.msg)
                }
            })
            post(param)
        }

    }

    /**
     * Creates the models and reads the intent, then starts two loads: the withdrawal list for
     * extractId and the withdrawal settings for withdrawData.
     */
    fun initData() {
        withdrawModel = WithdrawModel()
        revocationModel = RevocationModel()
        withdrawListModel = WithdrawListModel()
        // Registering the models as lifecycle observers ties them to this activity's lifecycle.
        lifecycle.addObserver(withdrawModel)
        lifecycle.addObserver(revocationModel)
        lifecycle.addObserver(withdrawListModel)
        // Bound before loadList so the list result reaches listCallback.
        withdrawListModel.bindCallback(listCallback)
        val bundle = intent.extras
        if (bundle != null) {
            val dealCoinNum = bundle.getInt("deal_coin_num", 0)
            withdrawType = bundle.getInt("WITHDRAW_TYPE", 0)
            // Converts the integer coin count to the two-decimal balance, so 5000 becomes 50.0.
            balance = dealCoinNum * 1.0 / 100
            binding.tvCanWithdrawCoin.text =
                resources.getString(R.string.can_withdraw_deal_coin, CommonUtils.formatTwoDecimals(balance))

            // Type 2 hides the name, the record link, the account input and the fee hint, leaving
            // only the amount to enter.
            if (withdrawType == 2) {
                binding.tvAlipayName.visibility = View.GONE
                binding.tvHint1.visibility = View.GONE
                binding.tvAlipayAccountHint.visibility = View.GONE
                binding.etAccount.visibility = View.GONE
                binding.line.visibility = View.GONE
                binding.tvWithdrawRechargeHint.visibility = View.GONE
                binding.title.setTitle(resources.getString(R.string.withdraw_box_coin))

            } else {
                binding.title.setTitle(resources.getString(R.string.withdraw_alipay))
            }
        }


        // This list request always sends extract_type 1, whatever withdrawType is, and asks for
        // the first page only.
        val params1 = mutableMapOf<String, Any>()
        params1["type"] = 2
        params1["page"] = 1
        params1["extract_type"] = 1
        withdrawListModel.loadList(params1)

        //获取用户名
        userName = UserPrefs.getRealName()
        binding.tvAlipayName.text = resources.getString(R.string.withdraw_name, userName)
        val lastWithdrawAccount = WithdrawPrefs.getLastWithdrawAccount() //获取上次填写过的提现账号
        // This setText triggers the account watcher, which keeps the button disabled while the
        // amount is still empty.
        binding.etAccount.setText(lastWithdrawAccount)
        // Focuses the account field when no account was saved, and the amount field otherwise.
        if (lastWithdrawAccount.isNullOrEmpty()) {
            binding.etAccount.requestFocus()
        } else {
            binding.etWithdrawMoney.requestFocus()
        }
        //提现
        withdrawModel.bindCallback(object : WithdrawModel.WithdrawCallback {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: WithdrawData) {
                // Storing the settings enables the withdraw click handler and feeds
                // isWithdrawOrderAbsent.
                withdrawData = data
                binding.tvMinWithdrawMoney.text = resources.getString(R.string.withdraw_min_money, data.minWithdrawMoney)
                binding.tvWaitEntryCoin.text = resources.getString(
                    R.string.wait_get_deal_coin_money,
                    CommonUtils.formatTwoDecimals(data.waitEntryDealCoin * 1.0 / 100)
                )
                // The fee hint shows the ratio with a percent sign, followed by the minimum
                // charge.
                binding.tvWithdrawRechargeHint.text = resources.getString(
                    R.string.withdraw_hint2,
                    data.withdrawRatio.toString() + "%",
                    data.minWithdrawCharge
                )
                if (data.redDot == 0) { //0是有小红点，1是没有
                    binding.ivDot.visibility = View.VISIBLE
                } else {
                    binding.ivDot.visibility = View.GONE
                }
                // Applies the pending-order button state at once, without waiting for the next
                // text edit.
                if (!isWithdrawOrderAbsent()) {
                    if (withdrawType == 1) {
                        binding.btnWithdraw.text = resources.getString(R.string.withdraw_revocation)
                        binding.btnWithdraw.isEnabled = true
                        binding.btnWithdraw.setOnClickListener {
                            val params = mutableMapOf<String, Any>()
                            params["extract_id"] = extractId
                            ConfirmDialog.ConfirmDialogBuilder(this@DealCoinWithdrawActivity)
                                .setMessage(getString(R.string.is_withdraw_revocation))
                                .setListener(object : ConfirmDialog.ConfirmDialogListener {
                                    override fun onConfirm() {
                                        revocationModel.bindCallback(object : RevocationModel.RevocationCallback {
                                            override fun onFailure(data: ResponseBean<*>) {
                                                ToastUtil.showToast(data.msg)
                                            }

                                            override fun onSuccess(data: ResponseBean<*>) {
                                                ToastUtil.showToast(resources.getString(R.string.back_success))
                                                finish()
                                            }
                                        })
                                        revocationModel.revoke(params)
                                    }

                                    override fun onCancel() {}
                                })
                                .build()
                                .show()
                        }
                    } else {
                        binding.btnWithdraw.text = resources.getString(R.string.in_review)
                        binding.btnWithdraw.isEnabled = false
                    }
                }
            }

            // On failure withdrawData stays null, so clicking the withdraw button does nothing.
            override fun onFailure(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        val params = mutableMapOf<String, Any>()
        params["type"] = 2
        params["need_extract_info"] = 1
        params["need_read_status"] = 1
        params["need_no_audit"] = 1
        // Unlike the list request, this one sends the activity's own withdrawType.
        params["extract_type"] = withdrawType
        // Called after bindCallback so the result reaches the callback above.
        withdrawModel.fetchWithdrawData(params)

    }

    /**
     * 检查是否存在 提现或出售等待审核中的订单
     */
    fun isWithdrawOrderAbsent(): Boolean {
        // The property is copied into a local so the null check smart-casts. The result is true
        // while no settings have arrived.
        val data = this.withdrawData
        // Only hasWtihdrawOrder equal to 1 counts as a pending order. Any other value keeps the
        // normal withdraw flow.
        return data == null || data.hasWtihdrawOrder != 1
    }

}
