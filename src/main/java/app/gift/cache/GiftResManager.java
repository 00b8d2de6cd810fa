/*
 * Keeps one process-wide manager that owns a GiftResCache and a GiftRemoteManager built on that
 * cache, and holds parsed AnimResConfig objects in memory per gift id. getResConfig and
 * loadResConfig serve configs from that map and read gifts/<giftId>/config.json through decodeRes
 * on a miss or a forced refresh. clearResCache empties both the map entry and the stored record;
 * GiftResCache.saveGiftResData calls it before writing a new record. As in GiftResCache, each
 * method except the constructor can have its result supplied by SwordProxy when a switches18 bit
 * is set.
 */
package app.gift.cache;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig;
import com.lordaren.base.util.Arrays;
import com.lordaren.base.util.IoUtil;
import com.lordaren.base.util.JsonUtils;
import app.gift7.GiftRecord;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.concurrent.ConcurrentHashMap;

public class GiftResManager {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * manager.
     */
    public static volatile GiftResManager instance = null;
    public GiftResCache cache;
    /**
     * Receives the same cache object this manager owns.
     */
    public GiftRemoteManager fetcher;
    /**
     * Parsed configs by gift id; only non-null configs are stored, and clearResCache removes
     * entries.
     */
    public volatile ConcurrentHashMap<Long, AnimResConfig> resCache = new ConcurrentHashMap<>();

    public GiftResManager() {
        this.cache = new GiftResCache(this);
        this.fetcher = new GiftRemoteManager(this.cache);
    }

    public static GiftResManager getInstance() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[100] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 41603);
            if (result.isSupported) {
                return (GiftResManager) result.result;
            }
        }
        // The unsynchronized read skips locking once the instance is set; the second read inside
        // the lock stops two threads from each building a manager.
        if (instance == null) {
            synchronized (GiftResManager.class) {
                if (instance == null) {
                    instance = new GiftResManager();
                }
            }
        }
        return instance;
    }

    public synchronized AnimResConfig getResConfig(long giftId) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[104] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(giftId), this, 41635);
            if (result.isSupported) {
                return (AnimResConfig) result.result;
            }
        }
        // Never forces a reload, so a cached entry is returned even if the file on disk has
        // changed since it was read.
        return loadResConfig(giftId, false);
    }

    public void removeGiftRes(GiftRecord gift) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[101] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(gift, this, 41615).isSupported) {
            return;
        }
        // Only delegates to the fetcher; neither map nor preferences are touched here.
        this.fetcher.loadGiftRemoteTask(gift);
    }

    public void removeGiftResById(long giftId) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[101] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(giftId), this, 41609).isSupported) {
            return;
        }
        this.fetcher.delayLoadAllGiftRemoteTask(giftId);
    }

    public synchronized void clearResCache(Long giftId) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[102] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(giftId, this, 41621).isSupported) {
            return;
        }
        LogUtil.d("GiftResManager", "clearResCache giftId=" + giftId);
        // giftId must be non-null: ConcurrentHashMap.remove throws on a null key before the stored
        // record is reached.
        this.resCache.remove(giftId);
        this.cache.clearGiftResCache(giftId.longValue());
    }

    public final synchronized void printTargetFolder(File resDir, File configFile) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[110] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{resDir, configFile}, this, 41682).isSupported) {
            return;
        }
        if (resDir != null && configFile != null) {
            String[] files = new String[0];
            String[] parentFiles = new String[0];
            try {
                // File.list() returns null for a missing path or one that is not a directory,
                // which the null checks in the message below handle; an exception keeps whatever
                // was assigned before it.
                files = resDir.list();
                parentFiles = configFile.getParentFile().list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("resDir exist: + ").append(resDir.exists()).append(" resDir isDirectory: + ").append(resDir.isDirectory()).append(" configFile exist: ").append(configFile.exists()).append(" configFile isDirectory: ").append(configFile.isDirectory()).append(" resDir files: ").append(files != null ? Arrays.toString(files) : null).append(" configFile files: ").append(parentFiles != null ? Arrays.toString(parentFiles) : null);
            LogUtil.d("GiftResManager", sb.toString());
        } else {
            LogUtil.e("GiftResManager", "printTargetFolder resDir: " + resDir + " configFile:" + configFile);
        }
    }

    public synchronized AnimResConfig loadResConfig(long giftId, boolean forceRefresh) {
        File configFile;
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[105] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(giftId), Boolean.valueOf(forceRefresh)}, this, 41644);
            if (result.isSupported) {
                return (AnimResConfig) result.result;
            }
        }
        AnimResConfig resConfig = this.resCache.get(Long.valueOf(giftId));
        // Reads the file on a cache miss or when forceRefresh is set; a failed read leaves any
        // existing entry in place and returns null.
        if (resConfig == null || forceRefresh) {
            LogUtil.d("GiftResManager", "decodeRes cache is null forceReload=" + forceRefresh);
            configFile = this.cache.getConfigFile(giftId);
            resConfig = decodeRes(configFile);
            if (resConfig != null) {
                // resDir becomes the gift's folder, e.g. gifts/42 for id 42, which is the folder
                // that holds config.json.
                resConfig.resDir = configFile.getParent();
                this.resCache.put(Long.valueOf(giftId), resConfig);
            }
        }
        return resConfig;
    }

    public final synchronized AnimResConfig decodeRes(File configFile) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && ((bArr[107] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(configFile, this, 41661);
            if (result.isSupported) {
                return (AnimResConfig) result.result;
            }
        }
        LogUtil.d("GiftResManager", "decodeRes from localPath " + configFile.getAbsolutePath());
        FileReader reader = null;
        try {
            try {
                reader = new FileReader(configFile);
                // Only FileNotFoundException is caught here; the reader is closed in the finally
                // block on every path.
                AnimResConfig resConfig = JsonUtils.parseReader(reader, AnimResConfig.class);
                return resConfig;
            } catch (FileNotFoundException e) {
                LogUtil.e("GiftResManager", "file not found configFile: " + configFile.getAbsolutePath());
                // Logs the gifts directory and the config's folder, showing what is on disk when
                // the file is absent.
                printTargetFolder(this.cache.getRemoteGiftDir(), configFile);
                return null;
            }
        } finally {
            // reader is still null if the FileReader constructor threw; closeQuietly is called
            // either way.
            IoUtil.closeQuietly(reader);
        }
    }
}
