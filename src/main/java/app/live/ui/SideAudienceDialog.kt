/*
 * A right-edge version of the audience list. It fetches the same AudienceRankRequest for one
 * anchor and appends the result to a list drawn by AudienceRankAdapter. It has no connectivity
 * check and no empty or error placeholder, so a failed or empty load leaves the list as it was. A
 * full-window container dismisses the dialog on tap, while the content area absorbs its own taps.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.ResourceIdTriple
import app.live.request.AudienceRankRequest
import app.net.base.ApiRequest
import app.ui.binding.FrameListBinding
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.LiveAudienceBean
import com.galravex.legendbox.main.live.bean.LiveAudienceData
import com.galravex.legendbox.network.bean.ResponseBean

class SideAudienceDialog(
    private val mContext: Context,
    private val anchorUid: Int,
    val height: Int = 0
) : Dialog(mContext, ResourceIdTriple.DialogTheme) {
    val binding: FrameListBinding by lazy { FrameListBinding.inflate(layoutInflater) }

    private lateinit var mAudienceListAdapter: AudienceRankAdapter

    private val audienceList = arrayListOf<LiveAudienceData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let { window ->
            when {
                // A positive height gives a full-width window of that pixel height. Otherwise the
                // window takes its content's width and the full height, pinned right by the
                // gravity below.
                height > 0 -> window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                else -> window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            window.setGravity(Gravity.RIGHT)
            window.setDimAmount(0F)
        }
        // setUp comes before loadAudience, because the success callback uses the lateinit adapter.
        setUp()
        loadAudience()
        bindEvent()
    }

    fun setUp() {
        mAudienceListAdapter = AudienceRankAdapter(mContext, audienceList)
        binding.recyclerView.adapter = mAudienceListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }

    fun loadAudience() {
        val params = mutableMapOf<String, Any>()
        params["anchor_uid"] = anchorUid
        AudienceRankRequest().apply {
            callback = object : ApiRequest.RequestCallback2<ResponseBean<LiveAudienceBean>>() {
                override fun onSuccess(response: ResponseBean<LiveAudienceBean>) {
                    // A null list is ignored, and an empty one adds nothing but still triggers a
                    // redraw. From 100 rows up, one default LiveAudienceData is appended; for
                    // example, 150 rows give 151 items.
                    response.data.list?.let {
                        audienceList.addAll(it)
                        if(it.size>=100){
                            audienceList.add(LiveAudienceData())
                        }
                        mAudienceListAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(response: ResponseBean<*>) {
                    ToastUtils.showCenterMessage(response.msg)
                }
            }
            get(params)
        }
    }

    fun bindEvent() {
        binding.container.setOnClickListener {
            dismiss()
        }
        // Swallows clicks on the content so they do not reach the dismissing container
        binding.contentLayout.setOnClickListener {

        }
        // The image opens SideWebDescriptionDialog over this dialog, which stays open underneath.
        binding.image.setOnClickListener {
            SideWebDescriptionDialog(mContext).show()
        }
    }
}
