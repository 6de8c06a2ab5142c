/*
 * A bottom-anchored dialog that loads recharge amount grades from the server, shows them in a
 * three-column grid and passes the chosen amount to a ValueSelectListener. The adapter shares
 * gradeList by reference, and loadGears fills that list asynchronously and preselects the first
 * grade. The adapter's select callback keeps selectedAmount and the button label in step. A button
 * click checks the amount, notifies the listener and dismisses. showBalance formats a balance into
 * the balance label on its own, separately from the other methods.
 */
package app.live.list

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.live.request.BoxPayGradeRequest
import app.network.base.BaseRequest
import app.pay.ui.GradeAdapter
import app.ui.binding.DialogLiveRechargeBinding
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.main.wallet.bean.GameGradeData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class RechargeDialog3(context: Context) : Dialog(context, R.style.Dialog) {

    interface ValueSelectListener {
        fun onSelect(amount: Int)
    }

    private val gradeList = mutableListOf<GameGradeData>()
    /**
     * Assigned in onCreate before loadGears is called, because the request callback writes to this
     * adapter.
     */
    private lateinit var mRechargeMoneyAdapter: GradeAdapter

    private val bindingLazy by lazy { DialogLiveRechargeBinding.inflate(layoutInflater) }

    private var clickListener: ValueSelectListener? = null

    /**
     * Zero means no amount is chosen, and the button refuses to proceed in that state.
     */
    private var selectedAmount:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        val window = window

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            window.attributes.dimAmount = 0f
        }

        mRechargeMoneyAdapter = GradeAdapter(context, gradeList)
        mBinding.rlMoneyGradeList.adapter = mRechargeMoneyAdapter
        mBinding.rlMoneyGradeList.layoutManager = GridLayoutManager(context, 3)

        // The button shows 0 until the grades arrive or the user picks one.
        mBinding.btnNowRecharge.text = context.resources.getString(R.string.now_recharge_money, 0)

        loadGears()

        mRechargeMoneyAdapter.setListener(object : GradeAdapter.OnGradeSelectListener {
            override fun onSelected(data: Int, label: String) {
                selectedAmount = data
                mBinding.btnNowRecharge.text = context.resources.getString(R.string.now_recharge_money, data)
            }
        })

        mBinding.btnNowRecharge.setOnClickListener {
            // With no listener set, a click does nothing and the dialog stays open.
            if (clickListener != null) {

                if (selectedAmount <= 0) {
                    ToastUtil.showToast(context.resources.getString(R.string.recharge_money_zero))
                    return@setOnClickListener
                }

                clickListener?.onSelect(selectedAmount)

                this@RechargeDialog3.dismiss()
            }
        }
    }

    private fun loadGears() {
        val r = BoxPayGradeRequest()
        r.setCallback(object : BaseRequest.Callback2<ResponseBean<GameGearsResponseBean>>() {
            override fun onSuccess(data: ResponseBean<GameGearsResponseBean>) {
                // A null or empty grade list leaves the grid empty and the button at 0.
                if (!data.data.gradeList.isNullOrEmpty()) {
                    gradeList.addAll(data.data.gradeList)
                    // Appends one default-constructed entry after the server grades.
                    gradeList.add(GameGradeData())
                    mRechargeMoneyAdapter.unit = "盒币"
                    mRechargeMoneyAdapter.multiplier = 100
                    // The first grade is preselected; for example, if it is 6, selectedAmount
                    // becomes 6 and the button shows 6.
                    gradeList[0].isChecked = true
                    selectedAmount = gradeList[0].grade
                    mBinding.btnNowRecharge.text = context.resources.getString(R.string.now_recharge_money, gradeList[0].grade)
                    mRechargeMoneyAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(data: ResponseBean<*>) {
                // On an error, the server message is shown and the grid stays empty.
                ToastUtil.showToast(data.msg)
            }
        })
        r.postWithoutParams()
    }

    @SuppressLint("SetTextI18n")
    fun showBalance(balance: Int) {
        // Balances of 10000 or more are divided by 10000, formatted with up to two decimals and
        // followed by 万. For example, 123456 becomes 12.35万, 20000 becomes 2万, and 9999 stays
        // 9999.
        val coinStr: String = if (balance >= 10000) {
            val format = DecimalFormat("0.##")
            val num = balance * 1.0 / 10000
            context.resources.getString(R.string.balance_box_coin, format.format(num) + "万")
        } else {
            context.resources.getString(R.string.balance_box_coin, balance.toString())
        }

        mBinding.tvBocCoinNum.text = coinStr
    }

    fun setClickListener(clickListener: ValueSelectListener) {
        this.clickListener = clickListener
    }

    /**
     * Every read returns the same lazily inflated binding.
     */
    private val mBinding: DialogLiveRechargeBinding
        get() = bindingLazy
}
