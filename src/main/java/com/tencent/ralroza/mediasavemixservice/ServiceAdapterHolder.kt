/*
 * Holds one process-wide ExportListener. Both the getter and the setter first test a bit in
 * SwordSwitches.switches22, and when it is set they call SwordProxy.proxyOneArg, whose supported
 * result replaces the normal get or set.
 */
package com.tencent.ralroza.mediasavemixservice

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import opus.export.ExportListener

object ServiceAdapterHolder {
    /**
     * lateinit, so calling getServiceAdapter before setServiceAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceAdapter: ExportListener

    fun getServiceAdapter(): ExportListener {
        val switches = SwordSwitches.switches22
        if (switches != null && (switches[136].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 51496)
            if (proxyResult.isSupported) return proxyResult.result as ExportListener
        }

        return serviceAdapter
    }

    fun setServiceAdapter(value: ExportListener) {
        val switches = SwordSwitches.switches22
        // A supported proxy result returns early, leaving serviceAdapter unchanged.
        if (switches != null && (switches[137].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 51499).isSupported
        ) return
        serviceAdapter = value
    }
}
