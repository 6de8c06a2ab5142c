/*
 * Shows the authentication types supplied by the presenter in a vertical list and swaps between
 * that content and a no-network view. The presenter comes from createPresenter(). It calls back
 * through setRefreshing, notifyDataChanged and showListError to update the screen. initData sets
 * up the status bar and content view, and initView builds the list over presenter.getAuthList().
 * The error view is inflated from a ViewStub only when the network is first reported missing.
 */
package com.galravex.legendbox.main.authentication.view.activity

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import app.auth.adapter.AuthenticationTypeAdapter
import app.auth.presenter.AuthTypePresenter
import app.auth.view.AuthListView
import app.auth.view.AuthTypeView
import app.ui.EdgeOffsetDecoration
import app.ui.binding.ActivityAuthenticationTypeBinding
import app.ui.setOnQuickClickListener
import app.util.NetworkUtils2
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.MvpActivity

/**
 * 认证类型选择
 */
class AuthenticationTypeActivity : MvpActivity<AuthTypeView>(), AuthListView {

    /**
     * Keeps the Lazy so the binding inflates on first access, once layoutInflater is usable.
     */
    private val bindingLazy = lazy { ActivityAuthenticationTypeBinding.inflate(layoutInflater) }

    private val binding by bindingLazy

    private var adapter: AuthenticationTypeAdapter? = null

    private var errorView: View? = null

    override fun initData() {
        // If the light status bar cannot be applied (false), the bar is tinted half-transparent
        // instead.
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent))
        }
        setContentView(binding.root)
    }

    override fun initView() {
        initViews()
    }

    /**
     * Only redraws rows over the list the adapter was built with; does nothing while adapter is
     * still null, i.e. before initViews has run.
     */
    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun initViews() {
        binding.backButton.setOnQuickClickListener {
            finish()
        }
        // Needs the presenter to exist already, since the list is taken from it here.
        adapter = AuthenticationTypeAdapter(this, presenter.getAuthList())
        // Items are spaced by dp_24, with dp_20 before the first and dp_30 after the last.
        val decoration =
            EdgeOffsetDecoration(OrientationHelper.VERTICAL, resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_24))
        decoration.firstOffset = resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_20)
        decoration.lastOffset = resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_30)
        binding.selectTypeList.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@AuthenticationTypeActivity)
            // Qualified with this@ because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@AuthenticationTypeActivity.adapter
            // No item animator, so notifyDataSetChanged swaps rows without change animations.
            itemAnimator = null
        }
    }

    /**
     * true shows the content and hides any error view. false hides the content and shows the error
     * view, inflating the stub only on the first offline call because a ViewStub can be inflated
     * once; later calls just make it visible again.
     */
    override fun setRefreshing(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.scrollView.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.noNetworkViewStub.inflate()
                // Reload checks connectivity again: if connected it restores the content and asks
                // the presenter to refresh, otherwise it only toasts and the error view stays.
                errorView!!.findViewById<Button>(com.galravex.legendbox.R.id.btn_reload).setOnClickListener {
                    if (NetworkUtils2.isNetworkConnected()) {
                        errorView?.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        presenter.refreshList()
                    } else {
                        ToastUtil.showResIdToast(com.galravex.legendbox.R.string.network_error)
                    }
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    override fun setLoadingMore(isSuccess: Boolean) {

    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun createPresenter(): AuthTypeView {
        return AuthTypePresenter(this)
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {

    }

    override fun showListError(data: ResponseBean<*>?) {
        // Renders the response data's string form as UTF-8 HTML with no base URL.
        binding.wvAuthDesc.loadDataWithBaseURL(null, data!!.getData().toString(), "text/html", "utf-8", null)
    }

    override fun showEmpty() {

    }
}
