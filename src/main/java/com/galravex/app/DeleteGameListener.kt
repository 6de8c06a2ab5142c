/*
 * Logs the cache name that the SDK's delete-game callback passes; MainActivity registers it.
 */
package com.galravex.app

import android.util.Log
import com.galravex.legendbox.sdk.callback.IDeleteGameCallback

class DeleteGameListener() : IDeleteGameCallback {
    override fun deleteGame(cacheName: String?) {
        Log.e("TestMainActivity", "cacheName:"+cacheName)
    }
}
