package com.galravex.legendbox.main.transaction.feedback.model

import app.feedback.contract.FeedbackCallback
import app.feedback.request.FeedbackSubmitRequest
import app.feedback.request.FeedbackTypeRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Type loading and submit report through feedbackCallback, and uploads report through the
 * parent's callback. attachCallback sets both.
 */
class FeedbackModel : UploadImageModel() {
    private var feedbackCallback: FeedbackCallback? = null
    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy clears the upload callback and this line clears feedbackCallback.
        // Later responses then hit the safe calls and go nowhere.
        feedbackCallback = null
    }

    fun loadFeedbackTypes() {
        val request: ApiRequest<ResponseBean<List<FeedbackTypeData>>> = FeedbackTypeRequest()
        // Failed type loads pass the whole response so the caller can read it. Success passes only
        // data, as an empty list when the response has none.
        request.callback = object : ApiRequest.RequestCallback2<ResponseBean<List<FeedbackTypeData>>>() {
            override fun onError(responseBean: ResponseBean<*>) {
                feedbackCallback?.onLoadTypesFailed()
            }

            override fun onSuccess(responseBean: ResponseBean<List<FeedbackTypeData>>) {
                feedbackCallback?.onFeedbackTypesLoaded(responseBean.data?.toMutableList() ?: mutableListOf())
            }
        }
        request.requestWithDefaults()
    }

    fun submitFeedback(params: Map<String, Any>) {
        val request = FeedbackSubmitRequest()
        request.callback = object : ApiRequest.RequestCallback2<ResponseBean<*>>() {
            override fun onSuccess(responseBean: ResponseBean<*>?) {
                feedbackCallback?.onSubmitSuccess(responseBean!!)
            }

            override fun onError(responseBean: ResponseBean<*>?) {
                feedbackCallback?.onSubmitFailed(responseBean)
            }
        }
        request.postJsonMap(params)
    }

    fun attachCallback(callback: FeedbackCallback) {
        feedbackCallback = callback
        // This compiles only because FeedbackCallback is also an UploadImageCallback.
        super.setUploadCallback(callback)
    }
}
