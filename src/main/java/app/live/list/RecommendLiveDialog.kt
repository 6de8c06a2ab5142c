/*
 * A dialog that shows a streamer's avatar, name and follow state, with a two-column grid of
 * recommended live rooms fetched from the network below it. onCreate sets the content, builds the
 * grid over the shared recommendList, wires the click handlers and then starts the first fetch.
 * The change button fetches again. Follow taps, following taps and recommendation picks are
 * reported to a RecommendActionListener, and a pick also dismisses the dialog and opens that room.
 * setupRecyclerView must run before loadRecommendList, because the request callback calls
 * notifyDataSetChanged on the lateinit adapter.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.live.request2.RecommendLiveRequest
import app.network.base.BaseRequest
import app.ui.binding.LiveOverDialogBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveRecommendBean
import com.galravex.legendbox.main.live.bean.LiveRecommendData
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity
import com.galravex.legendbox.network.bean.ResponseBean

class RecommendLiveDialog(val mContext: Context) : Dialog(mContext, R.style.Dialog) {
    /**
     * 推荐列表
     */
    private lateinit var mRecommendLiveAdapter: LiveListAdapter2
    /**
     * Lazy, so bindUserInfo and onCreate use the same binding whichever runs first.
     */
    private val mBinding: LiveOverDialogBinding by lazy {
        LiveOverDialogBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is given this same instance, which is cleared and refilled in place rather than
     * reassigned, so the adapter sees the new items.
     */
    private var recommendList: MutableList<LiveRecommendData> = mutableListOf()
    private var listener: RecommendActionListener? = null

    fun setListener(listener: RecommendActionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(false)

        setupRecyclerView()
        setupClickListeners()
        loadRecommendList()
    }

    /**
     * A null or empty avatar or name skips that update and keeps what the layout already shows.
     * Exactly one of the follow and following layouts ends up visible.
     */
    fun bindUserInfo(isFollow: Boolean, avatar: String? = "", name: String? = "") {
        if (!avatar.isNullOrEmpty())
            mBinding.photoImage.setImageURI(avatar)
        if (!name.isNullOrEmpty())
            mBinding.nicknameText.text = name

        if (isFollow) {
            mBinding.followLayout.visibility = View.GONE
            mBinding.followingLayout.visibility = View.VISIBLE
        } else {
            mBinding.followLayout.visibility = View.VISIBLE
            mBinding.followingLayout.visibility = View.GONE
        }
    }

    /**
     * 获取推荐列表
     */
    private fun loadRecommendList() {
        RecommendLiveRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<LiveRecommendBean>>() {
                override fun onSuccess(data: ResponseBean<LiveRecommendBean>) {
                    // A null or empty list leaves the current items and views unchanged. Inside
                    // mBinding.run below, recommendList refers to the binding's grid view, not the
                    // field.
                    if (!data.data.list.isNullOrEmpty()) {
                        recommendList.clear()
                        recommendList.addAll(data.data.list!!)
                        mRecommendLiveAdapter.notifyDataSetChanged()

                        mBinding.run {
                            lineView.visibility = View.VISIBLE
                            recommendHintText.visibility = View.VISIBLE
                            changeButton.visibility = View.VISIBLE
                            recommendList.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                }
            })
        }.postWithoutParams()
    }

    /**
     * 设置推荐列表
     */
    private fun setupRecyclerView() {
        // The grid reads recommendList directly, so every later change needs an adapter
        // notification.
        mRecommendLiveAdapter = LiveListAdapter2(mContext, recommendList)
        mBinding.recommendList.adapter = mRecommendLiveAdapter
        mBinding.recommendList.layoutManager = GridLayoutManager(context, 2)
        mRecommendLiveAdapter.setListener(object :LiveListAdapter2.OnLiveClickListener {
            // pos is used as an index into recommendList at tap time, so it must match the
            // adapter's order over that same list. The dialog is dismissed and the listener told
            // before the room opens.
            override fun onItemClick(pos: Int) {
                dismiss()
                listener?.onRecommendPicked()
                CdnLiveRoomActivity.launch(mContext, recommendList[pos].liveId)
            }
        })
    }

    private fun setupClickListeners() {
        // Close uses a plain click listener, while the other buttons use setOnFastClickListener.
        mBinding.closeImage.setOnClickListener {
            dismiss()
        }
        mBinding.followLayout.setOnFastClickListener {
            listener?.onFollowClick()
        }
        mBinding.followingLayout.setOnFastClickListener {
            listener?.onFollowingClick()
        }
        // Each tap sends a new request, and the list is replaced only if the response is
        // non-empty.
        mBinding.changeButton.setOnFastClickListener {
            loadRecommendList()
        }
    }

    /**
     * onRecommendPicked fires before the room is launched. The follow callbacks only report the
     * tap, and the dialog does not change its own follow layouts after a tap.
     */
    interface RecommendActionListener {
        fun onRecommendPicked()
        fun onFollowClick()
        fun onFollowingClick()
    }
}
