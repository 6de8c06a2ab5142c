/*
 * Wraps the requests behind the post collection screens: loading collected items, paging collected
 * posts, and changing the collect state of a post. Each method builds its request and attaches a
 * callback that reports to the nullable view. It then sends a parameter map with query or submit.
 * The two status methods also store extra values on the request with setSaveParams before sending.
 * They read those values back on success, so the view learns which item the reply concerns.
 * Clearing view in onDestroy turns any late reply into a no-op.
 */
package com.galravex.legendbox.main.user.collection.model

import app.community.games.request.CollectPostRequest
import app.community.games.request.UpvoteRequest
import app.user.collection.request.CollectListRequest
import app.user.collection.request.PostCollectListRequest
import app.ui.collect.view.CollectionListApi
import app.ui.collect.view.CollectionResultCallback
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

class PostCollectModel: BaseModel(), CollectionListApi {

    var view: CollectionResultCallback? = null
    var callback: PostCollectCallback? = null

    /**
     * Uses the same list request and page key as the collection list model, but results go to the
     * CollectionResultCallback methods.
     */
    override fun getCollectList(page: Int, pagesize: Int) {
        val request = CollectListRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<CollectionListBean>>(){
            override fun onSuccess(bean: ResponseBean<CollectionListBean>?) {
                view?.onCollectionLoaded(bean?.data)
            }

            override fun onError(bean: ResponseBean<*>?) {
                view?.onFailure(bean)
            }
        })
        val params = mutableMapOf<String,Any>()
        params["page"] = page

        request.query(params)
    }

    fun loadNextPage(page: Int) {
        val request = PostCollectListRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<PostCollectBean>>() {
            override fun onSuccess(data: ResponseBean<PostCollectBean>) {
                view?.onPostCollected(data.data)
            }


            override fun onError(data: ResponseBean<*>) {
                view?.onFailure(data)
            }

        })
        val params = mutableMapOf<String,Any>()
        // Here the page number is sent under the key next_page, not page.
        params["next_page"] = page

        request.query(params)
    }

    fun updateCollectStatus(
        postId: Int,
        type: Int,
        status: Int,
        saveParams: Map<String, Any>
    ) {
        val request = CollectPostRequest()
        // Stored before submit so the success branch can hand the same map back to the view.
        request.setSaveParams(saveParams)
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
            // the request hands the saved params back to its callback
            override fun onSuccess(data: ResponseBean<*>) {
                view?.onCollectSucceeded(getSaveParams())
            }


            override fun onError(data: ResponseBean<*>) {
                view?.onCollectFailed(data)
            }

        })
        val params = mutableMapOf<String,Any>()
        params["subject_id"] = postId
        params["type"] = type
        params["status"] = status

        request.submit(params)

    }

    fun collectPosition(position: Int, postId: Int, type: Int, status: Int) {
        val request = UpvoteRequest()

        request.setCallback(object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                // On success the view gets the saved map holding position, not the response body.
                view?.onStatusLoaded(saveParams)
            }


            override fun onError(data: ResponseBean<*>) {
                view?.onCancelFailed(data)
            }

        })

        // position goes only into the saved map that comes back through onStatusLoaded. params1
        // carries subject_id, type and status to submit. This lets the view find the row to
        // update.
        val params = mutableMapOf<String,Any>()
        params["position"] = position

        request.setSaveParams(params)

        val params1 = mutableMapOf<String,Any>()
        params1["subject_id"] = postId
        params1["type"] = type
        params1["status"] = status

        request.submit(params1)
    }

    override fun onDestroy() {
        view = null
    }




    interface PostCollectCallback {

    }
}
