/*
 * Fragment for the trading home screen. It creates a GamePresenter, inflates its binding in
 * createView and wires the entry buttons there. In initView it builds the game list on the
 * presenter's area list. The presenter then drives it through TransactionListView: refreshList
 * redraws after the list changes, and setListVisible swaps between the list and a no-network view.
 * binding is assigned in createView and adapter in initView, so both must run before the presenter
 * calls back.
 */
package app.transaction

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.LoginManager
import app.ui.EdgeOffsetDecoration
import app.ui.binding.TransactionFragmentBinding
import app.ui.setOnFastClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.appoint.view.AppointBuyActivity
import com.galravex.legendbox.main.transaction.feedback.view.FeedbackActivity
import com.galravex.legendbox.main.transaction.select_game.SelectTransactionGameActivity
import com.galravex.legendbox.main.transaction.view.SaleGameSelectActivity
import com.galravex.legendbox.main.transaction.view.TransactionRulseActivity
import core.base.MvpFragment

class TransactionFragment : MvpFragment<GameAreaView>(), TransactionListView {

    /**
     * Assigned in createView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: TransactionFragmentBinding
    /**
     * Built on the list returned by getAreaList, so refreshList only notifies and never hands over
     * new data.
     */
    private lateinit var adapter: GameListAdapter
    /**
     * Null until the list is first hidden; the stub is inflated then and the same view is reused
     * afterwards.
     */
    private var noNetworkView: View? = null

    override fun createPresenter(): GameAreaView {
        return GamePresenter()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionFragmentBinding.inflate(inflater, container, false)
        initClickListeners()
        return binding.root
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        // When logged out, buy and sale only start login and do not go on to their screen after a
        // successful login.
        binding.buyLayout.setOnFastClickListener {
            if (LoginManager.getInstance().isLoggedIn) {
                SelectTransactionGameActivity.start(context)
            } else {
                LoginManager.getInstance().login()
            }
        }
        binding.saleLayout.setOnFastClickListener {
            if (LoginManager.getInstance().isLoggedIn) {
                startActivity(Intent(context, SaleGameSelectActivity::class.java))
            } else {
                LoginManager.getInstance().login()
            }
        }
        binding.appointMeLayout.setOnFastClickListener {
            if (LoginManager.getInstance().isLoggedIn) {
                AppointBuyActivity.start(requireContext())
            } else {
                // After a successful login this entry reloads the areas instead of opening
                // AppointBuyActivity.
                LoginManager.getInstance().login(object : LoginManager.LoginCallback {
                    override fun onLoginSuccess() {
                        presenter.loadAreas()
                    }
                    override fun onLoginCancel() {}
                })
            }
        }
        // Feedback, rules and all-games open without any login check.
        binding.feedbackLayout.setOnFastClickListener{
            startActivity(Intent(context, FeedbackActivity::class.java))
        }
        binding.transactionRulesText.setOnFastClickListener {
            startActivity(Intent(context, TransactionRulseActivity::class.java))
        }
        binding.allGameText.setOnFastClickListener {
            SelectTransactionGameActivity.start(context)
        }
    }

    override fun initView(view: View) {
        val context = context!!
        //游戏列表适配器
        adapter = GameListAdapter(context, presenter.getAreaList())
        binding.messageList.adapter = adapter
        binding.messageList.layoutManager = LinearLayoutManager(this.context)
        // The divider's thickness, margin and padding come from dimension resources, so they scale
        // with screen density.
        val dividerThickness = resources.getDimensionPixelSize(R.dimen.dp_1)
        val dividerColor = ContextCompat.getColor(this.context!!, R.color.color_30E2E2E2)
        val dividerMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
        val dividerPadding = resources.getDimensionPixelSize(R.dimen.dp_12)
        val divider = EdgeOffsetDecoration(LinearLayout.VERTICAL,
                dividerThickness, dividerColor, dividerMargin, dividerPadding)
        binding.messageList.addItemDecoration(divider)
    }

    override fun onResume() {
        super.onResume()
        // Logs an analytics event on every resume, not only on first entry.
        MobclickAgent.onEvent(context, "996_Enter_the_trading_bank")
    }

    override fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    override fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.messageList.visibility = View.VISIBLE
            noNetworkView?.visibility = View.GONE
        } else {
            binding.messageList.visibility = View.GONE
            // A ViewStub can be inflated only once, so the inflated view is cached and later hides
            // just toggle its visibility.
            if (noNetworkView == null) {
                noNetworkView = binding.noNetworkStub.inflate().also { view: View ->
                    val reloadBtn = view.findViewById<Button>(R.id.btn_reload)!!
                    reloadBtn.setOnClickListener {
                        // Retry only reloads when the network is available; otherwise it shows a
                        // toast and keeps the no-network view on screen.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            noNetworkView?.visibility = View.GONE
                            binding.messageList.visibility = View.VISIBLE
                            presenter.loadAreas()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                }
            } else {
                noNetworkView!!.visibility = View.VISIBLE
            }
        }
    }
}
