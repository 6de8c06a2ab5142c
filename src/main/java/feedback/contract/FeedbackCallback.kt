/*
 * Joins the image upload callbacks with the feedback results: upload start, the loaded type list,
 * a submitted response, and a failure whose response may be null.
 */
package feedback.contract

import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.main.transaction.feedback.model.UploadImageModel
import com.galravex.legendbox.network.bean.ResponseBean

interface FeedbackCallback : UploadImageModel.UploadImageCallback {
    fun onUploadStart()
    fun onFeedbackTypesLoaded(data: List<FeedbackTypeData>)
    fun onFeedbackSubmitted(bean: ResponseBean<*>)
    fun onFeedbackFailed(bean: ResponseBean<*>?)
}
