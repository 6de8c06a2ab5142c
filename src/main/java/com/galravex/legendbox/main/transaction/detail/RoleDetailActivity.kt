/*
 * Shows one traded game-role listing and runs the buyer and seller actions on it. initView copies
 * the launch extras into the presenter's index, count and price fields. The presenter reloads the
 * listing on every onResume and reports back through the OrderActionView callbacks, mainly
 * showRoleDetail and showOrderDetail. Every button reads presenter.currentRoleDetail and does
 * nothing while it is null. Listing changes go through showConfirmDialog or the price dialog, and
 * both open the SMS dialog instead when no trade token is stored. The slot tabs are rebuilt from
 * the role's image details on each load and on each tap of the role switch.
 */
package com.galravex.legendbox.main.transaction.detail

import core.ConfirmDialog
import app.login.LoginManager
import app.data.db.DatabaseHolder
import app.download.DownloadStatusEvent
import app.download.GameLauncher
import app.install.event.AppInstallEvent
import app.order.dialog.SmsCodeDialog
import app.report.StatsReporter
import app.storage.UserInfoPrefs
import app.trade.sell.ui.PriceUpdateDialog
import app.transaction.detail.adapter.SlotFragment
import app.transaction.detail.adapter.TabPagerAdapter
import app.transaction.detail.presenter.RoleDetailPresenter
import app.transaction.view.OrderActionView
import app.ui.binding.RoleDetailBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import app.ui.visible
import app.util.DensityUtils2
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.detail.bean.RoleDetailBean
import com.galravex.legendbox.main.transaction.order_submit.OrderSubmitActivity
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.user.home.view.DickerActivity
import core.base.MvpActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 角色详情
 */
class RoleDetailActivity : MvpActivity<RoleDetailPresenter>(), OrderActionView {
    companion object {
        /**
         * All three values always go into the intent under the keys initView reads. A caller that
         * omits them sends -1, -1 and an empty name rather than leaving the extras out, so
         * initView's own fallbacks apply only when some other launcher skips these keys.
         */
        fun start(context: Context, commodityId: Int = -1, serverId: Int = -1, serverName: String = "") {
            val intent = Intent(context, RoleDetailActivity::class.java)
            intent.putExtra("commodity_id", commodityId)
            intent.putExtra("server_id", serverId)
            intent.putExtra("server_name", serverName)
            context.startActivity(intent)
        }
    }

    /**
     * Must be assigned by initData before any other member touches it, or the lateinit access
     * throws.
     */
    private lateinit var binding: RoleDetailBinding

    /**
     * Pages and titles are paired by index: fragments[i] is the page for tabTitles[i]. Both lists
     * are cleared and refilled together before a new TabPagerAdapter is built from them.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabTitles = mutableListOf<String>()
    /**
     * True while the tabs show commodity_image_detail and false while they show
     * commodity_hero_image_detail. showRoleDetail resets it to true on every load.
     */
    private var mainRoleMode = true

    override fun createPresenter(): RoleDetailPresenter {
        return RoleDetailPresenter(this, this)
    }

    /**
     * Inflates the view binding and installs its root as the content view.
     */
    override fun initData() {
        binding = RoleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // The presenter keeps the commodity id in index, the server id in count and the server
        // name in price. The dicker screen and order submission later read these fields back. A
        // missing commodity id falls back to 0, a missing server id to -1 and a missing name to an
        // empty string.
        presenter.index = intent.getIntExtra("commodity_id", 0)
        presenter.count = intent.getIntExtra("server_id", -1)
        presenter.price = intent.getStringExtra("server_name") ?: ""
        // Keeps the app bar fixed until showRoleDetail knows the commodity type.
        setAppBarScrollable(false)
        binding.includeBinding.title.text = getString(R.string.goods_detail)

        bindClickListeners()
    }

    override fun initExtras() {
        // Pans the window rather than resizing it when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * 点击事件相关
     */
    private fun bindClickListeners() {
        binding.includeBinding.back.setOnFastClickListener { finish() }
        binding.ivCollect.setOnFastClickListener { presenter.toggleCollect() }
        binding.tvDicker.setOnFastClickListener {
            // Reports the tap before the null check, so it is counted even when no detail has
            // loaded.
            StatsReporter.reportModule("3407")
            val roleDetail = presenter.currentRoleDetail ?: return@setOnFastClickListener
            val intent = Intent(this, DickerActivity::class.java)
            // The keys here differ from this activity's own extras. The current price passed on is
            // the loaded commodity's price string.
            intent.putExtra("commodityId", presenter.index)
            intent.putExtra("now_price", roleDetail.commodity.price)
            intent.putExtra("serverId", presenter.count)
            intent.putExtra("serverName", presenter.price)
            startActivity(intent)
        }
        binding.btnBack.setOnFastClickListener {
            // For a listed item (status 1) confirming takes it off the shelf; in any other status it
            // takes it back.
            presenter.currentRoleDetail?.let { roleDetail ->
                showConfirmDialog(
                    message = if (roleDetail.commodity.status == 1) getString(R.string.please_on_shelf_or_backgoods) else getString(R.string.back_success_send_email),
                    comfirmString = if (roleDetail.commodity.status == 1) getString(R.string.down_shelf) else getString(R.string.back_goods),
                    onConfirm = {
                        if (roleDetail.commodity.status == 1) {
                            presenter.cancelListing()
                        } else {
                            presenter.removeListing()
                        }
                    }
                )

            }
        }
        binding.btnDownShelf.setOnFastClickListener {
            // The detail is only checked, not used; showConfirmDialog repeats the same null check.
            presenter.currentRoleDetail ?: return@setOnFastClickListener
            showConfirmDialog(
                message = getString(R.string.is_down_shelf),
                comfirmString = getString(R.string.down_shelf),
                onConfirm = { presenter.cancelListing() }
            )
        }
        binding.btnOnShelf.setOnFastClickListener {
            presenter.currentRoleDetail ?: return@setOnFastClickListener
            showConfirmDialog(
                message = getString(R.string.is_on_shelf),
                comfirmString = getString(R.string.on_shelf),
                onConfirm = { presenter.listForSale() }
            )
        }
        // While the status is 1, editing is refused and the dialog offers taking the item off the
        // shelf instead. Any other status opens the price dialog directly.
        binding.btnUpdate.setOnFastClickListener {
            presenter.currentRoleDetail?.let { roleDetail ->
                if (roleDetail.commodity.status == 1) {
                    showConfirmDialog(
                        message = getString(R.string.please_down_shelf_and_update_info),
                        comfirmString = getString(R.string.down_shelf_goods),
                        onConfirm = { presenter.cancelListing() }
                    )
                } else {
                    showPayDialog()
                }
            }
        }
        binding.tvCommitBuy.setOnFastClickListener {
            // Logged-out users get the login screen. For logged-in users, only status 1 submits an
            // order; any other status shows a toast and nothing else.
            if (LoginManager.getInstance().isLoggedIn) {
                presenter.currentRoleDetail?.let { roleDetail ->
                    if (roleDetail.commodity.status == 1) {
                        presenter.submitOrder()
                    } else {
                        ToastUtil.showToast(getString(R.string.role_is_saleing_wait_pay))
                    }
                }
            } else {
                LoginManager.getInstance().openLogin()
            }
        }

        binding.tvRoleGame.setOnFastClickListener {
            // Calls cancelOrder directly, with no confirmation, login check or token check.
            presenter.cancelOrder()
        }
        binding.contentBinding.clRoleSwitch.setOnFastClickListener {
            // Takes both image-detail lists from presenter.roleDetail rather than
            // currentRoleDetail, and does nothing while it is null.
            presenter.roleDetail?.let { roleDetail ->
                mainRoleMode = !mainRoleMode
                tabTitles.clear()
                fragments.clear()
                if (mainRoleMode) {
                    binding.contentBinding.btnRoleSwitch.setText(getString(R.string.main_role))
                    for (commodityImageDetail in roleDetail.commodity_image_detail) {
                        fragments.add(SlotFragment(commodityImageDetail.slot_values))
                        tabTitles.add(commodityImageDetail.slot_name)
                    }
                } else {
                    binding.contentBinding.btnRoleSwitch.setText(getString(R.string.hero))
                    for (commodityImageDetail in roleDetail.commodity_hero_image_detail) {
                        fragments.add(SlotFragment(commodityImageDetail.slot_values))
                        tabTitles.add(commodityImageDetail.slot_name)
                    }
                }
                // A new adapter replaces the old one rather than notifying it, and the pager
                // returns to page 0.
                binding.viewPager.adapter = TabPagerAdapter(fragments, tabTitles, supportFragmentManager)
                binding.viewPager.offscreenPageLimit = 3
                binding.viewPager.currentItem = 0
                // setupWithViewPager recreates the tabs from the adapter titles, so the custom tab
                // views must be attached after it. They are looked up by the same index as
                // tabTitles.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                for (i in tabTitles.indices) {
                    val view = View.inflate(this, R.layout.role_detail_tab, null)
                    // Converts 32 dp to pixels for the screen density, e.g. 64 px at a density of
                    // 2.
                    val tabHeight = DensityUtils2.dp2px(this, 32f)
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)
                    val tabText = view.findViewById<TextView>(R.id.tab_text)
                    tabText.text = tabTitles[i]
                    binding.tabLayout.getTabAt(i)?.customView = view
                }
            }
        }
    }

    /**
     * 是否允许滑动
     */
    private fun setAppBarScrollable(isScroll: Boolean) {
        // Only the app bar's first child receives the scroll flags.
        val firstChild: View = binding.appBarLayout.getChildAt(0)
        val params = firstChild.layoutParams as AppBarLayout.LayoutParams
        if (isScroll) {
            // With scrolling on, the header scrolls away with the content until it reaches its
            // collapsed height.
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            firstChild.layoutParams = params
        } else {
            params.scrollFlags = 0
        }
    }

    /**
     * 展示更新信息工具
     */
    private fun showPayDialog() {
        presenter.currentRoleDetail?.let { roleDetail ->
            val dialog = PriceUpdateDialog(this, roleDetail.commodity.price, roleDetail.commodity.image)
            dialog.setOnConfirmListener { newPrice: String ->
                val tradeToken = UserInfoPrefs.getTradeToken()
                if (tradeToken.isNotEmpty()) {
                    presenter.sellAtPrice(newPrice)
                    dialog.dismiss()
                } else {
                    showEmpty()
                }
            }
            dialog.show()
        }

    }

    override fun setRefreshing(isCollect: Boolean) {
        // Sets the collect icon: true shows the collected drawable, false the uncollected one.
        binding.ivCollect.setImageDrawable(if (isCollect) getDrawable(R.drawable.icon_collect) else getDrawable(R.drawable.icon_not_collect))
    }

    override fun showEmpty() {
        // Stores whatever is entered as the trade token. The action that led here is not rerun, so
        // the user has to confirm again.
        SmsCodeDialog(this, getString(R.string.verify_sms_code)) { password: String -> UserInfoPrefs.setTradeToken(password) }.show()
    }

    override fun dismissDialog() {
        // Launches the commodity's game with its package, its game id and presenter.index.
        presenter.currentRoleDetail?.let { roleDetail ->
            GameLauncher.launch(this, true, false, roleDetail.commodity.gamePackage, roleDetail.commodity.game_id, presenter.index)
        }
    }

    /**
     * Builds the seller-side layout: refreshes the price text, then picks buttons by status.
     * Status 1 shows take-down, take-back and update. -3 shows the re-list label plus take-back
     * only. -4 and 2 show the list-for-sale label with take-back and update. -2, 3, 4, 6 and 7
     * switch to the buyer bar, disabled and showing status_ch. Any other status leaves the
     * visibility that showRoleDetail set.
     */
    private fun updateButtonState() {
        presenter.currentRoleDetail?.let { roleDetail ->
            binding.contentBinding.tvTranscationPrice.text = buildSellAmountText(this, roleDetail.commodity.price)
            when (roleDetail.commodity.status) {
                1 -> {
                    visible(binding.clUser)
                    visible(binding.btnDownShelf)
                    visible(binding.btnBack)
                    visible(binding.btnUpdate)
                    gone(binding.btnOnShelf)
                }
                -2, 3, 4, 6, 7 -> {
                    visible(binding.clPay)
                    gone(binding.clUser)
                    binding.tvCommitBuy.text = roleDetail.commodity.status_ch
                    binding.tvCommitBuy.isEnabled = false
                }
                -3 -> {
                    visible(binding.clUser)
                    binding.btnOnShelf.text = getString(R.string.again_on_shelf)
                    visible(binding.btnOnShelf)
                    visible(binding.btnBack)
                    gone(binding.btnDownShelf)
                    gone(binding.btnUpdate)
                }
                -4, 2 -> {
                    binding.btnOnShelf.text = getString(R.string.sell_on_shelf)
                    visible(binding.clUser)
                    visible(binding.btnOnShelf)
                    visible(binding.btnBack)
                    visible(binding.btnUpdate)
                    gone(binding.btnDownShelf)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the presenter to reload each time the activity resumes, both on first start and on
        // every return from another screen.
        presenter.reloadListing()
    }

    override fun shouldUseSwipeBack(): Boolean = true

    /**
     * Fills the header first. It then chooses the buyer or seller bottom bar by comparing the
     * commodity uid with the stored user id.
     */
    override fun showRoleDetail(data: RoleDetailBean) {
        binding.contentBinding.tvTranscationName.text = data.commodity.commodity_title
        binding.contentBinding.tvTranscationTag.text = data.commodity.commodity_career
        // Type 1 shows the career tag, the level label, the role-game button and a scrollable app
        // bar. Other types show the number label and hide the rest.
        binding.contentBinding.tvTranscationTag.visibility = if (data.commodity.type == 1) View.VISIBLE else View.GONE
        binding.contentBinding.ivTranscationImg.setImageURI(data.commodity.image)
        binding.contentBinding.tvTranscationNumber.text = getString(R.string.goods_id, data.commodity.id.toString())
        binding.contentBinding.tvTranscationPrice.text = buildSellAmountText(this, data.commodity.price)
        binding.contentBinding.itemSellTvInfo.text = "${data.commodity.game_name} - ${data.commodity.server_name}"
        binding.contentBinding.itemSellUserName.text = "${getString(R.string.deal_seller)}:${data.commodity.seller_username}"
        visible(binding.contentBinding.itemSellUserName)
        binding.contentBinding.tvTranscationLevel.text = "${getString(if (data.commodity.type == 1) R.string.level else R.string.number)} ${data.commodity.commodity_detail}"
        binding.ivCollect.setImageDrawable(if (data.commodity.isIs_collected) getDrawable(R.drawable.icon_collect) else getDrawable(R.drawable.icon_not_collect))
        DatabaseHolder.getDatabase().gameDownloadDao().findById(data.commodity.game_id)
        setAppBarScrollable(data.commodity.type == 1)
        // Someone else's commodity gets the buy bar. The buy button text becomes status_ch unless
        // the status is 1. The button is enabled only for status 1 or 3, so status 3 shows its
        // status text but stays tappable.
        if (data.commodity.uid != UserInfoPrefs.getUid()) {
            visible(binding.clPay)
            gone(binding.clUser)
            if (data.commodity.status != 1) {
                binding.tvCommitBuy.text = data.commodity.status_ch
            }
            binding.tvRoleGame.visibility = if (data.commodity.type == 1) View.VISIBLE else View.GONE
            binding.tvCommitBuy.isEnabled = data.commodity.status == 3 || data.commodity.status == 1
        } else {
            gone(binding.clPay)
            visible(binding.clUser)
            updateButtonState()
        }
        // Every load restarts in main-role mode, dropping any hero view chosen with the switch.
        mainRoleMode = true
        binding.contentBinding.btnRoleSwitch.setText(getString(R.string.main_role))
        tabTitles.clear()
        fragments.clear()
        for (commodityImageDetail in data.commodity_image_detail) {
            fragments.add(SlotFragment(commodityImageDetail.slot_values))
            tabTitles.add(commodityImageDetail.slot_name)
        }
        binding.viewPager.adapter = TabPagerAdapter(fragments, tabTitles, supportFragmentManager)
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in tabTitles.indices) {
            val view = View.inflate(this, R.layout.role_detail_tab, null)
            val tabHeight = DensityUtils2.dp2px(this, 32f)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)
            val tabText = view.findViewById<TextView>(R.id.tab_text)
            tabText.text = tabTitles[i]
            binding.tabLayout.getTabAt(i)?.customView = view
        }
        // This method only ever makes the switch visible. It never hides it, so an empty or null
        // hero list leaves the switch's earlier visibility unchanged.
        if (data.commodity_hero_image_detail != null && data.commodity_hero_image_detail.size > 0) {
            binding.contentBinding.clRoleSwitch.visibility = View.VISIBLE
        }
    }

    override fun showOrderDetail(mOrderDetail: OrderDetailBean) {
        // The commodity id comes from the launch extras through presenter.index. The server id and
        // name come from the order the presenter returned.
        val commodityId = presenter.index
        val serverId = mOrderDetail.commodity.server_id
        val serverName = mOrderDetail.commodity.server_name
        OrderSubmitActivity.start(this, mOrderDetail, commodityId, serverId, serverName)
    }

    /**
     * 角色详情item 售价
     */
    private fun buildSellAmountText(mContext: Context, amount: String): SpannableString {
        // Formats the amount into the sell_amount string and shrinks only its first character to
        // 10 dp. The isNotEmpty check keeps the span off an empty string, where the 0..1 range
        // would not fit.
        return SpannableString(mContext.getString(R.string.sell_amount, amount)).apply {
            if (isNotEmpty()) {
                setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * 确认弹窗
     */
    private fun showConfirmDialog(
        message: String = "",
        cancelString: String = getString(R.string.cancel),
        comfirmString: String = getString(R.string.confirm),
        onConfirm: (() -> Unit)? = null
    ) {
        // Shows no dialog until a detail has loaded.
        presenter.currentRoleDetail ?: return
        ConfirmDialog.ConfirmDialogBuilder(this).setMessage(message).setButtons(cancelString, comfirmString).setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() {
                // Confirming without a trade token opens the SMS dialog instead of running
                // onConfirm. The action is dropped, not queued for after the code is entered.
                val tradeToken = UserInfoPrefs.getTradeToken()
                if (tradeToken.isEmpty()) {
                    showEmpty()
                } else {
                    onConfirm?.invoke()
                }
            }

            override fun onCancel() {
            }
        }).build().show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadStatusCallback(event: DownloadStatusEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appInstallCallback(event: AppInstallEvent) {
    }

}
