/*
 * Shows the details of one withdrawal, using the Intent extras that the record list attaches when
 * a row is tapped. The numeric payment status selects a label and decides which optional rows and
 * buttons are shown. onCreate inflates the binding and sets it as the content view before calling
 * bindData, because bindData writes to those views.
 */
package com.galravex.legendbox.main.withdraw.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.storage.UserInfoPrefs
import app.ui.binding.WithdrawDetailBinding
import app.ui.setOnFastClickListener
import app.util.DateFormatter
import com.galravex.legendbox.R

class CoinWithdrawDetailActivity : BaseActivity() {

    /**
     * Bundle.getInt returns 0 when the extra is missing, so a missing status shows the in-review
     * label.
     */
    private var paymentStatus: Int = 0
    private var withdrawMoney: String? = null
    private var actualMoney: String? = null
    private var charge: String? = null
    private var orderId: String? = null
    /**
     * Both times are passed to DateFormatter. getLong yields 0 when the extra is absent.
     */
    private var applyTime: Long = 0
    private var successTime: Long = 0
    private var remark: String? = null

    private lateinit var binding: WithdrawDetailBinding

    private fun bindData() {
        // If the Intent has no extras, every field keeps its default: status 0, null strings and
        // zero times.
        intent.extras?.let {
            paymentStatus = it.getInt("payment_status")
            withdrawMoney = it.getString("withdraw_money")
            actualMoney = it.getString("actual_money")
            charge = it.getString("charge")
            orderId = it.getString("orrder_id")
            applyTime = it.getLong("apply_time")
            successTime = it.getLong("success_time")
            remark = it.getString("remark")
        }
        binding.coverImage.setImageURI(UserInfoPrefs.getPhotoUrl())
        // Status 0 or 3 shows in review. Status 1 shows success and reveals the success time row.
        // Status 2 or 4 shows failure and reveals the retry button. Any other value leaves the
        // status text and the optional views as the layout defines them.
        when (paymentStatus) {
            0,3 -> {
                binding.status.text = resources.getString(R.string.in_review)
            }
            1 -> {
                binding.status.text = resources.getString(R.string.withdraw_success)
                binding.getTimeHint.visibility = View.VISIBLE
                binding.getTime.visibility = View.VISIBLE
                binding.getTime.text = DateFormatter.instance.formatDateTime(successTime)
            }
            2,4 -> {
                binding.status.text = resources.getString(R.string.withdraw_defeat)
                binding.btnAgainWithdraw.visibility = View.VISIBLE
            }
        }
        // The amount is shown in coins as withdraw_money times 100, rounded to the nearest coin, so
        // "1.5" shows "-150". Null shows 0, and a non-numeric string throws NumberFormatException.
        binding.money.text = "-" + Math.round((withdrawMoney?.toDouble() ?: 0.0)*100) + resources.getString(R.string.coin)
        // Charge and actual money are shown as received, without scaling. Kotlin's String?.plus
        // turns a null value into the text "null" before the yuan suffix.
        binding.serviceCharge.text = charge + resources.getString(R.string.yuan)
        binding.actualGetMoney.text = actualMoney + resources.getString(R.string.yuan)
        binding.orderId.text = orderId
        binding.time.text = DateFormatter.instance.formatDateTime(applyTime)

        // The remark row stays hidden unless the remark is non-null and non-empty.
        if (!remark.isNullOrEmpty()) {
            binding.remarkHint.visibility = View.VISIBLE
            binding.remark.visibility = View.VISIBLE
            binding.remark.text = remark
        }

        // The listener is always attached, but the button is only visible for status 2 or 4.
        // Tapping it opens the withdraw screen on top of this one without finishing it.
        binding.btnAgainWithdraw.setOnFastClickListener {
            val intent = Intent(this, CoinWithdrawActivity::class.java)
            startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindData()
    }
}
