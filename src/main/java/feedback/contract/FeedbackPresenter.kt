/*
 * Presenter contract for the feedback screen: it exposes the image and type lists the view reads,
 * takes picked image Uris, and submits the type, the text and an optional contact.
 */
package feedback.contract

import android.net.Uri
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData
import core.base.Presenter

interface FeedbackPresenter : Presenter<FeedbackView> {
    val images: MutableList<ImageData>
    val feedbackTypes: MutableList<FeedbackTypeData>

    fun addImage(uri: Uri)

    fun submitFeedback(selectedTypeId: Int, feedbackStr: String, contact: String?)
}
