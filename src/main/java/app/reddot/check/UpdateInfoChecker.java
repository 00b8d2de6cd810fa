/*
 * Checks whether update data is usable. Cached red-dot update info needs a non-empty update URL
 * and version, and tips info needs a non-empty download URL and release code. Null input counts as
 * invalid in both cases. Each check may first be answered by SwordProxy when its switch bit is
 * set.
 */
package app.reddot.check;

import androidx.annotation.Nullable;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.reddotservice_interface.model.RedDotInfoCacheData;

import draravan.TipsInfo;

public class UpdateInfoChecker {

    public static boolean isValidUpdateInfo(@Nullable RedDotInfoCacheData updateInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[170] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(updateInfo, null, 42167);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        // Both fields must be non-empty; for example, a URL present with an empty version gives
        // false.
        return updateInfo != null && !StringUtils.isEmpty(updateInfo.UpdateUrl) && !StringUtils.isEmpty(updateInfo.UpdateVersion);
    }

    public static boolean isValidTipsInfo(@Nullable TipsInfo updateTipsInfo) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[170] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(updateTipsInfo, null, 42161);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }

        return updateTipsInfo != null && !StringUtils.isEmpty(updateTipsInfo.strDownLoadUrl) && !StringUtils.isEmpty(updateTipsInfo.strReleaseCode);
    }

}
