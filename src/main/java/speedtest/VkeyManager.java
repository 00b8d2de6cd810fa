/*
 * Keeps the download host choice and the vkey current by running VkeySpeedTest races, and serves
 * the chosen results from SpeedResultCache under a shared lock. Network changes, config changes,
 * host failures and a timer all post messages to one main-looper Handler. That handler refreshes
 * DNS on a worker thread and decides whether to start a race and with which reason code.
 * executeRace cancels any running race before starting the next and restarts the 13-minute refresh
 * timer. The singleton's constructor registers the listeners, loads caches and host settings, and
 * queues the startup race.
 */
package speedtest;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ConfigCallback;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.AppUtils;

import app.audio.GlobalRuntime;
import app.speedtest.SpeedStatistics;
import app.songdata.ServerConfig;
import app.url.URLUtil2;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;
import taskpool.TaskExecutor;
import ralroza.dns.RalroZaDnsResolver;

import java.util.ArrayList;
import java.util.Vector;

public class VkeyManager {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile VkeyManager instance;
    /**
     * Guards SpeedResultCache reads and the host-failure mark. Race start and cancel in
     * executeRace run without it.
     */
    public final Object lock = new Object();
    /**
     * The latest race. executeRace cancels and replaces it, and the handler checks isRunning to
     * drop some triggers while it runs.
     */
    public VkeySpeedTest raceTask;
    /**
     * The last cdnrace_dynamic_filesize seen by message 74567. It starts at 0, the same as the
     * config default, so an unset value never triggers a race.
     */
    public int raceFileSize = 0;
    public NetworkStateListener networkListener = new NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkState2 networkState, NetworkState2 networkState2) {
            byte[] bArr = SwordSwitches.switches18;
            if (bArr != null && (bArr[132] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{networkState, networkState2}, this, 41860).isSupported) {
                return;
            }
            // Reacts only when a new state exists and the device reports a connection; a
            // disconnect posts nothing.
            if (networkState2 == null) {
                return;
            }
            if (!NetworkUtil.isConnected()) {
                return;
            }
            LogUtil.d("VkeyManager", "当前国家代码mcc " + GlobalRuntime.getResources3().getConfiguration().mcc + " 网络代码mnc " + GlobalRuntime.getResources3().getConfiguration().mnc);
            // Posts two messages 2 s out: 74568 refreshes the DNS cache, and scheduleRace(true)
            // posts 74565 for a network race.
            VkeyManager.getHandler(VkeyManager.this).sendEmptyMessageDelayed(74568, 2000L);
            VkeyManager.scheduleRaceOnNetwork(VkeyManager.this, true);
        }
    };
    public ConfigCallback configListener = new ConfigCallback() {
        @Override
        public final void onConfigChanged() {
            // Rereads the DNS TTL and the Http2HostList hosts whenever the config store reports a
            // change.
            VkeyManager.loadHostConfig();
        }
    };
    /**
     * Runs on the main looper, so every trigger is handled one at a time in the order its delay
     * expires.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the single-thread pool and calls RalroZaDnsResolver.refreshCache. The handler
        // does not wait for it, so a race may start before it finishes. It returns null because
        // the task type is Void.
        public static Void refreshDnsBeforeRace(TaskExecutor.Token token) {
            byte[] bArr = SwordSwitches.switches18;
            if (bArr != null && (bArr[135] >> 4 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(token, null, 41885);
                if (proxyOneArg.isSupported) {
                    return (Void) proxyOneArg.result;
                }
            }
            RalroZaDnsResolver.refreshCache();
            return null;
        }

        // Does the same work as refreshDnsBeforeRace, and is used for message 74568 after a
        // network change.
        public static Void refreshDnsOnNetworkChange(TaskExecutor.Token token) {
            byte[] bArr = SwordSwitches.switches18;
            if (bArr != null && (bArr[134] >> 6 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(token, null, 41879);
                if (proxyOneArg.isSupported) {
                    return (Void) proxyOneArg.result;
                }
            }
            RalroZaDnsResolver.refreshCache();
            return null;
        }

        @Override
        public void handleMessage(Message message) {
            byte[] bArr = SwordSwitches.switches18;
            if (bArr != null && (bArr[133] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(message, this, 41865).isSupported) {
                return;
            }
            // Every message pushes the periodic refresh race further out
            VkeyManager.getHandler(VkeyManager.this).removeMessages(74566);
            // 780000 ms is 13 minutes, the same span as the default dns_ttl of 780 s in
            // loadHostConfig. Message 74566 itself passes through here, so the timer race keeps
            // recurring.
            VkeyManager.getHandler(VkeyManager.this).sendEmptyMessageDelayed(74566, 780000L);
            int i = message.what;
            if (i == 74566 || i == 74569 || i == 74570) {
                KaraokeProvider.getSingleThreadPool().submit(token -> refreshDnsBeforeRace(token));
                // Startup, timer and host-failure triggers are dropped while a race runs. The
                // network (74565) and config (74567) paths skip this check and let executeRace
                // cancel the running race.
                if (VkeyManager.getRaceTask(VkeyManager.this) != null && VkeyManager.getRaceTask(VkeyManager.this).isRunning()) {
                    LogUtil.d("VkeyManager", "非强制，竞速正在进行中，取消这次竞速请求");
                    return;
                }
                // Reason codes passed to executeRace: 74569 (startup) gives 0, 74566 (timer) gives
                // 2, and the rest of this group, 74570 from onHostFailed, gives 6.
                if (message.what == 74569) {
                    LogUtil.d("VkeyManager", "启动时执行竞速");
                    VkeyManager.triggerRace(VkeyManager.this, 0);
                    return;
                }
                if (message.what == 74566) {
                    LogUtil.d("VkeyManager", "刷新时间到，执行竞速");
                    VkeyManager.triggerRace(VkeyManager.this, 2);
                    return;
                }
                LogUtil.d("VkeyManager", "host失效下载失败，执行竞速");
                VkeyManager.triggerRace(VkeyManager.this, 6);
                return;
            }
            if (i == 74568) {
                KaraokeProvider.getSingleThreadPool().submit(token -> refreshDnsOnNetworkChange(token));
                return;
            }
            if (i == 74567) {
                // A change in cdnrace_dynamic_filesize from the last seen value starts a race with
                // code 5, and an unchanged value does nothing. Example: with 0 stored and config
                // now 512, 512 is stored and a race starts; the next 74567 with 512 starts none.
                int f = KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "cdnrace_dynamic_filesize", 0);
                if (VkeyManager.getRaceFileSize(VkeyManager.this) != f) {
                    VkeyManager.setRaceFileSize(VkeyManager.this, f);
                    LogUtil.d("VkeyManager", "wns配置有变，执行竞速");
                    VkeyManager.triggerRace(VkeyManager.this, 5);
                    return;
                }
                return;
            } else if (i != 74565) {
                return;
            }
            LogUtil.d("VkeyManager", "网络有变，执行竞速");
            // The kept race's servers are reported (as cached results) before the network race
            // starts, as VkeySpeedTest reports a fresh kept race.
            VkeyCache b2 = VkeyCacheManager.getInstance().getCache();
            if (b2 != null) {
                SpeedStatistics.Companion.reportCachedResult(b2.getCachedResult());
            }
            VkeyManager.triggerRace(VkeyManager.this, 1);
        }
    };

    /**
     * Static accessors that the anonymous listener and handler use to reach this manager's fields
     * and methods.
     */
    public static Handler getHandler(VkeyManager vkeyManager) {
        return vkeyManager.handler;
    }

    public static void scheduleRaceOnNetwork(VkeyManager vkeyManager, boolean z) {
        vkeyManager.scheduleRace(z);
    }

    public static int getRaceFileSize(VkeyManager vkeyManager) {
        return vkeyManager.raceFileSize;
    }

    public static int setRaceFileSize(VkeyManager vkeyManager, int i) {
        vkeyManager.raceFileSize = i;
        return i;
    }

    public static void triggerRace(VkeyManager vkeyManager, int i) {
        vkeyManager.executeRace(i);
    }

    public static VkeySpeedTest getRaceTask(VkeyManager vkeyManager) {
        return vkeyManager.raceTask;
    }

    /**
     * Creates the manager on the first call. Its constructor registers the listeners and queues
     * the startup race, so the first call starts the race machinery.
     */
    public static VkeyManager getInstance() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && (bArr[134] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 41880);
            if (proxyOneArg.isSupported) {
                return (VkeyManager) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (VkeyManager.class) {
                if (instance == null) {
                    instance = new VkeyManager();
                }
            }
        }
        return instance;
    }

    /**
     * true posts 74565, a network race with no isRunning check; false posts 74566, a timer race
     * that is dropped while one runs. Each call adds its own message, and repeated calls are not
     * merged.
     */
    public final void scheduleRace(boolean z) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || (bArr[138] >> 0 & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 41905).isSupported) {
            LogUtil.d("VkeyManager", "getVKey require network : " + z);
            this.handler.sendEmptyMessageDelayed(z ? 74565 : 74566, 2000L);
        }
    }

    /**
     * Runs once, inside getInstance's synchronized block. The startup race (74569) is queued last
     * and 2 s out, and its handling arms the 13-minute timer.
     */
    public VkeyManager() {
        LogUtil.d("VkeyManager", "init");
        NetworkUtil.addListener(this.networkListener);
        SpeedResultCache.getInstance().load();
        URLUtil2.refreshCdnHosts();
        loadHostConfig();
        KaraokeProvider.getConfigStore().addConfigChangeListener(this.configListener);
        this.handler.sendEmptyMessageDelayed(74569, 2000L);
    }

    /**
     * Sets the DNS cache TTL from dns_ttl (default 780 s) and, when Http2HostList is non-empty,
     * replaces the https-only host list. A missing or empty list returns early and leaves the
     * previous hosts in place.
     */
    public static void loadHostConfig() {
        if (SwordSwitches.switches18 != null && (SwordSwitches.switches18[134] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 41873).isSupported) {
            return;
        }
        RalroZaDnsResolver.setCacheTtlSeconds(KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "dns_ttl", 780));
        String h2 = KaraokeProvider.getConfigStore().getString("Download", "Http2HostList");
        if (StringUtil.isEmpty(h2)) {
            return;
        }
        String[] split = h2.split(",");
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : split) {
            if (!StringUtil.isEmpty(str)) {
                // Inserting at index 0 reverses the order, and blank entries are skipped: "a,,b,c"
                // gives [c, b, a].
                arrayList.add(0, str);
            }
        }
        URLUtil2.setHttpsOnlyHosts(arrayList);
    }

    public String getVKey() {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && (bArr[138] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 41908);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Reads under the lock so the read does not interleave with markHostFailed in
        // onHostFailed.
        synchronized (this.lock) {
            return SpeedResultCache.getInstance().getVKey();
        }
    }

    public Vector<ServerConfig> getHostList(int i) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr != null && (bArr[137] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 41901);
            if (proxyOneArg.isSupported) {
                return (Vector) proxyOneArg.result;
            }
        }
        synchronized (this.lock) {
            return SpeedResultCache.getInstance().getHostList(i);
        }
    }

    /**
     * Marks the host failed at once and posts 74570 two minutes later, which races with code 6
     * unless a race is already running. Each failure posts its own message.
     */
    public void onHostFailed(String str) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || (bArr[136] >> 1 & 1) <= 0 || !SwordProxy.proxyOneArg(str, this, 41890).isSupported) {
            synchronized (this.lock) {
                SpeedResultCache.getInstance().markHostFailed(str);
                this.handler.sendEmptyMessageDelayed(74570, 120000L);
            }
        }
    }

    public void onAllHostsFailed(int i) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || (bArr[137] >> 0 & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(i), this, 41897).isSupported) {
            LogUtil.d("VkeyManager", "业务 " + i + " 所有备选host都失败了");
            // With more than one host for business i, this asks for a timer-type race (74566 in 2
            // s). With a single host no race is started, since only that host could be chosen.
            if (getHostList(i).size() > 1) {
                scheduleRace(false);
                return;
            }
            LogUtil.d("VkeyManager", "业务 " + i + " 只有一个host，没必要重新竞速");
        }
    }

    public final void executeRace(int i) {
        byte[] bArr = SwordSwitches.switches18;
        if (bArr == null || (bArr[138] >> 6 & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(i), this, 41911).isSupported) {
            // Without a network, nothing is cancelled or started and the timer is not reset here;
            // the one set by handleMessage stays pending.
            if (!NetworkUtil.isNetworkAvailable()) {
                return;
            }
            VkeySpeedTest vkeySpeedTest = this.raceTask;
            if (vkeySpeedTest != null) {
                // The old race is cancelled before the field is replaced, so only the newest race
                // started here is left running.
                vkeySpeedTest.cancel();
            }
            VkeySpeedTest vkeySpeedTest2 = new VkeySpeedTest();
            this.raceTask = vkeySpeedTest2;
            // i is the trigger code from the handler: 0 startup, 1 network, 2 timer, 5 config, 6
            // host failure.
            vkeySpeedTest2.setNetType(i);
            this.raceTask.start();
            // Restarts the 13-minute timer from this race's start.
            this.handler.removeMessages(74566);
            this.handler.sendEmptyMessageDelayed(74566, 780000L);
        }
    }
}
