/*
 * Screen-side operations the feedback presenter calls to show loading, feedback types, load errors
 * and image state.
 */
package app.feedback.contract

import app.base.mvp.MvpView

interface FeedbackPresenter : MvpView {

    fun showLoading()
    fun showFeedbackTypes()
    fun hideLoading()
    fun showLoadError()
    fun updateImageCount(size: Int)
    fun setCurrentImage(index: Int)
}
