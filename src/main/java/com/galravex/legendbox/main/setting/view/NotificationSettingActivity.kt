/*
 * Shows four notification switches, first setting each one from MessageSwitchPrefs and only then
 * attaching listeners that write changes back. The system switch also resumes or stops JPush
 * delivery, while the activity, comment and like switches use the shared singleton listeners.
 */
package com.galravex.legendbox.main.setting.view

import app.common.core.base.BaseActivity
import app.storage.MessageSwitchPrefs
import app.ui.binding.NotificationSettingActivityBinding
import android.os.Bundle
import cn.jpush.android.api.JPushInterface

class NotificationSettingActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; initSwitches then
     * works on that same instance.
     */
    val binding by lazy {
        NotificationSettingActivityBinding.inflate(layoutInflater)
    }

    fun initSwitches() {
        // Checked states are restored before any listener is attached, so loading saved values
        // triggers no preference writes or JPush calls.
        binding.cbSystemNotification.isChecked = MessageSwitchPrefs.isSystemNotifySwitch()
        binding.cbActivityNotification.isChecked = MessageSwitchPrefs.isActivityNotifySwitch()
        binding.cbLikeSwitch.isChecked = MessageSwitchPrefs.isLikeSwitch()
        binding.cbCommentSwitch.isChecked = MessageSwitchPrefs.isCommentSwitch()
        binding.cbSystemNotification.setOnCheckedChangeListener { _, isChecked ->
            // 系统通知开关控制推送的启停
            if (isChecked) {
                JPushInterface.resumePush(this.applicationContext)
            } else {
                JPushInterface.stopPush(this.applicationContext)
            }
            // The preference is saved after the JPush call, so the stored value matches the
            // direction the push service was just switched.
            MessageSwitchPrefs.setSystemNotifySwitch(isChecked) // 保存开关状态
        }
        binding.cbActivityNotification.setOnCheckedChangeListener(ActivityNotificationListener)
        binding.cbCommentSwitch.setOnCheckedChangeListener(CommentNotificationListener)
        binding.cbLikeSwitch.setOnCheckedChangeListener(LikeNotificationListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initSwitches()
    }
}
