/*
 * Maps the UploadLogger interface onto LogUtil, passing on each call's tag, message and throwable.
 * Every method first tests its own bit in SwordSwitches.switches22. If SwordProxy reports support,
 * the method returns the proxied Integer instead of logging. Otherwise it logs and returns 0, so
 * every direct log call yields 0. Levels do not all map one to one: fatal logs at warn level with
 * a null message, and d logs at info level.
 */
package app.config2;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.upload.UploadLogger;

public class LogAdapter implements UploadLogger {

    @Override
    public int fatal(String tag, Throwable tr) {
        // 开关打开且代理支持时，直接返回代理结果
        byte[] switches22 = SwordSwitches.switches22;
        // Each method tests a different byte and bit, so proxying is switched on per method and
        // not for the whole logger.
        if (switches22 != null && (switches22[42] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, tr}, this, 50743);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Logged at warn level with no message text; only the tag and the throwable reach LogUtil.
        LogUtil.w(tag, null, tr);
        return 0;
    }

    @Override
    public int d(String tag, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[39] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 50717);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Debug messages go to LogUtil.i, so they appear at the same level as those from i().
        LogUtil.i(tag, msg);
        return 0;
    }

    @Override
    public int e(String tag, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[43] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 50748);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        LogUtil.e(tag, msg);
        return 0;
    }

    @Override
    public int e(String tag, String msg, Throwable tr) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[44] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg, tr}, this, 50755);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        LogUtil.e(tag, msg, tr);
        return 0;
    }

    @Override
    public int i(String tag, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[40] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 50727);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Makes the same LogUtil.i call as d(); the two methods differ only in their switch bit
        // and proxy id.
        LogUtil.i(tag, msg);
        return 0;
    }

    @Override
    public int v(String tag, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[38] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 50705);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Verbose is the only level routed to LogUtil.v.
        LogUtil.v(tag, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        // The two-argument and three-argument w overloads test separate bits, so one can be
        // proxied while the other logs directly.
        if (switches22 != null && (switches22[42] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg}, this, 50739);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        LogUtil.w(tag, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg, Throwable tr) {
        byte[] switches22 = SwordSwitches.switches22;
        // Shares byte 43 with e(tag, msg) but tests a different bit of it.
        if (switches22 != null && (switches22[43] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tag, msg, tr}, this, 50745);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        LogUtil.w(tag, msg, tr);
        return 0;
    }

}
