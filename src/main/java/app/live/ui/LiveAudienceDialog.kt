/*
 * Shows a bottom-anchored list of one anchor's audience. The data comes from AudienceRankRequest
 * and is drawn by AudienceRankAdapter over a list this dialog owns. onCreate sizes the window,
 * then calls setUp, loadAudience and bindEvent in that order. Two ViewStubs are inflated only when
 * first needed: one for an empty result and one for no network, which carries a retry button.
 * Showing either placeholder hides the list, and hiding it shows the list again.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.ids.ViewIds
import app.live.request.AudienceRankRequest
import app.net.base.ApiRequest
import app.ui.binding.StubListBinding2
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.main.live.bean.LiveAudienceData
import com.galravex.legendbox.network.bean.ResponseBean

class LiveAudienceDialog(
    private val mContext: Context,
    private val anchorUid: Int,
    val height: Int = 0
) : Dialog(mContext, ResourceIdTriple.DialogTheme) {
    val binding: StubListBinding2 by lazy { StubListBinding2.inflate(layoutInflater) }

    /**
     * Assigned in setUp. The success callback reads it, so a response handled before setUp would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mAudienceListAdapter: AudienceRankAdapter

    private val audienceList = arrayListOf<LiveAudienceData>()

    /**
     * These stay null until their ViewStub is inflated. A ViewStub can be inflated only once, so
     * these fields keep the inflated view for later visibility changes.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let { window ->
            when {
                // A positive height is a fixed window height in pixels at full width. Zero, the
                // default, lets the window wrap its content.
                height > 0 -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                else -> window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0F)
        }
        // setUp must come before loadAudience, because the request callback writes into the
        // adapter that setUp creates.
        setUp()
        loadAudience()
        bindEvent()
    }

    fun setUp() {
        mAudienceListAdapter = AudienceRankAdapter(mContext, audienceList)
        binding.listView.adapter = mAudienceListAdapter
        binding.listView.layoutManager = LinearLayoutManager(mContext)
    }

    fun loadAudience() {
        if (!NetworkUtils2.isNetworkAvailable()) {        // 无网络
            showErrorView(true)
        } else {        // 有网络
            showErrorView(false)
            val params = mutableMapOf<String, Any>()
            params["anchor_uid"] = anchorUid
            AudienceRankRequest().apply {
                callback = object : ApiRequest.RequestCallback2<ResponseBean<LiveAudienceBean>>() {
                    override fun onSuccess(response: ResponseBean<LiveAudienceBean>) {
                        val list = response.data.list
                        // A null or empty list shows the empty placeholder. Otherwise the list is
                        // made visible before the new rows are appended.
                        if (list != null && list.size > 0) {
                            showEmptyView(false)
                            audienceList.addAll(list)
                            // At 100 or more returned rows, one default-constructed
                            // LiveAudienceData is appended after them. For example, 100 rows
                            // become 101 adapter items, while 99 rows stay 99.
                            if(list.size>=100){
                                audienceList.add(LiveAudienceData())
                            }
                            mAudienceListAdapter.notifyDataSetChanged()
                        } else {
                            showEmptyView(true)
                        }
                    }

                    // A failure only toasts the server message. The list, empty and error views
                    // keep whatever state they had.
                    override fun onError(response: ResponseBean<*>) {
                        ToastUtils.showCenterMessage(response.msg)
                    }
                }
                get(params)
            }
        }
    }

    fun bindEvent() {
        // The banner opens a WebDescriptionDialog on top, and this dialog stays open.
        binding.bannerImage.setOnClickListener {
            WebDescriptionDialog(mContext).show()
        }
    }

    /**
     * The first show inflates emptyStub and sets its text. The inflated view starts visible, so
     * only later shows need VISIBLE. Hiding before any inflate only reveals the list, because
     * emptyView is still null.
     */
    fun showEmptyView(isShow: Boolean) {
        if (isShow) {
            if (emptyView == null) {
                emptyView = binding.emptyStub.inflate()
                emptyView!!.findViewById<TextView>(ViewIds.empty_text).text =
                    mContext.resources.getString(StringRes.audience_empty)
            } else {
                emptyView!!.visibility = View.VISIBLE
            }
            binding.listView.visibility = View.GONE
        } else {
            binding.listView.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
    }

    /**
     * This follows the same stub pattern as showEmptyView, using loadingStub. The retry listener
     * is attached once, at inflation.
     */
    fun showErrorView(isShow: Boolean) {
        if (isShow) {
            binding.listView.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.loadingStub.inflate()
                errorView!!.findViewById<Button>(ViewIds.retry_button).setOnClickListener {
                    // Retry checks connectivity again. With no network it only toasts and leaves
                    // the error view up. With a network it reloads, and loadAudience calls
                    // showErrorView(false) once more.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        errorView?.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        loadAudience()
                    } else {
                        ToastUtils.showCenterToast(StringRes.network_error)
                    }
                }
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        } else {
            binding.listView.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        }
    }
}
