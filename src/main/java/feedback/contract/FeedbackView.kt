/*
 * Screen actions the presenter drives for loading, images, feedback types and submit success.
 */
package feedback.contract

import core.base.MvpView

interface FeedbackView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showImageAt(position: Int)
    fun onImageAdded(count: Int)
    fun showUploadingState()
    fun showFeedbackTypes()
    fun onSubmitSuccess()
}
