/*
 * Records a global level in a static field and, for levels 0 to 3, points FromPageManager's shared
 * instance at a matching page number. A SwordProxy switch check runs first and can end the call
 * before anything is stored.
 */
package app.control;

import app.monitor.api.FromPageManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 等级设置，并同步到 FromPageManager。
 */
public class LevelSetter {

    // 当前等级
    public static int level;

    /**
     * 设置等级，0~3 时同步更新 FromPageManager 的当前页面。
     *
     * @param level 等级
     */
    public static void setLevel(int level) {
        if (SwordSwitches.switches15 != null && (SwordSwitches.switches15[56] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(Integer.valueOf(level), null, 34054).isSupported) {
                return;
            }
        }
        LevelSetter.level = level;
        FromPageManager fromPageManager = FromPageManager.instance;
        // Any level outside 0 to 3 is still stored in the field but leaves the current page as it
        // was.
        switch (level) {
            case 0:
                fromPageManager.setCurrentPage(1499);
                break;
            case 1:
                fromPageManager.setCurrentPage(1599);
                break;
            case 2:
                fromPageManager.setCurrentPage(1699);
                break;
            case 3:
                fromPageManager.setCurrentPage(1799);
                break;
        }
    }

}
