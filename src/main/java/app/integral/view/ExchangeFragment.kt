/*
 * Shows a pull-to-refresh list over a list owned by the presenter and switches between it, an
 * empty page and a no-network page. The presenter drives the screen through the page-view
 * callbacks: notifyDataChanged redraws rows after the shared list changes, and setRefreshing,
 * detachView or showNoMoreData close pull gestures. Empty and error pages come from view stubs on
 * first use and are kept in fields, so later calls only toggle visibility.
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
import app.integral.adapter.ExchangeAdapter
import app.integral.contract.ExchangeListPageView
import app.integral.contract.ExchangeListView
import app.integral.presenter.ExchangeListPresenter
import app.ui.binding.FragmentExchangeBinding
import app.util.NetworkUtils2
import app.util.ToastUtil
import core.base.MvpFragment

/*this page is use to show exchange info
* */
class ExchangeFragment : MvpFragment<ExchangeListView>(),ExchangeListPageView {

    private var _binding: FragmentExchangeBinding? = null
    /**
     * Valid only between createView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private  var adapter: ExchangeAdapter? = null
    /**
     * Null until first needed; a view stub inflates only once, so these fields hold the result for
     * reuse.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentExchangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        super.initView(view)

        val rvExchange = binding.rvExchange
        // Passes the presenter's own list, so rows change only after that list is edited and
        // notifyDataChanged runs.
        adapter = ExchangeAdapter(rvExchange.context,presenter.getExchangeList())
        rvExchange.layoutManager =
            LinearLayoutManager(rvExchange.context)
        rvExchange.adapter = adapter

        // Pull-down goes to presenter.showContent and pull-up to presenter.showNoMoreData; the
        // callbacks below are what end each gesture.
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
        // Cleared with the binding so a recreated view inflates fresh pages from its own stubs.
        emptyView = null
        errorView = null
    }

    override fun createPresenter(): ExchangeListView = ExchangeListPresenter(this)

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
     * Only the list and error page are toggled; an empty page shown earlier keeps its visibility.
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
                // Set once at inflation: with network back it hides the error page, shows the list
                // and calls presenter.showEmpty; otherwise it only toasts.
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

        // The hint text is set only on first inflation; the freshly inflated view is already
        // visible, so only reuse sets visibility.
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
