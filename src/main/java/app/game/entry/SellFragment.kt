/*
 * Sell screen for one role's coins: the user picks a coin type from a horizontal list, enters a
 * count and a price, and submits an order through SellPresenter. The coin list is shared by
 * reference between the presenter and CoinListAdapter, so the presenter refills it and this
 * fragment only calls notifyDataSetChanged. Picking a coin resets both inputs and shows that
 * coin's minimums. Typing a count recomputes the price hint, and submit runs local checks before
 * the presenter sends the request.
 */
package app.game.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.mvp.BaseMvpFragment
import app.ids.DimenRes
import app.ids.StringRes
import app.prefs.LoginUserPrefs
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.ui.binding.FragmentSellCoinBinding
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.main.wallet.bean.RoleData
import java.text.NumberFormat
import java.util.Locale
import sell.callback.SellPageView
import sell.presenter.SellPresenter
import transaction.listener.ItemActionListener

class SellFragment : BaseMvpFragment<SellPresenter>() , SellPageView {

    private lateinit var binding : FragmentSellCoinBinding
    private  var coinAdapter: CoinListAdapter? = null

    companion object SellFragmentFactory {
        /**
         * Stores the role under "role_data", the key that initViews reads back.
         */
        fun newInstance(roledata: RoleData): SellFragment{
            val fragment = SellFragment()
            val args = Bundle()
            args.putSerializable("role_data", roledata)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): SellPresenter {
        return SellPresenter(this)
    }

    override fun onRoleSelected(position: Int) {
        RoleDetailActivity.start(requireContext(), position)
        activity?.finish()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSellCoinBinding.inflate(inflater)
        return binding.root
    }

    override fun onCoinDataLoaded(mCoinBean: CoinBean) {
        // A servicePercent of 5 is shown as "5%" through StringRes.ga. The adapter is refreshed
        // because the presenter has already refilled the shared list.
        binding.tvSaleServerPrice.text =  getString(StringRes.ga,"${mCoinBean.sellConfig.servicePercent}%")
        coinAdapter?.run {
            notifyDataSetChanged()
        }
    }

    override fun disableSubmitButton() {
        // Turns off tvGetCode, the button that triggers onRefreshClick.
        binding.tvGetCode.isEnabled = false
    }

    private fun setupListeners() {
        // 点击刷新
        binding.tvGetCode.setOnClickListener { view ->
            onRefreshClick(view)
        }

        // 输入个数变化
        ViewUtils.addTextWatcher(binding.editSellNum, { editable ->

            // 为空没反应
            if (editable == null || editable.isEmpty())
                return@addTextWatcher

            // No coin is chosen yet, so there is no price to multiply.
            if (coinAdapter?.selectedPosition == -1)
                return@addTextWatcher

            // 计算费用
            val coinPrice = presenter.coinList[coinAdapter?.selectedPosition ?: 0].coinMinPrice
            val quantity = editable.toString().toDoubleOrNull() ?: return@addTextWatcher
            // Example: a count of 1500 at coinMinPrice 2.5 gives 3750, which is formatted as
            // "3,750" and stripped to "3750". The US locale fixes the grouping sign, so the
            // replace always removes it.
            val result = NumberFormat.getNumberInstance(Locale.US).format(quantity * coinPrice.toDouble()).replace(",", "")
            binding.tvMinPrice.text = getString(StringRes.p5, result)
        })

        // 点击提交订单
        binding.tvSubmit.setOnClickListener { view ->
            onSubmitClick(view)
        }

        // Item选中反馈
        coinAdapter?.setItemClickListener(object : ItemActionListener {
            override fun onItemSelected(position: Int) {
                val adapter = coinAdapter ?: return

                ViewUtils.show(binding.tvMinPrice)
                ViewUtils.show(binding.tvNotEditSale)

                // 清空之前的输入
                binding.editSellNum.setText("")
                // Clearing the count fires the text watcher, which returns at once on empty text.
                binding.editSellPrice.setText("")

                // 禁用输入框 没钱的话
                binding.editSellNum.isEnabled = adapter.coinList[position].coinNum.toInt() != 0
                // Both inputs stay disabled while the chosen coin's amount is zero.
                binding.editSellPrice.isEnabled = adapter.coinList[position].coinNum.toInt() != 0
                // 计算其最小个数
                binding.tvNotEditSale.text = getString(StringRes.q5, adapter.coinList[position].coinMinSellCount.toString())

                binding.tvMinPrice.text = getString(StringRes.p5, adapter.coinList[position].coinMinPrice)

            }

            override fun onItemDeselected(position: Int) {

            }

        })
    }

    /**
     * 点击刷新
     */
    private fun onRefreshClick(view: View) {
        binding.editSellPrice.clearFocus()
        binding.editSellNum.clearFocus()
        binding.editCode.clearFocus()
        binding.editSellUser.clearFocus()
        presenter.refreshCoinInfo()
    }

    private fun onSubmitClick(view: View) {

        // Checks run in this order and stop at the first failure: empty count, empty price, no
        // coin, count below coinMinSellCount, decimal count, decimal price. So "0.5" against a
        // minimum of 1 gets StringRes.M8, not StringRes.b1.
        if (binding.editSellNum.text == null || binding.editSellNum.text.isEmpty()) {
            ToastUtils.showCenterMessage(getString(StringRes.t7))
            return
        }

        if (binding.editSellPrice.text == null || binding.editSellPrice.text.isEmpty()) {
            ToastUtils.showCenterMessage(getString(StringRes.u7))
            return
        }

        if (coinAdapter?.selectedPosition == -1) {
            ToastUtils.showCenterMessage(getString(StringRes.F7))
            return
        }

        // 数量不够
        if ((binding.editSellNum.text.toString().toDoubleOrNull() ?: 0.0) < presenter.coinList[coinAdapter?.selectedPosition ?: 0].coinMinSellCount) {
            ToastUtils.showCenterMessage(getString(StringRes.M8))
            return
        }

        if (binding.editSellNum.text.contains(".")) {
            ToastUtils.showCenterMessage(getString(StringRes.b1))
            return
        }

        if (binding.editSellPrice.text.contains(".")) {
            ToastUtils.showCenterMessage(getString(StringRes.N8))
            return
        }

        // 提交订单
        var selectedCoinId: Int = presenter.coinList[coinAdapter?.selectedPosition ?: 0].coinConfigId
        var code = binding.editCode.text.toString()
        var coinNum = binding.editSellNum.text.toString()
        var price = binding.editSellPrice.text.toString()
        var targetId = binding.editSellUser.text.toString()

        // Count, price, code and target user go to the presenter as raw strings.
        presenter.submitSell(selectedCoinId,coinNum, price, code, targetId)

    }

    override fun initViews(view: View) {
        // Role data is set here, and presenter.loadCoinList does nothing while it is null.
        presenter.setRoleData(arguments?.getSerializable("role_data") as RoleData)
        // 手机号
        binding.tvPhone.text = LoginUserPrefs.getPhoneNum()

        // The adapter gets presenter.coinList itself, not a copy, and that is how presenter
        // updates reach the list.
        coinAdapter = CoinListAdapter(presenter.coinList)
        binding.rvCoin.apply {
            adapter = coinAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    resources.getDimensionPixelSize(DimenRes.R)
                )
            )
        }
        // This must follow adapter creation, because setItemClickListener is called through
        // coinAdapter?. and is skipped while the adapter is null.
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Coin data is reloaded each time the fragment resumes.
        presenter.loadCoinList()
    }
}
