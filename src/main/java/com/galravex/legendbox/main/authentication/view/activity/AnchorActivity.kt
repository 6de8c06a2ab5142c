/*
 * Screen for one authentication application. It reads the launch extras, asks the presenter for
 * data, and fills llInfo with read-only rows for fixed conditions followed by editable rows for
 * custom conditions. Each custom row gets a ConditionTextWatcher that rechecks every editable row,
 * and the submit button is enabled only when all of them are filled within their length limit and
 * every fixed condition matched. Submitting gathers the custom values into AuthDataBean objects
 * for the presenter, and showStatusError then sets submitted, which makes back navigation open the
 * user tab. Editable rows are found by position, starting at the fixed-condition count.
 */
package com.galravex.legendbox.main.authentication.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.box.core.AppGlobal
import app.box.core.base.ConfirmDialog
import core.base.MvpActivity
import app.ui.binding.ActivityAnchorAuthenticationBinding
import app.auth.presenter.AuthDetailPresenter
import app.ui.dialog.credit.SubmitSuccessDialog
import app.auth.view.AuthDetailView
import app.auth.view.AuthStatusView
import app.ui.setOnQuickClickListener
import app.util.NetworkUtils2
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.authentication.bean.AuthDataBean
import com.galravex.legendbox.main.authentication.bean.CustomCondition
import com.galravex.legendbox.main.authentication.bean.FixedCondition
import com.galravex.legendbox.main.authentication.bean.GetAuthDataBean
import com.galravex.legendbox.main.authentication.bean.UserApplyAuthBean
import com.galravex.legendbox.main.authentication.view.EditTextAuthenticationView
import com.galravex.legendbox.main.authentication.view.TextViewAuthenticationView
import com.galravex.legendbox.network.bean.ResponseBean

class AnchorActivity : MvpActivity<AuthDetailView>(), AuthStatusView {

    private val binding by lazy { ActivityAnchorAuthenticationBinding.inflate(layoutInflater) }

    /**
     * Recomputed over all editable rows on each text change; together with fixedConditionsMet it
     * decides whether btnLive is enabled.
     */
    private var allFieldsValid: Boolean = false
    /**
     * Set once showStatusError runs; after that both back paths open the user tab instead of
     * finishing.
     */
    private var submitted: Boolean = false
    /**
     * Read from the intent only when type is not "2"; otherwise it stays 0, which the reload
     * button still passes to the presenter.
     */
    private var authId = 0
    private var type: String = ""
    private var title: String = ""
    private var errorView: View? = null
    private var customConditions: List<CustomCondition>? = null
    private var fixedConditions: List<FixedCondition>? = null
    /**
     * Starts true and is only ever cleared, by showAuthData when a fixed condition has match
     * false; nothing sets it back.
     */
    private var fixedConditionsMet: Boolean = true
    /**
     * Cleared at the start of each submit tap, so repeated taps never send duplicate entries.
     */
    private var authDataList: ArrayList<AuthDataBean> = ArrayList()

    override fun initView() {
        // A type of "2" opens in the step-two look with no submit button and only reloads the
        // detail; any other value loads the condition lists and the existing application for
        // authId.
        type = intent.getStringExtra("type")
        setupClickListeners()
        if ("2" == type) {
            binding.ivStepOne.setImageDrawable(resources.getDrawable(R.drawable.bg_step_two))
            binding.btnLive.visibility = View.GONE
            presenter.reloadAuthDetail()
        } else {
            authId = intent.getIntExtra("authId", 0)
            title = intent.getStringExtra("title")
            binding.title.text = title
            presenter.loadAuthData(authId)
            presenter.loadApplyAuth(authId)
        }
    }

    override fun initData() {
        if (!StatusBarUtils.setLightMode(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.half_transparent))
        }
        setContentView(binding.root)
    }

    override fun createPresenter(): AuthDetailView {
        return AuthDetailPresenter(this)
    }

    private fun setupClickListeners() {
        // Stays disabled until the custom fields are filled (or there are none) and every fixed
        // condition is met.
        binding.btnLive.isEnabled = false
        binding.back.setOnQuickClickListener {
            if (submitted) {
                val bundle = Bundle().apply {
                    putBoolean("show_tab_user", true)
                }
                AppGlobal.showUserTab(bundle)
            } else {
                finish()
            }
        }
        binding.btnLive.setOnQuickClickListener {
            authDataList.clear()
            // The editable views for custom conditions follow the fixed condition views in llInfo
            val size = fixedConditions?.size
            // Example: with 3 fixed and 2 custom conditions, llInfo has 5 children and indices 3
            // and 4 are read. If fixedConditions is still null, nothing is read and an empty list
            // is sent.
            if (size != null) {
                val count = binding.llInfo.childCount
                for (i in size until count) {
                    val auth = binding.llInfo.getChildAt(i) as EditTextAuthenticationView?
                    val text = auth?.getText()
                    val title = auth?.getTitle()
                    customConditions?.let {
                        for (j in it.indices) {
                            // Rows are tied back to their CustomCondition by title alone, so two
                            // conditions sharing a title would each produce a bean from every row
                            // with that title.
                            if (title == it[j].title) {
                                val bean = AuthDataBean()
                                bean.id = it[j].id
                                bean.match = true
                                bean.title = it[j].title
                                bean.value = text
                                authDataList.add(bean)
                            }
                        }
                    }
                }
            }
            presenter.showAuthDataList(authDataList, authId)
        }
    }

    /**
     * Handles the hardware back key the same way as the title-bar back button, then still passes
     * the event to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (submitted) {
                val bundle = Bundle().apply {
                    putBoolean("show_tab_user", true)
                }
                AppGlobal.showUserTab(bundle)
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Adds one read-only row per existing condition, drawing the last without an underline; data
     * is forced non-null with !!.
     */
    override fun showApplyResult(data: ResponseBean<UserApplyAuthBean>?) {
        binding.title.text = data!!.data.authName
        val list = data.data.authConditions
        if (list != null) {
            for (i in list.indices) {
                TextViewAuthenticationView(this).apply {
                    setContent(list[i].value)
                    setTitle(list[i].title)
                    setSatisfy(list[i].match)
                    if (i == list.size - 1) {
                        setUnderline(false)
                    }
                    this@AnchorActivity.binding.llInfo.addView(this, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
            }
        }
    }

    override fun showStatusError(data: ResponseBean<*>?) {
        // Treats the call as a finished submission: marks the activity submitted and shows
        // SubmitSuccessDialog.
        submitted = true
        val dialog = SubmitSuccessDialog(this)
        dialog.listener = object : ConfirmDialog.ConfirmDialogListener {
            // Confirming locks the editable rows against focus and switches to the same step-two
            // look that type "2" opens with.
            override fun onConfirm() {
                val size = fixedConditions?.size
                if (size != null) {
                    val count = binding.llInfo.childCount
                    for (i in size until count) {
                        val auth = binding.llInfo.getChildAt(i) as EditTextAuthenticationView?
                        auth?.setFocusable1(false)
                    }
                }
                binding.ivStepOne.setImageDrawable(resources.getDrawable(R.drawable.bg_step_two))
                binding.btnLive.visibility = View.GONE
                dialog.dismiss()
            }

            override fun onCancel() {

            }
        }
        dialog.show()
    }

    override fun showAuthData(data: GetAuthDataBean) {
        fixedConditions = data.fixedConditions
        customConditions = data.customConditions
        // A single unmatched fixed condition keeps the submit button disabled whatever the custom
        // fields hold. When there are no custom conditions, every fixed row loses its underline,
        // not just the last.
        fixedConditions?.let {
            for (i in it.indices) {
                if (!it[i].match) {
                    fixedConditionsMet = false
                }
                val view = TextViewAuthenticationView(this).apply {
                    setContent(it[i].value)
                    setTitle(it[i].title)
                    setSatisfy(it[i].match)
                    if (customConditions?.isEmpty() == true) {
                        setUnderline(false)
                    }
                }
                binding.llInfo.addView(view, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        customConditions?.let {
            for (i in it.indices) {
                // Custom rows start unsatisfied and are appended after all fixed rows, which is
                // the order the position-based loops depend on.
                val view = EditTextAuthenticationView(this).apply {
                    setTitle(it[i].title)
                    setEditTextHint(it[i].placeholder)
                    setSatisfy(false)
                    setMaxLen(it[i].maxLen)
                    if (i == it.size - 1) {
                        setUnderline(false)
                    }
                    this@AnchorActivity.binding.llInfo.addView(this, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }
        // Watchers are attached only when fixedConditions is non-null. With no custom conditions
        // no watcher would ever run, so the button state is set here directly from
        // fixedConditionsMet.
        fixedConditions?.let {
            val count = binding.llInfo.childCount
            for (i in it.size until count) {
                val auth = binding.llInfo.getChildAt(i) as EditTextAuthenticationView?
                auth?.getEditText()?.addTextChangedListener(ConditionTextWatcher(auth, it, this))
            }
            if (customConditions.isNullOrEmpty()) {
                allFieldsValid = true
                binding.btnLive.isEnabled = fixedConditionsMet
            }
        }
    }

    /**
     * One instance per editable row, but each change revalidates all rows, because the button
     * depends on the whole set.
     */
    private class ConditionTextWatcher constructor(private val view: EditTextAuthenticationView, private val conditions: List<FixedCondition>, private val activity: AnchorActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val string = editable.toString().trim()
            // Only warns with a toast; the text is not shortened here.
            if (string.length > view.getMaxLen()) {
                ToastUtil.showToast(activity.resources.getString(R.string.auth_info_length, view.getMaxLen().toString()))
            }
            // Marks just the edited row, on the trimmed value, so whitespace alone counts as
            // empty.
            if ("" == string) {
                view.setSatisfy(false)
            } else {
                view.setSatisfy(true)
            }
            val size = conditions.size
            val count = activity.binding.llInfo.childCount
            // Starts true and is cleared by any row that is empty or longer than its max length;
            // e.g. rows holding "abc" (max 10) and "" give false, so btnLive stays disabled.
            activity.allFieldsValid = true
            for (i in size until count) {
                val auth = activity.binding.llInfo.getChildAt(i) as EditTextAuthenticationView?
                val text = auth?.getText()
                if (!TextUtils.isEmpty(text) && text!!.length <= auth!!.getMaxLen()) {
                    auth.setSatisfy(true)
                } else {
                    activity.allFieldsValid = false
                    auth?.setSatisfy(false)
                }
            }
            activity.binding.btnLive.isEnabled = activity.allFieldsValid && activity.fixedConditionsMet
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun showError(data: ResponseBean<*>?) {
        // Renders the response's data as HTML in the description web view; data is forced
        // non-null.
        binding.wvAuthDesc.loadDataWithBaseURL(null, data!!.data.toString(), "text/html", "utf-8", null)
    }

    /**
     * Switches between the content scroll view and a no-network view.
     */
    override fun showLoading(hasNetwork: Boolean) {
        if (hasNetwork) {
            binding.svAnchor.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.svAnchor.visibility = View.GONE
            // The ViewStub is inflated only on the first offline call and kept in errorView, since
            // a stub can be inflated once; later calls just show it again.
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate()
                val reload = errorView!!.findViewById<Button>(R.id.btn_reload)
                reload.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Reload rechecks connectivity before hiding the error view and asking the
                        // presenter to reload with the current authId and type.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView?.visibility = View.GONE
                            binding.svAnchor.visibility = View.VISIBLE
                            presenter.onAuthTypeChanged(authId, type)
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    override fun isStatusBarEnabled(): Boolean = true
}
