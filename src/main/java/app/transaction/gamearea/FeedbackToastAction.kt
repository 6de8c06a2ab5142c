/*
 * Invoking it only shows a centered toast; no screen is opened.
 */
package app.transaction.gamearea

import app.ids.StringRes
import app.util.ToastUtils

/**
 * 意见反馈点击函数对象
 */
internal object FeedbackToastAction : Function0<Unit> {
    override fun invoke() {
        ToastUtils.showCenterToast(StringRes.check_get_new_info)
    }
}
