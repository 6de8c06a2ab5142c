/*
 * Callback contract that adds, on top of the image-upload callback, the results of loading
 * feedback types and submitting feedback; FeedbackPresenterImpl's inner UploadCallback implements
 * it.
 */
package app.feedback.contract

import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.main.transaction.feedback.model.UploadImageModel
import com.galravex.legendbox.network.bean.ResponseBean

interface FeedbackCallback : UploadImageModel.UploadImageCallback {

    /** 加载反馈信息类型回调 */
    fun onFeedbackTypesLoaded(types: MutableList<FeedbackTypeData>)
    /** 请求反馈信息数据失败回调 */
    fun onLoadTypesFailed()
    fun onSubmitSuccess(bean: ResponseBean<*>)
    fun onSubmitFailed(bean: ResponseBean<*>?)
}
