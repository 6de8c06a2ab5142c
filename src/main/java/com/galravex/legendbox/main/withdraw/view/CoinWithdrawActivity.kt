/*
 * Lets the user turn coins into a cash withdrawal to an entered account, or cancel an order that
 * is still pending. onCreate attaches the input watchers and button listeners, then calls
 * initData, which registers three lifecycle-observing models, requests the withdraw list and the
 * withdraw settings, and fills the form from the intent's coin count and stored preferences. The
 * settings land in withdrawData, and until they arrive the withdraw click does nothing. When the
 * settings report an existing order, the button gets a new click listener that revokes the order
 * identified by extractId, which comes from the list response. Otherwise a click validates the
 * amount, shows a confirmation dialog, and submitWithdraw posts the request.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.core.lib.base.BaseActivity
import app.core.lib.base.ConfirmDialog
import app.ui.binding.ActivityCoinWithdrawBinding
import app.ui.dialog.withdraw.WithdrawSuccessDialog
import app.ui.dialog.withdraw.WithdrawSuccessDialog2
import app.network.withdraw.ApplyWithdrawRequest
import app.network.base.BaseRequest
import app.storage.UserPrefs
import app.storage.WithdrawPrefs
import app.util.ToastUtil
import app.ui.setOnFastClickListener
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.R
import com.galravex.legendbox.main.withdraw.bean.WithdrawBean
import com.galravex.legendbox.main.withdraw.bean.WithdrawData
import com.galravex.legendbox.main.withdraw.bean.WithdrawListBean
import com.galravex.legendbox.main.withdraw.model.RevocationModel
import com.galravex.legendbox.main.withdraw.model.WithdrawListModel
import com.galravex.legendbox.main.withdraw.model.WithdrawModel
import com.galravex.legendbox.network.bean.ResponseBean

class CoinWithdrawActivity : BaseActivity() {
    private lateinit var binding: ActivityCoinWithdrawBinding
    /**
     * Coin balance passed in the intent. 100 coins make one unit of the money typed into the
     * amount field (see the "all" button and the conversion in the click handler).
     */
    private var coinCount: Int = 0
    private var alipayName: String? = null

    private var withdrawData: WithdrawData? = null
    /**
     * Stays 0 until the list callback sets it. A revocation confirmed before the list loads, or
     * after an empty list, sends extract_id 0.
     */
    private var extractId = 0


    private val withdrawModel by lazy { WithdrawModel() }
    private val revocationModel by lazy { RevocationModel() }
    private val withdrawListModel by lazy { WithdrawListModel() }

    private fun setExtractId(id: Int) {
        extractId = id
    }


    private fun setWithdrawData(data: WithdrawData?) {
        this.withdrawData = data
    }

    /**
     * True while the settings have not loaded yet, or when hasWtihdrawOrder is any value other
     * than 1. False means a pending order exists and the button switches to revocation.
     */
    private fun canWithdraw() = withdrawData == null || withdrawData?.hasWtihdrawOrder != 1
    private val withdrawListCallback = object : WithdrawListModel.WithdrawListCallback {
        override fun onSuccess(data: ResponseBean<WithdrawListBean>) {
            // The first entry of the list is the order that can be revoked
            data.data.withdrawList!!.firstOrNull()?.let { setExtractId(it.id) }
        }

        // A failed list load is ignored, so extractId keeps its last value.
        override fun onFailure(data: ResponseBean<*>) {
        }

    }

    private fun getBinding(): ActivityCoinWithdrawBinding = binding
    /**
     * Re-reads both fields when the confirmation dialog is accepted. money is sent in the entered
     * unit, not in coins. The account goes into the posted params and also into the request's own
     * params map, so the success callback can read it back.
     */
    private fun submitWithdraw() {
        val withdrawMoney = getBinding().etWithdrawMoney.text.toString().toInt()
        val account = getBinding().etAccount.text.toString()
        val params = mutableMapOf<String, Any>()
        params["type"] = 1
        params["money"] = withdrawMoney
        params["alipay_account"] = account
        val extraParam = mutableMapOf<String, Any>()
        extraParam["account"] = account
        ApplyWithdrawRequest()
            .apply {
                setParams(extraParam)
                setCallback(object : BaseRequest.Callback2<ResponseBean<WithdrawBean>>() {
                    override fun onSuccess(data: ResponseBean<WithdrawBean>) {
                        val dialog = WithdrawSuccessDialog2(this@CoinWithdrawActivity)

                        dialog.apply {
                            setListener(object : WithdrawSuccessDialog2.OnConfirmListener {
                                override fun onConfirm() {
                                    this@CoinWithdrawActivity.finish()
                                }
                            }
                            )
                            show()
                        }
                        // Uses the account stored on the request, not the current text, so edits
                        // made while the request is in flight are not saved as the last account.
                        WithdrawPrefs.setLastWithdrawAccount(getParams()["account"] as String)
                    }

                    override fun onError(data: ResponseBean<*>) {
                        ToastUtil.showToast(data.msg)
                    }

                })
            }
            .post(params)

    }

    /**
     * The models observe the activity lifecycle before any load starts. The list request runs
     * first so that extractId can be filled before a revocation is confirmed.
     */
    private fun initData() {
        withdrawModel.apply {
            lifecycle.addObserver(this)
        }
        revocationModel.apply {
            lifecycle.addObserver(this)
        }
        withdrawListModel
            .apply {
                lifecycle.addObserver(this)
                bindCallback(withdrawListCallback)
                val map = mutableMapOf<String, Any>()
                map["type"] = 1
                map["page"] = 1
                loadList(map)
            }

        // With no extras, coinCount stays 0 and the label is left unchanged, so "withdraw all"
        // fills in 0.
        intent.extras?.run {
            coinCount = getInt("COIN_NUM", 0)
            binding.tvCanWithdrawCoin.text = resources.getString(R.string.can_withdraw_coin, coinCount)
        }
        alipayName = UserPrefs.getRealName()
        binding.tvAlipayName.text = resources.getString(R.string.withdraw_name, alipayName)
        val lastWithdrawAccount = WithdrawPrefs.getLastWithdrawAccount()
        binding.etAccount.setText(lastWithdrawAccount)
        // Focus goes to whichever field the user most likely still has to fill in: the account
        // when none is saved, otherwise the amount.
        if (lastWithdrawAccount.isNullOrEmpty()) {
            binding.etAccount.requestFocus()
        } else {
            binding.etWithdrawMoney.requestFocus()
        }

        withdrawModel
            .apply {
                bindCallback(object : WithdrawModel.WithdrawCallback {
                    override fun onSuccess(data: WithdrawData) {
                        setWithdrawData(data)
                        // These three labels come straight from the settings. The hint combines
                        // the rate as a percentage with the minimum fee.
                        binding.tvMinWithdrawMoney.text =
                            resources.getString(R.string.withdraw_min_money, data.minWithdrawMoney)
                        binding.tvWithdrawRechargeHint.text = resources.getString(
                            R.string.withdraw_hint2,
                            "${data.withdrawRatio}%", data.minWithdrawCharge
                        )
                        // The dot next to the record link shows only when redDot is 0. Tapping
                        // that link hides it locally.
                        binding.ivDot.visibility =
                            if (data.redDot == 0) View.VISIBLE else View.GONE
                        // Only the pending-order case changes the button. It is enabled even if
                        // the fields are empty, and its click listener is replaced by the
                        // revocation flow.
                        if (!canWithdraw()) {
                            binding.btnWithdraw.text =
                                resources.getString(R.string.withdraw_revocation)
                            binding.btnWithdraw.isEnabled = true
                            binding.btnWithdraw.setOnClickListener {
                                // The map is built at click time, so it carries whatever extractId
                                // holds at that moment.
                                val map = mutableMapOf<String, Any>()
                                map["extract_id"] = extractId
                                ConfirmDialog.ConfirmDialogBuilder(this@CoinWithdrawActivity)
                                    .setMessage(getString(R.string.is_withdraw_revocation))
                                    .setListener(object : ConfirmDialog.ConfirmDialogListener {
                                        override fun onConfirm() {
                                            // The revocation callback is rebound on every confirm.
                                            // On success the page closes.
                                            revocationModel
                                                .apply {
                                                    bindCallback(object : RevocationModel.RevocationCallback {
                                                        override fun onSuccess(data1: ResponseBean<*>) {
                                                            ToastUtil.showToast(resources.getString(R.string.back_success))
                                                            finish()
                                                        }

                                                        override fun onFailure(data: ResponseBean<*>) {
                                                            ToastUtil.showToast(data.msg)
                                                        }

                                                    })
                                                }
                                                .revoke(map)
                                        }

                                        override fun onCancel() {

                                        }

                                    })
                                    .build()
                                    .show()
                            }
                        }
                    }

                    override fun onFailure(data: ResponseBean<*>) {
                        ToastUtil.showToast(data.msg)
                    }

                })
                // Flags for the settings request: the read status and no-audit data are requested,
                // but the extract info is not.
                val params = mutableMapOf<String, Any>()
                params["type"] = 1
                params["need_extract_info"] = 0
                params["need_read_status"] = 1
                params["need_no_audit"] = 1

                fetchWithdrawData(params)
            }

    }

    /**
     * The withdraw button is enabled only while both the account and the amount are non-empty.
     * Each watcher reads the other field directly so both cases stay in step.
     */
    private fun setupInputWatchers() {
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val account = s.toString()
                val money = binding.etWithdrawMoney.text.toString()
                val enable = account.isNotEmpty() && money.isNotEmpty()
                binding.btnWithdraw.isEnabled = enable
            }

        })

        binding.etWithdrawMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(money: Editable?) {
                val account = binding.etAccount.text.toString()
                val enable = account.isNotEmpty() && money.toString().isNotEmpty()
                binding.btnWithdraw.isEnabled = enable
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupInputWatchers()
        setupListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // 友盟统计
        MobclickAgent.onEvent(this, "996_Enter_the_withdrawal_page")
    }

    private fun setupListeners() {
        binding.tvHint1.setOnClickListener {
            binding.ivDot.visibility = View.GONE
            val intent = Intent(this, CoinWithdrawRecordActivity::class.java)
            startActivity(intent)
        }
        binding.tvAllWithdraw.setOnClickListener {
            // Integer division drops partial units. For example, 250 coins gives "2", and the
            // cursor is moved to the end of the text.
            val maxCanWithdraw = (coinCount / 100).toString()
            binding.etWithdrawMoney.setText(maxCanWithdraw)
            binding.etWithdrawMoney.setSelection(maxCanWithdraw.length)
        }


        binding.btnWithdraw.setOnFastClickListener {
            // Without loaded settings the click is ignored. The button can only be enabled when
            // the amount is non-empty, so the following toInt sees digits from the field.
            val minWithdrawMoneyRes = withdrawData ?: return@setOnFastClickListener
            val withdrawMoneyRes = binding.etWithdrawMoney.text.toString().toInt()
            // The amount is checked against the server minimum first, in entered units.
            if (withdrawMoneyRes < minWithdrawMoneyRes.minWithdrawMoney) {
                ToastUtil.showToast(
                    resources.getString(
                        R.string.withdraw_min_money_hint,
                        minWithdrawMoneyRes.minWithdrawMoney
                    )
                )
                return@setOnFastClickListener
            }
            // Converts units back to coins. Entering 3 gives 300 coins, which is rejected when
            // coinCount is 250.
            val withdrawMoney = withdrawMoneyRes * 100
            if (withdrawMoney > coinCount) {
                ToastUtil.showToast(resources.getString(R.string.exceed_max_can_withdraw_moeny))
                return@setOnFastClickListener
            }

            val minCharge: Float =
                minWithdrawMoneyRes.minWithdrawCharge?.toFloat() ?: 0f
            // 缴纳服务费
            val withdrawMinMoney = withdrawMoneyRes * (1 - minWithdrawMoneyRes.withdrawRatio / 100f)
            if (withdrawMinMoney <= minCharge) {
                ToastUtil.showToast(resources.getString(R.string.entry_money_low))
                return@setOnFastClickListener
            }

            // The upper limit of 100000 units is checked last, after the balance and fee checks.
            if (withdrawMoneyRes > 100000) {
                // 提现数量过多
                ToastUtil.showToast(resources.getString(R.string.max_withdraw_money))
                return@setOnFastClickListener
            }
            // This dialog shows the coin amount, fee rate and minimum fee for confirmation. Only
            // its confirm callback sends the request, through submitWithdraw.
            val dialog = WithdrawSuccessDialog(this@CoinWithdrawActivity)
                .apply {
                    setCoinAmount(withdrawMoney)
                    setServiceRate(minWithdrawMoneyRes.withdrawRatio)
                    setMinServiceCharge(minCharge)
                    setListener(object : WithdrawSuccessDialog.ConfirmListener {
                        override fun onConfirm() {
                            submitWithdraw()
                        }

                    })
                }
            dialog.show()
        }
    }
}
