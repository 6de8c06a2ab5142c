/*
 * Hosts a web page for slider verification and returns its result to the launching activity.
 * launch opens the page with the given URL under request code 1. When the page reports the
 * slide_verify action, its parameters go into the result under callback_params with RESULT_OK, and
 * the page closes. Other actions are ignored.
 */
package com.galravex.legendbox.main.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.js.bridge.WebViewActivity
import java.util.HashMap

/**
 * 滑块验证页
 */
class SlideVerifyActivity : WebViewActivity() {

    override fun onH5Response(action: String, jsonStr: String, params: HashMap<String, String>) {
        if (action == "slide_verify") {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("callback_params", params)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun isTitleBarVisible(): Boolean {
        return true
    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        return false
    }

    override fun initView() {

    }

    companion object {

        @JvmStatic
        fun launch(context: Activity, url: String) {
            val intent = Intent(context, SlideVerifyActivity::class.java)
            intent.putExtra("url", url)
            context.startActivityForResult(intent, 1)
        }
    }
}
