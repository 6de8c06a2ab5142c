package app.live.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.live.bean.LiveAttentionBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

class FollowNoLiveListRequest : ApiRequest<ResponseBean<LiveAttentionBean>>() {

    override fun getBaseUrl(): String = ApiUrls.liveUrl

    /**
     * FollowLiveListRequest is the counterpart. It uses /api/v2/user/followLiveList and a
     * different bean, LivingListBean.
     */
    override fun getPath() = "/api/v3/Home/followNoLiveList"

    override fun getResponseType(): b<*> = FollowNoLiveListType()

    class FollowNoLiveListType : b<ResponseBean<LiveAttentionBean>>()
}
