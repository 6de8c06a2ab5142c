/*
 * Bottom dialog with a single switch icon for the floating-window setting. refreshSwitch
 * reconciles the stored preference with the overlay permission on Android 6.0 and later.
 * overlayEnabled mirrors the icon, so a click knows which way to go. Turning the switch off is
 * handled inside the dialog; turning it on is handed to the OnSwitchListener, and setSwitchOn
 * later updates the icon and the flag.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.ids.DrawableRes
import app.ids.ResourceIdTriple
import app.prefs.LivePrefs
import app.ui.ViewUtils
import app.ui.binding.IconTextBinding

class OverlayPermissionDialog2(private val context: Context) : Dialog(context, ResourceIdTriple.bottomDialog) {

    private val binding: IconTextBinding by lazy {
        IconTextBinding.inflate(layoutInflater)
    }

    /**
     * True only while the icon shows the on state; bindSwitchClick reads it to choose between
     * switching off and calling the listener.
     */
    private var overlayEnabled = false

    fun refreshSwitch() {
        // If the preference says on but the overlay permission is no longer granted, the
        // preference is reset to false so later reads agree with the system. Below API 23 there is
        // no runtime overlay permission to check, so the preference alone decides.
        if (LivePrefs.isFloatWindowSwitch()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    binding.icon.setImageResource(DrawableRes.switchOn)
                    overlayEnabled = true
                } else {
                    // 系统权限丢失，重置开关
                    binding.icon.setImageResource(DrawableRes.switchOff)
                    LivePrefs.setFloatWindowSwitch(false)
                    overlayEnabled = false
                }
            } else {
                binding.icon.setImageResource(DrawableRes.switchOn)
                overlayEnabled = true
            }
        } else {
            binding.icon.setImageResource(DrawableRes.switchOff)
            overlayEnabled = false
        }
    }

    fun bindSwitchClick() {
        ViewUtils.setFastClickListener(binding.icon) {
            if (overlayEnabled) {
                // 当前已开启 → 关闭开关
                LivePrefs.setFloatWindowSwitch(false)
                binding.icon.setImageResource(DrawableRes.switchOff)
                overlayEnabled = false
            } else {
                // 当前关闭 → 通知监听者
                listener?.onConfirm()
            }
        }
    }

    private var listener: OnSwitchListener? = null

    fun interface OnSwitchListener {
        fun onConfirm()
    }

    fun setListener(listener: OnSwitchListener) {
        this.listener = listener
    }

    /**
     * Changes only the icon and the flag; the stored preference is left as it is.
     */
    fun setSwitchOn() {
        binding.icon.setImageResource(DrawableRes.switchOn)
        overlayEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0f)
        }

        // This runs after setContentView, so the lazily inflated binding is already the dialog's
        // content. onCreate runs once per dialog, so later permission changes are reflected only
        // if refreshSwitch or setSwitchOn is called again.
        refreshSwitch()
        bindSwitchClick()
    }
}
