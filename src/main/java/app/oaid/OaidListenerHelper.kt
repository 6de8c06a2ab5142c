package app.oaid

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.supplier.IIdentifierListener
import com.bun.supplier.IdSupplier
import app.util.Logger

/**
 * Starts the MdidSdkHelper identifier SDK and receives its OnSupport result, which it stores in
 * OaidConfig. It then calls an optional callback. Set the callback before initOaid, because it is
 * read only when OnSupport runs.
 */
class OaidListenerHelper : IIdentifierListener {

    private var listener: (() -> Unit)? = null

    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        OaidConfig.supported = isSupport
        if (supplier == null) {
            Logger.log(OaidListenerHelper::class.java.simpleName, "supplier is null")
        } else if (isSupport) {
            OaidConfig.oaid = supplier.getOAID()
        }

        // Invoked in every case, even with no supplier or no support, so callers must check
        // OaidConfig.
        listener?.invoke()
    }

    fun initSdk(context: Context): Int {
        return MdidSdkHelper.InitSdk(context, true, this)
    }

    fun initOaid(context: Context) {
        val ret = initSdk(context)
        // Each of these five return values forces supported to false. Any other value leaves
        // whatever OnSupport set.
        when (ret) {
            1008611 -> OaidConfig.supported = false
            1008612 -> OaidConfig.supported = false
            1008613 -> OaidConfig.supported = false
            1008614 -> OaidConfig.supported = false
            1008615 -> OaidConfig.supported = false
        }

        val simpleName = OaidListenerHelper::class.java.simpleName
        Logger.log(simpleName, "return value: ".plus(ret))
    }

    fun setCallback(listener: () -> Unit) {
        this.listener = listener
    }

}
