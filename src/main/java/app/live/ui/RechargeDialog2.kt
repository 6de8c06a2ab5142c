/*
 * Shows a bottom-anchored recharge sheet for one game that back presses and outside touches do not
 * close. bindGame resets the selection and fetches the game's recharge types, its grade list and
 * the account balance. The recharge types become a row of tab TextViews in photoFrame, and
 * gradeList is the same list the GameGradeAdapter renders, so filling it and calling
 * notifyDataSetChanged refreshes the grid. Picking a grade writes the amount into bottomText,
 * which enables submit, and ServiceSelectDialog supplies the server and role. Submitting hands
 * game, server, role, amount and recharge type to RechargeDialog3, whose callback refreshes the
 * shown balance.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.ids.AppContext
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableRes
import app.ids.ResourceIdTriple
import app.ids.StringRes
import app.live.request.BalanceLogRequest
import app.net.base.ApiRequest
import app.prefs.UserPrefs
import app.ui.binding.DetailPageBinding6
import app.util.ToastUtils
import app.wallet.live.GamePayItemRequest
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
 * height is passed on unchanged to the server picker and payment dialogs, so they open at the same
 * size.
 */
class RechargeDialog2(val mContext: Context, private val height: Int) : Dialog(mContext, ResourceIdTriple.dialogStyle) {

    interface CloseListener {
        fun onClose()
    }

    /**
     * Inflated lazily on first access, so bindGame can reach the views even if it is called before
     * onCreate sets the content view.
     */
    private val binding by lazy { DetailPageBinding6.inflate(layoutInflater) }

    private var listener: CloseListener? = null

    /**
     * Selection state gathered from this dialog and its child dialogs; serviceId 0 or an empty or
     * null roleId means no server or role is chosen yet, which onSubmitClick rejects.
     */
    private var gameId = 0
    private var serviceId = 0
    private var roleId: String? = null
    private var serviceName: String? = null
    private var roleName: String? = null
    /**
     * The chosen grade value as an integer; onSubmitClick requires at least 100.
     */
    private var amount = 0
    /**
     * rechargeTypeId, rechargeType and ratio mirror the selected recharge-type tab and are passed
     * to RechargeDialog3.
     */
    private var rechargeTypeId = 0
    private var rechargeType: String? = null
    private var ratio = 0
    private var gameName: String? = null

    /**
     * Both lists are created in onCreate and filled by the loadGameGears callback, so onCreate has
     * to run before that callback arrives.
     */
    private var rechargeTypes: MutableList<GameRechargeTypeData>? = null
    private var gradeList: MutableList<GameGradeData>? = null
    /**
     * Index of the selected tab; bindGame resets it to 0 to match the first tab, which
     * loadGameGears marks selected.
     */
    private var selectedIndex = 0

    private var rechargeAdapter: GameGradeAdapter? = null
    /**
     * Set from the gears response; when true, an empty grade entry is appended and the adapter's
     * input option is turned on.
     */
    private var canShowMore = true

    /**
     * Formats with two decimals and the ROOT locale, so the separator is a dot and the
     * TextWatcher's toFloat can parse it; for example 150 becomes 150.00, which enables the submit
     * button.
     */
    private fun updateAmount(value: Int, rate: String?) {
        val str = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value.toFloat().toDouble())
        binding.bottomText.setText(str)
        amount = value
    }

    fun setListener(listener: CloseListener) {
        this.listener = listener
    }

    /**
     * Casts every child of photoFrame to TextView, which holds because loadGameGears adds only
     * TextViews there. The tab at index gets the selected state and color, and every other tab is
     * reset.
     */
    private fun highlightTab(index: Int) {
        for (position in 0 until binding.photoFrame!!.childCount) {
            val textView = binding.photoFrame!!.getChildAt(position) as TextView
            if (position == index) {
                textView.isSelected = true
                textView.setTextColor(
                    AppContext.get().resources.getColor(ColorRes.textSelected)
                )
            } else {
                textView.isSelected = false
                textView.setTextColor(
                    AppContext.get().resources.getColor(ColorRes.textNormal)
                )
            }
        }
    }

    /**
     * Resets server, role and tab selection and empties both lists before reloading, because the
     * success callback appends with addAll and reads index 0. Without clearing, tabs and grades
     * from an earlier game would remain, and removeAllViews drops the old tabs for the same
     * reason.
     */
    fun bindGame(bean: RechargeGameData) {
        binding.avatarView!!.setImageURI(bean.gameLogoUrl)
        binding.summaryText!!.setText(bean.gameName)
        binding.detailText!!.setText(
            AppContext.get().resources.getString(StringRes.maxMoneyFormat, bean.maxMoney.toString())
        )
        gameId = bean.id
        gameName = bean.gameName
        serviceId = 0
        roleId = null
        selectedIndex = 0
        rechargeTypes?.clear()
        gradeList?.clear()
        rechargeAdapter?.notifyDataSetChanged()
        binding.photoFrame!!.removeAllViews()
        loadGameGears(bean.id)
        loadBalance()
    }

    /**
     * Pushes the unit label, input option and rate of the active recharge type into the adapter,
     * then redraws the whole grid.
     */
    fun updateRechargeType(moneyType: String, rate: Int, showMore: Boolean) {
        rechargeAdapter?.setUnit(moneyType)
        rechargeAdapter?.setShowInput(showMore)
        rechargeAdapter?.setRate(rate)
        rechargeAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) {
            // A positive height fixes the dialog height; otherwise it wraps its content.
            if (height > 0) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            dialogWindow.setGravity(Gravity.BOTTOM)
            // Back press and outside touches do not close the sheet; the close and confirm buttons
            // dismiss it instead.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            dialogWindow.attributes.dimAmount = 0f
        }
        // gradeList is handed to the adapter by reference, so later additions in loadGameGears
        // show up after notifyDataSetChanged.
        rechargeTypes = ArrayList<GameRechargeTypeData>()
        gradeList = ArrayList()
        rechargeAdapter = GameGradeAdapter(mContext, gradeList!!)
        binding.commentList!!.setAdapter(rechargeAdapter)
        binding.commentList!!.setLayoutManager(GridLayoutManager(mContext, 3))
        // Submit stays disabled until bottomText holds a number above zero.
        binding.actionButton!!.setEnabled(false)
        rechargeAdapter!!.setListener(object : GameGradeAdapter.OnGradeListener {
            override fun onGradeChanged(amount: Int, rate: String?) {
                updateAmount(amount, rate)
            }
        })
        binding.bottomText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val charSequence = editable.toString()
                // Empty text leaves the button's enabled state as it was; for example "0.00"
                // disables it and "150.00" enables it.
                if (!TextUtils.isEmpty(charSequence)) {
                    binding.actionButton!!.setEnabled(charSequence.toFloat() > 0.0f)
                }
            }
        })
        binding.title!!.setText(AppContext.get().resources.getString(StringRes.rechargeHint))
        binding.priceText!!.setText(UserPrefs.getAccount())
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.image!!.setOnClickListener { view: View -> onCloseClick(view) }
        binding.shareImage!!.setOnClickListener { view: View -> onConfirmClick(view) }
        binding.headerLayout!!.setOnClickListener { view: View -> onServerPickClick(view) }
        binding.actionButton!!.setOnClickListener { view: View -> onSubmitClick(view) }
    }

    /**
     * Dismisses without notifying the listener, unlike onConfirmClick.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Dismisses first, then tells the CloseListener if one is set.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        if (listener != null) {
            listener!!.onClose()
        }
    }

    /**
     * Opens a server and role picker at this dialog's height. Cancelling closes the picker and
     * notifies this dialog's CloseListener; confirming stores the chosen server and role and shows
     * them, with the role name followed by the formatted suffixValue.
     */
    private fun onServerPickClick(view: View) {
        val dialog = ServiceSelectDialog(this.context, height)
        dialog.setGameId(gameId)
        dialog.loadServices()
        dialog.show()
        dialog.setListener(object : ServiceSelectDialog.OnServiceSelectListener {
            override fun onOpened() {}
            override fun onCancelled() {
                dialog.dismiss()
                if (listener != null) {
                    listener!!.onClose()
                }
            }

            override fun onConfirmed(
                position: Int,
                selectedServiceId: Int,
                selectedServiceName: String?,
                selectedRoleId: String?,
                selectedRoleName: String?,
                suffixValue: Int
            ) {
                serviceId = selectedServiceId
                serviceName = selectedServiceName
                roleId = selectedRoleId
                roleName = selectedRoleName
                dialog.dismiss()
                // Once a server is chosen, the server label switches to the normal text color.
                binding.dateText!!.setTextColor(
                    ContextCompat.getColor(mContext, ColorRes.textNormal)
                )
                binding.dateText!!.setText(serviceName)
                binding.tagText!!.setText(
                    roleName +
                            AppContext.get().resources.getString(StringRes.roleSuffixFormat, suffixValue)
                )
            }
        })
    }

    /**
     * Checks in order that a server and role are chosen and then that amount is at least 100;
     * otherwise a centered toast appears and nothing is sent. For example, amount 50 with a role
     * chosen shows the minimum-amount message.
     */
    private fun onSubmitClick(view: View) {
        if (serviceId == 0 || TextUtils.isEmpty(roleId)) {
            ToastUtils.showCenterToast(StringRes.selectRoleTip)
            return
        }
        if (amount < 100) {
            ToastUtils.showCenterMessage("最低充值金额100金豆")
            return
        }
        // Payment runs in RechargeDialog3 with the current selection; after a successful recharge
        // that dialog is dismissed and the returned balance replaces the one shown here.
        val payDialog = RechargeDialog3(mContext, height)
        payDialog.setRechargeInfo(
            ratio,
            amount,
            gameId,
            gameName!!,
            serviceId,
            serviceName!!,
            roleId!!,
            roleName!!,
            rechargeTypeId,
            rechargeType!!
        )
        payDialog.show()
        payDialog.setListener(object : RechargeDialog3.OnRechargeListener {
            override fun onRecharged(balance: Int) {
                payDialog.dismiss()
                binding.stockText!!.setText(
                    AppContext.get().resources.getString(StringRes.balanceFormat, balance.toString())
                )
            }
        })
    }

    /**
     * Requests the balance log from page 0 and uses only the balance field of the result; errors
     * are ignored, which leaves the previous balance text in place.
     */
    private fun loadBalance() {
        val request = BalanceLogRequest()
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["next_page"] = 0
        request.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<BalanceDetailBean>>() {
            override fun onSuccess(responseBean: ResponseBean<BalanceDetailBean>) {
                binding.stockText!!.setText(
                    AppContext.get().resources.getString(StringRes.balanceFormat, responseBean.data.balance.toString())
                )
            }

            override fun onError(responseBean: ResponseBean<*>) {}
        })
        request.execute(map)
    }

    /**
     * Fetches recharge types and grades for the game id and builds the tab row, making the first
     * recharge type the active one.
     */
    private fun loadGameGears(id: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["game_id"] = id
        val request = GamePayItemRequest()
        request.setCallback(object :
            ApiRequest.RequestCallback2<ResponseBean<GameGearsResponseBean>>() {
            override fun onError(responseBean: ResponseBean<*>?) {
                ToastUtils.showCenterMessage(responseBean?.msg)
            }

            override fun onSuccess(responseBean: ResponseBean<GameGearsResponseBean>) {
                rechargeTypes?.addAll(responseBean.data.rechargeTypeList)
                gradeList?.addAll(responseBean.data.gradeList)
                // The first type is active by default, matching selectedIndex 0 and the first
                // tab's highlight.
                rechargeTypeId = rechargeTypes!![0].id
                rechargeType = rechargeTypes!![0].type
                // Any isShowMore value other than 1 adds the extra grade entry and turns on the
                // adapter's input option.
                canShowMore = responseBean.data.isShowMore != 1
                if (canShowMore) {
                    // an extra empty grade item is appended at the end
                    gradeList?.add(GameGradeData())
                }
                // one tab per recharge type, laid out side by side
                for (i in rechargeTypes!!.indices) {
                    val textView = TextView(mContext)
                    textView.setTextSize(
                        0, AppContext.get().resources.getDimensionPixelSize(
                            DimenRes.tabTextSize
                        ).toFloat()
                    )
                    textView.gravity = Gravity.CENTER
                    val layoutParams = FrameLayout.LayoutParams(
                        AppContext.get().resources.getDimensionPixelSize(
                            DimenRes.tabWidth
                        ), AppContext.get().resources.getDimensionPixelSize(DimenRes.tabHeight)
                    )
                    // Tabs sit in a FrameLayout, so each one is shifted right by its index times
                    // tabOffset; for example the third tab (i = 2) gets a left margin of 2 ×
                    // tabOffset.
                    layoutParams.setMargins(
                        i * AppContext.get().resources.getDimensionPixelSize(
                            DimenRes.tabOffset
                        ), 0, 0, 0
                    )
                    binding.photoFrame!!.addView(textView, layoutParams)
                    // The background shape depends on position: a lone tab uses the single
                    // background, otherwise first, last or middle; with three types the tabs get
                    // first, middle and last.
                    if (rechargeTypes!!.size == 1) {
                        textView.setBackground(
                            AppContext.get().resources.getDrawable(DrawableRes.tabBgSingle)
                        )
                    } else if (i == 0) {
                        textView.setBackground(
                            AppContext.get().resources.getDrawable(DrawableRes.tabBgFirst)
                        )
                    } else {
                        if (i == rechargeTypes!!.size - 1) {
                            textView.setBackground(
                                AppContext.get().resources.getDrawable(DrawableRes.tabBgLast)
                            )
                        } else {
                            textView.setBackground(
                                AppContext.get().resources.getDrawable(DrawableRes.tabBgMiddle)
                            )
                        }
                    }
                    textView.setText(rechargeTypes!![i].type)
                    if (i == 0) {
                        textView.isSelected = true
                        textView.setTextColor(
                            AppContext.get().resources.getColor(ColorRes.textSelected)
                        )
                    } else {
                        textView.setTextColor(
                            AppContext.get().resources.getColor(ColorRes.textNormal)
                        )
                    }
                    // The tag stores the tab index so that onTypeClick can look up its recharge
                    // type.
                    textView.tag = i
                    textView.setOnClickListener { view: View -> onTypeClick(view) }
                }
                ratio = rechargeTypes!![0].ratio
                updateRechargeType(
                    rechargeTypes!![0].type,
                    rechargeTypes!![0].ratio,
                    canShowMore
                )
            }

            // Highlights the tapped tab every time, but only a tab different from selectedIndex
            // updates ratio, type id, type and the adapter; tapping the active tab changes nothing
            // else.
            private fun onTypeClick(view: View) {
                val i = view.tag as Int
                highlightTab(i)
                if (i != selectedIndex) {
                    ratio = rechargeTypes!![i].ratio
                    rechargeTypeId = rechargeTypes!![i].id
                    rechargeType = rechargeTypes!![i].type
                    selectedIndex = i
                    rechargeAdapter?.setUnit(rechargeTypes!![i].type)
                    rechargeAdapter?.setShowInput(canShowMore)
                    rechargeAdapter?.setRate(rechargeTypes!![i].ratio)
                    rechargeAdapter?.notifyDataSetChanged()
                }
            }
        })
        request.execute(map)
    }
}
