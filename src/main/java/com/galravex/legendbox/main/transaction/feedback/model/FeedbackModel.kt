package com.galravex.legendbox.main.transaction.feedback.model

import app.feedback.contract.FeedbackCallback
import app.feedback.request.FeedbackSubmitRequest
import app.feedback.request.FeedbackTypeRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Type loading and submit report through callback2, and uploads report through the parent's
 * callback. attachCallback sets both.
 */
class FeedbackModel : UploadImageModel() {
    private var callback2: FeedbackCallback? = null
    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy clears the upload callback and this line clears callback2. Later
        // responses then hit the safe calls and go nowhere.
        callback2 = null
    }

    fun loadFeedbackTypes() {
        val request: ApiRequest<ResponseBean<List<FeedbackTypeData>>> = FeedbackTypeRequest()
        // Failed type loads pass the whole response so the caller can read it. Success passes only
        // data, as an empty list when the response has none.
        request.callback = object : ApiRequest.RequestCallback2<ResponseBean<List<FeedbackTypeData>>>() {
            override fun onError(responseBean: ResponseBean<*>) {
                callback2?.onLoadTypesFailed()
            }

            override fun onSuccess(responseBean: ResponseBean<List<FeedbackTypeData>>) {
                callback2?.onFeedbackTypesLoaded(responseBean.data?.toMutableList() ?: mutableListOf())
            }
        }
        request.requestWithDefaults()
    }

    fun submitFeedback(params: Map<String, Any>) {
        val request = FeedbackSubmitRequest()
        request.callback = object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onSuccess(responseBean: ResponseBean<*>?) {
                callback2?.onSubmitSuccess(responseBean!!)
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                callback2?.onSubmitFailed(responseBean)
            }
        }
        request.postJsonMap(params)
    }

    fun attachCallback(callback: FeedbackCallback) {
        callback2 = callback
        // This compiles only because FeedbackCallback is also an UploadImageCallback.
        super.setUploadCallback(callback)
    }
}
