/*
 * Shows a pull-to-refresh revenue list whose data list belongs to the presenter, and swaps it for
 * an empty page or a no-network page. The presenter calls back through the page-view methods:
 * notifyDataChanged redraws rows once the shared list has changed, and setRefreshing, detachView
 * or showNoMoreData end pull gestures. Both fallback pages are inflated from view stubs the first
 * time and afterwards only shown or hidden.
 */
package app.integral.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import app.integral.adapter.RevenueAdapter
import app.integral.contract.RevenueListPageView
import app.integral.contract.RevenueListView
import app.integral.presenter.RevenueListPresenter
import app.ui.binding.FragmentRevenueBinding
import app.util.NetworkUtils2
import app.util.ToastUtil
import core.base.MvpFragment

/*this page is use to show revenue info
* */
class RevenueFragment: MvpFragment<RevenueListView>(),RevenueListPageView {

    private var _binding: FragmentRevenueBinding? = null
    /**
     * Throws if read before createView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private  var adapter: RevenueAdapter? = null
    /**
     * Both stay null until their page is first shown; a view stub can be inflated just once, so
     * the result is kept here.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentRevenueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        super.initView(view)

        val rvRevenue = binding.rvRevenue
        // The adapter shares the presenter's list rather than a copy of it, so it only sees
        // changes once notifyDataChanged is called.
        adapter = RevenueAdapter(rvRevenue.context,presenter.getRevenueList())
        rvRevenue.layoutManager =
            LinearLayoutManager(rvRevenue.context)
        rvRevenue.adapter = adapter

        // A pull-down calls presenter.showContent and a pull-up calls presenter.showNoMoreData;
        // the gesture ends only through the finishing callbacks below.
        binding.refreshLayout.setOnRefreshLoadMoreListener( object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.showContent()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.showNoMoreData()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
        // Dropped together with the binding, so a new view hierarchy inflates its own pages from
        // fresh stubs.
        emptyView = null
        errorView = null
    }

    override fun createPresenter(): RevenueListView = RevenueListPresenter(this)

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun setRefreshing(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }


    override fun setNoMoreData(noMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * hide the empty page and show the list
     */
    override fun showContent() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun detachView(isSuccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    /**
     * Touches only the list and error page; the empty page, if shown, is left as it was.
     */
    override fun showNetworkState(available: Boolean) {

        if (available) {
            binding.refreshLayout.visibility = View.VISIBLE
            if (errorView != null) {
                errorView?.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate()
                // Wired once: if the network is back it hides the error page, shows the list and
                // calls presenter.showEmpty; if not, it just shows a toast.
                errorView!!.findViewById<Button>(R.id.btn_reload)!!.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView?.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            presenter.showEmpty()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * show page with no data
     */
    override fun showEmpty() {

        // The hint is set only when the stub is first inflated, and that inflated view starts
        // visible, so only the reuse branch sets visibility.
        if(emptyView==null){
            //empty data
            emptyView = binding.emptyPageViewstub.inflate()
            emptyView!!.findViewById<TextView>(R.id.tv_hint)!!.text= resources.getString(R.string.empty_data)
        }else{
            emptyView?.visibility = View.VISIBLE
        }
        //show empty data
        binding.refreshLayout.visibility = View.GONE

    }
}
