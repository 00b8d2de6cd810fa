/*
 * Removes a cached song file at a lower bitrate level than a target level, using the bitrate list
 * from the config store. getUgcSongBitrateList supplies the comma-separated levels or a default
 * list, and deleteLowerBitrateLevelCache walks them and asks the player for each level's cache
 * path. Methods with a proxy check defer to SwordProxy when a bit in SwordSwitches.switches20 is
 * set and the proxy reports support.
 */
package media.cache;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.player.foreground2.PlayerHolder;

import java.io.File;

public class FileUtils2 {
    private static final String TAG = "FileUtils";

    /**
     * 删除低码率缓存
     */
    public static void deleteLowerBitrateLevelCache(String file_mid, int targetLevel) {
        byte[] switches20 = SwordSwitches.switches20;
        // Unlike the getters, this check never reads the proxy result; support alone ends the
        // call.
        if (switches20 != null && (switches20[10] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{file_mid, targetLevel}, null, 45687).isSupported) {
            return;
        }

        LogUtil.i(TAG, "deleteLowerBitrateLevelCache, vid: " + file_mid + ", bitrateLevel: " + targetLevel);

        int type;
        String[] tstring_arr = getUgcSongBitrateList().split(",");
        if (tstring_arr.length > 0) {
            for (String tstring : tstring_arr) {
                try {
                    type = Integer.parseInt(tstring);
                    // Level 0 is skipped, and a targetLevel of 0 makes every other level eligible.
                    // With the default list 0,96,48 and a target of 96, only 48 qualifies.
                    if (type != 0 && (type < targetLevel || targetLevel == 0)) {
                        String tpath = PlayerHolder.Instance.getPlayer().getCachePath(file_mid, type);
                        if (!TextUtils.isEmpty(tpath) && new File(tpath).exists()) {
                            LogUtil.i(TAG, "deleteLowerBitrateLevelCache, find in NEW-VERSION caches, delete.");
                            new File(tpath).delete();
                            // The loop stops after the first existing file is deleted, so one call
                            // removes at most one cache, the first eligible level in list order.
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An entry that is not a plain integer, such as one with a leading space like
                    // " 48", throws here and is skipped after logging; failures from the player
                    // lookup are caught the same way.
                    LogUtil.e(TAG, "parseint exception, ", e);
                }
            }
        }
    }

    public static String getUgcSongBitrateList() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[9] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 45676);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }

        final String UGC_BITRATE_LIST_DEF = "0,96,48";
        String ret;

        String ugcConfStr = KaraokeProvider.getConfigStore().getConfig("Url", "UgcSongBitrateList");

        // A missing or empty config value falls back to the default list.
        if (TextUtils.isEmpty(ugcConfStr)) {
            ret = UGC_BITRATE_LIST_DEF;
        } else {
            ret = ugcConfStr;
        }

        return ret;
    }

    /** The comma-separated bitrate levels of the song cache, as getUgcSongBitrateList gives them. */
    public static String getLorveTiaBitRateList() {
        // Has no proxy check of its own, so any proxy result comes from getUgcSongBitrateList.
        return getUgcSongBitrateList();
    }
}
