/*
 * Shows a bottom-anchored, non-cancelable list of game servers. Tapping a server opens a
 * RoleSelectDialog for it and relays the chosen role outward. Callers set the game id and
 * listener, then show the dialog so onCreate creates serviceList and the adapter, and then call
 * loadServices. loadServices sends game_id and the user's uid and refills that list on success.
 * The outer OnServiceSelectListener gets onOpened when a role dialog opens and onConfirmed with
 * the full server and role details. It gets onCancelled from the imageSecond click or from the
 * role dialog's onConfirm.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.AppContext
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.net.base.ApiRequest
import app.prefs.UserPrefs
import app.ui.binding.RecyclerPageBinding2
import app.util.ToastUtils
import app.wallet.exchange.AreaAdapter
import app.wallet.live.ServerListRequest
import com.galravex.legendbox.main.wallet.bean.AreaServiceData
import com.galravex.legendbox.network.bean.ResponseBean
import java.util.HashMap

class ServiceSelectDialog(
    mContext: Context,
    private val dialogHeight: Int,
) : Dialog(mContext, ResourceIdTriple.dialogStyle) {
    private val context = mContext
    private var gameId = 0
    private val bindingLazy = lazy {
        RecyclerPageBinding2.inflate(layoutInflater)
    }
    private var listener: OnServiceSelectListener? = null
    private var selectedServiceId = 0
    private var selectedServiceName: String? = null
    private val binding: RecyclerPageBinding2 by bindingLazy
    /**
     * Null until onCreate runs; callers can read it but not replace it.
     */
    var serviceList: MutableList<AreaServiceData>? = null
        private set
    private lateinit var serviceAdapter: AreaAdapter

    /**
     * Before onCreate the null list turns the refill into a no-op, but serviceAdapter is still
     * uninitialized, so this must be called after show().
     */
    fun loadServices() {
        val params: MutableMap<String, Any> = HashMap()
        params["game_id"] = gameId
        params["uid"] = UserPrefs.getUid()
        ServerListRequest().apply {
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<List<AreaServiceData>>>() {
                override fun onError(data: ResponseBean<*>) {
                    ToastUtils.showCenterMessage(data.msg)
                }

                override fun onSuccess(data: ResponseBean<List<AreaServiceData>>) {
                    // The list is cleared and refilled in place, not reassigned, so it stays the
                    // same instance that onCreate handed to AreaAdapter.
                    serviceList?.clear()
                    serviceList?.addAll(data.data)
                    serviceAdapter.notifyDataSetChanged()
                }
            })
        }.requestWithParams(params)
    }

    fun setGameId(id: Int) {
        this.gameId = id
    }

    fun setListener(listener: OnServiceSelectListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        serviceList = ArrayList<AreaServiceData>()
        val window = window
        if (window != null) {
            if (dialogHeight > 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
            } else {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            window.setGravity(Gravity.BOTTOM)
            // Back presses and outside touches cannot close it; within the dialog, only the
            // imageFirst and imageSecond clicks dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window.attributes.dimAmount = 0.0f
        }
        serviceAdapter = AreaAdapter(serviceList)
        binding.recyclerList.adapter = serviceAdapter
        binding.recyclerList.layoutManager = LinearLayoutManager(context)
        binding.titleText.setText(AppContext.getInstance().resources.getString(StringRes.serviceDialogTitle))
        bindListeners()
    }


    fun bindListeners() {
        // Closes without notifying the listener.
        binding.imageFirst.setOnClickListener { this.dismiss() }
        binding.imageSecond.setOnClickListener {
            this.dismiss()
            listener?.onCancelled()
        }
        serviceAdapter.setOnItemClickListener { index ->
            val roleDialog = RoleSelectDialog(context, dialogHeight)
            val areaServiceData = serviceAdapter.getAreas()[index]
            selectedServiceId = areaServiceData.serviceId
            selectedServiceName = areaServiceData.servceName
            roleDialog.show(
                gameId,
                areaServiceData.serviceId,
                areaServiceData.servceName
            )
            roleDialog.show()
            listener?.onOpened()
            // Picking a role closes only the role dialog; this server list stays open beneath it.
            roleDialog.setListener(object : RoleSelectDialog.Listener {
                override fun onRoleSelected(
                    gameId: Int,
                    serverId: Int,
                    serverName: String,
                    roleId: String,
                    roleName: String,
                    roleLevel: Int
                ) {
                    roleDialog.dismiss()
                    listener?.onConfirmed(
                        gameId, serverId, serverName, roleId, roleName, roleLevel
                    )
                }

                // The role dialog's onConfirm is passed outward as onCancelled.
                override fun onConfirm() {
                    roleDialog.dismiss()
                    listener?.onCancelled()
                }
            })
        }

    }

    /**
     * The role strings are nullable here, although the role dialog passes non-null values.
     */
    interface OnServiceSelectListener {
        fun onConfirmed(
            gameId: Int,
            serverId: Int,
            serverName: String?,
            roleId: String?,
            roleName: String?,
            roleLevel: Int
        )

        fun onOpened()
        fun onCancelled()
    }
}
