/*
 * Shows a bottom-anchored list of service areas for one game and, when an area is tapped, opens a
 * RoleSelectDialog and passes that dialog's cancel or confirm result on to the caller's Listener.
 * The caller sets gameId and calls requestServiceAreas, whose response refills areaList and
 * refreshes the adapter. That adapter is created in onCreate, so requestServiceAreas must run only
 * after the dialog has been created. Until then a call to it throws, because mServiceAdapter is
 * not yet assigned.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppGlobal
import app.network.base.BaseRequest
import app.live.request.ServerListRequest
import app.pay.ui.AreaServiceAdapter
import app.storage.UserPrefs
import app.ui.binding.DialogSelectAreaBinding
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.wallet.bean.AreaServiceData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 服务区弹窗
 */
class ServiceAreaDialog(val mContext: Context, private val height: Int) : Dialog(mContext,
    R.style.Dialog) {
    /**
     * 选择的游戏ID
     */
    var gameId = 0

    /***
     * 监听回调
     */
    private var listener: Listener? = null

    /**
     * 服务区列表
     */
    var areaList: MutableList<AreaServiceData>? = null
        /**
         * Only onCreate assigns this list, but callers can still read it and change its contents.
         */
        private set

    /**
     * 服务区列表适配器
     */
    private lateinit var mServiceAdapter: AreaServiceAdapter

    /**
     * 初始化布局
     */
    val mBinding: DialogSelectAreaBinding by lazy {
        // Inflated on first access with the dialog's own inflater; setContentView in onCreate is
        // normally that first access.
        DialogSelectAreaBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // The adapter is built from this same list instance, so the later clear and addAll in
        // requestServiceAreas show up in the adapter directly.
        areaList = ArrayList()
        window?.let { dialogWindow ->
            if (height > 0) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            dialogWindow.setGravity(Gravity.BOTTOM)
            // With back-key and outside-touch cancelling both off, the dialog closes only through
            // the back view, the close view, or code calling dismiss.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            dialogWindow.attributes.dimAmount = 0.0f
        }
        mServiceAdapter = AreaServiceAdapter(areaList)
        mBinding.rvServiceList.adapter = mServiceAdapter
        mBinding.rvServiceList.layoutManager = LinearLayoutManager(mContext)
        val applicationContext = AppGlobal.getApplicationContext()
        mBinding.title.text =
            applicationContext.resources.getString(R.string.recharge_service_area_title)
        initListeners()
    }

    fun initListeners() {
        // Back dismisses without calling onCancel, whereas close also notifies the listener.
        mBinding.back.setOnClickListener {
            dismiss()
        }
        mBinding.close.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        mServiceAdapter.setListener(object : AreaServiceAdapter.AreaServiceListener {
            override fun onAreaSelected(selectIndex: Int) {
                // Each tap builds a fresh RoleSelectDialog with the same height as this one.
                val roleSelectDialog = RoleSelectDialog(mContext, this@ServiceAreaDialog.height)
                // selectIndex refers to a position in the adapter's areas list.
                mServiceAdapter.areas[selectIndex].let { areaServiceData ->
                    this@ServiceAreaDialog.setServiceId(areaServiceData.serviceId)
                    this@ServiceAreaDialog.setServiceName(areaServiceData.servceName)
                    roleSelectDialog.setArea(
                        this@ServiceAreaDialog.gameId,
                        areaServiceData.serviceId,
                        areaServiceData.servceName
                    )
                    roleSelectDialog.show()
                    // This dialog stays open beneath the role dialog, and onDialogShown fires
                    // right after the role dialog is shown.
                    listener?.onDialogShown()
                    roleSelectDialog.setListener(object : RoleSelectDialog.RoleSelectListener {
                        override fun onCancel() {
                            roleSelectDialog.dismiss()
                            listener?.onCancel()
                        }

                        override fun onConfirm(
                            gameId: Int,
                            serviceId: Int,
                            serviceName: String,
                            selectedRoleId: String,
                            selectedRoleName: String,
                            selectedRoleAmount: Int
                        ) {
                            // Only the role dialog is dismissed here; this area dialog stays open
                            // after confirm and after cancel.
                            roleSelectDialog.dismiss()
                            listener?.onRoleSelected(gameId,
                                serviceId,
                                serviceName,
                                selectedRoleId,
                                selectedRoleName,
                                selectedRoleAmount)
                        }

                    })
                }
            }

        })
    }

    fun setServiceId(serviceId: Int) {
    }

    fun setServiceName(serviceName: String?) {

    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /***
     * 查询服务区列表
     */
    fun requestServiceAreas() {
        // The request is sent with the gameId set at call time and the stored uid.
        val map: MutableMap<String, Any?> = HashMap()
        map["game_id"] = gameId
        map["uid"] = UserPrefs.getUid()
        ServerListRequest().apply {
            setCallback(object : BaseRequest.Callback<ResponseBean<List<AreaServiceData>>>() {
                override fun onSuccess(data: ResponseBean<List<AreaServiceData>>) {
                    // The list is replaced rather than appended to, so repeated requests leave no
                    // duplicate entries.
                    areaList?.clear()
                    areaList?.addAll(data.data)
                    mServiceAdapter.notifyDataSetChanged()
                }

                override fun onError(data: ResponseBean<*>) {
                    // On error only a toast appears, and the list shown before stays as it was.
                    ToastUtil.showToast(data.msg)
                }
            })
        }.execute(map)
    }

    /**
     * The caller implements these callbacks to learn about cancel, the role dialog being shown,
     * and the chosen role.
     */
    interface Listener {
        fun onCancel()

        fun onDialogShown()

        fun onRoleSelected(
            gameId: Int,
            serviceId: Int,
            serviceName: String,
            selectedRoleId: String,
            selectedRoleName: String,
            selectedRoleAmount: Int
        )

    }
}
