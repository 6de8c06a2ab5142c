/*
 * Shows a bottom-anchored dialog that fetches the roles a user has on a given game server and lets
 * them pick one. setArea stores the game, server and area name, shows the area and starts the
 * request. The response either fills the shared mRoleList behind RoleAdapter or reveals an empty
 * hint. Picking a row hands the stored ids plus that row's role fields to the listener's
 * onConfirm, while the close button reports onCancel.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppGlobal
import app.ui.binding.DialogSelectRoleBinding
import app.pay.ui.RoleAdapter
import app.live.request.RoleListRequest
import app.network.base.BaseRequest
import app.storage.UserPrefs
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.wallet.bean.AreaRoleReponseBean
import com.galravex.legendbox.main.wallet.bean.RoleData
import com.galravex.legendbox.network.bean.ResponseBean

class RoleSelectDialog(private val mContext: Context, private val mHeight: Int) : Dialog(mContext, R.style.Dialog) {
    /**
     * The binding is inflated lazily, so setArea can touch the views even before onCreate has run.
     */
    private val mBinding by lazy {
        DialogSelectRoleBinding.inflate(layoutInflater)
    }
    private var mGameId = 0
    private var mServerId = 0
    private var mAreaName: String? = null
    private var mEmptyView: View? = null

    // 注册监听
    private var mListener: RoleSelectListener? = null
    // 角色列表
    private var mAdapter: RoleAdapter? = null
    /**
     * RoleAdapter receives this same list instance, so new rows appear by appending here and then
     * notifying the adapter.
     */
    private var mRoleList = mutableListOf<RoleData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // setupList sets its own title first; the assignment below runs after it and is the title
        // that stays.
        setupList()
        mBinding.title.text =
            AppGlobal.getApplicationContext().resources.getString(R.string.recharge_role)

        val window = window
        window?.run {
            // A positive mHeight fixes the dialog height; zero or a negative value lets the dialog
            // wrap its content.
            if (mHeight > 0) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            setGravity(Gravity.BOTTOM)
            // Back presses and outside touches cannot close the dialog, so only the two buttons
            // below dismiss it, and nothing is dimmed behind it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window.attributes.dimAmount = 0f
        }

        // The back button only dismisses; unlike the close button, it does not call onCancel.
        mBinding.backButton.setOnClickListener {
            dismiss()
        }
        mBinding.closeButton.setOnClickListener {
            dismiss()
            mListener?.onCancel()
        }
    }

    /**
     * 设置大区
     */
    fun setArea(gameId: Int, serverId: Int, areaName: String) {
        mGameId = gameId
        mServerId = serverId
        mAreaName = areaName

        mBinding.areaText.text = areaName
        loadRoles()
    }

    /**
     * 设置监听
     */
    fun setListener(listener: RoleSelectListener) {
        mListener = listener
    }

    private fun showRoleList() {
        mEmptyView?.visibility = View.GONE
        mBinding.roleList.visibility = View.VISIBLE
    }

    /**
     * 设置角色列表
     */
    private fun setupList() {
        mBinding.title.text =
            AppGlobal.getApplicationContext().resources.getString(R.string.recharge_service_area_title)

        mAdapter = RoleAdapter(mContext, mRoleList)
        mBinding.roleList.adapter = mAdapter
        mBinding.roleList.layoutManager = LinearLayoutManager(mContext)

        mAdapter!!.setListener(object : RoleAdapter.RoleSelectListener {
            override fun onRoleSelected(position: Int) {
                // mAreaName is set by setArea before any request runs, and rows exist only after
                // that request, so it is non-null here.
                mListener?.onConfirm(mGameId,
                    mServerId,
                    mAreaName!!,
                    mRoleList[position].roleId,
                    mRoleList[position].roleName,
                    mRoleList[position].level)
            }
        })
    }

    /**
     * 显示无数据的提示
     */
    private fun showEmptyView() {
        // A ViewStub can be inflated only once, so the first call inflates it and sets the hint
        // text, and later calls just make the inflated view visible again.
        if (mEmptyView == null) {
            mEmptyView = mBinding.notGameViewStub.inflate()
            val tv_hint = mEmptyView!!.findViewById<TextView>(R.id.tv_hint)!!
            tv_hint.text = mContext.resources.getString(R.string.recharge_no_role)
        } else {
            mEmptyView!!.visibility = View.VISIBLE
        }
        mBinding.roleList.visibility = View.GONE
    }

    /**
     * 加载角色列表
     */
    private fun loadRoles() {
        val params: MutableMap<String, Any> = HashMap()
        params["game_id"] = mGameId
        params["server_id"] = mServerId
        // Throws if no account is stored, before any request is sent.
        params["account"] = UserPrefs.getAccount()!!

        val request = RoleListRequest()
        request.setCallback(
            object :
                BaseRequest.ResponseCallback<ResponseBean<AreaRoleReponseBean>>() {
                override fun onSuccess(bean: ResponseBean<AreaRoleReponseBean>?) {
                    // A null bean or null data throws here; a null or empty roleList shows the
                    // empty hint instead.
                    val roleList = bean!!.data!!.roleList
                    if (roleList != null && roleList.isNotEmpty()) {
                        showRoleList()
                        mRoleList.addAll(roleList)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        showEmptyView()
                    }
                }

                // An error shows the same empty hint plus a toast with the server message.
                override fun onError(data: ResponseBean<*>) {
                    showEmptyView()
                    ToastUtil.showToast(data.msg)
                }
            })
        request.execute(params)
    }

    interface RoleSelectListener {
        /**
         * 选中角色的回调
         *
         * @param gameId   游戏id
         * @param areaId   服务器id
         * @param areaName 区服名称
         * @param roleId   角色id
         * @param roleName 角色名称
         * @param vipLevel   等级
         */
        fun onConfirm(
            gameId: Int,
            areaId: Int,
            areaName: String,
            roleId: String,
            roleName: String,
            vipLevel: Int,
        )

        /**
         * 点击取消按钮的回调
         */
        fun onCancel()
    }
}
