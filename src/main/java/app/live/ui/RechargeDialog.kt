/*
 * Shows a bottom-anchored recharge dialog with a three-column grid of amount grades loaded from
 * the server and one action button. onCreate builds the adapter over the shared gradeList and then
 * calls loadGears. On success, loadGears fills that list, preselects the first grade and refreshes
 * the grid. Tapping a grade updates selectedGrade and the button label; pressing the button hands
 * the grade to the registered listener and closes the dialog.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.net.base.ApiRequest
import app.ui.binding.ButtonListBinding
import app.util.ToastUtils
import app.wallet.exchange.GradeAdapter
import app.wallet.live.BoxPayGradeRequest
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.main.wallet.bean.GameGradeData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class RechargeDialog(context: Context) : Dialog(context, ResourceIdTriple.dialogStyle) {
    private var clickListener: OnAmountSelectedListener? = null
    /**
     * Inflated once on first access, so setContentView in onCreate and any later setAmountText
     * call work on the same views.
     */
    private val bindingLazy = lazy { ButtonListBinding.inflate(layoutInflater) }
    private val binding: ButtonListBinding get() = bindingLazy.value
    /**
     * Zero means nothing is chosen yet; the action button rejects any value at or below zero.
     */
    private var selectedGrade = 0
    /**
     * The adapter is built over this very list, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private val gradeList = mutableListOf<GameGradeData>()
    private lateinit var rechargeAdapter: GradeAdapter

    /**
     * Must run after onCreate has assigned rechargeAdapter, because the success callback uses it.
     */
    fun loadGears() {
        BoxPayGradeRequest().apply {
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<GameGearsResponseBean>>() {
                override fun onError(data: ResponseBean<*>) {
                    ToastUtils.showCenterMessage(data.msg)
                }

                override fun onSuccess(data: ResponseBean<GameGearsResponseBean>) {
                    // A null or empty grade list leaves the grid empty and the button still
                    // showing zero.
                    if (!data.data.gradeList.isNullOrEmpty()) {
                        gradeList.addAll(data.data.gradeList!!)
                        // One default-constructed grade is appended after the server grades as the
                        // last grid cell.
                        gradeList.add(GameGradeData())
                        rechargeAdapter.setUnit("盒币")
                        rechargeAdapter.setRate(100)
                        // The first server grade starts checked, so selectedGrade already holds
                        // its value before any tap.
                        gradeList[0].setChecked(true)
                        selectedGrade = gradeList[0].grade
                        binding.btnAction.setText(
                            getContext().resources.getString(
                                StringRes.rechargeButtonText, gradeList[0].grade
                            )
                        )
                        rechargeAdapter.notifyDataSetChanged()
                    }
                }
            })
        }.requestWithDefaultsPost()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            attributes.dimAmount = 0f
        }
        rechargeAdapter = GradeAdapter(getContext(), gradeList)
        binding.rvContent.adapter = rechargeAdapter
        binding.rvContent.layoutManager = GridLayoutManager(getContext(), 3)
        binding.btnAction.setText(getContext().resources.getString(StringRes.rechargeButtonText, 0))
        loadGears()
        rechargeAdapter.setOnGradeSelectListener { grade, _ ->
            selectedGrade = grade
            binding.btnAction.setText(getContext().resources.getString(StringRes.rechargeButtonText, grade))
        }
        binding.btnAction.setOnClickListener {
            // With no listener set, a press does nothing at all, not even dismiss.
            clickListener?.run {
                if (selectedGrade <= 0) {
                    ToastUtils.showCenterMessage(getContext().resources.getString(StringRes.selectAmountTip))
                } else {
                    onAmountSelected(selectedGrade)
                    dismiss()
                }
            }
        }
    }

    /**
     * Example: 12345 becomes 1.2345, which "0.##" formats to "1.23" before the 万 suffix is added;
     * 10000 gives "1万"; 9999 is shown as is.
     */
    fun setAmountText(amount: Int) {
        if (amount >= 10000) {
            val df = DecimalFormat("0.##")
            val format = df.format(amount * 1.0 / 10000)
            binding.tvEmpty.setText(
                getContext().resources.getString(StringRes.amountSummary, """${format}万""")
            )
        } else {
            binding.tvEmpty.setText(getContext().resources.getString(StringRes.amountSummary, amount.toString()))
        }
    }

    fun setClickListener(listener: OnAmountSelectedListener) {
        this.clickListener = listener
    }

    interface OnAmountSelectedListener {
        fun onAmountSelected(amount: Int)
    }
}
