/*
 * Binds a list of AccountCenterBean entries into account rows that show a name, a cover and a
 * numbered hint, and marks the row whose uid equals the stored child uid. Binding that matching
 * row also writes its name, account and cover back into UserInfoPrefs, so the stored child details
 * follow whatever list was last bound. Row clicks go to the lambda registered through
 * setOnItemClick.
 */
package app.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.storage.UserInfoPrefs
import app.ui.binding.ItemAccountManagerBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean

class AccountAdapter(mDataList: List<AccountCenterBean>) :
    RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {
    private var mDataList: List<AccountCenterBean> = mDataList
    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Stays null until setOnItemClick is called; the safe call in the click listener makes clicks
     * do nothing before that.
     */
    private var onItemClick: ((position: Int, gameKeyPage: AccountCenterBean) -> Unit)? = null

    fun setOnItemClick(block: (position: Int, gameKeyPage: AccountCenterBean) -> Unit) {
        this.onItemClick = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(
            ItemAccountManagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // Set on every bind because holders are recycled between positions.
        holder.mBinding.tvAccountName.setTextColor(
            holder.itemView.context.resources.getColor(
                R.color.color_80000000
            )
        )
        val accountManagerBean = mDataList[position]
        // Hint is numbered from one: position 2 formats child_account with 3.
        holder.mBinding.tvAccountHint.text = holder.itemView.context.getString(R.string.child_account,position+1)
        holder.mBinding.tvAccountName.text = accountManagerBean.userName
        holder.mBinding.accountSrc.setImageURI(accountManagerBean.userCover)
        holder.mBinding.tvNowAccount.visibility =
            if (UserInfoPrefs.getChildUid() != accountManagerBean.uid) View.GONE else View.VISIBLE
        // For the current account, the stored name, account and cover are overwritten with this
        // bean's values, replacing whatever was saved before.
        if (UserInfoPrefs.getChildUid() == accountManagerBean.uid) {
            UserInfoPrefs.setChildUid(accountManagerBean.uid)
            UserInfoPrefs.setChildAccountName(accountManagerBean.userName)
            UserInfoPrefs.setChildAccount(accountManagerBean.userAccount)
            UserInfoPrefs.setChildAccountCover(accountManagerBean.userCover)
        }
        // Position and bean are captured at bind time, so a click reports the values from the last
        // bind of this holder.
        holder.itemView.setOnFastClickListener {
            onItemClick?.invoke(position, accountManagerBean)
        }
    }

    class AccountViewHolder(mBinding: ItemAccountManagerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val mBinding = mBinding
    }
}
