/*
 * Binds an expandable account list in which each account is a group card and its gameList entries
 * are child rows, plus an extra add-account card when there are fewer than four accounts. Group
 * cards take their avatar, name and label from their position and mark the account whose uid
 * matches the stored child uid. A tap on a card either opens CreateAccountActivity (the add card)
 * or goes to the listener set through setOnItemClickListener. The icon on each non-main account
 * card toggles expansion, and animateArrow rotates that icon to match.
 */
package app.account.center.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ids.DrawableRes
import app.ids.StringRes
import app.prefs.LoginUserPrefs
import app.ui.binding.ImageItemBinding
import app.ui.binding.ShadowCardBinding6
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean
import com.galravex.legendbox.main.user.accountmanager.bean.AccountMangerGameData
import com.galravex.legendbox.main.user.accountmanager.view.CreateAccountActivity
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView.ExpandAdapter
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView.ExpandAdapter.ExpandViewHolder

/**
 * 账号管理页面分组列表适配器
 *
 */
class AccountCenterAdapter(val dataList: List<AccountCenterBean>) :
    ExpandAdapter<ExpandViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; while it is null, taps on account cards do
     * nothing, but the add card still works.
     */
    private var itemClickListener: ((position: Int, data: AccountCenterBean) -> Unit)? = null

    /**
     * Caps the group count at 4. With 2 accounts this returns 3 (two accounts plus the add card).
     * With 4 or more accounts it returns 4, so only the first four accounts show and there is no
     * add card.
     */
    override fun getGroupCount(): Int {
        // 账号不足4个时额外显示一行新增账号入口
        return if (dataList.size < 4) dataList.size + 1 else 4
    }

    /**
     * The add card sits at index dataList.size, so this bounds check gives it zero children and
     * keeps the child lookups below in range.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return if (groupPosition < dataList.size) dataList[groupPosition].gameList.size else 0
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder {
        return GroupViewHolder(
            ShadowCardBinding6.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder {
        return ChildViewHolder(
            ImageItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindGroupViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        isExpand: Boolean,
        payloads: List<Any>
    ) {
        (holder as? GroupViewHolder)?.mBinding?.run {
            // A group index equal to dataList.size marks the add card, which exists only when
            // getGroupCount added the extra row.
            if (dataList.size == groupPosition) {
                avatarView.setImageResource(DrawableRes.icDefaultHead)
                subtitleText.text = holder.itemView.context.getString(StringRes.addAccount)
                // The add card has no children, so it has no expand icon.
                iconView.visibility = View.GONE
            } else {
                avatarView.setImageURI(dataList[groupPosition].userCover)
                subtitleText.text = dataList[groupPosition].userName
                valueText.visibility =
                    if (dataList[groupPosition].uid == LoginUserPrefs.getChildUid())
                        View.VISIBLE
                    else
                        View.GONE
                // Position 0 is labelled as the main account; any later position gets a label
                // built from its index, so position 2 shows the number 2.
                nameText.text =
                    if (groupPosition == 0)
                        holder.itemView.context.getString(StringRes.mainAccount)
                    else
                        "（小号$groupPosition）"
                // Only non-main accounts show the expand icon.
                iconView.visibility = if (groupPosition == 0) View.GONE else View.VISIBLE
            }

            // The lambda captures groupPosition as it was at bind time; it decides whether the tap
            // creates an account or reports one.
            holder.itemView.setOnClickListener {
                Log.i(
                    holder.javaClass.simpleName,
                    "onBindGroupViewHolder: $groupPosition  ${this@AccountCenterAdapter.dataList.size}"
                )
                if (groupPosition == this@AccountCenterAdapter.dataList.size) {
                    holder.itemView.context.run {
                        // Starts the activity from the item view's context.
                        startActivity(Intent(this, CreateAccountActivity::class.java))
                    }
                } else {
                    itemClickListener?.invoke(groupPosition, this@AccountCenterAdapter.dataList[groupPosition])
                }
            }

            (holder as GroupViewHolder).mBinding.iconView.setOnClickListener {
                // Reads the current expansion state from the base adapter and flips it, using the
                // adapter's own animation setting.
                if (isGrouExpanded(groupPosition)) {
                    collapseGroup(groupPosition, isAnimationEnabled())
                } else {
                    expandGroup(groupPosition, isAnimationEnabled())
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
        // Safe only for real account groups; getChildCount gives the add card zero children, so it
        // never reaches this lookup.
        val data = dataList[groupPosition].gameList[childPosition]
        (holder as? ChildViewHolder)?.mBinding?.run {
            (data as AccountMangerGameData).run {
                image.setImageURI(gameCover)
                titleText.text = gameName
                subtitleText.text = serviceName
            }
        }
    }

    override fun animateArrow(
        holder: ExpandViewHolder,
        groupPosition: Int,
        duration: Long,
        expand: Boolean
    ) {
        (holder as GroupViewHolder).mBinding.run {
            // Animates to an absolute angle: -180 when expanding and 0 when collapsing. The final
            // angle therefore matches the state whatever angle the icon started from.
            iconView.animate().setDuration(duration).rotation(if (expand) -180F else 0F).start()
        }
    }

    /**
     * ItemView点击事件回调
     */
    fun setOnItemClickListener(block: (position: Int, data: AccountCenterBean) -> Unit) {
        // Holds only one listener; each call replaces the previous one.
        itemClickListener = block
    }

    /**
     * The item view is the binding's rootView, which the expand base class uses as the group row.
     */
    class GroupViewHolder(val mBinding: ShadowCardBinding6) :
        ExpandViewHolder(mBinding.rootView)

    class ChildViewHolder(val mBinding: ImageItemBinding) :
        ExpandViewHolder(mBinding.root)

}
