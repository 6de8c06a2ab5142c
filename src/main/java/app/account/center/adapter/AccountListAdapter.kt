/*
 * Shows a flat list of accounts as cards labelled by a 1-based index, marking the current child
 * account. Binding a card also writes that account's details back to LoginUserPrefs. Taps pass
 * through a fast-click guard and then go to the listener set through setOnItemClickListener.
 */
package app.account.center.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.StringRes
import app.prefs.LoginUserPrefs
import app.ui.ViewUtils
import app.ui.binding.ShadowCardBinding6
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean

/**
 * 账号列表适配器
 *
 */
class AccountListAdapter(private val mDataList: List<AccountCenterBean>) :
    RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {

    private var itemClickListener: ((position: Int, data: AccountCenterBean) -> Unit)? = null

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // Sets the subtitle colour on every bind, so a recycled card never keeps an earlier
        // colour.
        holder.mBinding.subtitleText.setTextColor(
            holder.itemView.context.resources.getColor(
                ColorRes.accountNameText
            )
        )
        mDataList[position].run {
            // The label index is position + 1, so the first card shows 1.
            holder.mBinding.nameText.text =
                holder.itemView.context.getString(StringRes.accountIndex, position + 1)
            holder.mBinding.subtitleText.text = userName
            holder.mBinding.avatarView.setImageURI(userCover)
            holder.mBinding.valueText.visibility =
                if (LoginUserPrefs.getChildUid() == uid) View.VISIBLE else View.GONE

            // When this card is the stored child account, its name, account and cover from the
            // list overwrite the stored values, keeping them in step with the latest list.
            // setChildUid writes back the same uid.
            if (LoginUserPrefs.getChildUid() == uid) {
                LoginUserPrefs.setChildUid(uid)
                LoginUserPrefs.setChildAccountName(userName)
                LoginUserPrefs.setChildAccount(userAccount)
                LoginUserPrefs.setChildAccountCover(userCover)
            }

            // The callback gets the position captured at bind time and this card's bean.
            ViewUtils.setFastClickListener(holder.itemView) {
                itemClickListener?.invoke(position, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(
            ShadowCardBinding6.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * ItemView点击事件回调
     */
    fun setOnItemClickListener(block: (position: Int, data: AccountCenterBean) -> Unit) {
        // Only one listener is held; a later call replaces it.
        itemClickListener = block
    }

    class AccountViewHolder(val mBinding: ShadowCardBinding6) :
        RecyclerView.ViewHolder(mBinding.rootView)

}
