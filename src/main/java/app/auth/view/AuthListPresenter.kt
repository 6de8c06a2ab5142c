/*
 * List presenter contract: refreshList reloads data, getAuthList exposes the items the view
 * displays.
 */
package app.auth.view

import com.galravex.legendbox.main.authentication.bean.AuthenticationData
import core.base.Presenter

interface AuthListPresenter : Presenter<AuthListView> {

    /**
     * 获取认证列表
     */
    fun refreshList()

    /**
     * 认证列表
     */
    fun getAuthList(): List<AuthenticationData>

}
