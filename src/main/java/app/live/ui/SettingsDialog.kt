/*
 * A bottom sheet with three checkboxes whose starting state comes from LivePrefs message-shield
 * flags. Each toggle is reported to a single OnSettingToggleListener. The dialog itself never
 * writes back to LivePrefs, so saving a change is up to whoever receives the callbacks.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.ids.ResourceIdTriple
import app.prefs.LivePrefs
import app.ui.binding.CheckboxFormBinding

class SettingsDialog(mContext: Context) : Dialog(mContext, ResourceIdTriple.DialogTheme) {
    val binding: CheckboxFormBinding by lazy { CheckboxFormBinding.inflate(layoutInflater) }

    private var listener: OnSettingToggleListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0F)
        }
        // setUp must run before bindEvent. Setting isChecked before any change listener exists
        // keeps the initial state from firing callbacks.
        setUp()
        bindEvent()
    }

    fun setUp() {
        binding.cbThird.isChecked = LivePrefs.isShieldGiftMsg()
        binding.cbSecond.isChecked = LivePrefs.isShieldEnterMsg()
        binding.cbFirst.isChecked = LivePrefs.isShieldAllMsg()
    }

    /**
     * Each box maps to a callback as follows: cbThird (gift flag) calls onFirstChanged, cbSecond
     * (enter flag) calls onSecondChanged, and cbFirst (all flag) calls onThirdChanged. With no
     * listener set, toggles are dropped.
     */
    fun bindEvent() {
        binding.cbThird.setOnCheckedChangeListener { _, isChecked ->
            listener?.onFirstChanged(isChecked)
        }
        binding.cbSecond.setOnCheckedChangeListener { _, isChecked ->
            listener?.onSecondChanged(isChecked)
        }
        binding.cbFirst.setOnCheckedChangeListener { _, isChecked ->
            listener?.onThirdChanged(isChecked)
        }
    }

    fun setOnSettingToggleListener(listener: OnSettingToggleListener) {
        this.listener = listener
    }

    interface OnSettingToggleListener {
        fun onSecondChanged(isChecked: Boolean)

        fun onFirstChanged(isChecked: Boolean)

        fun onThirdChanged(isChecked: Boolean)
    }
}
