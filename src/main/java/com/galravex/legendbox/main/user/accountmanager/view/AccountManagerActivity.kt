/*
 * Shows the accounts returned by a POST list request, hiding the first one and switching to a
 * lazily inflated empty view when none remain. onCreate sets the status bar color, builds the list
 * over a mutable list shared with the adapter, and wires the click listeners. onResume reloads the
 * data every time the screen returns. Tapping a row opens CreateAccountActivity with that row's
 * account.
 */
package com.galravex.legendbox.main.user.accountmanager.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.ColorRes
import app.ids.StringRes
import app.ids.ViewIds
import app.base.BaseActivity
import app.ui.binding.ListPanelBinding
import app.account.center.adapter.AccountListAdapter
import app.account.trumpet.api.TrumpetListRequest
import app.net.base.ApiRequest
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.network.bean.ResponseBean

class AccountManagerActivity : BaseActivity() {

    private val binding: ListPanelBinding by lazy { ListPanelBinding.inflate(layoutInflater) }
    private var emptyView: View? = null
    /**
     * Passed by reference to the adapter in initView, so the adapter reads in-place edits only
     * after notifyDataSetChanged.
     */
    private val accountList: MutableList<AccountCenterBean> = ArrayList()

    private lateinit var adapter: AccountListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 状态栏颜色
        if (StatusBarUtils.isLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.statusBarColor))
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.statusBarFallbackColor))
        }

        // 初始化View
        initView()

        // 绑定监听器
        bindListeners()
    }

    /**
     * Reloading here refreshes the list after returning from CreateAccountActivity.
     */
    override fun onResume() {
        super.onResume()
        // 请求数据
        loadAccounts()
    }

    private fun bindListeners() {
        binding.imageView.setOnClickListener {
            finish()
        }

        adapter.setOnItemClickListener { position, data ->
            startActivity(Intent(this@AccountManagerActivity, CreateAccountActivity::class.java).apply {
                // When position equals the list size, no "data" extra is added. For example, with
                // 3 accounts, position 3 opens CreateAccountActivity without data.
                if (position != accountList.size) putExtra("data", data)
            })
        }
    }

    private fun loadAccounts() {
        TrumpetListRequest().apply {
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<List<AccountCenterBean>>>() {
                override fun onSuccess(data: ResponseBean<List<AccountCenterBean>>) {
                    accountList.clear()
                    // If the server returns [A, B, C], removing index 0 leaves [B, C]. If it
                    // returns only [A], the list becomes empty and the empty view is shown.
                    accountList.addAll(data.data)
                    // 列表中不显示第一个账号
                    if (accountList.isNotEmpty()) accountList.removeAt(0)
                    // 判断是否需要加载"空布局"
                    if (accountList.isEmpty())
                        showEmptyView()
                    else
                        showAccountList()
                    adapter.notifyDataSetChanged()
                }

                override fun onError(data: ResponseBean<*>) {
                    // On error the previous list stays as it was.
                    ToastUtils.showCenterMessage(data.msg)
                }
            })
            requestWithDefaultsPost()
        }
    }

    fun showEmptyView() {
        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // only make it visible again.
        if (emptyView == null) {
            emptyView = binding.stubView.inflate()
            emptyView!!.findViewById<TextView>(ViewIds.emptyTipText).text = getString(StringRes.noAccountTip)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.listView.visibility = View.GONE
    }

    fun showAccountList() {
        if (emptyView != null) {
            binding.stubView.visibility = View.GONE
        }
        binding.listView.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.emptyText.text = getString(StringRes.accountManagerTitle)
        adapter = AccountListAdapter(accountList)
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(ItemSpacingDecoration(binding.listView))
    }
}
