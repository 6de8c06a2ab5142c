/*
 * Logs each logout callback; MainActivity registers it with BoxSdkManager.
 */
package com.galravex.app

import android.util.Log
import com.galravex.legendbox.sdk.callback.ILogoutCallback

class LogoutListener() : ILogoutCallback {
    override fun logout() {
       Log.e("TestMainActivity", "logout")
    }
}
