/*
 * Shows a host header with follow state and a two-column grid of recommended live rooms fetched
 * from the server. onCreate builds the adapter over recommendList, wires the clicks, then loads. A
 * successful non-empty reply replaces recommendList in place and reveals the grid and the refresh
 * button. Choosing a room dismisses the dialog, notifies the RecommendListener, then launches that
 * room. Follow clicks are only forwarded, and the caller reflects the result through updateHeader.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ids.ResourceIdTriple
import app.live.request.RecommendLiveRequest
import app.net.base.ApiRequest
import app.ui.binding.ListPageBinding4
import app.ui.setFastClickListener
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.main.live.bean.LiveRecommendData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.network.bean.ResponseBean

class RecommendLiveDialog(
    mContext: Context,
) : Dialog(mContext, ResourceIdTriple.dialogTheme) {

    private val mBinding by lazy { ListPageBinding4.inflate(layoutInflater) }
    /**
     * Used to build the adapter and to launch the room activity.
     */
    private val activityContext: Context = mContext
    /**
     * Shared with the adapter by reference. Loads clear and refill this same list and then notify,
     * instead of assigning a new one.
     */
    private val recommendList = mutableListOf<LiveRecommendData>()
    /**
     * Assigned in initRecycler. onCreate runs that before loadRecommendList, so the success
     * callback finds it set.
     */
    private lateinit var mRecommendLiveAdapter: LiveRecommendAdapter
    private var listener: RecommendListener? = null

    fun setRecommendListener(listener: RecommendListener) {
        this.listener = listener
    }

    /**
     * A null or empty avatar or nickname leaves the current value in place. isFollowing chooses
     * which of the two follow containers is visible.
     */
    fun updateHeader(
        isFollowing: Boolean,
        avatarUrl: String? = "",
        nickname: String? = ""
    ) {
        if (!avatarUrl.isNullOrEmpty()) {
            mBinding.draweeViewControl.setImageURI(avatarUrl)
        }
        if (!nickname.isNullOrEmpty()) {
            mBinding.tvLabel7.text = nickname
        }
        if (isFollowing) {
            mBinding.linearLayoutContainer1.visibility = View.GONE
            mBinding.linearLayoutContainer2.visibility = View.VISIBLE
        } else {
            mBinding.linearLayoutContainer1.visibility = View.VISIBLE
            mBinding.linearLayoutContainer2.visibility = View.GONE
        }
    }

    private fun loadRecommendList() {
        val request = RecommendLiveRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<LiveRecommendBean>>() {
            override fun onSuccess(data: ResponseBean<LiveRecommendBean>) {
                // A null list ends here. An empty list is also ignored, so earlier rows and view
                // visibility stay as they were.
                val rows = data.data.list ?: return
                if (rows.isNotEmpty()) {
                    recommendList.clear()
                    recommendList.addAll(rows)
                    mRecommendLiveAdapter.notifyDataSetChanged()
                    // These views are made visible only here. Nothing in this class hides them
                    // again.
                    mBinding.indicatorLayout.visibility = View.VISIBLE
                    mBinding.tvLabel6.visibility = View.VISIBLE
                    mBinding.composeButton.visibility = View.VISIBLE
                    mBinding.recyclerViewControl.visibility = View.VISIBLE
                }
            }
            
            // Errors are ignored, and the list and views stay unchanged.
            override fun onError(data: ResponseBean<*>) {}
        })
        request.requestWithDefaultsPost()
    }

    fun initRecycler() {
        mRecommendLiveAdapter = LiveRecommendAdapter(activityContext, recommendList)
        mBinding.recyclerViewControl.adapter = mRecommendLiveAdapter
        mBinding.recyclerViewControl.layoutManager = GridLayoutManager(context, 2)
        mRecommendLiveAdapter.setOnItemClickListener(object : LiveRecommendAdapter.OnItemClickListener {
            // Dismisses first, then notifies the listener, then launches the room whose index
            // matches the tapped position in recommendList.
            override fun onItemClicked(position: Int) {
                dismiss()
                listener?.onLiveEntered()
                CdnLiveRoomActivity.launch(
                    activityContext,
                    recommendList[position].liveId
                )
            }
        })
    }

    fun initListeners() {
        mBinding.decorativeImage1.setOnClickListener { dismiss() }
        
        mBinding.linearLayoutContainer1.setFastClickListener {
            listener?.onFollowClick()
        }
        
        mBinding.linearLayoutContainer2.setFastClickListener {
            listener?.onUnfollowClick()
        }
        
        // The refresh button sends a new request, and its reply replaces the grid contents.
        mBinding.composeButton.setFastClickListener {
            loadRecommendList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        
        // Outside touches do not close the dialog. The close image or choosing a room does.
        setCanceledOnTouchOutside(false)
        
        initRecycler()
        initListeners()
        loadRecommendList()
    }

    interface RecommendListener {
        fun onLiveEntered()
        fun onFollowClick()
        fun onUnfollowClick()
    }
}
