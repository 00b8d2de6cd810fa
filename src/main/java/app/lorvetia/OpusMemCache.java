/*
 * Keeps up to 50 LorveTiaInfo entries in a shared in-memory LruCache keyed by vid, so a local
 * audio file can be found again. put stores an entry only when both vid and path are non-empty.
 * get returns the entry only while its file still exists on disk and its bitrate level satisfies
 * the request, and it evicts entries whose file is gone. Both methods first offer the call to
 * SwordProxy when their switch bit is set, and fall back to the same local logic when it reports
 * no support.
 */
package app.lorvetia;

import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class OpusMemCache {
    /**
     * With the default sizeOf, every entry counts as 1: a 51st distinct vid evicts the least
     * recently used entry, and putting an existing vid replaces that vid's entry.
     */
    public static final LruCache<String, LorveTiaInfo> cache = new LruCache<>(50);

    /**
     * The info must be non-null, because toString is called for the log line before any check.
     * Entries with an empty vid or path are logged but not stored.
     */
    public static void put(LorveTiaInfo lorveTiaInfo) {
        byte[] bArr = SwordSwitches.switches22;
        if (!(bArr != null && ((bArr[187] >> 5) & 1) > 0)) {
            LogUtil.i("Player_MemCache", "addMemCache, info: " + lorveTiaInfo.toString());
            if (TextUtils.isEmpty(lorveTiaInfo.vid) || TextUtils.isEmpty(lorveTiaInfo.path)) {
                return;
            }
            cache.put(lorveTiaInfo.vid, lorveTiaInfo);
            return;
        }
        if (SwordProxy.proxyOneArg(lorveTiaInfo, null, 51902).isSupported) {
            return;
        }
        LogUtil.i("Player_MemCache", "addMemCache, info: " + lorveTiaInfo.toString());
        if (TextUtils.isEmpty(lorveTiaInfo.vid) || TextUtils.isEmpty(lorveTiaInfo.path)) {
            return;
        }
        cache.put(lorveTiaInfo.vid, lorveTiaInfo);
    }

    /**
     * A cached level of 0 matches any request. Otherwise the entry is returned only when i is
     * nonzero and the cached level is strictly higher than i. For example, cached 3 with i=2
     * returns the entry, while cached 2 with i=2 or with i=0 returns null.
     */
    public static LorveTiaInfo get(String vid, int i) {
        byte[] bArr = SwordSwitches.switches22;
        // Both branches run the same lookup; the second one runs only after SwordProxy reports no
        // support.
        if (!(bArr != null && ((bArr[186] >> 6) & 1) > 0)) {
            if (TextUtils.isEmpty(vid)) {
                return null;
            }
            LorveTiaInfo lorveTiaInfoGet = cache.get(vid);
            if (lorveTiaInfoGet == null) {
                return null;
            }
            // Removing the entry when its file is missing means the next lookup for this vid
            // misses at once, without another disk check.
            if (TextUtils.isEmpty(lorveTiaInfoGet.path) || !new File(lorveTiaInfoGet.path).exists()) {
                cache.remove(lorveTiaInfoGet.vid);
                return null;
            }
            int i2 = lorveTiaInfoGet.bitrateLevel;
            if (i2 == 0) {
                return lorveTiaInfoGet;
            }
            if (i == 0 || i2 <= i) {
                return null;
            }
            return lorveTiaInfoGet;
        }
        SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{vid, Integer.valueOf(i)}, null, 51895);
        if (proxyMoreArgs.isSupported) {
            return (LorveTiaInfo) proxyMoreArgs.result;
        }
        if (TextUtils.isEmpty(vid)) {
            return null;
        }
        LorveTiaInfo lorveTiaInfoGet2 = cache.get(vid);
        if (lorveTiaInfoGet2 == null) {
            return null;
        }
        if (TextUtils.isEmpty(lorveTiaInfoGet2.path) || !new File(lorveTiaInfoGet2.path).exists()) {
            cache.remove(lorveTiaInfoGet2.vid);
            return null;
        }
        int i3 = lorveTiaInfoGet2.bitrateLevel;
        if (i3 == 0) {
            return lorveTiaInfoGet2;
        }
        if (i == 0 || i3 <= i) {
            return null;
        }
        return lorveTiaInfoGet2;
    }
}
