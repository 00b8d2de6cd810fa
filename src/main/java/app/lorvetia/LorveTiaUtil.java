/*
 * Reads the song id, the bitrate level and an encrypted flag out of a play URL's query string, and
 * rebuilds the id and level into a query fragment. It also expands a server URL list: the path of
 * the first URL is appended to each entry that ProxyPlaybackController.filterSongs returns, and
 * parsePlayUrlList is the entry point for that. Every method except parsePlayUrlList first checks
 * its own bit in SwordSwitches.switches22. When the bit is set it offers the call to SwordProxy
 * and returns that result if the proxy reports support; otherwise it runs the local logic.
 */
package app.lorvetia;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.ProxyPlaybackController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

public class LorveTiaUtil {

    /**
     * Produces a fragment that starts with '&' and is meant to be appended to an existing query,
     * e.g. ("v1", 2) gives "&id=v1&bitrateLevel=2".
     */
    public static String buildIdParams(String str, int i) {
        byte[] bArr = SwordSwitches.switches22;
        if (!(bArr != null && ((bArr[190] >> 4) & 1) > 0)) {
            return "&id=" + str + "&bitrateLevel=" + i;
        }
        SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{str, Integer.valueOf(i)}, null, 51925);
        return proxyMoreArgs.isSupported ? (String) proxyMoreArgs.result : "&id=" + str + "&bitrateLevel=" + i;
    }

    public static String buildParams(String str) {
        byte[] bArr = SwordSwitches.switches22;
        if (!(bArr != null && ((bArr[186] >> 2) & 1) > 0)) {
            return buildIdParams(getSongId(str), getBitrateLevel(str));
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 51891);
        return proxyOneArg.isSupported ? (String) proxyOneArg.result : buildIdParams(getSongId(str), getBitrateLevel(str));
    }

    /**
     * Returns 0 for an empty URL, for a missing or empty parameter, and for a value that
     * Integer.parseInt rejects (that case is logged). A caller therefore cannot tell level 0 apart
     * from an absent one.
     */
    public static int getBitrateLevel(String str) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[188] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 51909);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        String queryParameter = Uri.parse(str).getQueryParameter("bitrateLevel");
        if (!TextUtils.isEmpty(queryParameter)) {
            try {
                return Integer.parseInt(queryParameter);
            } catch (Exception e) {
                LogUtil.e("Player_LorveTiaUtil", "parseint exception", e);
            }
        }
        return 0;
    }

    /**
     * Only the exact value "1" counts as encrypted; "true", "01" or a missing parameter all give
     * false.
     */
    public static boolean isEncrypted(String str) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[189] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 51916);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return "1".equals(Uri.parse(str).getQueryParameter("encrypted"));
    }

    /**
     * Returns a new list in every case. The list is empty for null or empty input, for an empty
     * first URL, or when the first URL has no '/' from index 8 on. If filterSongs returns nothing,
     * the input URLs are copied unchanged and no path is appended.
     */
    public static ArrayList<String> expandUrls(List<String> list, int i, List<String> list2) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[192] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{list, Integer.valueOf(i), list2}, null, 51939);
            if (proxyMoreArgs.isSupported) {
                return (ArrayList) proxyMoreArgs.result;
            }
        }
        ArrayList<String> arrayList = new ArrayList<>(3);
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        String str = list.get(0);
        if (TextUtils.isEmpty(str)) {
            LogUtil.e("Player_LorveTiaUtil", "first url is empty.");
            return arrayList;
        }
        // Path part of the first url, after the scheme and host
        int indexOf = str.indexOf("/", 8);
        if (indexOf <= 0) {
            return arrayList;
        }
        String substring = str.substring(indexOf);

        List<String> filterSongs = ProxyPlaybackController.instance.filterSongs(list, i, list2);
        if (!filterSongs.isEmpty()) {
            for (int i2 = 0; i2 < filterSongs.size(); i2++) {
                arrayList.add(filterSongs.get(i2) + substring);
            }
        } else {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Returns null rather than an empty string when the URL or its "id" parameter is empty or
     * missing.
     */
    public static String getSongId(String str) {
        byte[] bArr = SwordSwitches.switches22;
        if (bArr != null && ((bArr[187] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 51901);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String queryParameter = Uri.parse(str).getQueryParameter("id");
        return !TextUtils.isEmpty(queryParameter) ? queryParameter : null;
    }

    /**
     * The play URLs to try for a song: expandUrls of the server's list, its download policy and the
     * URLs that failed before.
     */
    public static ArrayList<String> parsePlayUrlList(List<String> list, int i, List<String> list2) {
        // The call is delegated with no checks of its own, so its results, including the
        // empty-list cases, are exactly those of expandUrls.
        return expandUrls(list, i, list2);
    }
}
