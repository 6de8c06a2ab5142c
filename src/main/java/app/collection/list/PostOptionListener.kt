/*
 * Forwards the share dialog's QQ and WeChat choices to the fragment's presenter for the post at
 * the captured position, using the fragment's activity.
 */
package app.collection.list

import app.dialog.QqShareDialog

internal class PostOptionListener(
    private val fragment: PostCollectFragment,
    private val position: Int
) : QqShareDialog.ShareListener {

    override fun onQqSelected() {
        fragment.presenter.shareQqPost(fragment.activity!!, position)
    }

    override fun onWeChatSelected() {
        fragment.presenter.sharePostLauncher(fragment.activity!!, position)
    }

}
