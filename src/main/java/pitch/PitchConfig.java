/*
 * Decides whether the new pitch path is used: the CPU must rate as high level, and then the remote
 * SwitchConfig value EnableNewPitch must equal 1. Unless the proxy answers first, each call
 * repeats both checks and logs the result.
 */
package pitch;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.GlobalRuntime;

import device.benchmark.BenchmarkManager;

public class PitchConfig {
    public static boolean isNewPitchEnabled() {
        byte[] bytes = SwordSwitches.switches20;
        if (bytes != null && ((bytes[229] >> 0) & 1) == 1){
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 47433);
            if ( proxyResult.isSupported ){
                // A supported proxy result replaces the whole decision and skips the log.
                return (boolean) proxyResult.result;
            }
        }

        // gated by the device check first, then by the remote switch
        boolean isUseNewPitch = BenchmarkManager.ensureCpuInfo(GlobalRuntime.getContext()).isCpuHighLevel();
        if (isUseNewPitch) {
            // Any value other than 1 disables it, even on a high-level CPU.
            isUseNewPitch = 1 == KaraokeConfigManager.getInstance().getInt("SwitchConfig", "EnableNewPitch", 1);
        }

        LogUtil.i("PitchConfig", "mIsUseNewPitch:" + isUseNewPitch);

        return isUseNewPitch;
    }
}
