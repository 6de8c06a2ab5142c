/*
 * Settings screen that opens the account, notification and about screens, shows and clears the
 * cache size, and logs out. The cache label is first computed through a posted runnable and
 * recomputed right after a confirmed clear. Logout runs from the logout dialog's left button; on
 * success this screen finishes, on failure the server message is shown as a toast.
 */
package com.galravex.legendbox.main.setting.view

import app.common.core.AppGlobal
import app.common.core.base.BaseActivity
import app.common.core.base.ConfirmDialog.ConfirmDialogListener
import app.common.core.module.login.LoginManager
import app.common.core.module.login.LoginManager.LogoutCallback
import app.user.dialog.ClearCacheDialog
import app.user.dialog.LogoutDialog
import app.ui.binding.SettingBinding
import app.util.CacheUtil
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.network.bean.ResponseBean
import android.content.Intent
import android.os.Bundle
import android.view.View

/**
 * 设置
 */
class SettingActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
        SettingBinding.inflate(layoutInflater)
    }

    /** 刷新缓存大小 */
    fun postCacheSizeRefresh() {
        // Posting defers the size computation to a later pass of the view's message queue, so
        // onCreate returns before the cache is measured.
        binding.cacheSize.post(Runnable { refreshCacheSize() })
    }

    fun refreshCacheSize() {
        // 计算缓存大小
        val size = CacheUtil.getCacheSize(AppGlobal.getContext())
        // Only the exact string "0K" is replaced by the no_cache text; any other result, for
        // example "1.2M" or "0.0K", is shown unchanged.
        if (size == "0K") {
            binding.cacheSize.text = resources.getString(R.string.no_cache)
        } else {
            binding.cacheSize.text = size
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        postCacheSizeRefresh()

        setupClickListeners()
    }

    /**
     * 设置点击事件监听
     */
    fun setupClickListeners() {
        //账号安全
        binding.accountLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@SettingActivity, AccountSafeActivity::class.java)
                startActivity(intent)
            }
        })

        //通知中心点击事件
        binding.newMessageLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent =
                    Intent(this@SettingActivity, NotificationSettingActivity::class.java)
                startActivity(intent)
            }
        })

        //关于点击事件
        binding.aboutBoxLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@SettingActivity, AboutActivity::class.java)
                startActivity(intent)
            }
        })


        //清除缓存的点击事件
        binding.clearCacheLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A new dialog and listener are built on every click, so nothing carries over
                // between clicks.
                var dialog = ClearCacheDialog(this@SettingActivity)
                dialog.setConfirmListener(object : ConfirmDialogListener {
                    override fun onLeftButtonClick() {
                        //取消不做处理
                    }

                    // The cache is cleared first, then the size is recomputed directly rather than
                    // posted, so the label updates within the same click.
                    override fun onRightButtonClick() {
                        // 清除缓存
                        CacheUtil.clearCache(AppGlobal.getContext())
                        //刷新
                        refreshCacheSize()
                    }

                })
                dialog.show()

            }
        })

        //退出登录的事件监听
        binding.logoutText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = LogoutDialog(this@SettingActivity)
                dialog.setConfirmListener(object : ConfirmDialogListener {
                    // In this dialog the left button is the confirming action that logs out; the
                    // right button does nothing and only lets the dialog close.
                    override fun onLeftButtonClick() {
                        //退出登录
                        LoginManager.getInstance()
                            .logout(object : LogoutCallback {
                                override fun onSuccess() {
                                    // Finishing only on success leaves the settings screen open
                                    // after a failure, with the toast explaining why.
                                    finish()
                                }

                                override fun onFailure(data: ResponseBean<*>) {
                                    ToastUtil.showToast(data.msg)
                                }

                            })

                    }

                    override fun onRightButtonClick() {
                    }
                })
                dialog.show()
            }
        })

    }

}
