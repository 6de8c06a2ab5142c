/*
 * Shows the trading area: a list of game areas from the presenter, a no-network view, and entries
 * for trading, selling, appointments, feedback, rules and game choice. The adapter gets the
 * presenter's list once and redraws it when notifyDataChanged is called through TransactionView.
 * setContentVisible and the reload button switch between the list and a lazily inflated empty
 * view. Reload goes back through the presenter. Most entries check login first and otherwise open
 * the login screen.
 */
package app.transaction.gamearea

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.mvp.BaseMvpFragment
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.login.ui.LoginManager
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.ui.binding.ListPanelBinding2
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.transaction.appoint.view.AppointBuyActivity
import com.galravex.legendbox.main.transaction.select_game.SelectTransactionGameActivity
import com.galravex.legendbox.main.transaction.view.SaleGameSelectActivity
import com.galravex.legendbox.main.transaction.view.TransactionRulseActivity

class TransactionFragment : BaseMvpFragment<TransactionPresenter>(), TransactionView {

    /**
     * Set in initViews, so calling notifyDataChanged before that throws because the property is
     * lateinit.
     */
    private lateinit var mAdapter: TransactionGameAdapter

    /**
     * Inflated from emptyStub on the first hide and then kept, so the stub is inflated at most
     * once.
     */
    private var mNoNetworkView: View? = null

    /**
     * Assigned in createView before initClickListeners runs, because every listener is attached to
     * one of its views.
     */
    private lateinit var mBinding: ListPanelBinding2

    override fun createPresenter(): TransactionPresenter {
        return GameAreaPresenter()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ListPanelBinding2.inflate(inflater, container, false)
        // Must follow the inflate above, since the listeners are attached to mBinding's views.
        initClickListeners()
        return mBinding.root
    }

    override fun initViews(view: View) {
        // Requires the fragment to be attached; a null context throws here.
        val context = this.context!!
        // getGameAreaList is read only here, and the adapter keeps this list object for every
        // later count and bind.
        mAdapter = TransactionGameAdapter(context, presenter.getGameAreaList())
        mBinding.recyclerView.setAdapter(mAdapter)

        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        mBinding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                LinearLayoutManager.VERTICAL,
                resources.getDimensionPixelSize(DimenRes.divider_height),
                ContextCompat.getColor(context, ColorRes.divider_color),
                resources.getDimensionPixelSize(DimenRes.divider_margin),
                resources.getDimensionPixelSize(DimenRes.divider_margin)
            )
        )
    }

    override fun setContentVisible(visible: Boolean) {
        if (visible) {
            mBinding.recyclerView.setVisibility(View.VISIBLE)
            if (mNoNetworkView != null) {
                mNoNetworkView!!.setVisibility(View.GONE)
            }
        } else {
            mBinding.recyclerView.setVisibility(View.GONE)
            // First hide: inflate the stub and attach the reload listener once. Later hides only
            // make the kept view visible again.
            if (mNoNetworkView == null) {
                mNoNetworkView =
                    mBinding.emptyStub.inflate()
                val btn_reload = mNoNetworkView!!.findViewById<Button>(ViewIds.btn_reload)
                btn_reload.setOnClickListener(View.OnClickListener { v: View? -> onReloadClick(v) })
            } else {
                mNoNetworkView!!.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 重新加载点击
     */
    private fun onReloadClick(view: View?) {
        // Without a network, the empty view stays and a toast appears. With one, the list is shown
        // again and the presenter reloads.
        if (NetworkUtils2.isNetworkAvailable()) {
            mNoNetworkView?.visibility = View.GONE
            mBinding.recyclerView.setVisibility(View.VISIBLE)

            presenter.reload()
        } else {
            ToastUtils.showCenterToast(StringRes.network_unavailable)
        }
    }

    override fun notifyDataChanged() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Logs an analytics event on every resume, not only on the first display.
        MobclickAgent.onEvent(context, "996_Enter_the_trading_bank")
    }

    /**
     * 初始化点击事件监听器
     */
    private fun initClickListeners() {
        // 交易
        ViewUtils.setFastClickListener(mBinding.headerRight) {
            // When the user is not logged in, showLogin is called with no callback, so nothing
            // here follows a successful login.
            if (LoginManager.getInstance().isLoggedIn) {
                SelectTransactionGameActivity.start(context)
            } else {
                LoginManager.getInstance().showLogin()
            }
        }

        // 出售
        ViewUtils.setFastClickListener(mBinding.footerRight) {
            if (LoginManager.getInstance().isLoggedIn()) {
                startActivity(Intent(context, SaleGameSelectActivity::class.java))
            } else {
                LoginManager.getInstance().showLogin()
            }
        }

        // 预约
        ViewUtils.setFastClickListener(mBinding.headerLeft) {
            // Unlike the other entries, login here goes through AppointLoginCallback. After a
            // successful login, it reloads the presenter rather than opening the appointment
            // screen.
            if (LoginManager.getInstance().isLoggedIn()) {
                AppointBuyActivity.start(requireContext())
            } else {
                LoginManager.getInstance()
                    .requestLogin(AppointLoginCallback(this@TransactionFragment))
            }
        }

        // 意见反馈
        ViewUtils.setFastClickListener(mBinding.footerLeft, FeedbackToastAction)

        // 规则
        ViewUtils.setFastClickListener(mBinding.countText) {
            // The rules entry opens with no login check.
            startActivity(
                Intent(
                    context,
                    TransactionRulseActivity::class.java
                )
            )
        }

        // 游戏选择
        ViewUtils.setFastClickListener(mBinding.titleText) {
            // Opens the same game selection screen as the trade entry, but without the login
            // check.
            SelectTransactionGameActivity.start(
                context
            )
        }
    }


    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
