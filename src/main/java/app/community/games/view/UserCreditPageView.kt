/*
 * Declares a credit screen that shows a loading state and a list of names, and exposes its Intent.
 */
package app.community.games.view

import android.content.Intent
import core.base.MvpView

interface UserCreditPageView: MvpView {
    fun setCreditLoading(hasNetwork: Boolean)
    fun showCreditNames(list: List<String>)
    fun getIntent3(): Intent
}
