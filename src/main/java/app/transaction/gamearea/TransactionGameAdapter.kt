/*
 * Binds each game area entry to a row: cover, name, and optional played, version, label and
 * platform tags. Each tag is set to visible or gone on every bind, so a recycled row never keeps a
 * previous entry's tags. Tapping a row when logged in copies the entry into a GameSelectInfo and
 * opens the trading center for that game. Otherwise, the tap opens login.
 */
package app.transaction.gamearea

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.login.ui.LoginManager
import app.ui.ViewUtils
import app.ui.binding.ProfileHeaderBinding4
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity
import com.galravex.legendbox.main.transaction.feedback.bean.TransactionGameAreaReponseData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo

/**
 * 游戏列表Adapter
 */
class TransactionGameAdapter(
    private val mContext: Context,
    private val mGameList: List<TransactionGameAreaReponseData>
) : RecyclerView.Adapter<TransactionGameAdapter.GameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = ProfileHeaderBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameViewHolder(binding)
    }

    /**
     * The click listener is set again on each bind and captures this position's data, so a
     * recycled row opens the game it now shows.
     */
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val data = mGameList[position]
        holder.binding.avatar.setImageURI(data.cover)
        holder.binding.idText.text = data.name

        // 是否玩过标签
        if (data.played) {
            holder.binding.followerText.setVisibility(View.VISIBLE)
        } else {
            holder.binding.followerText.setVisibility(View.GONE)
        }

        // 版本标签
        if (!TextUtils.isEmpty(data.version)) {
            holder.binding.signText.setVisibility(View.VISIBLE)
            holder.binding.signText.text = data.version
        } else {
            holder.binding.signText.setVisibility(View.GONE)
        }

        // 游戏标签
        if (!TextUtils.isEmpty(data.label)) {
            holder.binding.nameText.setVisibility(View.VISIBLE)
            holder.binding.nameText.text=data.label
        } else {
            holder.binding.nameText.setVisibility(View.GONE)
        }

        // 安卓标签
        if (data.androidIcon) {
            holder.binding.vipBadge.visibility = View.VISIBLE
        } else {
            holder.binding.vipBadge.visibility = View.GONE
        }

        // iOS标签
        if (data.iosIcon) {
            holder.binding.levelIcon.visibility = View.VISIBLE
        } else {
            holder.binding.levelIcon.visibility = View.GONE
        }

        // PC标签
        if (data.pcIcon) {
            holder.binding.genderIcon.visibility = View.VISIBLE
        } else {
            holder.binding.genderIcon.visibility = View.GONE
        }

        // 点击事件
        ViewUtils.setFastClickListener(holder.binding.content) {
            if (LoginManager.getInstance().isLoggedIn) {
                // The same three platform flags fill the isDownload_ fields, so the trading center
                // receives what the row displayed.
                val gameSelectInfo = GameSelectInfo()
                gameSelectInfo.isDownload_pc = data.pcIcon
                gameSelectInfo.isDownload_ios = data.iosIcon
                gameSelectInfo.isDownload_android = data.androidIcon
                gameSelectInfo.gameId = data.gameId
                gameSelectInfo.gameName = data.name
                gameSelectInfo.gameVersion = data.version
                gameSelectInfo.gameTags = data.label
                gameSelectInfo.gameCover = data.cover
                TransactionCenterActivity.start(mContext, gameSelectInfo)
            } else {
                LoginManager.getInstance().showLogin()
            }
        }
    }

    /**
     * Counts the list given at construction, so updates show only if that same list object
     * changes.
     */
    override fun getItemCount(): Int {
        return mGameList.size
    }

    /**
     * ViewHolder类
     */
    class GameViewHolder(val binding: ProfileHeaderBinding4) :
        RecyclerView.ViewHolder(binding.root)
}
