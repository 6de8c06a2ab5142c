/*
 * Operations the feedback screen calls on its presenter: submit the form, read the shared type and
 * image lists, and add a picked image by Uri.
 */
package app.feedback.contract

import android.net.Uri
import app.base.mvp.Presenter
import com.galravex.legendbox.main.transaction.feedback.bean.FeedbackTypeData
import com.galravex.legendbox.main.transaction.feedback.bean.ImageData

interface FeedbackView : Presenter<FeedbackPresenter> {

    fun submitFeedback(type: Int, feedbackContent: String, phone: String?)

    fun getFeedbackTypes(): MutableList<FeedbackTypeData>

    fun getImages(): MutableList<ImageData>

    fun addImage(linear: Uri)
}
