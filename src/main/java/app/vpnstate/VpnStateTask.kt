/*
 * Runs at idle time to check whether a tunnel-style network interface is active. It lists the
 * device's network interfaces and, at the first one named tun0 or ppp0, sends the VPN_STATE tech
 * report, logs that the VPN is on and stops scanning.
 */
package app.vpnstate

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import task.idle.IdleTask
import java.net.NetworkInterface
import java.util.Collections

class VpnStateTask : IdleTask() {
    override fun run() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[123].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 46586).isSupported) {
            return
        }
        try {
            // A failing lookup or a null interface enumeration ends in the catch block, so no
            // report is sent.
            val networkInterfaceList: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            val iterator = networkInterfaceList.iterator()
            while (iterator.hasNext()) {
                val anInterface = iterator.next()
                if (anInterface.name == "tun0" || anInterface.name == "ppp0") {
                    CommonTechReport.report(CommonTechReport.VPN_STATE)
                    LogUtil.i("VpnStateTask", "Vpn is on")
                    // Stops after the first match, so one run reports at most once even when both
                    // interfaces exist.
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
