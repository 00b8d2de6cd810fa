/*
 * Provides two static startup helpers: one adds up the sizes of the regular files in a list, the
 * other empties gift, marquee and business caches through their singleton managers. Both first let
 * SwordProxy take over the call when a switch bit is set.
 */
package app.feedrequest;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.util.List;

import app.gift6.QuadeLioDbService;
import marquee.MarqueeDbManager;

/**
 * 应用启动服务初始化
 */
public class AppBootstrap {

    // -----------------------------------------------------------------------
    // PUBLIC INTERFACE
    // -----------------------------------------------------------------------

    public static void prepare() {
    }

    /**
     * 计算文件总大小
     *
     * @param files  文件列表
     * @return       总字节数
     */
    public static long getTotalFileSize(List<File> files) {
        // When bit 5 of switch byte 176 is set and the proxy supports the call, its boxed Long
        // result is returned instead of the computed sum.
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[176] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(files, null, 54214);
                if (result.isSupported) {
                    return ((Long) result.result).longValue();
                }
            }
        }

        // A null list counts as zero bytes.
        if (files == null) {
            return 0;
        }

        long total = 0;
        for (File f : files) {
            // Missing paths and directories add nothing. For example, a 100-byte file, a 250-byte
            // file and a directory sum to 350.
            if (f.exists() && f.isFile()) {
                total += f.length();
            }
        }
        return total;
    }

    /**
     * 初始化相关服务（清除缓存数据库等）
     */
    public static void initServices() {
        // If the proxy handles the call, none of the caches below are cleared.
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[178] >> 3) & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, null, 54228).isSupported) {
                    return;
                }
            }
        }

        // 获取各类管理器清除缓存
        QuadeLioDbService.getInstance().clearBillboardGiftCache();
        QuadeLioDbService.getInstance().clearBillboardGiftTotalCache();
        QuadeLioDbService.getInstance().clearGiftCache();

        MarqueeDbManager.getInstance().clearAll();

        KaraokeProvider.getIbBusiness().clearCache();
    }
}
