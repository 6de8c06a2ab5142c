/*
 * Shows the sell-role layout with a SellPresenter and makes its go-game button open the detail
 * screen for the game passed in. newInstance stores the id under "game_id" in the arguments, and
 * openGameDetail reads it back under the same key when building the intent. The layout is inflated
 * in createView before onViewCreated attaches the click handler, which needs binding to be set.
 * The SellPageView callbacks have empty bodies.
 */
package app.game.entry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.mvp.BaseMvpFragment
import app.ui.binding.TransactionSellRoleBinding
import app.ui.setFastClickListener
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import sell.callback.SellPageView
import sell.presenter.SellPresenter

class GameEntryFragment : BaseMvpFragment<SellPresenter>(), SellPageView {
  private lateinit var binding: TransactionSellRoleBinding

  override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = TransactionSellRoleBinding.inflate(inflater)
    return binding.root
  }

  override fun createPresenter(): SellPresenter {
    return SellPresenter(this)
  }

  private fun openGameDetail() {
    binding.tvGoGame.setFastClickListener {
      val intent = Intent(context, GameDetailActivity::class.java)
      // If the arguments hold no "game_id", getInt returns 0.
      intent.putExtra("game_id", arguments?.getInt("game_id"))
      context?.startActivity(intent)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs after createView has assigned binding.
    openGameDetail()
  }

  override fun onRoleSelected(position: Int) {
  }

  override fun onCoinDataLoaded(mCoinBean: CoinBean) {
  }

  override fun disableSubmitButton() {
  }

  companion object {
    fun newInstance(gameId: Int): GameEntryFragment {
      return GameEntryFragment().apply {
        arguments = Bundle().apply {
          // The boxed Int is read back with getInt in openGameDetail.
          putSerializable("game_id", gameId)
        }
      }
    }
  }
}
