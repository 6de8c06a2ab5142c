/*
 * A bottom-anchored recharge dialog where the user picks a game server and role, a currency type
 * and a recharge tier, then hands the order to RechargeDialog. bindGame resets the shared state
 * and starts two requests: one for the balance and one for the tier list. The tier response fills
 * rechargeTypeList and gradeList in place, builds the currency tabs and configures GradeAdapter.
 * Picking a tier writes amount and the tvPayMoney text, and a watcher on that text enables the pay
 * button. The lists and adapter are created only in onCreate, and the tier handler dereferences
 * rechargeTypeList with !!, so bindGame must run after the dialog has been shown.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.AppGlobal
import app.ui.binding.SelectDialogBinding
import app.live.request.GamePayItemRequest
import app.live.request2.BalanceLogRequest
import app.network.base.BaseRequest
import app.storage.UserPrefs
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.BalanceDetailBean
import com.galravex.legendbox.main.live.bean.RechargeGameData
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.main.wallet.bean.GameGradeData
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A positive dialogHeight fixes the window height in pixels; any other value lets the window wrap
 * its content. mContext is also the context used for the child dialogs this one opens.
 */
class RechargeDialog2(private val mContext: Context, private val dialogHeight: Int) : Dialog(mContext, R.style.Dialog) {

    interface OnCloseListener {
        fun onClose()
    }

    private val binding: SelectDialogBinding by lazy { SelectDialogBinding.inflate(layoutInflater) }

    private var listener: OnCloseListener ? = null
    fun setListener(listener: OnCloseListener) {
        this.listener = listener
    }

    /**
     * gameId and gameName come from bindGame. The server and role fields come from onRoleSelected,
     * and the currency type fields come from the tier response or a tab click. All of them feed
     * bindOrder when the user pays.
     */
    private var gameId : Int = 0
    private var serviceId : Int = 0
    private var roleId : String ? = null
    private var serviceName : String ? = null
    private var roleName : String ? = null
    private var amount : Int = 0
    private var typeId : Int = 0
    private var typeName : String ? = null
    private var ratio : Int = 0
    private var gameName : String ? = null
    private var rechargeTypeList : MutableList<GameRechargeTypeData> ? = null
    private var gradeList : MutableList<GameGradeData> ? = null
    /**
     * The index of the highlighted currency tab. bindGame resets it to 0 to match the first tab,
     * which the tier response highlights by default.
     */
    private var selectedIndex : Int = 0
    private var gradeAdapter : GradeAdapter ? = null

    /**
     * Taken from the tier response. When true, one blank GameGradeData is appended as the last
     * grid cell and the adapter is told to show input.
     */
    private var showMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.apply {
            // For example, dialogHeight 800 gives a full-width window 800px tall, while 0 gives
            // WRAP_CONTENT.
            if (dialogHeight > 0) setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
            else setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            // Back presses and outside taps do not dismiss the dialog, so only the back and close
            // buttons close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes.dimAmount = 0f //这里设置0，取消背景灰色

        }

        // These list objects are handed to the adapter by reference and later changed only with
        // clear, addAll and add. Assigning new lists here would detach them from what the grid
        // displays.
        rechargeTypeList = ArrayList()
        gradeList = ArrayList()

        gradeAdapter = GradeAdapter(mContext, gradeList!!)
        binding.rlMoneyGradeList.adapter = gradeAdapter
        binding.rlMoneyGradeList.layoutManager = GridLayoutManager(mContext, 3)

        binding.btnNowPay.isEnabled = false

        gradeAdapter!!.setListener(object : GradeAdapter.OnGradeSelectListener{
            override fun onGradeSelected(price: Int, unit: String) {
                // Locale.ROOT keeps '.' as the decimal separator so that Float.valueOf in the text
                // watcher can parse the text. For example, price 150 is shown as "150.00".
                val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
                val numStr = df.format(price.toFloat())
                binding.tvPayMoney.setText(numStr)
                // amount keeps the raw integer price; the formatted text is only for display and
                // for enabling the button.
                amount = price
            }
        })

        //金额大于0时才可点击支付
        binding.tvPayMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val money = s.toString()
                if (!TextUtils.isEmpty(money)) {
                    // "0.00" parses to 0 and disables the button, while "150.00" enables it. Empty
                    // text leaves the button in its current state.
                    binding.btnNowPay.isEnabled = java.lang.Float.valueOf(money) > 0
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.title.text = AppGlobal.getApplicationContext().resources.getString(R.string.recharge_games)
        binding.tvAccount.text = app.storage.UserPrefs.getAccount()

        bindClickListeners()
    }

    fun bindClickListeners() {
        // Back only dismisses, whereas close also notifies the listener.
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        binding.clSelectAreaLayout.setOnClickListener {
            // A new area dialog is created on each click. gameId must be set before
            // requestServiceAreas, so it is 0 if bindGame has not run yet.
            val areasDialog = ServiceAreaDialog(context, dialogHeight)
            areasDialog.gameId = gameId
            areasDialog.requestServiceAreas()
            areasDialog.show()
            areasDialog.setListener(object : ServiceAreaDialog.Listener {
                override fun onDialogShown() {
                }

                // Cancelling closes only the area dialog and notifies the listener; this dialog
                // stays open.
                override fun onCancel() {
                    areasDialog.dismiss()
                    listener?.onClose()
                }

                override fun onRoleSelected(
                    gameId: Int,
                    serviceId: Int,
                    serviceName: String,
                    roleId: String,
                    roleName: String,
                    roleLevel: Int
                ) {
                    // The server id and role id stored here are what the pay button checks before
                    // an order can be placed.
                    this@RechargeDialog2.serviceId = serviceId
                    this@RechargeDialog2.serviceName = serviceName
                    this@RechargeDialog2.roleId = roleId
                    this@RechargeDialog2.roleName = roleName
                    areasDialog.dismiss()
                    binding.tvAreaService.setTextColor(ContextCompat.getColor(getHostContext(), R.color.color_80000000))
                    binding.tvAreaService.text = serviceName
                    binding.tvAreaServiceRole.text = roleName + AppGlobal.getApplicationContext().resources.getString(R.string.recharge_role_level, roleLevel)
                }

            })
        }
        binding.btnNowPay.setOnClickListener {
            // A serviceId of 0 or an empty roleId means no role has been chosen yet.
            if (serviceId == 0 || roleId.isNullOrEmpty()) {
                ToastUtil.showResIdToast(R.string.recharge_select_area)
                return@setOnClickListener
            }

            // amount is in the same units as the price passed by the tier callback, so a tier
            // below 100 is rejected here.
            if (amount < 100){
                ToastUtil.showToast("最低充值金额100金豆")
                return@setOnClickListener
            }

            val rechargeDialog = RechargeDialog(getHostContext(), dialogHeight)
            // The !! values depend on call order: gameName is set by bindGame, serviceName and
            // roleName by onRoleSelected, and typeName by the tier response.
            rechargeDialog.bindOrder(ratio, amount, gameId, gameName!!, serviceId, serviceName!!, roleId!!, roleName!!, typeId, typeName!!)
            rechargeDialog.show()
            rechargeDialog.setListener(object : RechargeDialog.OnRechargeListener {
                // The balance reported by the recharge dialog replaces the label directly, without
                // requesting it again.
                override fun onRecharged(balance: Int) {
                    rechargeDialog.dismiss()
                    binding.tvAccountBalance.text = AppGlobal.getApplicationContext().resources.getString(R.string.beans_num, balance.toString())
                }
            })
        }
    }

    fun getHostContext(): Context {
        return mContext
    }

    //更新余额
    fun loadBalance() {
        // Requests the first page of the balance log (next_page 0) and shows only data.balance.
        // Errors are ignored, so the label keeps its previous text.
        val request: BaseRequest<ResponseBean<BalanceDetailBean?>?> = BalanceLogRequest()
        val body: MutableMap<String, Any> = java.util.LinkedHashMap()
        body["next_page"] = 0
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<BalanceDetailBean>>() {
            override fun onSuccess(bean: ResponseBean<BalanceDetailBean>) {
                binding.tvAccountBalance.setText(AppGlobal.getApplicationContext().resources.getString(R.string.beans_num, bean.data.balance.toString()))
            }

            override fun onError(bean: ResponseBean<*>) {
            }
        })
        request.send(body)
    }

    // 绑定游戏信息
    fun bindGame(bean: RechargeGameData) {
        // Both lists are cleared in place, the adapter is refreshed and the old tabs are removed
        // before the new requests go out. This prevents a second game from appending to the first
        // game's tiers. The tier and balance responses may arrive in either order.
        binding.ivGameCover.setImageURI(bean.gameLogoUrl)
        binding.tvGameName.text = bean.gameName
        binding.tvHint.text = AppGlobal.getApplicationContext().resources.getString(R.string.voucher_upper_limit, bean.maxMoney.toString())
        gameId = bean.id
        gameName = bean.gameName
        selectedIndex = 0
        rechargeTypeList?.clear()
        gradeList?.clear()
        gradeAdapter?.notifyDataSetChanged()
        //清除所有币种Tab菜单
        binding.flTypeContainer.removeAllViews()
        loadGearList(bean.id)

        loadBalance()
    }

    //设置选中的币种Tab样式
    private fun highlightTypeTab(selectedIndex: Int) {
        // Every child of flTypeContainer is cast to TextView, which holds because loadGearList
        // adds only TextView tabs to it.
        for (index in 0 until binding.flTypeContainer.childCount) {
            val it : TextView = binding.flTypeContainer.getChildAt(index) as TextView
            if (index == selectedIndex) {
                // 高亮选中项
                it.isSelected = true
                it.setTextColor(AppGlobal.getApplicationContext().resources.getColor(R.color.color_FFE6BC))
            } else {
                // 取消高亮
                it.isSelected = false
                it.setTextColor(AppGlobal.getApplicationContext().resources.getColor(R.color.color_80000000))
            }
        }
    }

    fun loadGearList(game_id: Int) {
        //显示等级设置
        val body: MutableMap<String, Any> = HashMap()
        body["game_id"] = game_id
        val request: BaseRequest<ResponseBean<GameGearsResponseBean>> = GamePayItemRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<GameGearsResponseBean>>() {
            override fun onSuccess(bean: ResponseBean<GameGearsResponseBean>) {
                // addAll appends to the existing lists, so correct results depend on bindGame
                // having cleared them first.
                rechargeTypeList?.addAll(bean.data.rechargeTypeList)
                gradeList?.addAll(bean.data.gradeList)

                // The first currency type is the default selection, matching tab 0, which is
                // highlighted below.
                typeId = rechargeTypeList!![0].id
                typeName = rechargeTypeList!![0].type
                // isShowMore 1 gives showMore false; any other value, such as 0, gives true.
                showMore = bean.data.isShowMore != 1

                //手动添加自定义充值档位(展开更多)
                if (showMore) {
                    val addCustom = GameGradeData()
                    gradeList?.add(addCustom)
                }
                for (i in 0..rechargeTypeList!!.indices.last) {
                    val tab = TextView(getHostContext())
                    tab.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        AppGlobal.getApplicationContext().resources.getDimensionPixelSize(R.dimen.dp_12).toFloat()
                    )
                    tab.gravity = Gravity.CENTER


                    // Each tab is 52dp wide and is offset by 51dp times its index, so neighbouring
                    // tabs overlap by 1dp. For example, i = 2 gets a 102dp left margin.
                    val param = FrameLayout.LayoutParams(
                        AppGlobal.getApplicationContext().resources.getDimensionPixelSize(R.dimen.dp_52),
                        AppGlobal.getApplicationContext().resources.getDimensionPixelSize(R.dimen.dp_26)
                    )

                    param.setMargins(AppGlobal.getApplicationContext().resources.getDimensionPixelSize(R.dimen.dp_51) * i, 0, 0, 0)
                    binding.flTypeContainer.addView(tab, param)

                    // A single tab gets its own background. Otherwise the first and last tabs get
                    // edge backgrounds and the ones between share a middle background.
                    if (rechargeTypeList!!.size == 1) {
                        tab.background = AppGlobal.getApplicationContext().resources.getDrawable(R.drawable.recharge_type_bg4)
                    } else {
                        if (i == 0) {
                            tab.background =
                                AppGlobal.getApplicationContext().resources.getDrawable(R.drawable.recharge_type_bg2)
                        } else if (i == rechargeTypeList!!.size - 1) {
                            tab.background =
                                AppGlobal.getApplicationContext().resources.getDrawable(R.drawable.recharge_type_bg3)
                        } else {
                            tab.background =
                                AppGlobal.getApplicationContext().resources.getDrawable(R.drawable.recharge_type_bg)
                        }
                    }
                    tab.text = rechargeTypeList!![i].type
                    if (i == 0) {
                        tab.isSelected = true
                        tab.setTextColor(AppGlobal.getApplicationContext().resources.getColor(R.color.color_FFE6BC))
                    } else {
                        tab.setTextColor(AppGlobal.getApplicationContext().resources.getColor(R.color.color_80000000))
                    }
                    // The tag stores the tab's index so that the click handler can find its entry
                    // in rechargeTypeList.
                    tab.tag = i
                    tab.setOnClickListener(View.OnClickListener { v: View ->
                        val index: Int = v.tag as Int
                        // The highlight is applied before the early return, so clicking the
                        // current tab again only restores its style and leaves the adapter
                        // untouched.
                        highlightTypeTab(index)
                        if (index == selectedIndex) {
                            return@OnClickListener
                        }
                        // amount is not reset here, so the previously chosen price and pay text
                        // remain after switching currency type.
                        ratio = rechargeTypeList!![index].ratio
                        typeId = rechargeTypeList!![index].id
                        typeName = rechargeTypeList!![index].type
                        selectedIndex = index
                        if (gradeAdapter != null) {
                            gradeAdapter!!.setUnit(rechargeTypeList!![index].type)
                        }
                        if (gradeAdapter!= null) {
                            gradeAdapter!!.setShowInput(showMore)
                        }
                        if (gradeAdapter != null) {
                            gradeAdapter!!.setRate(rechargeTypeList!![index].ratio)
                        }
                        gradeAdapter?.notifyDataSetChanged()
                    })
                }
                // The first type's ratio and unit are applied through updateAdapter, matching the
                // typeId and typeName chosen above.
                ratio = rechargeTypeList!![0].ratio
                val gameCurrencyGearUnit: String = rechargeTypeList!![0].type
                updateAdapter(gameCurrencyGearUnit, ratio, showMore)
            }

            // The server's message is shown as a toast, and the lists stay as bindGame left them.
            override fun onError(bean: ResponseBean<*>?) {
                ToastUtil.showToast(bean?.msg)
            }
        })
        request.send(body)
    }

    /**
     * The unit, input flag and rate are pushed to the adapter before a single full refresh. The
     * response handler uses this with the first type, and tab clicks make the same calls inline.
     */
    fun updateAdapter(moneyType: String, ratio: Int, showMore: Boolean) {
        gradeAdapter?.setUnit(moneyType)
        gradeAdapter?.setShowInput(showMore)
        gradeAdapter?.setRate(ratio)
        gradeAdapter?.notifyDataSetChanged()
    }
}
