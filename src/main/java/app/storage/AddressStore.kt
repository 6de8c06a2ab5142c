/*
 * Keeps one address in the private "sp_address" preferences under "address". Saving commits
 * synchronously. A null address removes the key, and loading then returns "".
 */
package app.storage

import android.content.Context
import androidx.core.content.edit
import app.AppGlobal

/** 地址存储 */
object AddressStore {
    @JvmStatic
    fun saveAddress(address: String?) {
        val sp = AppGlobal.getContext().getSharedPreferences("sp_address", Context.MODE_PRIVATE)
        sp.edit(commit = true) { putString("address", address) }
    }

    @JvmStatic
    fun loadAddress(): String = AppGlobal.getContext().getSharedPreferences("sp_address", Context.MODE_PRIVATE)
        .getString("address", "") ?: ""
}
