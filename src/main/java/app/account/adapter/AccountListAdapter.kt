/*
 * Drives an expandable account list in which each group is an account, its children are that
 * account's games, and a trailing create row is added while there are fewer than four accounts.
 * Group count, group binding, clicks and child count all compare the group position with
 * accounts.size to tell the create row from real accounts. A row click opens CreateAccountActivity
 * for the create row and otherwise forwards to onGroupClick. The arrow toggles expansion through
 * the base adapter's expand and collapse calls.
 */
package app.account.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.storage.UserInfoPrefs
import app.ui.binding.AccountCenterChildItemBinding
import app.ui.binding.ItemAccountManagerBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.main.user.accountmanager.bean.AccountMangerGameData
import com.galravex.legendbox.main.user.accountmanager.view.CreateAccountActivity
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

class AccountListAdapter(dataList: List<AccountCenterBean>) :
    ExpandRecyclerView.ExpandAdapter<ExpandRecyclerView.ExpandAdapter.ExpandViewHolder>() {
    private var accounts: List<AccountCenterBean> = dataList
    /**
     * Null until setOnGroupClick is called; clicks on account rows do nothing before that.
     */
    private var onGroupClick: ((Int, AccountCenterBean) -> Unit)? = null
    fun getAccounts(): List<AccountCenterBean> {
        return accounts
    }

    fun setOnGroupClick(block: (Int, AccountCenterBean) -> Unit) {
        onGroupClick = block
    }

    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandViewHolder {
        val binding = ItemAccountManagerBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return AccountGroupHolder(binding)
    }

    override fun getGroupCount(): Int {
        // The create row is only added below four accounts: 2 accounts give 3 groups (indices 0–1
        // plus the create row at 2), 3 accounts give 4, and 4 or more give 4 groups with no create
        // row, so accounts beyond index 3 are not shown.
        return if (accounts.size < 4) accounts.size + 1 else 4
    }

    override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandViewHolder {
        val bindChild = AccountCenterChildItemBinding.inflate (
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return AccountChildHolder(bindChild)
    }

//每个Item的文本、数据绑定初始化和点击事件的绑定
    @SuppressLint("SetTextI18n")
    override fun onBindGroupViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    ) {
        val groupHolder = holder as? AccountGroupHolder
        // A position equal to accounts.size can only be the extra create row, which shows the add
        // icon and a create label, hides the arrow and the current-account mark, and clears the
        // hint.
        groupHolder?.let { itHolder ->
            if (accounts.size == groupPosition) {
                itHolder.mBinding.accountSrc.setImageResource(R.drawable.add_account_icon)
                itHolder.mBinding.tvAccountName.text =
                    holder.itemView.context.getString(R.string.create_box_child_account)
                itHolder.mBinding.ivArrow.visibility = View.GONE
                itHolder.mBinding.tvNowAccount.visibility = View.GONE
                itHolder.mBinding.tvAccountHint.text = ""
            } else {
                itHolder.mBinding.accountSrc.setImageURI(accounts[groupPosition].userCover)
                itHolder.mBinding.tvAccountName.text = accounts[groupPosition].userName
                itHolder.mBinding.tvNowAccount.visibility =
                    if (accounts[groupPosition].uid == UserInfoPrefs.getChildUid()) View.VISIBLE else View.GONE
                // Group 0 gets the max_account label; every other group gets a literal label
                // containing its position, e.g. group 2 shows the number 2.
                itHolder.mBinding.tvAccountHint.text =
                    if (groupPosition == 0) holder.itemView.context.getString(R.string.max_account) else "（小号${groupPosition}）"
                // The arrow is hidden for group 0, so tapping the arrow can expand only groups 1
                // and up.
                itHolder.mBinding.ivArrow.visibility = if (groupPosition != 0) View.VISIBLE else View.GONE
            }
            itHolder.let {
                // The listener is replaced on each bind and uses the groupPosition from that bind.
                holder.itemView.setOnClickListener {
                    Log.i(
                        itHolder.javaClass.simpleName,
                        "onBindGroupViewHolder: ${groupPosition}  ${getAccounts().size}"
                    )
                    // Compared with the list size at click time, so only the create row opens
                    // CreateAccountActivity.
                    if (groupPosition == getAccounts().size) {
                        holder.itemView.context.startActivity(
                            Intent(
                                holder.itemView.context,
                                CreateAccountActivity::class.java
                            )
                        )
                    } else {
                        onGroupClick?.invoke(groupPosition, getAccounts()[groupPosition])
                    }
                }
                (holder as AccountGroupHolder).mBinding.ivArrow.setOnClickListener {
                    // Toggles from the current state, and the animation flag comes from the base
                    // adapter.
                    if (isGroupExpanded(groupPosition)) {
                        collapseGroup(groupPosition, isAnimationEnabled())
                    } else {
                        expandGroup(groupPosition, isAnimationEnabled())
                    }
                }
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // The element is cast to AccountMangerGameData, so any other element type throws here; the
        // create row never reaches this because getChildCount gives it no children.
        val data = (accounts[groupPosition].gameList[childPosition] as AccountMangerGameData)
        val childHolder = holder as? AccountChildHolder
        if (childHolder != null) {
            childHolder.mBinding.gameCover.setImageURI(data.gameCover)
            childHolder.mBinding.tvGameName.text = data.gameName
            childHolder.mBinding.tvGameService.text = data.serviceName
        }
    }
//箭头旋转动画
    override fun animateGroupArrow(
        holder: ExpandViewHolder,
        groupPosition: Int,
        duration: Long,
        isExpanded: Boolean
    ) {
        (holder as AccountGroupHolder).let { groupHolder ->
            groupHolder.mBinding.ivArrow.animate()
                .setDuration(duration)
                .rotation(if (isExpanded) -180F else 0F)
                .start()
        }
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The create row, or any position past the list, has no children: with 2 accounts, group 2
        // returns 0.
        return if(groupPosition >= accounts.size) 0 else accounts[groupPosition].gameList.size
    }

    /**
     * The binding is public so that binding and arrow animation can reach the item views.
     */
    class AccountGroupHolder(val mBinding: ItemAccountManagerBinding) :
        ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(mBinding.root)

    class AccountChildHolder(mBinding: AccountCenterChildItemBinding) :
        ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(mBinding.root) {
        val mBinding = mBinding
    }
}
