/*
 * Looks up a localized message for an error code by building a string resource name from it in the
 * caller's package. It returns an empty string when no such resource exists or resources are
 * unavailable.
 */
package app.error;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ErrorStringHelper {

    /**
     * 根据错误码，获取错误提示描述文字
     *
     * @param context Activity等可以获取资源文件的类
     * @param errorNo 错误码
     * @return 错误码对应的提示文字
     */
    public static String getErrorString(Context context, int errorNo) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[49] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, errorNo}, null, 55597);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        Resources res = context.getResources();
        if (res != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("error_");

            // Negative codes add minor_ and use the absolute value: 12 gives error_12, and -12
            // gives error_minor_12.
            if (errorNo < 0) {
                sb.append("minor_");
            }
            sb.append(Math.abs(errorNo));

            try {
                int id = res.getIdentifier(sb.toString(), "string", context.getPackageName());
                // getIdentifier returns 0 when the name matches no resource, which leads to the
                // empty string below.
                if (id != 0) {
                    return res.getString(id);
                }
            } catch (Resources.NotFoundException e) {
                // Ignore
            }
        }

        return "";
    }
}
