/*
 * Keeps one shared DnsInfo snapshot, guarded by the DnsInfo class lock, and rebuilds it on demand.
 * A refresh reads the DHCP DNS servers when Wi-Fi is connected. Otherwise it reads the net.dns1
 * and net.dns2 properties through a shell getprop. It then stores the new object for getDnsInfo to
 * return.
 */
package app.ralroza.switches;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.tencent.base.Global;

import codec.CodecUtil;
import shell.ShellUtil;

/**
 * dns 信息的获取和缓存的辅助类
 */
public class DnsInfoHelper {

    public static DnsInfo dnsInfo;

    /**
     * Reads and writes both lock on DnsInfo.class rather than on this class, so the snapshot is
     * always swapped as a whole reference.
     */
    public static DnsInfo getDnsInfo() {
        DnsInfo info = null;
        synchronized (DnsInfo.class) {
            info = dnsInfo;
        }
        return info;
    }

    public static void setDnsInfo(DnsInfo info) {
        synchronized (DnsInfo.class) {
            DnsInfoHelper.dnsInfo = info;
        }
    }

    /**
     * 刷新当前的dns配置信息
     */
    public static DnsInfo refreshDnsInfo() {
        // 获取dns 信息
        DnsInfo info = new DnsInfo();

        // 1. 先获取wifi 状态; 2.如果不是，直接获取2g 的dns
        if (NetworkUtil.isWifiConnected()) {
            WifiManager wm = (WifiManager) Global
                                   .r(Context.WIFI_SERVICE);
            if (null != wm) {
                // Any failure while reading DHCP leaves the Wi-Fi fields at "none"; on this path
                // the property fields also stay "none". intToIp turns the integer address form
                // into text.
                try {
                    DhcpInfo dhcpInfo = wm.getDhcpInfo();
                    if (null != dhcpInfo) {
                        info.setWifiDns1(CodecUtil.intToIp(dhcpInfo.dns1));
                        info.setWifiDns2(CodecUtil.intToIp(dhcpInfo.dns2));
                    }
                } catch (Exception e) {
                }
            }

        } else {
            // Each shell call is given 1500 as its timeout argument. The outputs are stored
            // unchanged, so their exact text depends on ShellUtil. The Wi-Fi fields stay "none" on
            // this path.
            String dns1 = ShellUtil.exec("getprop net.dns1", 1500L);
            String dns2 = ShellUtil.exec("getprop net.dns2", 1500L);

            info.setDns1Prop(dns1);
            info.setDns2Prop(dns2);
        }

        setDnsInfo(info);

        // Returns the value read back under the lock rather than the local object, so a concurrent
        // setDnsInfo may win.
        return getDnsInfo();
    }

}
