/*
 * Logs the uid from a login-success callback; a null bean logs "uid:null" through the safe call.
 */
package com.galravex.app

import android.util.Log
import com.galravex.legendbox.sdk.bean.LoginBean
import com.galravex.legendbox.sdk.callback.ILoginCallback

class LoginListener() : ILoginCallback {
    override fun loginSuccess(data: LoginBean?) {
        Log.e("TestMainActivity", "uid:"+ data?.uid)
    }
}
