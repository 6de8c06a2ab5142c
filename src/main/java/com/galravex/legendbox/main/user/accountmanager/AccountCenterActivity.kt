/*
 * Shows the user's sub-accounts from a server list request and lets the user pick one or open
 * AccountManagerActivity. The list reloads on every resume. It is written into accountList, the
 * same list handed to the adapter, and then the adapter is notified. Tapping a row saves that
 * account's uid, name, account and cover in UserInfoPrefs and closes the screen. initViews must
 * run before setupClickListeners, because only initViews creates the adapter.
 */
package com.galravex.legendbox.main.user.accountmanager

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.adapter.AccountListAdapter
import app.user.trumpet.UserTrumpetListRequest
import app.base.BaseActivity
import app.ui.binding.AccountCenterBinding
import app.network.base.BaseRequest
import app.storage.UserInfoPrefs
import app.ui.setOnFastClickListener
import app.util.DensityUtils2
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.main.user.accountmanager.view.AccountManagerActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description : 账号中心
 */
class AccountCenterActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val mBinding by lazy {
        AccountCenterBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in initViews, so any access before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AccountListAdapter

    /**
     * Given to the adapter in initViews and refilled in place by loadAccountList rather than
     * reassigned.
     */
    private var accountList = mutableListOf<AccountCenterBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // The F5F5F5 colour is applied only when setLightStatusBar reports success, and the
        // half_transparent colour otherwise.
        if (StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F5F5F5))
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent))
        }
        // Must stay before setupClickListeners, which registers a click handler on mAdapter.
        initViews()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from AccountManagerActivity, so the list is
        // fetched again every time.
        loadAccountList()
    }

    private fun setupClickListeners() {
        mBinding.back.setOnFastClickListener {
            finish()
        }
        mBinding.tvManager.setOnFastClickListener {
            startActivity(Intent(AccountCenterActivity@this, AccountManagerActivity::class.java))
        }
        // groupPosition is ignored, and only the tapped item's fields are stored before the screen
        // finishes.
        mAdapter.setOnGroupClick { groupPosition, data ->
            UserInfoPrefs.setChildUid(data.uid)
            UserInfoPrefs.setChildAccountName(data.userName)
            UserInfoPrefs.setChildAccount(data.userAccount)
            UserInfoPrefs.setChildAccountCover(data.userCover)
            finish()
        }
    }

    private fun loadAccountList() {
        // Sends the request with no parameters, and the result arrives in one of the two callback
        // methods.
        val request: BaseRequest<ResponseBean<List<AccountCenterBean>>> = UserTrumpetListRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<List<AccountCenterBean>>>() {
            override fun onSuccess(data: ResponseBean<List<AccountCenterBean>>) {
                // Exactly one account selects create_box_child_account, and any other count
                // selects replace_box_child_account. For example, both zero and three accounts use
                // the replace text.
                mBinding.tvChangeAccount.text = getString(
                    if (data.data.size == 1) {
                        R.string.create_box_child_account
                    } else {
                        R.string.replace_box_child_account
                    }
                )
                // Clearing before adding replaces the old rows instead of appending duplicates,
                // and notifyDataSetChanged redraws every row.
                accountList.clear()
                accountList.addAll(data.data)
                mAdapter.notifyDataSetChanged()
            }

            override fun onError(data: ResponseBean<*>) {
                // Only the server message is shown, and the previously loaded rows remain.
                ToastUtil.showToast(data.msg)
            }
        })
        request.postWithoutParams()

    }

    private fun initViews() {
        mBinding.title.text = getString(R.string.account_manager)
        mAdapter = AccountListAdapter(accountList)
        mBinding.recyclerview.apply {

            layoutManager = LinearLayoutManager(this@AccountCenterActivity)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every row, the first one included, gets a top gap of 4dp converted to pixels
                    // for this screen's density.
                    outRect.top = DensityUtils2.dp2px(this@AccountCenterActivity, 4f)
                }
            })
        }
    }
}
