/*
 * A bottom-anchored dialog that lists the current user's roles for a chosen game server and
 * reports the one the user taps. show(gameId, serverId, areaName) records the selection, puts the
 * area name in the footer and requests the roles. That overload does not display the dialog window
 * itself. The response fills roleList, which the RoleAdapter shares by reference. An error or an
 * empty result swaps the list for a lazily inflated empty view. Tapping a role reports it through
 * Listener, and the confirm button dismisses the dialog before calling onConfirm.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.AppContext
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.ids.ViewIds
import app.net.base.ApiRequest
import app.prefs.UserPrefs
import app.ui.binding.RecyclerPanelBinding2
import app.util.ToastUtils
import app.wallet.exchange.RoleAdapter
import app.wallet.live.RoleListRequest
import com.galravex.legendbox.main.wallet.bean.AreaRoleReponseBean
import com.galravex.legendbox.main.wallet.bean.RoleData
import com.galravex.legendbox.network.bean.ResponseBean

class RoleSelectDialog(private val mContext: Context, private val dialogHeight: Int) : Dialog(mContext, ResourceIdTriple.resIdc) {
    /**
     * The binding is inflated on first access, which can happen in show(...) before onCreate sets
     * it as the content view.
     */
    private val bindingLazy = lazy { RecyclerPanelBinding2.inflate(layoutInflater) }
    val binding: RecyclerPanelBinding2 by bindingLazy

    val roleList = mutableListOf<RoleData>()
    private var gameId: Int = 0
    private var serverId: Int = 0
    private var areaName: String? = null
    private var listener: Listener? = null
    var roleAdapter: RoleAdapter? = null
        private set
    private var emptyView: View? = null

    fun initRecyclerView() {
        binding.emptyText.text = AppContext.getContext().resources.getString(StringRes.k8)
        roleAdapter = RoleAdapter(mContext, roleList)
        binding.listView.adapter = roleAdapter
        binding.listView.layoutManager = LinearLayoutManager(mContext)
        // The callback uses areaName!!, so show(...) must run before any role can be tapped.
        roleAdapter!!.setOnRoleClickListener { i ->
            listener?.onRoleSelected(gameId, serverId, areaName!!, roleList[i].roleId, roleList[i].roleName, roleList[i].level)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun show(gameId: Int, serverId: Int, areaName: String) {
        this.gameId = gameId
        this.serverId = serverId
        this.areaName = areaName
        binding.footerText.text = areaName
        requestRoles()
    }

    fun requestRoles() {
        val params = HashMap<String, Any>().apply {
            this["game_id"] = gameId
            this["server_id"] = serverId
            // This needs a stored account, because a null account throws before the request is
            // sent.
            this["account"] = UserPrefs.getAccount()!!
        }
        RoleListRequest().run {
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<AreaRoleReponseBean>>() {
                override fun onError(data: ResponseBean<*>) {
                    showEmptyView()
                    ToastUtils.showCenterMessage(data.msg)
                }

                override fun onSuccess(bean: ResponseBean<AreaRoleReponseBean>?) {
                    val data = bean!!.data
                    val dataList = data!!.roleList
                    // A null or empty list shows the empty view and leaves roleList unchanged. The
                    // old entries stay in the list but are hidden with it.
                    if (dataList != null && dataList.size > 0) {
                        showRoleList()
                        roleList.clear()
                        roleList.addAll(dataList)
                        roleAdapter?.notifyDataSetChanged()
                    } else {
                        showEmptyView()
                    }
                }
            })
            get(params)
        }
    }

    fun showRoleList() {
        emptyView?.isVisible = false
        binding.listView.isVisible = true
    }

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and sets its text. Later
     * calls just make that view visible again.
     */
    fun showEmptyView() {
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate().apply {
                findViewById<TextView>(ViewIds.wj).text = mContext.resources.getString(StringRes.e8)
            }
        }else {
            emptyView!!.isVisible = true
        }
        binding.listView.isVisible = false
    }

    interface Listener {
        //选择角色
        fun onRoleSelected(gameId: Int, serverId: Int, areaName: String, roleId: String, roleName: String, level: Int)

        //确定选择
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initRecyclerView()
        // This runs after initRecyclerView, so this string replaces the k8 text set there.
        binding.emptyText.text = AppContext.getContext().resources.getString(StringRes.h8)
        binding.firstImage.setOnClickListener {
            dismiss()
        }
        binding.secondImage.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        window?.let {
            // A dialogHeight of zero or less lets the panel wrap its content.
            if (dialogHeight > 0) it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight) else it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            // With cancelling turned off, neither the back key nor an outside touch closes the
            // dialog. Only the two image buttons dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // A dim amount of 0 leaves the screen behind the panel undimmed.
            it.attributes.dimAmount = 0f
        }
    }
}
