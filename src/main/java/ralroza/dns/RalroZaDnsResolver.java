/*
 * Resolves host names to IP addresses for OkHttp, first through the system resolver and then
 * through an HTTPDNS controller, and caches each result separately for Wi‑Fi and mobile networks.
 * Every entry point goes through lookup on the shared singleton. lookup records the host for later
 * refresh and returns a cached list while it is still fresh; otherwise it resolves the name, drops
 * invalid or blacklisted addresses and stores what is left through cacheAddresses. All caches are
 * static maps shared by every caller, and the network type read at each call picks which set is
 * read or written. refreshCache re-resolves every recorded host, a failed lookup removes its host
 * from that list, and each method first offers itself to a proxy hook when its switch bit is set,
 * returning early if the hook handles the call.
 */
package ralroza.dns;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.lordaren.base.util.NetworkUtils;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import httpdns.AudienceVideoController;

import okhttp3.Dns;

public class RalroZaDnsResolver implements Dns {
    /**
     * Single shared resolver; the static helpers call lookup on it, so all of them fill the same
     * static caches.
     */
    public static final RalroZaDnsResolver instance = new RalroZaDnsResolver();
    /**
     * Hosts that lookup has seen; refreshCache walks this list, recordHost adds to it without
     * duplicates, and removeHost drops a host after a failed lookup.
     */
    public static final CopyOnWriteArrayList<String> hostsToResolve = new CopyOnWriteArrayList<>();
    /**
     * Cache lifetime in milliseconds, 13 × 60 × 1000 = 780000 by default; Wi‑Fi entries live this
     * long and mobile entries half of it.
     */
    public static long ttlMillis = 13 * 60 * 1000;
    /**
     * Keeps refreshCache from starting a second pass while one runs; every exit path of
     * refreshCache resets it.
     */
    public static boolean refreshing;
    /**
     * Address strings that lookup filters out, unless removing one would leave a result with no
     * address; refreshCache empties it.
     */
    public static final CopyOnWriteArrayList<String> badAddresses = new CopyOnWriteArrayList<>();//需过滤的bad ip地址

    /**
     * Store time of each cached list, keyed by host plus ".wifi" or ".mobile" so one map serves
     * both networks; a missing key counts as time zero and so as expired.
     */
    public static final ConcurrentHashMap<String, Long> cacheTimestamps = new ConcurrentHashMap<>();

    /**
     * First address text per host on Wi‑Fi, read by getCachedAddressString; its mobile twin below
     * works the same way.
     */
    public static final ConcurrentHashMap<String, String> wifiAddressCache = new ConcurrentHashMap<>();
    /**
     * Full resolved list per host on Wi‑Fi, read by getCachedAddresses and dropped once its
     * timestamp is older than ttlMillis.
     */
    public static final ConcurrentHashMap<String, List<InetAddress>> wifiInetCache = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<String, String> mobileAddressCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, List<InetAddress>> mobileInetCache = new ConcurrentHashMap<>();

    /**
     * Second copies of the first address text. cacheAddresses fills them along with the string
     * maps, but clearCache and refreshCache leave them alone, so they keep the last value across
     * those calls.
     */
    public static final ConcurrentHashMap<String, String> mobileAddressCacheAlt = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, String> wifiAddressCacheAlt = new ConcurrentHashMap<>();

    /**
     * 预加载url中host对应的ip
     */
    public static void prefetch(@NonNull String url) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[61] >> 0 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(url,null,55689).isSupported)
                return;
        }
        if (TextUtils.isEmpty(url)) {

            return;
        }
        // Times the whole call, including a cache hit, for the debug log.
        long startTime = System.currentTimeMillis();
        String host = null;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }
        try{
            // Called for its side effect of filling the caches; a failure is printed and swallowed
            // so warming never throws to the caller.
            instance.lookup(host);
        }catch (Exception e){
            e.printStackTrace();
        }
        LogUtil.d("RalroZaDns","此host dns解析用了 "+ (System.currentTimeMillis() - startTime) +" ms\t" + host);

    }

    /**
     * 清除DNS缓存
     */
    public static void clearCache(String host) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[59] >> 4 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(host,null,55677).isSupported)
                return;
        }
        LogUtil.d("RalroZaDns", "clearCache 业务有无法链接host的情况 -> " + host);
        // Drops both network sets for this host so the lookup below misses the cache and resolves
        // afresh; timestamps and the alternate string maps stay.
        mobileAddressCache.remove(host);
        mobileInetCache.remove(host);
        wifiAddressCache.remove(host);
        wifiInetCache.remove(host);
        // Without a network the re-resolve would only fail, and a failed lookup would also remove
        // the host from the refresh list.
        if (!NetworkUtils.isNetworkAvailable()) {
            return;
        }
        try {
            instance.lookup(host);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存地址
     */
    public static List<InetAddress> getCachedAddresses(String hostname) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[61] >> 7 & 1) > 0){
            com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(hostname,null,55696);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        List<InetAddress> list = null;
        long cachedTimestamp = 0L;
        // The network at call time chooses the set, so an entry stored on mobile is not returned
        // on Wi‑Fi.
        if (NetworkUtils.isWifi()) {
            if (wifiInetCache.containsKey(hostname)) {
                Long timestamp = cacheTimestamps.get(hostname + ".wifi");

                if (timestamp != null) {
                    cachedTimestamp = timestamp;
                }
                // With the default 780000 ms, an entry stored 800000 ms ago is removed and null is
                // returned. Only the list is removed; the string maps keep their value.
                if (System.currentTimeMillis() - cachedTimestamp > ttlMillis) {
                    wifiInetCache.remove(hostname);
                    return null;
                }
                list = wifiInetCache.get(hostname);
                // Returns the list only when it is non-empty and its first address has text, which
                // lets lookup read element 0 on a hit.
                if (list != null && list.size() != 0) {
                    String ip = list.get(0).getHostAddress();
                    if (!ip.isEmpty()) {
                        return list;
                    }
                }
            }
        } else if (mobileInetCache.containsKey(hostname)) {
            Long timestamp = cacheTimestamps.get(hostname + ".mobile");

            if (timestamp != null) {
                cachedTimestamp = timestamp;

            }
            // Mobile entries expire after ttlMillis / 2, which is 390000 ms by default.
            if (System.currentTimeMillis() - cachedTimestamp > ttlMillis / 2) {
                // 2 times less for mobile net
                mobileInetCache.remove(hostname);
                return null;
            }
            list = mobileInetCache.get(hostname);
            if (list != null && list.size() > 0) {
                String ip = list.get(0).getHostAddress();
                if (ip != null && !ip.isEmpty()) {
                    return list;
                }
            }
        }
        // Null stands for any miss: wrong network set, expired entry, or an empty list.
        return null;
    }


    /**
     * 获取host对应缓存ip
     */
    public static String getCachedAddressString(@NonNull String hostname) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[61] >> 1 & 1) > 0){
            com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(hostname,null,55690);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // An empty string, never null, stands for no host or no cached value, both here and in
        // getCachedAddressStringAlt.
        if (TextUtils.isEmpty(hostname)) {
            return "";
        }
        if (NetworkUtils.isWifi()) {
            if (wifiAddressCache.containsKey(hostname)) {
                return wifiAddressCache.get(hostname);
            }
        } else {
            if (mobileAddressCache.containsKey(hostname)) {
                return mobileAddressCache.get(hostname);
            }
        }
        return "";
    }

    /**
     * 获取host对应缓存ip
     */
    public static String getCachedAddressStringAlt(@NonNull String hostname) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[61] >> 2 & 1) > 0){
            com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(hostname,null,55691);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        if (TextUtils.isEmpty(hostname)) {
            return "";
        }
        // Reads the alternate maps, which survive clearCache and refreshCache, so this can return
        // an address that getCachedAddressString no longer has.
        if (NetworkUtils.isWifi()) {
            if (!wifiAddressCacheAlt.containsKey(hostname))
                return "";
            return wifiAddressCacheAlt.get(hostname);
        }
        if (!mobileAddressCacheAlt.containsKey(hostname))
            return "";
        return mobileAddressCacheAlt.get(hostname);
    }

    /**
     * 预加载httpDNS服务
     */
    public static void preloadHttpDns() {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[59] >> 1 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null,null,55674).isSupported)
                return;
        }
        // Sets up the HTTPDNS controller singleton that lookup falls back to through resolveHost,
        // passing the app context and debug flag.
        AudienceVideoController.getInstance().init(GlobalRuntime.getAppContext(), "YOUR_HTTPDNS_APP_ID", null, GlobalRuntime.isDebug(), 1000);
        AudienceVideoController.getInstance().setUserId("NULL");
    }

    /**
     * 刷新DNS缓存
     */
    public static void refreshCache() {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[60] >> 4 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null,null,55685).isSupported)
                return;
        }
        LogUtil.d("RalroZaDns", "refreshCache 刷新一次dns ，当前网络状态是wifi " + NetworkUtils.isWifi());
        // If a pass is already running, this call does nothing rather than resolving the same
        // hosts twice.
        if (refreshing) {
            return;
        }

        refreshing = true;
        // Bad addresses are forgotten on each refresh, so earlier blacklisting does not outlive
        // it.
        badAddresses.clear();
        // Only the set for the current network is emptied, so the lookups below miss it and store
        // fresh results; the other set and the timestamps stay.
        if (NetworkUtils.isWifi()) {
            wifiAddressCache.clear();
            wifiInetCache.clear();
        } else {
            mobileAddressCache.clear();
            mobileInetCache.clear();
        }

        try {
            // Resets the flag before returning so a later call can refresh once the network is
            // back.
            if (!NetworkUtils.isNetworkAvailable()) {
                refreshing = false;
                return;
            }

            // The copy-on-write list iterates over a snapshot, so hosts that lookup adds or
            // removes during the loop do not change this pass.
            Iterator<String> iterator = hostsToResolve.iterator();
            while (iterator.hasNext()) {
                String host = iterator.next();
                LogUtil.d("RalroZaDns", "refreshCache dns ，当前网络状态是wifi " + NetworkUtils.isWifi() + " 域名为 " + host);
                try {
                    // Each host is resolved on its own; one failure is printed and the loop goes
                    // on.
                    instance.lookup(host);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            refreshing = false;
        } catch (ConcurrentModificationException e) {
            refreshing = false;
            e.printStackTrace();
        }
    }

    /**
     * 设置DNS 缓存失效时间
     */
    public static void setCacheTtlSeconds(long seconds) {
        // Converts seconds to milliseconds, e.g. 600 gives 600000. The value applies to later
        // expiry checks in getCachedAddresses, with mobile using half of it.
        ttlMillis = seconds * 1000L;
    }

    /**
     * 解析DNS 先走本地解析，然后Httpdns
     */
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[62] >> 4 & 1) > 0){
            com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(hostname,this,55701);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        // An empty name fails at once, before it is recorded or resolved.
        if (TextUtils.isEmpty(hostname)) {
            throw new UnknownHostException("hostname == null");
        }
        LogUtil.d("RalroZaDns", hostname + " 开始解析");
        // Recorded before resolving so refreshCache retries the host later; a failure below
        // removes it again.
        recordHost(hostname);
        List<InetAddress> addressList = getCachedAddresses(hostname);
        // getCachedAddresses returns only non-empty lists, so element 0 exists here.
        if (addressList != null) {
            LogUtil.d("RalroZaDns", "DNS缓存命中:" + addressList.get(0).getHostAddress());
            return addressList;
        }

        // If the system resolver throws, this empty list is what the HTTPDNS step appends to.
        addressList = new ArrayList<>();

        try {
            addressList = new ArrayList<>(Arrays.asList(InetAddress.getAllByName(hostname)));
            if (addressList.size() > 0) {
                // Walks backwards so that removing index i does not shift the entries still to be
                // checked.
                for (int i = addressList.size() - 1; i >= 0; --i) {
                    if (!isValidIpv4(addressList.get(i).getHostAddress()) && !isValidIpv6(addressList.get(i).getHostAddress())) {
                        LogUtil.d("RalroZaDns", hostname + " local dns 过滤invalid ip地址 " + addressList.get(i).getHostAddress());
                        addressList.remove(i);
                        continue;
                    }
                    if (badAddresses.contains(addressList.get(i).getHostAddress())) {

                        // A bad address is kept when it is the only one left, so blacklisting
                        // alone never empties the result. With A and B both bad, B is removed at
                        // size 2 and A is kept at size 1.
                        if (addressList.size() < 2)
                            continue;

                        LogUtil.d("RalroZaDns", hostname + " local dns 过滤bad ip地址 " + addressList.get(i).getHostAddress());
                        addressList.remove(i);
                    }
                }
                // Only invalid addresses can empty the list here; an empty list falls through to
                // HTTPDNS.
                if (addressList.size() > 0) {
                    LogUtil.d("RalroZaDns", "local dns策略成功 " + hostname);
                    cacheAddresses(hostname, addressList);
                    return addressList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The outer catch turns every failure below, including the UnknownHostException thrown at
        // its end, into removal of the host from the refresh list and a fresh
        // UnknownHostException.
        try {
            LogUtil.e("RalroZaDns", "local dns策略失败 " + hostname);

            try {
                // At this point addressList is empty: either the system lookup threw or filtering
                // removed every entry.
                String ipAddress = AudienceVideoController.getInstance().resolveHost(hostname);
                LogUtil.d("RalroZaDns", "httpdns解析结果：" + ipAddress);
                if (!TextUtils.isEmpty(ipAddress)) {
                    if (ipAddress.contains(";")) {
                        String[] ipAddressArr = ipAddress.split(";");
                        String[] parts = ipAddressArr;
                        int length = ipAddressArr.length;
                        for (int index = 0; index < length; ++index) {
                            String curAddress = parts[index];
                            addressList.add(InetAddress.getByName(curAddress));
                        }
                    }

                    if (addressList.size() > 0) {
                        // Same backward filtering as for the system result, with the same rule
                        // that a lone bad address is kept.
                        for (int i = addressList.size() - 1; i >= 0; --i) {
                            if (!isValidIpv4(addressList.get(i).getHostAddress()) && !isValidIpv6(addressList.get(i).getHostAddress())) {
                                LogUtil.d("RalroZaDns", hostname + " httpdns 过滤invalid ip地址 " + addressList.get(i).getHostAddress());
                                addressList.remove(i);
                                continue;
                            }

                            if (badAddresses.contains(addressList.get(i).getHostAddress())) {
                                if (addressList.size() < 2)
                                    continue;
                                LogUtil.d("RalroZaDns", hostname + " httpdns dns 过滤bad ip地址 " + addressList.get(i).getHostAddress());
                                addressList.remove(i);
                            }
                        }

                        if (addressList.size() > 0) {
                            LogUtil.d("RalroZaDns", "httpdns策略成功 " + hostname);
                            cacheAddresses(hostname, addressList);
                            return addressList;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LogUtil.e("RalroZaDns", "dns策略最终失败：" + hostname + "-> null");
            // Reached when HTTPDNS gives nothing usable; the catch below handles this throw as
            // well.
            throw new UnknownHostException("dns_look_up_fail");
        } catch (Exception e) {
            LogUtil.e("RalroZaDns", "Exception dns策略最终失败：" + hostname + "-> \n" + e.toString());
            removeHost(hostname);
            throw new UnknownHostException("dns_look_up_fail");
        }
    }

    /**
     * 记录host
     */
    public final void recordHost(@NonNull String hostname) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[62] >> 1 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(hostname,this,55698).isSupported)
                return;
        }
        // Keeps one entry per host so refreshCache resolves each name once per pass.
        if (!hostsToResolve.contains(hostname)) {
            hostsToResolve.add(hostname);
        }
    }

    /**
     * 将解析到的IP存起来
     */
    public final void cacheAddresses(String hostname, List<InetAddress> addresses) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[62] >> 3 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{hostname,addresses},this,55700).isSupported)
                return;
        }
        // Empty hosts and empty lists are ignored, so every stored list has an element 0.
        if (TextUtils.isEmpty(hostname)) {
            return;
        }
        if (addresses.size() <= 0) {
            return;
        }

        InetAddress address = null;
        // This loop only logs each address; the stores follow it.
        Iterator iterator = addresses.iterator();
        while (iterator.hasNext()) {
            address = (InetAddress) iterator.next();
            LogUtil.d("RalroZaDns", "cacheDns：" + hostname + "->" + address.getHostAddress());
        }

        // The network at store time picks the set. The string maps get the first address's text,
        // the inet map gets the list, and the timestamp key gets the matching suffix.
        if (NetworkUtils.isWifi()) {
            wifiAddressCache.put(hostname, addresses.get(0).getHostAddress());
            wifiAddressCacheAlt.put(hostname, addresses.get(0).getHostAddress());
            wifiInetCache.put(hostname, addresses);
            cacheTimestamps.put(hostname + ".wifi", System.currentTimeMillis());
        } else {
            mobileAddressCache.put(hostname, addresses.get(0).getHostAddress());
            mobileAddressCacheAlt.put(hostname, addresses.get(0).getHostAddress());
            mobileInetCache.put(hostname, addresses);
            cacheTimestamps.put(hostname + ".mobile", System.currentTimeMillis());
        }
    }

    /**
     * 是否是合法IP地址
     * @return true 是。
     */
    public final boolean isValidIpv6(String ipv6Address) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[63] >> 2 & 1) > 0){
            com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(ipv6Address,this,55707);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        boolean isValid = true;
        // The literal "::1" loopback form is rejected.
        if (ipv6Address.equalsIgnoreCase("::1")) {
            isValid = false;
        } else if (ipv6Address.contains(":")) {
            // A single trailing colon means a missing group, while a trailing "::" is a valid
            // compressed ending.
            if (ipv6Address.endsWith(":") && !ipv6Address.endsWith("::")) {
                isValid = false;
            } else if (ipv6Address.contains("::") && ipv6Address.indexOf("::", ipv6Address.indexOf("::") + 2) != -1) {
                isValid = false;
            } else {
                String[] parts;
                String part;
                int count;
                int index;
                int charIndex;
                char c;
                // With "::" at most 7 pieces may appear. split drops trailing empty strings but
                // keeps leading and inner ones, e.g. "2001:db8::1" gives 2001, db8, empty, 1, and
                // empty pieces are skipped.
                if (ipv6Address.contains("::")) {
                    parts = ipv6Address.split(":");
                    if (parts.length <= 7 && parts.length >= 1) {

                        String[] groups = parts;
                        count = parts.length;
                        index = 0;
                        while (true) {
                            if (index >= count) {
                                break;
                            }

                            part = groups[index];
                            if (!part.equals("")) {
                                // A group longer than four characters marks the address invalid
                                // while the loop keeps scanning; any non-hex character returns
                                // false at once.
                                if (part.length() > 4) {
                                    isValid = false;
                                } else {
                                    for (charIndex = 0; charIndex < part.length(); ++charIndex) {
                                        c = part.charAt(charIndex);
                                        if ((c < '0' || c > '9') && (c < 'A' || c > 'F') && (c < 'a' || c > 'f')) {
                                            isValid = false;
                                            return isValid;
                                        }
                                    }
                                }
                            }
                            ++index;
                        }
                    } else {
                        isValid = false;
                    }
                } else if (!ipv6Address.contains("::")) {
                    // Without "::" exactly eight groups are required, each of up to four hex
                    // digits.
                    parts = ipv6Address.split(":");
                    if (parts.length != 8) {
                        isValid = false;
                    } else {
                        String[] groups = parts;
                        count = groups.length;
                        for (index = 0; index < count; ++index) {
                            part = groups[index];
                            if (part.length() > 4) {
                                isValid = false;
                                break;
                            }

                            for (charIndex = 0; charIndex < part.length(); ++charIndex) {
                                c = part.charAt(charIndex);
                                if ((c < '0' || c > '9') && (c < 'A' || c > 'F') && (c < 'a' || c > 'f')) {
                                    isValid = false;
                                    return isValid;
                                }
                            }
                        }
                    }
                } else {
                    isValid = false;
                }
            }
        } else {
            isValid = false;
        }

        return isValid;
    }

    /**
     * check iPv4
     */
    public final boolean isValidIpv4(String ipv4Address) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[63] >> 1 & 1) > 0){
            com.tencent.qqmusic.sword.SwordProxyResult proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(ipv4Address,this,55706);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        boolean valid = true;
        // Only this one loopback text is rejected; other 127.x addresses pass.
        if (ipv4Address.equalsIgnoreCase("127.0.0.1")) {
            valid = false;
        } else if (!ipv4Address.contains(".")) {
            valid = false;
        } else if (ipv4Address.contains(".")) {
            // A trailing dot is rejected here because split would drop the empty last piece, so
            // "1.2.3.4." would still yield four parts.
            if (ipv4Address.endsWith(".")) {
                valid = false;
            } else {
                // The dot is escaped because split takes a regular expression.
                String[] parts = ipv4Address.split("\\.");
                if (parts.length != 4) {
                    valid = false;
                } else {
                    for (int index = 0; index < 4; ++index) {
                        // Each part must be 1 to 3 characters, which also keeps parseInt within
                        // range; a leading dot gives an empty first part and fails here.
                        if (parts[index].length() == 0 || parts[index].length() > 3) {
                            valid = false;
                            break;
                        }

                        for (int charIndex = 0; charIndex < parts[index].length(); ++charIndex) {
                            // A non-digit returns false at once, before parseInt could throw.
                            if (parts[index].charAt(charIndex) < '0' || parts[index].charAt(charIndex) > '9') {
                                valid = false;
                                return valid;
                            }
                        }

                        if (Integer.parseInt(parts[index]) > 255 || parts[index].length() >= 2 && String.valueOf(parts[index]).startsWith("0")) {
                            valid = false;
                            break;
                        }
                    }
                }
            }
        } else {
            valid = false;
        }

        return valid;
    }

    /**
     * 清除host
     */
    public final void removeHost(@NonNull String hostname) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches24 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches24[62] >> 2 & 1) > 0){
            if(com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(hostname,this,55699).isSupported)
                return;
        }
        // Stops refreshCache from retrying this host; its cached entries are left in place.
        hostsToResolve.remove(hostname);
    }
}
