/*
 * Binds a fixed list of trading game entries to RecyclerView rows and sends a row tap into the
 * trading center. Each row is inflated through a view binding held by the view holder, and
 * onBindViewHolder fills it from the entry at that position. A tap opens TransactionCenterActivity
 * with the entry's details only when LoginManager reports a logged-in user; otherwise it asks
 * LoginManager to log in.
 */
package app.transaction

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TransactionGameItemBinding
import app.ui.setOnFastClickListener
import app.client.common.main.login.LoginManager
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaReponseData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo

/**
 * 游戏列表的适配器
 */
class GameListAdapter(private val mContext: Context, private val mGameList: List<TransactionGameAreaReponseData>)
    : RecyclerView.Adapter<GameListAdapter.GameViewHolder>() {


    override fun getItemCount(): Int {
        return mGameList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = TransactionGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding)
    }

    /**
     * Every optional view is set in both branches because holders are recycled. Setting only
     * VISIBLE would leave a label showing on a row that reused a holder from an entry that had
     * one.
     */
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val data = mGameList[position]
        holder.binding.apply {
            gameCover.setImageURI(data.cover)
            tvGameName.text = data.name
            if (data.played) {
                tvPlayedLabel.visibility = View.VISIBLE
            } else {
                tvPlayedLabel.visibility = View.GONE
            }

            // A null or zero-length version hides the view, so no blank text is shown.
            if (!TextUtils.isEmpty(data.version)) {
                tvGameVersion.visibility = View.VISIBLE
                tvGameVersion.text = data.version
            } else {
                tvGameVersion.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(data.label)) {
                tvGameLabel.visibility = View.VISIBLE
                tvGameLabel.text = data.label
            } else {
                tvGameLabel.visibility = View.GONE
            }

            if (data.androidIcon) {
                ivAndroidIcon.visibility = View.VISIBLE
            } else {
                ivAndroidIcon.visibility = View.GONE
            }

            if (data.iosIcon) {
                ivIosIcon.visibility = View.VISIBLE
            } else {
                ivIosIcon.visibility = View.GONE
            }

            if (data.pcIcon) {
                ivPcIcon.visibility = View.VISIBLE
            } else {
                ivPcIcon.visibility = View.GONE
            }

            // A new listener is built on each bind and captures this position's entry. The
            // platform icon flags are copied into the download flags, so the trading center gets
            // the same platforms the row shows.
            container.setOnFastClickListener {
                if (LoginManager.getInstance().isLogin()) {
                    val gameSelectInfo = GameSelectInfo()
                    gameSelectInfo.setDownload_pc(data.pcIcon)
                    gameSelectInfo.setDownload_ios(data.iosIcon)
                    gameSelectInfo.setDownload_android(data.androidIcon)
                    gameSelectInfo.gameId = data.gameId
                    gameSelectInfo.gameName = data.name
                    gameSelectInfo.gameVersion = data.version
                    gameSelectInfo.gameTags = data.label        // 游戏标签
                    gameSelectInfo.gameCover = data.cover
                    TransactionCenterActivity.start(mContext, gameSelectInfo)
                } else {
                    LoginManager.getInstance().login()
                }
            }
        }
    }

    /**
     * Holds the binding so onBindViewHolder reaches the row's views without lookups.
     */
    class GameViewHolder(val binding: TransactionGameItemBinding) : RecyclerView.ViewHolder(binding.root)

}
