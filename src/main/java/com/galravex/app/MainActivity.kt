/*
 * Runs a demo screen for BoxSdkManager. onCreate makes the window full-screen and opens the splash
 * screen on first creation. It wires three buttons to start the box, show credentials and send a
 * test payment, then registers the SDK callbacks. The start-game callback opens GameActivity and
 * the exit-app callback finishes this activity, so those screen changes come from the SDK through
 * these listeners.
 */
package com.galravex.app

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.core.demo.databinding.ActivityMainBinding
import com.galravex.legendbox.SplashActivity
import com.galravex.legendbox.sdk.BoxSdkManager
import com.galravex.legendbox.sdk.callback.IExitAppCallback
import com.galravex.legendbox.sdk.callback.IStartGameCallback
import com.galravex.legendbox.sdk.pay.bean.PayBean

class MainActivity : AppCompatActivity() {
    /**
     * Lazy, so inflation happens on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
//        隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Reapplies the immersive flags whenever system UI visibility changes, so bars shown by a
        // swipe hide again; before the first change these flags are not set.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }


        // layoutInDisplayCutoutMode exists from API 28, so older devices keep the default cutout
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // 检测版本号
            val params: WindowManager.LayoutParams = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // On first creation the splash screen opens on top right away, and this activity stays underneath it.
        if (savedInstanceState == null) {
            startActivity(Intent(this, SplashActivity::class.java))
        }

        binding.startButton.setOnClickListener {
            BoxSdkManager.start(this)
        }

        binding.uidButton.setOnClickListener {
            // Reads uid and token at click time, so tapping again after login refreshes the label.
            binding.uidButton.text = "uid:" + BoxSdkManager.uid + "; token:" + BoxSdkManager.token;
        }

        binding.payButton.setOnClickListener {
            val payBean = PayBean();
            payBean.price = "100";
            payBean.game_id = "97";
            payBean.payplatform2cp = "2"
            payBean.props_name = "10元宝";
            payBean.role_id = "1200";
            payBean.server_id = "111";
            payBean.server_name = "GMSDK-TEST";
            // Millisecond time gives each tap a distinct trade number unless two taps share a
            // millisecond.
            payBean.trade_no = System.currentTimeMillis().toString();
            payBean.role_name = "马斯特";
            BoxSdkManager.gamePay(this, payBean)
        }

        BoxSdkManager.loginListener(LoginListener())
        BoxSdkManager.logoutListener(LogoutListener())
        BoxSdkManager.startGameListener(object : IStartGameCallback {
            override fun startGame(env: String?, cacheName: String?, uid: Int, token: String?) {
                Log.e(
                    "TestMainActivity",
                    "env:" + env + "; cacheName:" + cacheName + "; uid:" + uid
                )

                // Only env, cacheName and uid are logged; none of the callback values reach
                // GameActivity.
                val intent = Intent(this@MainActivity, GameActivity::class.java)
                startActivity(intent)
            }
        })
        BoxSdkManager.exitAppListener(object : IExitAppCallback {
            override fun exitApp() {
                Log.e("TestMainActivity", "exitApp")
                // Ends this activity when the SDK signals app exit.
                finish();
            }
        })
        BoxSdkManager.deleteGameListener(DeleteGameListener())
    }
}
