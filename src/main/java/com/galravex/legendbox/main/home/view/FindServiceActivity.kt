/*
 * Screen with a horizontal recommended-game list and a vertical list of FindServiceBean entries
 * below it. The game list is backed by ChoicenessPresenter's games list and is updated through the
 * RefreshListView methods the presenter calls here. The service list is fetched directly with
 * GameSortRequest in loadData. initView reads binding, so it depends on initData having run first.
 * The no-network and empty pages come from ViewStubs that are inflated on first use and only shown
 * or hidden after that.
 */
package com.galravex.legendbox.main.home.view

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.MvpActivity
import app.client.core.databinding.ActivityFindServiceBinding
import app.home.ui.HomeExtras
import app.home.adapter2.FindServiceAdapter
import app.home.adapter2.SimpleGameAdapter
import app.home.api.GameSortRequest
import app.home.contract.ChoicenessGameView
import app.home.contract.RefreshListView
import app.home.choiceness.ChoicenessPresenter
import app.network.base.BaseRequest
import app.ui.EdgeOffsetDecoration
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.home.bean.FindServiceBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 找游戏页面
 */

class FindServiceActivity : MvpActivity<ChoicenessGameView>() ,RefreshListView{
    /**
     * Backing list handed to FindServiceAdapter; each successful load clears it and refills it in
     * place.
     */
    private val services = mutableListOf<FindServiceBean>()
    lateinit var gameListAdapter: SimpleGameAdapter
    private lateinit var findGameAdapter: FindServiceAdapter
    /**
     * Both stay null until their ViewStub is first inflated; a stub can be inflated only once, so
     * later calls change visibility instead.
     */
    private var errorPage: View? = null
    private var emptyPage: View? = null
    private lateinit var binding: ActivityFindServiceBinding
    override fun initView() {
        binding.title.text = resources.getString(R.string.find_service)
        binding.recommendList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        // The adapter shares presenter.games, so the presenter's changes to that list appear
        // through the notify calls in resetState, showPage and showRange.
        gameListAdapter = SimpleGameAdapter(this, presenter.games)
        binding.recommendList.adapter = gameListAdapter
        binding.recommendList.itemAnimator = null


        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Only the service list is requested again here; the presenter is told to stop
                // refreshing first.
                presenter.stopRefresh()
                loadData()
            }

        })

        // An 8dp gutter between rows, with the same offset before the first row and after the
        // last, on the vertical service list.
        val gutter = resources.getDimensionPixelSize(R.dimen.dp_8)
        val decor = EdgeOffsetDecoration(RecyclerView.VERTICAL, gutter)
        decor.setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        decor.setLastOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        binding.findGameList.addItemDecoration(decor)

        setClickListeners()
       loadData()
    }

    override fun initData() {
        // Creates the binding and content view that initView and every other method rely on.
        binding= ActivityFindServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    private fun setClickListeners(){
        binding.moreText.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v:View) {
                val intent=Intent(this@FindServiceActivity,HomeChildActivity::class.java)
                intent.putExtra(HomeExtras.KEY_SHOW_FRAGMENT,2)
                this@FindServiceActivity.startActivity(intent)
            }
        })

        binding.moreIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v:View) {
                // A static field on HomeExtras, so the value 2 stays set after this screen closes.
                HomeExtras.MODE_SINGLE=2
                val intent=Intent(this@FindServiceActivity,GameFiltersAtcivity::class.java)
                this@FindServiceActivity.startActivity(intent)
            }
        })

        binding.backButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@FindServiceActivity.finish()
            }

        })
    }

    override fun resetState() {
        //刷新列表
        gameListAdapter.notifyDataSetChanged()
    }

    override fun createPresenter(): ChoicenessGameView? {
        return ChoicenessPresenter(this, this)
    }


    override fun setLoadingMore(isOnMore: Boolean) {
        // isOnMore is passed as the load-more success flag, which ends the footer animation.
        binding.refreshlayout.finishLoadMore(isOnMore)
    }

    override fun setNoMoreData(isOnMore: Boolean) {
    }

    override fun setLoadMoreEnabled(isEnabled: Boolean) {
        // Ends the pull-to-refresh, with isEnabled passed as the success flag.
        binding.refreshlayout.finishRefresh(isEnabled)
    }

    override fun showEmptyView() {
        // Shown here and hidden again by showLoading.
        binding.clRecommend.visibility = View.VISIBLE
    }

    override fun setRefreshing(isHasNetwork: Boolean) {
        // With network the list is shown and the error page hidden, if it was ever inflated.
        if (isHasNetwork) {
            binding.refreshlayout.visibility=View.VISIBLE
           errorPage?.visibility=View.GONE
        }else {
            binding.refreshlayout.visibility=View.GONE
            // The first offline call inflates the stub and wires its reload button; later offline
            // calls only show it again.
            if (errorPage == null) {
                errorPage = binding.noNetworkStub.inflate()
                errorPage!!.findViewById< Button>(R.id.btn_reload).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v:View) {
                        // Reload checks connectivity again: if it is available, the page is hidden
                        // and the presenter refreshes; if not, a toast is shown and the page
                        // stays.
                        if (NetworkUtils2.isNetworkAvailable()) {
                           errorPage?.visibility = View.GONE
                            binding.refreshlayout.visibility=View.VISIBLE
                            //重新刷新数据
                            presenter.refreshData()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                errorPage!!.visibility=View.VISIBLE
            }
        }
    }


    override fun showNetworkError() {

    }

    override fun showPage(index: Int) {
        // Rebinds only the item at index instead of the whole list.
        gameListAdapter.notifyItemChanged(index)
    }

    override fun showRange(position: Int, count: Int) {
        // Example: position 10 and count 5 animate in rows 10 to 14 that the presenter has already
        // added to games.
        gameListAdapter.notifyItemRangeInserted(position, count)
    }

    override fun showLoading() {
        binding.clRecommend.visibility = View.GONE
    }

    override fun hideLoading() {
    }

   private fun loadData(){
       GameSortRequest().let {
           it.callback=object : BaseRequest.Callback2<ResponseBean<MutableList<FindServiceBean>>>(){
               override fun onSuccess(bean: ResponseBean<MutableList<FindServiceBean>>?) {
                   // A non-null response replaces the contents of services; the layout manager and
                   // FindServiceAdapter are recreated on every successful load.
                   if (bean!=null){
                       services.clear()
                       services.addAll(bean.data)
                       binding.findGameList.layoutManager=LinearLayoutManager(this@FindServiceActivity)
                       findGameAdapter=FindServiceAdapter(this@FindServiceActivity,services)
                       binding.findGameList.adapter=findGameAdapter
                       binding.findGameList.itemAnimator = null
                       findGameAdapter.notifyDataSetChanged()
                       binding.findGameList.visibility=View.VISIBLE
                       // Hides an empty page left from an earlier failed load.
                       emptyPage?.visibility=View.GONE
                   }else{
                       //如果之前没有加载列表，则在列表位置添加一个提示页面
                       if (presenter.games.size==0) {
                           if (emptyPage==null) {
                               emptyPage= binding.emptyPageStub.inflate()
                               // The hint text is set only when the stub is first inflated; later
                               // displays reuse the view.
                               emptyPage!!.findViewById<TextView>(R.id.tv_hint).text=resources.getString(R.string.empty_data)

                           }else{
                               emptyPage!!.visibility=View.VISIBLE
                           }
                          binding.findGameList.visibility=View.GONE
                       }
                   }
               }

               override fun onError(bean: ResponseBean<*>?) {
                   //如果之前没有加载列表，则在列表位置添加一个提示页面
                   if (presenter.games.size==0) {
                       if (emptyPage==null) {
                           emptyPage= binding.emptyPageStub.inflate()
                           emptyPage!!.findViewById<TextView>(R.id.tv_hint).text=resources.getString(R.string.empty_data)
                       }else{
                           emptyPage!!.visibility=View.VISIBLE
                       }
                       binding.findGameList.visibility=View.GONE
                   }
               }
           }
           // The result arrives asynchronously in the callback set above.
           it.postWithoutParams()
       }
   }
}
