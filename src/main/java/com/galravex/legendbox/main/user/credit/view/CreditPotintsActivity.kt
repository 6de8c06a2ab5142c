/*
 * Shows the user's credit score and a list of credit tasks. On create it inflates the binding,
 * sets up the list and its click handlers, then requests the credit data once. The response fills
 * the credit view and replaces the contents of the task list that the adapter was given. The
 * adapter must therefore exist before the request succeeds.
 */
package com.galravex.legendbox.main.user.credit.view

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.credit.bean.CreditPointsBean
import com.galravex.legendbox.main.user.credit.bean.TaskListData
import com.galravex.legendbox.network.bean.ResponseBean
import kotlin.math.round
import lib.core.common.base.BaseActivity
import app.ui.binding.ActivityCreditPointsBinding
import app.credit.adapter.CreditTaskAdapter
import app.credit.request.CreditPointsRequest
import app.network.base.BaseRequest
import app.util.ToastUtil
import app.ui.EdgeOffsetDecoration

class CreditPotintsActivity : BaseActivity() {

    private val binding by lazy { ActivityCreditPointsBinding.inflate(layoutInflater) }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }

    private lateinit var adapter: CreditTaskAdapter
    /**
     * The adapter keeps this list by reference. It is changed in place and never reassigned, so
     * the adapter shows each change after notifyDataSetChanged.
     */
    private val tasks = mutableListOf<TaskListData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before loadCreditData, because handleCreditData uses the lateinit adapter.
        initRecyclerView()
        bindClickListeners()
        loadCreditData()
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivHelp.setOnClickListener {
            startActivity(Intent(this, CreditPointsRuleActivity::class.java))
        }
        binding.tvCreditPointsDetail.setOnClickListener {
            startActivity(Intent(this, CreditPointsDetailActivity::class.java))
        }
    }

    private fun initRecyclerView() {
        adapter = CreditTaskAdapter(this, tasks)
        binding.taskList.adapter = adapter
        binding.taskList.layoutManager = LinearLayoutManager(this)

        val d = EdgeOffsetDecoration(
            1,
            resources.getDimensionPixelSize(R.dimen.dp_1),
            ContextCompat.getColor(this, R.color.color_30E2E2E2)
        )
        binding.taskList.addItemDecoration(d)
    }

    private fun loadCreditData() {
        val request = CreditPointsRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<CreditPointsBean>>() {
            override fun onSuccess(t: ResponseBean<CreditPointsBean>) {
                handleCreditData(t)
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }
        })
        // Sends the request without parameters. The result comes back through the callback set
        // above.
        request.withoutParams()
    }

    /**
     * Example: a score of 60 with a maxScore of 100 gives 60 / 100 * 21 = 12.6, which rounds to a
     * halfPoint of 13.
     */
    private fun handleCreditData(data: ResponseBean<CreditPointsBean>) {
        // Scale the score to a 0..21 range for the credit view
        val halfPoint =
            round(data.data.info.score.toFloat() / data.data.info.maxScore * 21).toInt()
        binding.creditView.setWaterState(halfPoint, data.data.info.score, data.data.info.creditLevel)

        // Clearing and then appending keeps the same list instance the adapter holds.
        tasks.clear()
        tasks += data.data.taskList
        adapter.notifyDataSetChanged()
    }
}
