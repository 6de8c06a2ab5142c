/*
 * Presenter contract for the type list: exposes the backing list and a refresh request.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.AuthenticationData
import core.base.Presenter

interface AuthTypeView : Presenter<AuthListView> {
    fun getAuthList(): List<AuthenticationData>
    fun refreshList()
}
