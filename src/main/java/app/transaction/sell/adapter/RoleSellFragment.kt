/*
 * Shows the role-selling tab, whose only action is a button that opens the game detail screen for
 * the game id passed in the arguments. It creates a SellPresenter like the coin form, but every
 * SellView callback here is empty, so any presenter result has no visible effect on this screen.
 */
package app.transaction.sell.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.transaction.sell.callback.SellView
import app.transaction.sell.presenter.SellPresenter
import app.ui.binding.TransactionSellRoleBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import core.base.MvpFragment

class RoleSellFragment : MvpFragment<SellPresenter>(),SellView {

    companion object{
        /**
         * The id is stored as a Serializable and read back with getInt in the click handler.
         */
        fun newInstance(gameId:Int):RoleSellFragment{
            val fragment = RoleSellFragment()
            val args = Bundle()
            args.putSerializable("game_id",gameId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: TransactionSellRoleBinding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionSellRoleBinding.inflate(inflater)
        return binding.root
    }

    override fun createPresenter(): SellPresenter = SellPresenter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached only once the view and its binding exist.
        setupListeners()
    }

    private fun setupListeners(){
        binding.tvGoGame.setOnFastClickListener {
            val intent = Intent(context, GameDetailActivity::class.java)
            // The game id from the arguments is forwarded unchanged to the detail screen under the
            // same key.
            intent.putExtra("game_id", arguments?.getInt("game_id"))
            context?.startActivity(intent)
        }
    }

    override fun showCoinList(mCoinBean: CoinBean) {
    }


    override fun startSmsCountdown() {

    }

    override fun onCoinSelected(commodityId: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
