/*
 * Shows a successful authentication: its name as the title and its conditions as a list. The
 * activity owns authConditions and passes it to AuthConditionAdapter. The request callback appends
 * fetched conditions to that same list and then notifies the adapter. For this reason onCreate
 * runs initViews before loadAuthInfo, so the adapter exists when the response arrives. Network
 * errors are shown as a toast of the server message.
 */
package com.galravex.legendbox.main.authentication.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import app.auth.adapter.AuthConditionAdapter
import app.auth.network.UserApplyAuthRequest
import app.network.base.BaseRequest
import app.ui.EdgeOffsetDecoration
import app.ui.binding.AuthenticationSuccessBinding
import app.ui.setOnQuickClickListener
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.authentication.bean.AuthCondition
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.common.lib.base.BaseActivity

/**
 * 用户消息已认证成功
 */
class MessageAuthenticationSuccessActivity : BaseActivity() {

    private val bindingLazy = lazy { AuthenticationSuccessBinding.inflate(layoutInflater) }

    private val binding by bindingLazy

    private var adapter: AuthConditionAdapter? = null

    /**
     * Backing list handed to the adapter; it is filled only by the response callback and starts
     * empty.
     */
    private var authConditions: MutableList<AuthCondition> = ArrayList()


    private fun loadAuthInfo() {
        val request = UserApplyAuthRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<UserApplyAuthBean>>() {
            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

            // Sets the title, then appends the conditions, e.g. 3 returned conditions take the
            // list from 0 to 3 rows before the redraw. A null conditions list leaves the list
            // unchanged.
            override fun onSuccess(data: ResponseBean<UserApplyAuthBean>) {
                binding.title.text = data.data.authName
                data.data.authConditions?.let {
                    // Appends rather than replaces, so the list stays correct only because the
                    // load runs once per onCreate.
                    authConditions.addAll(it)
                    // Safe-called; if the adapter were not built yet the data would be added
                    // without a redraw.
                    adapter?.notifyDataSetChanged()
                }
            }

        })
        request.getWithoutParams()
    }

    private fun initViews() {
        binding.back.setOnQuickClickListener {
            finish()
        }
        adapter = AuthConditionAdapter(this, authConditions)

        val decoration =
            EdgeOffsetDecoration(OrientationHelper.VERTICAL, resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_24))
        // Items are spaced by dp_24, with dp_30 at both the top and bottom edges.
        decoration.firstOffset = resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_30)
        decoration.lastOffset = resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_30)
        binding.authInfoList.apply {
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@MessageAuthenticationSuccessActivity)
            // this@ is needed because inside apply a bare adapter refers to the RecyclerView's
            // property.
            adapter = this@MessageAuthenticationSuccessActivity.adapter
            itemAnimator = null
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent))
        }

        setContentView(binding.root)

        // initViews must precede loadAuthInfo so adapter is non-null when onSuccess calls
        // notifyDataSetChanged.
        initViews()
        loadAuthInfo()
    }

}
