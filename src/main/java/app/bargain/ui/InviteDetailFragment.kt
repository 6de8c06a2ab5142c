/*
 * Shows the invite list inside a pull-to-refresh layout and lets the user sort it by registration
 * time or reward amount, with arrow icons marking the direction. The presenter owns the list the
 * adapter displays. It reloads on refresh or search, then calls back through the InviteListView
 * methods here to notify the adapter, show the empty page or switch to the no-network view. The
 * empty and error views are ViewStubs that are inflated the first time they are needed and only
 * shown or hidden after that. Only one column can be sorted at a time: tapping one header resets
 * the other's state and arrows.
 */
package app.bargain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpFragment
import app.ui.binding.FragmentInviteDetailBinding
import app.user.contract.InviteListView
import app.user.home.presenter.InvitePresenter
import app.util.NetworkUtils2
import app.util.ToastUtil
import app.ui.EdgeOffsetDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

class InviteDetailFragment : MvpFragment<InvitePresenter>(), InviteListView {
    private lateinit var mBinding: FragmentInviteDetailBinding
    private lateinit var mAdapter: InviteDetailAdapter
    /**
     * This is null until showEmpty first inflates the empty-page stub, so a non-null value means
     * the stub has been inflated.
     */
    private var emptyPage: View? = null
    /**
     * This is null until setRefreshing(false) first inflates the no-network stub.
     */
    private var errorView: View? = null

    /**
     * Holds the direction, "asc" or "desc", and is passed as the first argument of
     * presenter.search.
     */
    private var sortKey: String? = null
    /**
     * Holds the column, "register_time" or "reward_amount", and is passed as the second argument
     * of presenter.search.
     */
    private var sortOrder: String? = null
    // 0: unsorted, 1: ascending, 2: descending
    private var registerSortState = 0
    /**
     * Uses the same three states as registerSortState; after any header tap, at most one of the
     * two is non-zero.
     */
    private var rewardSortState = 0

    override fun createPresenter(): InvitePresenter {
        return InvitePresenter(this)
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        mBinding = FragmentInviteDetailBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initView(view: View) {
        super.initView(view)
        // The adapter is given the presenter's own list, so the presenter's changes appear once
        // notifyDataSetChanged runs.
        mAdapter = InviteDetailAdapter(requireContext(), presenter.inviteList)
        mBinding.rvCollection.adapter = mAdapter
        mBinding.rvCollection.layoutManager = LinearLayoutManager(requireContext())
        val lineWidth = resources.getDimensionPixelSize(R.dimen.dp_1)
        val mColor = ContextCompat.getColor(context!!, R.color.color_30E2E2E2)
        val itemDecoration = EdgeOffsetDecoration(
            LinearLayoutManager.VERTICAL,
            lineWidth,
            mColor,
            resources.getDimensionPixelSize(R.dimen.dp_12),
            resources.getDimensionPixelSize(R.dimen.dp_12)
        )
        itemDecoration.setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        itemDecoration.setLastOffset(resources.getDimensionPixelSize(R.dimen.dp_8))

        mBinding.rvCollection.addItemDecoration(itemDecoration)

        mBinding.smartrefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        mBinding.clRegister.setOnClickListener {
            sortOrder = "register_time"
            resetRewardArrows()
            rewardSortState = 0
            // From 0 or 2 the state moves to 1 (ascending), and from 1 it moves to 2 (descending);
            // three taps from a fresh state give asc, desc, asc.
            when(registerSortState){
                0, 2 -> {
                    registerSortState = 1
                    sortKey = "asc"
                    mBinding.ivRegisterTimeTop.setImageResource(R.drawable.make_money_yellow_arrow_top)
                    mBinding.ivRegisterTimeBelow.setImageResource(R.drawable.make_money_gray_arrow_below)
                }
                1 -> {
                    registerSortState = 2
                    sortKey = "desc"
                    mBinding.ivRegisterTimeTop.setImageResource(R.drawable.make_money_gray_arrow_top)
                    mBinding.ivRegisterTimeBelow.setImageResource(R.drawable.make_money_yellow_arrow_below)
                }
            }

            // Both sort fields are assigned on every path above, so these non-null assertions
            // hold.
            presenter.search(sortKey!!, sortOrder!!)

        }
        // Works like the register-time header but for reward amount; it clears any register-time
        // sort before toggling.
        mBinding.clAmountOfBonus.setOnClickListener {
            sortOrder = "reward_amount"
            resetRegisterArrows()
            registerSortState = 0
            when(rewardSortState){
                0,2 -> {
                    rewardSortState = 1
                    sortKey = "asc"
                    mBinding.ivAmountOfBonusTop.setImageResource(R.drawable.make_money_yellow_arrow_top)
                    mBinding.ivAmountOfBonusBelow.setImageResource(R.drawable.make_money_gray_arrow_below)

                }
                1 -> {
                    rewardSortState = 2
                    sortKey = "desc"
                    mBinding.ivAmountOfBonusTop.setImageResource(R.drawable.make_money_gray_arrow_top)
                    mBinding.ivAmountOfBonusBelow.setImageResource(R.drawable.make_money_yellow_arrow_below)

                }
            }

            presenter.search(sortKey!!, sortOrder!!)

        }

    }



    /**
     * When true, shows the list and hides any error view. When false, hides the list and shows the
     * no-network view, inflating it and wiring its reload button the first time.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            mBinding.smartrefresh.visibility = View.VISIBLE

            errorView?.visibility = View.GONE

        } else {

            mBinding.smartrefresh.visibility = View.GONE
            if (errorView == null) {
                errorView = mBinding.noNetworkViewstub.inflate()
                val reload = errorView!!.findViewById<Button>(R.id.btn_reload)
                reload.setOnClickListener {
                    // Reload retries only when the network is available; otherwise the error view
                    // stays and a toast is shown.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        errorView?.visibility = View.GONE
                        mBinding.smartrefresh.visibility = View.VISIBLE
                        presenter.refresh()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                errorView!!.visibility = View.VISIBLE

            }
        }
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        mBinding.smartrefresh.finishRefresh(enabled)
    }

    override fun finishRefresh() {
        if (emptyPage != null) {
            mBinding.emptyPageViewstub.visibility = View.GONE
            mBinding.smartrefresh.visibility = View.VISIBLE
        }

    }

    override fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The first call inflates the empty stub and sets its hint text, and later calls only make it
     * visible again; the list is hidden either way.
     */
    override fun showEmpty() {
        if (emptyPage == null) {
            emptyPage = mBinding.emptyPageViewstub.inflate()
            val emptyWords = emptyPage!!.findViewById<TextView>(R.id.tv_hint)
            emptyWords.text = resources.getString(R.string.no_detail_to_invite_friend)
        } else {
            emptyPage!!.visibility = View.VISIBLE

        }
        mBinding.smartrefresh.visibility = View.GONE

    }

    /**
     * Returns the reward column to unsorted, with both of its arrows gray.
     */
    private fun resetRewardArrows(){
        rewardSortState = 0
        mBinding.ivAmountOfBonusTop.setImageResource(R.drawable.make_money_gray_arrow_top)
        mBinding.ivAmountOfBonusBelow.setImageResource(R.drawable.make_money_gray_arrow_below)
    }
    private fun resetRegisterArrows(){
        registerSortState = 0
        mBinding.ivRegisterTimeTop.setImageResource(R.drawable.make_money_gray_arrow_top)
        mBinding.ivRegisterTimeBelow.setImageResource(R.drawable.make_money_gray_arrow_below)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
