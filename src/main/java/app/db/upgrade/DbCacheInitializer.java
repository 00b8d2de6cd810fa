/*
 * Opens the per-user and the global cache databases. bindUpgradeListener registers the
 * version-change listeners once, guarded by the static bound flag and the class lock. initialize
 * and initializeGlobalAndTableDb each call it before opening any database, so upgrades are
 * handled. initialize also installs handleInitError as the cache error callback; that callback
 * wipes the databases, shared preferences and two song directories. Several steps are skipped when
 * CallbackHub reports the Joox flavor.
 */
package app.db.upgrade;

import app.account.AccountFacade;
import app.file.FileUtils2;
import app.gift6.QuadeLioDbService;
import app.mail.FeedRefreshApi;
import app.model.UploadView;
import app.db.PendingReportCache;
import app.ranking2.FeedCacheManager;
import app.recommend.cache.RecCacheCallback;
import app.recommend.cache.VodCacheCallback;
import app.reddot.RedDotService;
import app.recording.bridge.RecordService2;
import app.splash2.SplashDbService;
import app.tableversion.TableVersionService;
import app.vod.db.VodConfigDbService;
import album.api.AlbumPresenter;
import karaoke.player.KaraokePlayerController;
import karaoke.songdownload.SongDownloadManager;
import ktv.KtvDbService;
import marquee.MarqueeDbManager;
import opus.export.OpusExporter;
import service.ServiceLocator;
import user.page.UserPageView;

import com.tencent.component.cache.database.DbCacheExceptionHandler;
import com.tencent.component.cache.database.DbCacheVersionChangeHandler;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reportsdk.db.ReportDataDbService;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.AppDataUtil;
import com.lordaren.base.util.CollectionUtils;

import java.util.ArrayList;

public class DbCacheInitializer {
    /**
     * Set to true after the first registration. bindUpgradeListener reads it under the class lock,
     * so listeners are registered at most once unless the flag is reset.
     */
    public static boolean bound;

    public DbCacheInitializer() {
    }

    /**
     * Synchronized on the class, so two callers cannot both pass the bound check and register the
     * listeners twice.
     */
    public static synchronized void bindUpgradeListener() {
        byte[] switches = SwordSwitches.switches1;
        // If this switch bit is set and the proxy supports the call, registration is skipped
        // entirely.
        if (switches != null && (switches[60] >> 5 & 1) > 0 && (SwordProxy.proxyOneArg(null, (Object) null, 486)).isSupported) {
            return;
        }

        LogUtil.i("DbCacheInitalizer", "bindUpgradeListener()");
        if (!bound) {
            ArrayList<DbCacheVersionChangeHandler.VersionChangeListener> listeners = new ArrayList<>();
            // Nine listeners are always included: the local upgrade listeners plus cache tables
            // taken from the song download and upload services through ServiceLocator.
            listeners.addAll(CollectionUtils.newArrayList(new DbCacheVersionChangeHandler.VersionChangeListener[]{new DatabaseUpgradeListener(), new LocalOpusDbUpgrade(), new LocalMusicUpgradeListener(), new ConfigUpgradeListener(), new LocalObbInfoUpgradeListener(), new SongInfoUpgradeListener(), ServiceLocator.getInstance().getService(SongDownloadManager.class).getCacheDatabase(), ServiceLocator.getInstance().getService(UploadView.class).getCacheTable(), new VodPelraRoDataUpgradeListener()}));
            // The feed refresh and player listeners are added only outside the Joox flavor.
            if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_DB_INITIALIZE)) {
                LogUtil.i("DbCacheInitalizer", "bindUpgradeListener ...");
                listeners.add(ServiceLocator.getInstance().getService(FeedRefreshApi.class).getDbUpgradeListener());
                listeners.add(ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCacheDatabase());
            }

            DbCacheVersionChangeHandler.getInstance().registerListeners(listeners);
            // The flag is set only after registration completes. If a getService call above
            // throws, bound stays false and a later call tries again.
            bound = true;
        }

    }

    public static void initialize() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[62] >> 0 & 1) > 0 && (SwordProxy.proxyOneArg(null, (Object) null, 497)).isSupported) {
            return;
        }

        LogUtil.i("DbCacheInitalizer", "initialize()");
        // Installed before any database is opened, so failures in the init calls below reach
        // handleInitError.
        DbCacheExceptionHandler.getInstance().setErrorCallback(throwable -> {
            handleInitError(throwable);
        });
        bindUpgradeListener();
        // The key passed to every init call below is built from getLastLoginTime. All services
        // receive the same string.
        String uid = "" + AccountFacade.instance.getLastLoginTime();
        LogUtil.d("DbCacheInitalizer", "uid:" + uid);
        long start = System.currentTimeMillis();
        // The config manager is opened with the fixed key "0" rather than uid.
        KaraokeProvider.getConfigManager().init(Long.toString(0L));
        ServiceLocator.getInstance().getService(RecCacheCallback.class).onRecCacheError(uid);
        ServiceLocator.getInstance().getService(OpusExporter.class).removeOpus(uid);
        ServiceLocator.getInstance().getService(VodCacheCallback.class).onVodCacheError(uid);
        QuadeLioDbService.getInstance().init(uid);
        VodConfigDbService.INSTANCE.init(uid);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).deleteSong(uid);
        ServiceLocator.getInstance().getService(RecordService2.class).init(uid);
        ServiceLocator.getInstance().getService(UploadView.class).removeCache(uid);
        MarqueeDbManager.getInstance().init(uid);
        ServiceLocator.getInstance().getService(UserPageView.class).initDatabase(uid);
        ServiceLocator.getInstance().getService(FeedCacheManager.class).removeFeed(uid);
        // The same Joox check appears three times; the KTV, feed cache and player steps run only
        // in other flavors.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_DB_INITIALIZE)) {
            KtvDbService.getInstance().init(uid);
        }

        ServiceLocator.getInstance().getService(RedDotService.class).init(uid);
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_DB_INITIALIZE)) {
            ServiceLocator.getInstance().getService(FeedRefreshApi.class).initCache(uid);
        }

        ServiceLocator.getInstance().getService(AlbumPresenter.class).showToast(uid);
        Modular.getLiveService().initDatabase(uid);
        KaraokeProvider.getIbBusiness().init(uid);
        PendingReportCache.getInstance().init(uid);
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_DB_INITIALIZE)) {
            ServiceLocator.getInstance().getService(KaraokePlayerController.class).setUgcId(uid);
        }

        ReportDataDbService.Companion.getInstance().init(uid);
        // Wall-clock time for the whole user database sequence, logged at debug level.
        long cost = System.currentTimeMillis() - start;
        LogUtil.d("DbCacheInitalizer", "init user db, cost(ms): " + cost);
    }

    /**
     * Opens the databases not tied to a user: table versions with key "1" and splash with key "0".
     * It binds the listeners first but does not install the error callback.
     */
    public static void initializeGlobalAndTableDb() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[63] >> 7 & 1) > 0 && (SwordProxy.proxyOneArg(null, (Object) null, 512)).isSupported) {
            return;
        }

        LogUtil.i("DbCacheInitalizer", "initializeGlobalAndTableDb()");
        bindUpgradeListener();
        TableVersionService.getInstance().init(Long.toString(1L));
        SplashDbService.getInstance().init(Long.toString(0L));
    }

    /**
     * Deletes all app databases and shared preferences, then the local song and obbligato
     * directories. An exception stops the remaining deletions and is only printed, never rethrown.
     */
    public static void handleInitError(Throwable throwable) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[65] >> 2 & 1) > 0 && (SwordProxy.proxyOneArg(throwable, (Object) null, 523)).isSupported) {
            return;
        }

        try {
            AppDataUtil.deleteDatabases();
            AppDataUtil.deleteSharedPrefs();
            FileUtils2.INSTANCE.deleteFileByPath(FileUtil2.getLocalSongDir());
            FileUtils2.INSTANCE.deleteFileByPath(FileUtil2.getObbligatoDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
