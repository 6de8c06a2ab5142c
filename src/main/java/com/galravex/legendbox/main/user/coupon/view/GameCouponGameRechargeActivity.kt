/*
 * Shows a screen for spending selected coupons on a game recharge for an account, server and role.
 * CouponRechargePresenter holds the game, server, role, coupon and account data, and this activity
 * draws that data and passes user actions back to it. The user enters an account or picks one from
 * the dropdown, then taps the area row, which calls checkAccount. The server picker is opened from
 * showAccount, and its result comes back through onActivityResult into the presenter. Editing the
 * account clears the chosen server and role, and every change of account or coupon recomputes the
 * total and whether paying is allowed.
 */
package com.galravex.legendbox.main.user.coupon.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.MvpActivity
import app.ui.binding.GameCouponRechargeBinding
import app.ui.binding.RechargePopwindowBinding
import app.ui.account.AccountListAdapter
import app.coupon.contract.RechargeView
import app.coupon.presenter.CouponRechargePresenter
import app.coupon.adapter.CouponSelectAdapter
import app.storage.UserInfoPrefs
import app.ui.EdgeOffsetDecoration
import app.ui.addTextChangeListener
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.wallet.bean.AccountCheckData
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData

class GameCouponGameRechargeActivity : MvpActivity<CouponRechargePresenter>(), RechargeView {

    /**
     * Created in initView and used by the dropdown popup, so it stays null until initView runs.
     */
    private var accountListAdapter: AccountListAdapter? = null
    private lateinit var couponAdapter: CouponSelectAdapter
    private var popupWindow: PopupWindow? = null
    /**
     * Request code for the server picker; onActivityResult ignores results carrying any other
     * code.
     */
    private val serviceRequestCode = 2

    /**
     * Inflated the first time it is touched; initData attaches its root as the content view.
     */
    private val binding: GameCouponRechargeBinding by lazy {
        GameCouponRechargeBinding.inflate(layoutInflater)
    }

    /**
     * Highlights the tab at position and greys the others, and copies the chosen tab's label to
     * the bottom text. If position is out of range, every tab is greyed and the bottom text keeps
     * its old value. Each child is cast to TextView, which holds because showRechargeTypes fills
     * the container only with TextViews.
     */
    public fun onServiceSelected(position: Int) {
        //修改分类按钮的状态和颜色
        val childCount = binding.flTypeContainer.childCount
        for (i in 0 until childCount) {
            val textView = binding.flTypeContainer.getChildAt(i) as TextView
            if (i == position) {
                textView.isSelected = true
                textView.setTextColor(resources.getColor(R.color.color_FFE6BC))
                //同步底部显示的充值类型
                binding.tvBottomRechargeType.text = textView.text
            } else {
                textView.isSelected = false
                textView.setTextColor(resources.getColor(R.color.color_80000000))
            }
        }
    }
    /**
     * setupListeners runs last because it registers on couponAdapter (lateinit) and
     * accountListAdapter, which are only built above.
     */
    override fun initView() {
        binding.tvGameName.text = presenter.gameName
        binding.ivGameCover.setImageURI(presenter.gameCoverUrl)
        binding.tvAreaService.setTextColor(ContextCompat.getColor(this, R.color.color_80000000))
        binding.tvAreaService.text = presenter.serverName
        binding.tvAreaServiceRole.text = presenter.roleName

        binding.tvDefaultAccount.text = resources.getString(
            R.string.recharge_default_account,
            UserInfoPrefs.getNickname()
        )
        //默认就是自己账号  用户设置id是用户的账号
        binding.etAccountInput.setText(UserInfoPrefs.getAccount())
        //初始化适配器
        couponAdapter = CouponSelectAdapter(this, presenter.couponChildList)
        binding.rlMoneyGradeList.layoutManager = LinearLayoutManager(this)
        binding.rlMoneyGradeList.adapter = couponAdapter

        //初始化弹窗
        val popupBinding = RechargePopwindowBinding.inflate(LayoutInflater.from(this))
        popupBinding.accountList.layoutManager = LinearLayoutManager(this)
        accountListAdapter = AccountListAdapter(presenter.accountList)
        val offsetDecoration = EdgeOffsetDecoration(
            RecyclerView.VERTICAL, resources.getDimensionPixelSize(
            R.dimen.dp_1
        ), ContextCompat.getColor(this, R.color.color_30E2E2E2),
            resources.getDimensionPixelSize(R.dimen.dp_68), 0
        )
        popupBinding.accountList.addItemDecoration(offsetDecoration)
        popupBinding.accountList.adapter = accountListAdapter

        //初始化popwindow
        popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a background drawable set and outside touch on, a tap outside closes the popup, and
        // focusable lets it take key input while the keyboard pans the window.
        popupWindow?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        //设置监听
        setupListeners()
    }

    override fun initData() {
        setContentView(binding.root)
    }

    /**
     * When false, the account field cannot take focus, so the user cannot type another account.
     */
    override fun setPaying(isRechargeOtherAccount: Boolean) {
        binding.etAccountInput.setFocusable(isRechargeOtherAccount)
    }

    override fun createPresenter(): CouponRechargePresenter {
        return CouponRechargePresenter(this)
    }

    /**
     * Copied to a local so the null check smart-casts; calling it when hidden or not yet built
     * does nothing.
     */
    private fun dismissPopup() {
        val popupWindow = popupWindow
        if (popupWindow == null || !popupWindow.isShowing) return
        popupWindow.dismiss()
    }

    private fun setupListeners() {
        // The dropdown opens only while presenter.loadingFlag is true.
        binding.ivAccountIcon.setOnClickListener {
            if (presenter.loadingFlag) {
                this@GameCouponGameRechargeActivity.showPopup()
            }
        }

        // This is registered after initView has prefilled the field, so that prefill does not
        // trigger it, but every later edit does. Each edit resets the area and role labels to the
        // prompt, calls presenter.resetState, and only then recomputes the button, so the button
        // reflects the reset state.
        binding.etAccountInput.addTextChangeListener({ editable ->
            val userAccount = UserInfoPrefs.getAccount()
            if (editable.toString() == userAccount) {
                binding.tvDefaultAccount.setText(
                    resources.getString(
                        R.string.recharge_default_account,
                        UserInfoPrefs.getNickname()
                    )
                )
            } else {
                binding.tvDefaultAccount.setText(getString(R.string.recharge_other_account))
            }
            binding.tvAreaService.setTextColor(
                ContextCompat.getColor(
                    this@GameCouponGameRechargeActivity,
                    R.color.color_CBA874
                )
            )
            binding.tvAreaService.setText(resources.getString(R.string.recharge_select_area))
            binding.tvAreaServiceRole.setText("")
            presenter.resetState()
            updateButtonState()
        })
        couponAdapter.setOnSelectionListener(object : CouponSelectAdapter.SelectionListener {
            override fun onSelectionChanged(
                position: Int,
                isSelected: Boolean
            ) {
                updateButtonState()
            }
        })
        // setText here also fires the text watcher above, so picking an account clears any chosen
        // server and role before the popup closes.
        accountListAdapter?.setOnAccountSelectedListener(object : AccountListAdapter.OnAccountSelectedListener {
            override fun onAccountSelected(position: Int, item: String) {
                binding.etAccountInput.setText(item)
                updateButtonState()
                this@GameCouponGameRechargeActivity.dismissPopup()
            }
        })

        // An empty account only shows a toast; otherwise the account is checked, and the server
        // picker opens from showAccount.
        binding.clSelectAreaLayout.setOnClickListener {
            val account = binding.etAccountInput.text.toString()
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showResIdToast(R.string.recharge_account_select)
                return@setOnClickListener
            }
            presenter.checkAccount(account)
        }

        // Sends the selected coupon ids along with the total that updateButtonState last wrote
        // into tvPayMoney.
        setOnFastClickListener(binding.btnNowPay) {
            val couponIds = couponAdapter.getSelectedIds()
            presenter.submitRecharge(couponIds, binding.tvPayMoney.text.toString())
        }
    }

    /**
     * Marks the account currently typed as the selected row and refreshes the list before showing
     * it directly under the input. Nothing happens if it is already showing.
     */
    private fun showPopup() {
        popupWindow?.let {
            if(!it.isShowing){
                accountListAdapter!!.setSelectedId(binding.etAccountInput.text.toString())
                accountListAdapter!!.notifyDataSetChanged()
                it.showAsDropDown(binding.etAccountInput,0,0)
            }
        }
    }

    /**
     * Reads back the server and role the picker chose. A missing server id becomes -1 and a
     * missing level becomes 0. The role label is the role name followed by recharge_role_level
     * formatted with the level; for level 30 the formatted string receives 30.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == serviceRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            presenter.serverId = data.getIntExtra("area_service_id", -1)
            presenter.serverName = data.getStringExtra("area_service")
            presenter.roleId = data.getStringExtra("area_service_role_id")
            presenter.roleName = data.getStringExtra("area_service_role")
            val roleLevel = data.getIntExtra("area_service_role_level", 0)
            binding.tvAreaService.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_80000000
                )
            )
            binding.tvAreaService.setText(presenter.serverName)
            binding.tvAreaServiceRole.setText(
                presenter.roleName + resources.getString(
                    R.string.recharge_role_level,
                    roleLevel
                )
            )
        }
    }

    /**
     * Replaces the stored intent so getLaunchIntent returns the newest one.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Adds up couponPrice over the selected coupons, counting null as 0; for prices 10, null and 5
     * it shows "15". Pay is enabled only when the account is non-empty, at least one coupon is
     * selected and presenter.roleId is non-empty.
     */
    private fun updateButtonState() {
        val selectedList = couponAdapter.selectedList
        var total = 0
        for (c in selectedList) {
            total += c.couponPrice ?: 0
        }
        binding.tvPayMoney.text = "$total"
        binding.btnNowPay.isEnabled =
            binding.etAccountInput.text.isNotEmpty() && selectedList.isNotEmpty() && presenter.roleId.isNotEmpty()
    }

    override fun showError() {
        ToastUtil.showToast(getString(R.string.recharge_success))
        finish()
    }

    /**
     * The header reads the label plus "(", the count, coupon_size and ")"; with 3 coupons the
     * count part is 3. The old selection is cleared before the refresh, so no selection from the
     * previous list carries over, and the total then drops to 0 with pay disabled.
     */
    override fun notifyDataChanged() {
        binding.tvRechargeSize.setText(
            getString(R.string.select_recharge_coupon)
                    + "(" + presenter.couponChildList.size + getString(R.string.coupon_size) + ")"
        )
        couponAdapter.selectedList.clear()
        couponAdapter.notifyDataSetChanged()
        updateButtonState()
    }

    /**
     * Returns the current intent, which onNewIntent keeps up to date.
     */
    override fun getLaunchIntent(): Intent {
        return intent
    }

    /**
     * Opens the server picker for the checked uid and account with serviceRequestCode, so its
     * result lands in onActivityResult.
     */
    override fun showAccount(data: AccountCheckData) {
        CouponRechargeServerActivity.start(
            this,
            data.getUid().toLong(),
            data.getAccount(),
            presenter.boxGameId,
            presenter.gameName,
            presenter.gameCoverUrl,
            serviceRequestCode
        )
    }

    /**
     * Rebuilds the type tabs from scratch. Each tab is 52dp wide and its left margin is i times
     * 51dp, so neighbouring tabs overlap by 1dp. A single tab gets bg4; otherwise the first tab
     * gets bg2, the last gets bg3 and the middle tabs get bg, so 3 types give bg2, bg, bg3. The
     * first tab starts selected and sets presenter.balanceId. An empty list leaves the container
     * empty and balanceId and the bottom text unchanged.
     */
    override fun showRechargeTypes(rechargeTypeList: List<GameRechargeTypeData>) {
        //移除之前添加的
        binding.flTypeContainer.removeAllViews()
        //通过类别生成多个分类按钮
        val size: Int = rechargeTypeList.size
        for (i in 0 until size) {
            val textView = TextView(this)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_12).toFloat())
            textView.setGravity(Gravity.CENTER)
            val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp_52),
                resources.getDimensionPixelSize(R.dimen.dp_26)
            )
            layoutParams.setMargins(resources.getDimensionPixelSize(R.dimen.dp_51) * i, 0, 0, 0)
            binding.flTypeContainer.addView(textView, layoutParams)
            if (rechargeTypeList.size == 1) {
                textView.setBackground(resources.getDrawable(R.drawable.recharge_type_bg4))
            } else {
                if (i == 0) {
                    textView.setBackground(resources.getDrawable(R.drawable.recharge_type_bg2))
                } else if (i == rechargeTypeList.size - 1) {
                    textView.setBackground(resources.getDrawable(R.drawable.recharge_type_bg3))
                } else {
                    textView.setBackground(resources.getDrawable(R.drawable.recharge_type_bg))
                }
            }


            textView.setText(rechargeTypeList[i].type)
            //设置选中效果
            if (i == 0) {
                textView.setSelected(true)
                textView.setTextColor(resources.getColor(R.color.color_FFE6BC))
                presenter.balanceId = rechargeTypeList[i].id
                //同步底部显示的充值类型
                binding.tvBottomRechargeType.text = textView.text
            } else {
                textView.setTextColor(resources.getColor(R.color.color_80000000))
            }
            // The tag carries the index used for highlighting, while the click below takes the id
            // from the captured i; both refer to the same tab.
            textView.tag = i
            textView.setOnClickListener { v ->
                //设置别的tab页颜色
                val index = v.tag as Int
                this@GameCouponGameRechargeActivity.onServiceSelected(index)
                //设置选中的id
                presenter.balanceId = rechargeTypeList[i].id
            }
        }
    }

    companion object {
        /**
         * Opens the screen without a request code. The server and role extras use the same keys
         * that onActivityResult reads back from the picker, and no role level is passed.
         */
        fun start(
            context: Context, gameName: String, gameId: Int,
            gameLogo: String, serverId: Int, serverName: String,
            roleId: String, roleName: String
        ) {
            val intent = Intent(context, GameCouponGameRechargeActivity::class.java)
            intent.putExtra("game_name", gameName)
            intent.putExtra("game_id", gameId)
            intent.putExtra("game_cover_url", gameLogo)
            intent.putExtra("area_service", serverName)
            intent.putExtra("area_service_id", serverId)
            intent.putExtra("area_service_role", roleName)
            intent.putExtra("area_service_role_id", roleId)
            context.startActivity(intent)
        }
    }
}
