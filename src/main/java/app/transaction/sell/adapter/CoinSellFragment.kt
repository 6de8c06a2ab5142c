/*
 * Runs the coin-selling form for one role: the role from the arguments goes into the presenter,
 * the presenter's coinList feeds a horizontal coin picker, and typing a count recomputes the
 * minimum total price from the selected coin. Submit checks the inputs and passes the raw field
 * texts to presenter.publish. The presenter answers through the SellView callbacks: showCoinList
 * refreshes the adapter, startSmsCountdown locks the code button, and onCoinSelected opens the
 * role detail screen. initView must build the adapter before setupListeners, or the listener
 * assignment is skipped.
 */
package app.transaction.sell.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.transaction.callback.ItemActionListener
import app.transaction.sell.callback.SellView
import app.transaction.sell.presenter.SellPresenter
import app.storage.UserInfoPrefs
import app.ui.EdgeOffsetDecoration
import app.ui.addTextChangeListener
import app.ui.binding.FragmentSellCoinBinding
import app.ui.visible
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.main.wallet.bean.RoleData
import core.base.MvpFragment
import java.text.NumberFormat
import java.util.Locale

class CoinSellFragment : MvpFragment<SellPresenter>(),SellView {

    companion object{
        /**
         * The role is stored under "role_data", which initView reads back with a non-null cast, so
         * the cast throws if the fragment is created without this argument.
         */
        fun newInstance(roledata: RoleData):CoinSellFragment{
            val fragment = CoinSellFragment()
            val args = Bundle()
            args.putSerializable("role_data",roledata)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentSellCoinBinding

    /**
     * Stays null until initView runs; a selectedPosition of -1 means no coin is picked yet.
     */
    private var adapter:CoinListAdapter? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSellCoinBinding.inflate(inflater)
        return binding.root
    }

    override fun createPresenter(): SellPresenter = SellPresenter(this)


    override fun onResume() {
        super.onResume()
        // The list is requested again on every resume, and the result arrives through
        // showCoinList.
        presenter.requestCoinList()
    }

    override fun initView(view: View) {
        presenter.role = arguments?.getSerializable("role_data") as RoleData
        binding.tvPhone.text = UserInfoPrefs.getPhoneNum()
        // Built here, before setupListeners, because the item listener is set with a safe call and
        // would be dropped on a null adapter.
        adapter = CoinListAdapter(presenter.coinList)
        binding.rvCoin.apply {
            adapter = this@CoinSellFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
            addItemDecoration(EdgeOffsetDecoration(LinearLayoutManager.HORIZONTAL,resources.getDimensionPixelSize(R.dimen.dp_8)))
        }

        setupListeners()
    }

    private fun setupListeners(){
        // Focus leaves all four inputs before the code is requested.
        binding.tvGetCode.setOnClickListener {
            binding.editSellPrice.clearFocus()
            binding.editSellNum.clearFocus()
            binding.editCode.clearFocus()
            binding.editSellUser.clearFocus()
           presenter.sendSmsCode()
        }

        binding.editSellNum.addTextChangeListener (afterTextChanged = {
            if (!it.isNullOrEmpty()){
                // Recomputes only when a coin is selected (or there is no adapter, which falls
                // back to index 0) and the text parses as a number.
                if ((adapter == null || adapter!!.selectedPosition != -1) && it.toString().toDoubleOrNull() != null){
                    val singlePrice = presenter.coinList[adapter?.selectedPosition ?:0].coinMinPrice
                    // Count 1000 at unit price 1.5 formats as "1,500" with US grouping,
                    // and the replace turns it into "1500".
                    val totalPrice = NumberFormat.getNumberInstance(Locale.US).format(it.toString().toDouble() * singlePrice.toDouble())
                    binding.tvMinPrice.text  =
                        getString(R.string.min_price, totalPrice.replace(",",""))
                }

            }
        })

        // Checks run in order, and the first one that fails shows its toast and aborts.
        binding.tvSubmit.setOnClickListener {
            if (binding.editSellNum.text.isNullOrEmpty()){
                ToastUtil.showToast(getString(R.string.please_input_sale_number))
                return@setOnClickListener
            }
            if (binding.editSellPrice.text.isNullOrEmpty()){
                ToastUtil.showToast(getString(R.string.please_input_sell_money))
                return@setOnClickListener
            }
            if (adapter != null && adapter!!.selectedPosition == -1){
                ToastUtil.showToast(getString(R.string.please_select_sell_coin))
                return@setOnClickListener
            }
            // Text that does not parse counts as 0.0, so it fails against any positive minimum;
            // for example, count 5 against a minimum of 10 is rejected here.
            if ((binding.editSellNum.text.toString().toDoubleOrNull() ?: 0.0) < presenter.coinList[adapter?.selectedPosition ?:0].coinMinSellCount){
                ToastUtil.showToast(getString(R.string.sale_number_less_min_number))
                return@setOnClickListener
            }
            // A count like "12.5" passes the minimum check above and is rejected only here.
            if (binding.editSellNum.text.contains(".")){
                ToastUtil.showToast(getString(R.string.coin_num_must_integer))
                return@setOnClickListener
            }
            if (binding.editSellPrice.text.contains(".")){
                ToastUtil.showToast(getString(R.string.sale_price_must_integer))
                return@setOnClickListener
            }
            val coinTypeId = presenter.coinList[adapter?.selectedPosition ?:0].coinConfigId
            presenter.publish(
                coinTypeId,
                binding.editSellNum.text.toString(),
                binding.editSellPrice.text.toString(),
                binding.editCode.text.toString(),
                binding.editSellUser.text.toString()
            )

        }

        // Picking a coin clears both inputs, shows its minimum sell count and unit minimum price,
        // and disables the inputs when its coinNum converts to 0.
        adapter?.listener = object : ItemActionListener {
            override fun onItemSelected(position: Int) {
                if (adapter != null){
                    binding.tvMinPrice.visible()
                    binding.tvNotEditSale.visible()
                    binding.editSellNum.setText("")
                    binding.editSellPrice.setText("")
                    binding.editSellNum.isEnabled = (adapter!!.mListData[position].coinNum.toInt() != 0)
                    binding.editSellPrice.isEnabled = (adapter!!.mListData[position].coinNum.toInt() != 0)
                    binding.tvNotEditSale.text = getString(R.string.min_sale_coin_num,adapter!!.mListData[position].coinMinSellCount.toString())
                    binding.tvMinPrice.text  = getString(R.string.min_price,adapter!!.mListData[position].coinMinPrice)
                }
            }

            override fun onItemRemoved(position: Int) {

            }

        }


    }

    override fun showCoinList(mCoinBean: CoinBean) {
        // The service percent is shown with a percent sign, for example 5 becomes "5%".
        binding.tvSaleServerPrice.text = getString(R.string.transaction_info,"${mCoinBean.sellConfig.servicePercent}%")
        adapter?.notifyDataSetChanged()
    }

    override fun startSmsCountdown() {
        // Only disables the button; no countdown or re-enable happens in this fragment.
        binding.tvGetCode.isEnabled = false
    }

    override fun onCoinSelected(commodityId: Int) {
        // The role detail screen opens for the given commodity, and the hosting activity is closed
        // so the form is not returned to.
        RoleDetailActivity.start(requireContext(),commodityId)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
