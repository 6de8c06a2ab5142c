/*
 * Lets the user pick an area service while placing an order. onCreate reads the launch extras,
 * wires up the adapter and the search box, and then fills serviceList from the OrderDetailBean
 * passed in the intent. Tapping an area queries the user's roles on that server. In role-select
 * mode it then opens OrderSubmitRoleActivity and relays that screen's OK result back to its own
 * caller; otherwise it returns just the area. serviceList keeps the full set, while the adapter's
 * areas may be a filtered subset, so tapped positions are looked up in adapter.areas.
 */
package com.galravex.legendbox.main.transaction.order_submit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.lib.base.BaseActivity
import app.ui.binding.ActivitySaleSubmitServiceBinding
import game.select.request.UserGameRoleRequest
import app.pay.ui.AreaServiceAdapter
import app.network.base.BaseRequest
import app.storage.UserInfoPrefs
import app.ui.addTextChangeListener
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameRoleBean
import com.galravex.legendbox.main.wallet.bean.AreaServiceData
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 下单选择区服
 */
class SaleSubmitServiceActivity : BaseActivity() {

    private lateinit var binding: ActivitySaleSubmitServiceBinding

    /**
     * Holds the full, unfiltered area list; the search filter derives the adapter contents from
     * it.
     */
    var serviceList: MutableList<AreaServiceData>? = null
    var serviceAdapter: AreaServiceAdapter? = null

    /**
     * Decides between returning the area directly and going on to role selection.
     */
    private var selectRoleMode = false//是否为选择角色
    var gameId = 0//游戏ID
    var rechargeAccount: String? = null//充值账号

    /**
     * Request code for the OrderSubmitRoleActivity round trip; onActivityResult matches against
     * it.
     */
    val requestCode = 0x01

    companion object {
        /**
         * Starts this screen for a result under the caller's requestCode; the recharge account is
         * read from UserInfoPrefs at launch time.
         */
        fun launch(
            context: Activity,
            gameId: Int,
            requestCode: Int,
            data: OrderDetailBean?,
            isSelectRole: Boolean
        ) {
            val intent = Intent(context, SaleSubmitServiceActivity::class.java)
            intent.putExtra("game_id", gameId)
            intent.putExtra("isSelectRole", isSelectRole)
            // loadServiceData reads this back with getSerializableExtra and a safe cast, so a
            // missing value or one of another type leaves the list empty.
            intent.putExtra("data", data)
            intent.putExtra("recharge_account", UserInfoPrefs.getAccount())
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 读取Intent传递的参数
     */
    fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            selectRoleMode = extras.getBoolean("isSelectRole")// 是否为选择角色模式
            // Defaults to -1 when game_id is absent.
            gameId = extras.getInt("game_id", -1)// 游戏ID
            extras.getLong("uid", -1L)// 传递过来的uid参数
            rechargeAccount = extras.getString("recharge_account", "")// 充值账号
        }

        // Created even when there are no extras, so the later serviceList!! holds; it must exist
        // before setupRecyclerView hands it to the adapter.
        serviceList = ArrayList()
    }

    /**
     * 配置RecyclerView
     */
    fun setupRecyclerView() {
        serviceAdapter = AreaServiceAdapter(serviceList).apply {
            binding.rvServiceList.adapter = this
        }

        binding.rvServiceList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 设置监听器
     */
    fun setupListeners() {
        binding.ivBack.setOnFastClickListener {
            finish()
        }

        // Relies on setupRecyclerView having run first; otherwise serviceAdapter is null and !!
        // throws.
        serviceAdapter!!.setListener(object : AreaServiceAdapter.AreaServiceListener {
            override fun onAreaSelected(position: Int) {
                // Reads from adapter.areas rather than serviceList because a search filter may
                // have changed which item sits at this position.
                val data = serviceAdapter!!.areas[position]

                // 根据区服，查询角色
                checkRolesAndProceed(gameId, data.serviceId, serviceAdapter!!.areas[position])
            }
        })

        // 搜索过滤
        binding.etSearch.addTextChangeListener { text ->
            if (!text.isNullOrEmpty()) {
                // 进行过滤
                serviceAdapter?.setAreas(serviceList?.filter {
                    // Matching is a case-sensitive substring test on the area name; for example,
                    // typing "2" keeps every area whose name contains 2.
                    it.servceName.contains(binding.etSearch.text)
                })
            } else {
                // Clearing the box restores the full list.
                serviceAdapter?.setAreas(serviceList)
            }
        }
    }

    /** 加载区服数据  */
    fun loadServiceData() {
        val data: OrderDetailBean? = intent.getSerializableExtra("data") as? OrderDetailBean
        if (data != null) {
            // Appends into the same list the adapter holds, so notifyDataSetChanged is enough to
            // show it.
            serviceList!!.addAll(data.serviceData)
            serviceAdapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for this screen's requestCode is handled; any other result leaves the
        // screen open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            if (data != null) {
                val roleId = data.getStringExtra("area_service_role_id")
                val roleName = data.getStringExtra("area_service_role")
                val level = data.getIntExtra("area_service_role_level", 0)

                // A fresh intent forwards the same five keys to this screen's caller, so the
                // caller gets both the area and the role.
                val intent = Intent()
                intent.putExtra("area_service_id", data.getIntExtra("area_service_id", 0))
                intent.putExtra("area_service", data.getStringExtra("area_service"))
                intent.putExtra("area_service_role_id", roleId)
                intent.putExtra("area_service_role", roleName)
                intent.putExtra("area_service_role_level", level)
                setResult(Activity.RESULT_OK, intent)
            }
            // Finishes whether or not data came back.
            finish()
        }
    }

    /**
     * The order of calls matters: readIntentExtras creates serviceList, setupRecyclerView builds
     * the adapter on it, setupListeners needs that adapter, and loadServiceData fills the list
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaleSubmitServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 读取Intent参数
        readIntentExtras()

        // 初始化RecyclerView
        setupRecyclerView()

        // 设置监听器
        setupListeners()

        loadServiceData()
    }

    /**
     * 检查角色并继续操作
     *
     * @param gameid   游戏ID
     * @param serverid 区服ID
     * @param serviceData 所选区服
     */
    fun checkRolesAndProceed(
        gameid: Int,
        serverid: Int,
        serviceData: AreaServiceData
    ) {
        val params = HashMap<String, Any?>()
        // Only server_id is sent; this is the same query OrderSubmitRoleActivity runs again after
        // it opens.
        params["server_id"] = serverid

        val request = UserGameRoleRequest().apply {
            this.callback = object : BaseRequest.Callback2<ResponseBean<List<UserGameRoleBean>>>() {
                override fun onSuccess(data: ResponseBean<List<UserGameRoleBean>>) {
                    // In role-select mode an empty role list stops with a toast, since there would
                    // be nothing to pick.
                    if (selectRoleMode) {
                        val roleList = data.data
                        if (roleList.isNullOrEmpty()) {
                            ToastUtil.showResIdToast(R.string.not_find_role_please_create_role)
                            return
                        }

                        val intent = Intent(
                            this@SaleSubmitServiceActivity,
                            OrderSubmitRoleActivity::class.java
                        )

                        intent.putExtra("game_id", this@SaleSubmitServiceActivity.gameId)
                        intent.putExtra("area_service_id", serviceData.serviceId)
                        intent.putExtra("area_service", serviceData.servceName)
                        intent.putExtra("recharge_account", this@SaleSubmitServiceActivity.rechargeAccount)
                        // Uses this screen's requestCode, 0x01, so that onActivityResult
                        // recognises the reply.
                        startActivityForResult(intent, requestCode)
                    } else {
                        // Outside role-select mode the area is returned only when the user has at
                        // most one role there. For example, two roles show role_is_max_size and
                        // the screen stays open. A null list counts as 0.
                        if ((data.data?.size ?: 0) >= 2) {
                            ToastUtil.showResIdToast(R.string.role_is_max_size)
                            return
                        }

                        val intent = Intent()
                        intent.putExtra("area_service", serviceData.servceName)
                        intent.putExtra("area_service_id", serviceData.serviceId)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

                // On error the server message is shown and the screen stays open for another
                // choice.
                override fun onError(data: ResponseBean<*>) {
                    ToastUtil.showToast(data.msg)
                }
            }

        }

        request.send(params)
    }
}
