/*
 * Starts the mdid SDK through MdidSdkHelper and stores what it reports in OaidHolder. The SDK
 * reports back through OnSupport, which records support, copies the OAID only when a supplier is
 * present and support is true, and then runs the ready callback. Set that callback before
 * initialize, because OnSupport reads it when it runs.
 */
package app.oaid

import android.content.Context
import app.util.LogUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IIdentifierListener
import com.bun.supplier.IdSupplier

class OaidListener: IIdentifierListener {

    private var onReadyListener: (() -> Unit)? = null
    override fun OnSupport(isSupported: Boolean, supplier: IdSupplier?) {
        OaidHolder.oaidSupported = isSupported
        if (supplier == null) {
            LogUtils.log(OaidListener::class.java.simpleName, "supplier is null")
        } else if (isSupported) {
            OaidHolder.oaid = supplier.oaid
        }
        // Runs even when no OAID was obtained, so whoever waits on it is released on failure too.
        onReadyListener?.invoke()
    }

    fun initMdidSdk(context: Context): Int {
        return MdidSdkHelper.InitSdk(context, true, this)
    }

    fun initialize(context: Context) {
        val retValue = initMdidSdk(context)
        when (retValue) {
            // SDK init error codes: OAID is not available
            1008611,
            1008612,
            1008613,
            1008614,
            1008615
            -> {
                OaidHolder.oaidSupported = false
            }
        }
        LogUtils.log(OaidListener::class.java.simpleName, "return value: $retValue")
    }

    fun setOnReadyListener(listener: () -> Unit) {
        onReadyListener = listener
    }
}
