/*
 * Shows a confirm-order screen for a PayBean passed in the launching Intent, then places an order
 * and hands off to Alipay or a WeChat web page. onCreate fills the views from that extra, wires
 * the two pay buttons and fetches the game scene. The scene fetch writes scene and liveNo, and
 * requestPay later copies both into the order. Each pay tap sends an OrderPlaceRequest whose
 * success callback starts the chosen payment path and finishes this activity, while errors only
 * show a toast.
 */
package com.galravex.legendbox.sdk.pay

import android.content.Intent
import android.os.Bundle
import app.core.box.AppGlobal
import app.core.box.base.BaseActivity
import app.ui.binding.PayBinding
import app.download.GameLauncher
import app.network.base.BaseRequest
import pay.PayHelper
import app.network.pay.OrderPlaceRequest
import app.storage.UserInfoPrefs
import app.core.box.tracking.request.GameSceneRequest
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.network.bean.ResponseBean
import com.galravex.legendbox.sdk.pay.bean.PayBean
import com.galravex.legendbox.sdk.pay.bean.PayResponseBean
import com.galravex.legendbox.stattistics.bean.GameSceneBean
import com.galravex.legendbox.wechat.pay.WechatPayWebActivity

class BoxGamePayActivity : BaseActivity() {
    /**
     * This is set in initViews, and both network steps skip all work while it is null.
     */
    var payBean: PayBean? = null
    private val binding by lazy { PayBinding.inflate(layoutInflater) }

    /** 支付回调 */
    val payCallback =PayDefeatCallback()

    /**
     * 支付回调
     */
    class  PayDefeatCallback : PayHelper.PayCallback{
        // A successful payment shows nothing. This is a nested class with no reference to the
        // activity, so the failure toast reads its text through the application context.
        override fun onPaySuccess() {

        }

        override fun onPayDefeat() {
            ToastUtil.showToast(AppGlobal.getApplicationContext().resources.getString(R.string.pay_defeat));
        }

    }
    /**
     * These defaults go into the order until loadGameScene succeeds. A liveNo of -1 means live_no
     * is left out of the request.
     */
    var scene = 1
    var liveNo = -1

    /**
     * 获取游戏场景
     *
     */
    private fun loadGameScene() {
        val requestMap: MutableMap<String, Any> = LinkedHashMap()
        if (payBean != null) {
            requestMap["game_id"] = payBean!!.game_id
            requestMap["server_id"] = payBean!!.server_id
            requestMap["roleid"] = payBean!!.role_id
            val gameSceneRequest: BaseRequest<ResponseBean<GameSceneBean>> =
                GameSceneRequest()
            gameSceneRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<GameSceneBean>>() {
                override fun onSuccess(gameSceneBeanResponseBean: ResponseBean<GameSceneBean>) {
                    // If a pay button is tapped before this callback runs, the order carries scene
                    // 1 and no live_no.
                    scene = gameSceneBeanResponseBean.data.scene
                    liveNo = gameSceneBeanResponseBean.data.liveNo
                }

                // On error the defaults stay in place.
                override fun onError(data: ResponseBean<*>) {}
            })
            gameSceneRequest.request(requestMap)
        }
    }

    /**
     * 设置支付渠道点击事件
     *
     */
    private fun bindPayChannelButtons() {
        binding.ivPayWxchat.setOnFastClickListener {
            requestPay(false)
        }
        binding.ivPayAli.setOnFastClickListener {
            //支付宝支付
            requestPay(true)
        }
    }

    /**
     * 显示游戏和支付信息
     *
     */
    private fun initViews() {
        binding.back.setOnClickListener { finish() }
        binding.title.text = resources.getString(R.string.confirm_order)

        // Reads the extra under the key "payBean", which the launching Intent must supply.
        payBean = intent.extras?.get("payBean") as PayBean
        payBean?.let {
            // For example, server_name "S1" and role_name "Ann" give "【S1】- Ann".
            binding.tvPayGameInfo.text = "【${it.server_name}】- ${it.role_name}"
            binding.tvPayMoney.text = getString(R.string.pay_money, it.price)
            binding.tvPayMsg.text = it.props_name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initViews must run first because it sets payBean, which both loadGameScene and the pay
        // buttons read.
        initViews()
        bindPayChannelButtons()
        loadGameScene()
    }

    /**
     * 请求支付
     *
     * @param isAliPay 是否支付宝支付 1时支付宝支付,2时微信支付
     */
    private fun requestPay(isAliPay: Boolean) {
        if (payBean != null) {
            // uid comes from UserInfoPrefs, not from payBean.
            val requestMap: MutableMap<String, Any> = mutableMapOf(
                "game_id" to payBean!!.game_id,
                "server_id" to payBean!!.server_id,
                "role_id" to payBean!!.role_id,
                "server_name" to payBean!!.server_name,
                "trade_no" to payBean!!.trade_no,
                "price" to payBean!!.price,
                "props_name" to payBean!!.props_name,
                "role_name" to payBean!!.role_name,
                "payplatform2cp" to payBean!!.payplatform2cp,
                "uid" to UserInfoPrefs.getUid(),
                "pay_way" to if (isAliPay) 1 else 2
            )
            requestMap["sdk_version"] = 1
            requestMap["scene"] = scene
            // For example, a fetched liveNo of 5 adds live_no=5, while the default -1 leaves the
            // key out.
            if (liveNo != -1) {
                requestMap["live_no"] = liveNo
            }

            val orderPlaceRequest = OrderPlaceRequest()
            orderPlaceRequest.setCallback(object : BaseRequest.Callback2<ResponseBean<PayResponseBean>>() {
                override fun onSuccess(payResponseBeanResponseBean: ResponseBean<PayResponseBean>?) {
                    payResponseBeanResponseBean?.let {
                        // For Alipay, the order string from the response goes to a new PayHelper
                        // with payCallback, and the screen closes without waiting for the result.
                        if (isAliPay) {
                            //支付宝支付
                            PayHelper().apply {
                                setPayCallback(payCallback)
                                pay(this@BoxGamePayActivity, it.data.order)
                            }
                            finish()
                        } else {
                            //微信支付
                            val intent =
                                Intent(this@BoxGamePayActivity, WechatPayWebActivity::class.java)
                            // For WeChat, the returned web URL and referer are handed to
                            // WechatPayWebActivity before this screen closes.
                            intent.putExtra("URL", it.data.mWeb_url)//key为跳转携带参数，value为参数内容
                            intent.putExtra("referer", it.data.referer)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun onError(payResponseBeanResponseBean: ResponseBean<*>?) {
                    // The screen stays open, so the user can tap again after the server's message
                    // is shown.
                    payResponseBeanResponseBean?.let {
                        ToastUtil.showToast(it.msg)
                    }
                }
            })
            // Only the WeChat path checks that the app is installed before placing the order. When
            // it is missing, no request is sent.
            if (isAliPay) {
                //支付宝支付
                orderPlaceRequest.request(requestMap)
            } else {
                //微信支付
                if (GameLauncher.isAppInstalled(
                        "com.tencent.mm"
                    )
                ) {
                    orderPlaceRequest.request(requestMap)
                } else {
                    ToastUtil.showToast(getString(R.string.not_ininst_wxchat))
                }
            }
        }
    }

    override fun shouldUseImmersiveStatusBar(): Boolean = true

    override fun shouldFitSystemWindows(): Boolean = false

    override fun shouldShowTitleBar(): Boolean = false
}
