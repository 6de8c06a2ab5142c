/*
 * Reloads the fragment's presenter after a successful login; a failed login changes nothing.
 */
package app.transaction.gamearea

import app.login.ui.LoginManager

/**
 * 预约购买的登录回调
 */
internal class AppointLoginCallback(private val fragment: TransactionFragment) :
    LoginManager.LoginCallback {

    override fun onLoginSuccess() {
        fragment.presenter.reload()
    }

    override fun onLoginFailed() {
    }
}
