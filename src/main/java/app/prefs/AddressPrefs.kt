/*
 * Keeps one address string in the private sp_address preferences file. getAddress falls back to
 * the getString default when nothing is stored, and setAddress writes synchronously through
 * commit.
 */
package app.prefs

import android.content.Context
import app.ids.AppContext

object AddressPrefs {
    @JvmStatic
    fun getAddress(): String? {
        return AppContext.getContext().getSharedPreferences("sp_address", Context.MODE_PRIVATE)
            .getString("address", "")
    }

    @JvmStatic
    fun setAddress(address: String?) {
        val writer = AppContext.getContext()
            .getSharedPreferences("sp_address", Context.MODE_PRIVATE).edit()
        writer.putString("address", address)
        writer.commit()
    }
}
