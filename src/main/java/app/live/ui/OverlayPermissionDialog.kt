/*
 * Shows a full-height dialog on the right edge with one toggle for the floating-window preference.
 * On creation it checks the saved preference against the system overlay permission and then wires
 * the toggle. Turning the toggle off writes the preference directly. Turning it on only calls the
 * listener, and the icon stays off until setEnabledIcon or updateSwitchState is called.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import app.prefs.LivePrefs
import app.ui.ViewUtils
import app.ui.binding.IconTextBinding2

/**
 * 悬浮窗开关弹窗
 */
class OverlayPermissionDialog(private val mContext: Context): Dialog(mContext, R.style.DialogLive) {

    private var listener: OnSwitchListener? = null

    private val binding by lazy {
        IconTextBinding2.inflate(layoutInflater)
    }
    /**
     * Mirrors the icon that is shown. The click handler branches on this flag, so each icon change
     * also sets it.
     */
    private var switchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.RIGHT)
            setDimAmount(0f)
        }

        updateSwitchState()
        bindSwitchClick()
    }

    /**
     * Only one listener is kept. Without a listener, tapping the switch while it is off does
     * nothing.
     */
    fun setListener(listener: OnSwitchListener) {
        this.listener = listener
    }

    /**
     * 设置开关为打开状态
     */
    fun setEnabledIcon() {
        // Changes the icon and the flag but not the saved preference.
        binding.icon.setImageResource(R.drawable.switch_on)
        switchOn = true
    }

    /**
     * On API 23 and above, a saved "on" is kept only if overlay permission is still granted;
     * otherwise the preference is reset to off. Below API 23 the saved value is used as it is,
     * because Settings.canDrawOverlays does not exist there.
     */
    fun updateSwitchState() {
        if (LivePrefs.isFloatWindowSwitch()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(mContext)) {
                    binding.icon.setImageResource(R.drawable.switch_on)
                    switchOn = true
                } else {
                    binding.icon.setImageResource(R.drawable.switch_off)
                    LivePrefs.setFloatWindowSwitch(false)
                    switchOn = false
                }
            } else {
                binding.icon.setImageResource(R.drawable.switch_on)
                switchOn = true
            }
        } else {
            binding.icon.setImageResource(R.drawable.switch_off)
            switchOn = false
        }
    }

    fun bindSwitchClick() {
        ViewUtils.setFastClickListener(binding.icon) {
            // Turning the switch off needs no permission, so this branch updates the preference,
            // the icon and the flag together.
            if (switchOn) {
                //打开状态，点击后需要关闭开关
                LivePrefs.setFloatWindowSwitch(false)
                binding.icon.setImageResource(R.drawable.switch_off)
                switchOn = false
            } else {
                //关闭状态
                listener?.onSwitchClick()
            }
        }
    }

    interface OnSwitchListener {
        /**
         * 开关被点击
         */
        fun onSwitchClick()
    }

}
