/*
 * Builds RoleLyric objects from chorus configuration text and lyric times through one shared
 * factory. createRoleLyric asks ChorusRoleProcessor for one role name per lyric line. When that
 * fails and repair is allowed, it runs ChorusConfig.repairConfig and asks again with the repaired
 * bytes. It then checks the names against the times before building the lyric.
 */
package chorus;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.ChorusRoleProcessor;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class RoleLyricFactory {
    public HashMap<String, RoleLyric> roleLyrics = new HashMap<>();
    public ChorusRoleProcessor processor = new ChorusRoleProcessor();
    public static RoleLyricFactory instance;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still share one
     * factory.
     */
    public static synchronized RoleLyricFactory getInstance() {
        SwordProxyResult pr;
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[237] >> 4) & 1) > 0 && (pr = SwordProxy.proxyOneArg(null, null, 47501)).isSupported) {
            return (RoleLyricFactory) pr.result;
        }
        if (instance == null) {
            instance = new RoleLyricFactory();
        }
        return instance;
    }

    public synchronized RoleLyric createRoleLyric(String content, int[] times, boolean needRepairChorusConfigIfNeed) {
        String[] roleKeys;
        SwordProxyResult pr;
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[239] >> 0) & 1) > 0 && (pr = SwordProxy.proxyMoreArgs(new Object[]{content, times, Boolean.valueOf(needRepairChorusConfigIfNeed)}, this, 47513)).isSupported) {
            return (RoleLyric) pr.result;
        }
        LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric begin and needRepairChorusConfigIfNeed:" + needRepairChorusConfigIfNeed);
        LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric -> generate role from file");
        // Null or empty content returns null before any processing.
        if (TextUtils.isEmpty(content)) {
            LogUtil.w("ChorusRoleLyricFactory", "content is null ,so failed to decrypt");
            return null;
        }
        boolean isRepaired = false;
        byte[] scoreData = content.getBytes(StandardCharsets.UTF_8);
        // A null result means the processor could not map lines to roles. Only then, and only when
        // the flag allows, is a repair tried.
        String[] roleKeys2 = this.processor.lineMappingRole(scoreData, times);
        if (roleKeys2 == null && needRepairChorusConfigIfNeed) {
            LogUtil.i("ChorusRoleLyricFactory", "自动修复合唱配置文件！");
            byte[] repairData = ChorusConfig.repairConfig(scoreData, times);
            // If repairConfig returns null or empty bytes, no second attempt is made and roleKeys2
            // stays null.
            if (repairData != null && repairData.length > 0) {
                roleKeys2 = this.processor.lineMappingRole(repairData, times);
            }
            if (roleKeys2 != null) {
                LogUtil.i("ChorusRoleLyricFactory", "自动修复合唱配置文件成功！");
                isRepaired = true;
            }
        }
        // Exactly two times per role name are required, matching what the RoleLyric constructor
        // reads. For 4 names, times must hold 8 values or null is returned.
        if (roleKeys2 != null && times.length == roleKeys2.length * 2) {
            roleKeys = roleKeys2;
        } else {
            return null;
        }
        RoleLyric roleLyric = new RoleLyric(roleKeys, times);
        roleLyric.repaired = isRepaired;
        // Counted on the original bytes even after a repair, so when repaired is true this can
        // differ from timeCount.
        roleLyric.contentLineCount = ChorusConfig.countContentLines(scoreData);
        roleLyric.timeCount = times.length / 2;
        LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric -> role map size:" + this.roleLyrics.size());
        return roleLyric;
    }
}
