/*
 * Launch screen that waits on two independent gates, runtime permissions and OAID readiness,
 * before it moves on. Each gate sets its own flag, permissionsGranted or agreed, and calls
 * navigateNext only if the other flag is already set, so whichever gate finishes last triggers
 * navigation. Permissions are requested only on API 23 to 28, and OAID is initialized only on API
 * 29 and up; on other API levels that gate is marked done at once. navigateNext then picks the ad
 * page or the main page from the stored ad settings and closes the splash.
 */
package com.galravex.legendbox

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.AppGlobal
import app.network.base.CommonParams
import app.oaid.OaidListener
import app.permission.Permissions
import app.sdk.SdkCallbackManager
import app.storage.AdPrefs
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.main.ad.AdvertisementActivity

/**
 * Splash 页：
 * - 权限先行：READ_PHONE_STATE + READ_EXTERNAL_STORAGE + WRITE_EXTERNAL_STORAGE。
 *
 * - OAID: 用 OaidListener 初始化。
 *
 * - 启动广告：AdPrefs 取素材 URL + 时长，命中则跳 AdvertisementActivity，否则跳 BoxMainActivity。
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Set once OAID reports ready, or immediately below API 29.
     */
    private var agreed: Boolean = false
    /**
     * Set once the permission step ends, whatever its outcome.
     */
    private var permissionsGranted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 权限与 OAID 都就绪后才跳下一页。
        if (Build.VERSION.SDK_INT in 23..Build.VERSION_CODES.P) {
            val required = arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!Permissions.hasPermissions(this, *required)) {
                // Granted, denied and never-ask-again all mark the gate done, so the splash moves
                // on whether or not the user grants the permissions.
                Permissions.requestPermissions(this, object : Permissions.PermissionCallback {
                    override fun onGranted() {
                        permissionsGranted = true;
                        if (agreed)
                            navigateNext()
                    }

                    override fun onDenied() {
                        permissionsGranted = true;
                        if (agreed)
                            navigateNext()
                    }

                    override fun onNeverAskAgain() {
                        permissionsGranted = true;
                        if (agreed)
                            navigateNext()
                    }
                }, *required)
            } else {
                permissionsGranted = true;
                if (agreed) {
                    navigateNext();
                }
            }
        } else {
            permissionsGranted = true;
            if (agreed) {
                navigateNext();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val oaidListener = OaidListener()
            oaidListener.setOnReadyListener {
                agreed = true;
                if (permissionsGranted) {
                    navigateNext()
                }
            }
            oaidListener.initialize(applicationContext)
        } else {
            agreed = true;
            if (permissionsGranted) {
                navigateNext();
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to the Permissions helper so the request made in onCreate can
        // resolve.
        Permissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun navigateNext() {

        CommonParams.init(AppGlobal.context)
        // Runs 100 ms later on the view's handler, and the finish afterwards closes the splash so
        // Back from the next page does not return here. Example: an empty URL or a duration of 0
        // goes to BoxMainActivity, while a non-empty URL with a duration of 5 goes to
        // AdvertisementActivity.
        window.decorView.postDelayed({
            val url = AdPrefs.getUrl();
            val duration = AdPrefs.getDurationTime()
            if (TextUtils.isEmpty(url) || duration <= 0) {
                val intent = Intent(this@SplashActivity, BoxMainActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this@SplashActivity, AdvertisementActivity::class.java)
                startActivity(intent);
            }

            finish();
        }, 100)

    }

    override fun onBackPressed() {
        //  退出应用
        SdkCallbackManager.exitApp()
    }
}
