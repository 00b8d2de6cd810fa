/*
 * Appends a from_page query parameter to a URL, unless the URL is null or already contains
 * "from_page" anywhere; a SwordProxy hook can supply the result instead.
 */
package com.tencent.karaoke.common.reporter;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class IntrinsicsUtil {
    public static String appendFromPage(String url, int fromPage) {
        byte[] bArr = SwordSwitches.switches23;
        // The proxy is skipped when switches23 is null or bit 4 of byte 123 is clear. Example:
        // "a?b=1" with 5 gives "a?b=1&from_page=5", and "a" gives "a?from_page=5".
        if (bArr == null || ((bArr[123] >> 4) & 1) <= 0) {
            if (url != null && !url.contains("from_page")) {
                if (url.contains("?")) {
                    url = url + "&from_page=" + fromPage;
                } else {
                    url = url + "?from_page=" + fromPage;
                }
            }
            return url;
        }
        // The method is static, so null is passed where an instance would go.
        SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{url, Integer.valueOf(fromPage)}, null, 53789);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // This repeats the direct branch and runs when the proxy does not take the call.
        if (url != null && !url.contains("from_page")) {
            if (url.contains("?")) {
                url = url + "&from_page=" + fromPage;
            } else {
                url = url + "?from_page=" + fromPage;
            }
        }
        return url;
    }
}
