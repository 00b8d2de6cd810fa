/*
 * Runs one CDN speed-test round: it fetches a vkey and host lists from the server, builds test
 * links from them, then runs up to four testers (primary, secondary, picture, evvivo) one after
 * another. Control passes through the main-thread handler as a chain of messages: a vkey request,
 * then link building once a reply is parsed, then DNS prefetch and tester creation on the
 * single-thread pool, then one check per finished tester that starts the next unfinished one. The
 * lock and the canceled flag are shared by the handler, the pool tasks and cancel(). Each of these
 * steps checks canceled first, so a cancelled round stops at its next step. retryCount caps how
 * often the vkey request is retried, and started together with the testers' own state drives
 * isRunning().
 */
package speedtest;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.cdn.vkey.ExpressInfo;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import ralroza.dns.RalroZaDnsResolver;
import netconfig.RequestExecutor;
import app.ralroza.switches.NetworkUtil;
import app.songdata.ServerConfig;
import service.ServiceLocator;
import app.speedtest.GetExpressRequest;
import app.speedtest.SpeedStatistics;
import app.speedtest.SpeedTester;
import app.webkey.WebOpenKeyService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import dorvelix.GetExpressRsp;

/**
 * createTime and getCreateTime() are not declared here and come from Timestamped; they tag this
 * round in logs and in the cache update after link building.
 */
public class VkeySpeedTest extends Timestamped {

    private static final String TAG = "VkeyNet";

    /**
     * All four infos are replaced with new objects on each successful reply, so they are null
     * until the first reply has been parsed.
     */
    public ExpressInfo primaryInfo;
    public ExpressInfo secondaryInfo;
    public ExpressInfo picInfo;
    public ExpressInfo evvivoInfo;

    /**
     * Testers are created only while the MSG_SPEED_TEST pool task runs. They stay null before
     * that, and cancel() sets them back to null.
     */
    public SpeedTester primaryTask;
    public SpeedTester secondaryTask;
    public SpeedTester picTask;
    public SpeedTester evvivoTask;
    /**
     * Every handler case and every pool task takes this lock before reading canceled or creating
     * or starting a tester, so those steps never overlap with cancel()'s cleanup.
     */
    public final Object lock = new Object();
    /**
     * prepareSpeedTest() resets this to 0, and each MSG_GET_JCE retry increments it. With the cap
     * of 5, at most five retries follow the first request.
     */
    public int retryCount = 0;
    /**
     * Set true by start(). It is cleared when retries run out, when there is no network during a
     * retry, when MSG_SPEED_TEST begins, or on cancel(). While it is true, isRunning() reports
     * true before any tester exists.
     */
    public boolean started = false;
    /**
     * Only cancel() writes this field, and it only sets it to true, so a cancelled instance cannot
     * run again.
     */
    public boolean canceled = false;
    /**
     * Passed to each SpeedTester constructor. It is -1 unless setNetType() is called before
     * MSG_SPEED_TEST runs.
     */
    public int netType = -1;
    /**
     * Bound to the main looper, so each message below is handled on the main thread. The actual
     * speed tests are handed to KaraokeProvider's single-thread pool.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // The callback and cancel() use these codes as plain literals (78660 to 78663), so any
        // change here must be made there as well.
        private static final int MSG_GET_JCE = 78660;
        private static final int MSG_BUILD_LINKS = 78661;
        private static final int MSG_SPEED_TEST = 78662;
        private static final int MSG_CHECK = 78663;

        @Override
        public void handleMessage(Message msg) {
            // Each method in this class opens with this kind of guard. If the given bit of
            // SwordSwitches.switches18 is set and SwordProxy reports the call as supported, the
            // method returns early (or returns the proxy's result), and none of the code below
            // runs.
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[135] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 41884).isSupported) {
                return;
            }
            switch (msg.what) {
                case MSG_GET_JCE:
                    LogUtil.d(TAG, "MSG_GET_JCE");
                    synchronized (lock) {
                        if (canceled) {
                            LogUtil.e(TAG, "本竞速被取消");
                            return;
                        }
                        // Trace of the cap: after the first failed request, retries 1 through 5
                        // raise retryCount to 5. The next MSG_GET_JCE then finds 5 < 5 false,
                        // clears started and stops retrying.
                        int max = 5;
                        if (retryCount < max) {
                            int networkType = NetworkUtil.isAvailable() ? 1 : 0;
                            // With no network, the retry chain ends here and is not rescheduled,
                            // even if retries are left.
                            if (networkType != 0) {
                                retryCount++;

                                // A true result only means the request was handed to the sender.
                                // Further retries then come from onError (after 5 s) or from a
                                // non-zero result code in onReply (after 1 s).
                                if (!requestVkey()) {
                                    handler.sendEmptyMessageDelayed(MSG_GET_JCE, 5000);
                                }
                            } else {
                                LogUtil.e(TAG, "无网络，不再重试");
                                started = false;
                            }
                        } else {
                            started = false;
                        }
                    }

                    break;
                case MSG_BUILD_LINKS:
                    synchronized (lock) {
                        try {
                            if (canceled) {
                                LogUtil.e(TAG, "本竞速被取消");
                                return;
                            }

                            // buildLinks() can return without building primary links when there is
                            // no network or no device id. The speed-test step below tolerates null
                            // link lists.
                            buildLinks();
                            // The cache gets this round's createTime together with the primary and
                            // secondary infos. That stored update time is later what isVkeyFresh()
                            // checks.
                            VkeyCache cache = VkeyCacheManager.getInstance().getCache();
                            if (cache != null) {
                                cache.update(createTime, primaryInfo, secondaryInfo);
                            }

                            // The next step is queued as a message, not run inline, so it is
                            // handled on a later pass of the main looper.
                            handler.sendEmptyMessage(MSG_SPEED_TEST);
                        } catch (Exception ex) {
                            LogUtil.e(TAG, ex.toString());
                        }
                    }
                    break;
                case MSG_SPEED_TEST:
                    synchronized (lock) {
                        if (canceled) {
                            LogUtil.e(TAG, "本竞速被取消");
                            return;
                        }
                    }

                    // Cleared here because, from this point on, isRunning() depends on the
                    // testers' own state and not on started.
                    started = false;
                    // This runs on the single-thread pool, so DNS prefetching and tester creation
                    // happen off the main thread. Later tester starts are queued on the same pool,
                    // so they run in order.
                    KaraokeProvider.getSingleThreadPool().submit((token) -> {
                        byte[] switches = SwordSwitches.switches18;
                        if (switches != null && (switches[140] >> 3 & 1) > 0) {
                            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 41924);
                            if (result.isSupported) {
                                return (Void) result.result;
                            }
                        }
                        // Link lists can be null. Picture and evvivo links exist only when the
                        // reply had hosts and an express file, and primary links only when
                        // buildLinks() got past its checks. This assumes onReply has already set
                        // all four infos.
                        if (primaryInfo.mLinks != null) {
                            Iterator iterator = primaryInfo.mLinks.iterator();
                            while (iterator.hasNext()) {
                                String link = (String) iterator.next();
                                RalroZaDnsResolver.prefetch(link);
                            }
                        }
                        if (secondaryInfo.mLinks != null) {
                            Iterator iterator = secondaryInfo.mLinks.iterator();
                            while (iterator.hasNext()) {
                                String link = (String) iterator.next();
                                RalroZaDnsResolver.prefetch(link);
                            }
                        }
                        if (picInfo.mLinks != null) {
                            Iterator iterator = picInfo.mLinks.iterator();
                            while (iterator.hasNext()) {
                                String link = (String) iterator.next();
                                RalroZaDnsResolver.prefetch(link);
                            }
                        }
                        if (evvivoInfo.mLinks != null) {
                            Iterator iterator = evvivoInfo.mLinks.iterator();
                            while (iterator.hasNext()) {
                                String link = (String) iterator.next();
                                RalroZaDnsResolver.prefetch(link);
                            }
                        }

                        // Checked again here because cancel() may have run while the prefetch
                        // loops were going on.
                        synchronized (lock) {
                            if (canceled) {
                                LogUtil.e(TAG, "本竞速被取消");
                                return null;
                            }
                        //主站竞速
                        if (primaryInfo.mIgnoreExpress == 0) {
                            // The ids 1001 to 1004 tell the four testers apart. Each completion
                            // callback only posts MSG_CHECK, which moves the main thread on to the
                            // next tester.
                            primaryTask = new SpeedTester(1001, netType, primaryInfo, () -> {
                                byte[] callbackSwitches = SwordSwitches.switches18;
                                if (callbackSwitches != null && (callbackSwitches[141] >> 6 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 41935).isSupported) {
                                    return;
                                }
                                handler.sendEmptyMessage(MSG_CHECK);
                            });
                        }

                        //流媒体竞速
                        if (secondaryInfo.mIgnoreExpress == 0) {
                            secondaryTask = new SpeedTester(1002, netType, secondaryInfo, () -> {
                                byte[] callbackSwitches = SwordSwitches.switches18;
                                if (callbackSwitches != null && (callbackSwitches[141] >> 4 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 41933).isSupported) {
                                    return;
                                }
                                handler.sendEmptyMessage(MSG_CHECK);
                            });
                        }

                        //图片竞速
                        if (picInfo.mIgnoreExpress == 0) {
                            picTask = new SpeedTester(1003, netType, picInfo, () -> {
                                byte[] callbackSwitches = SwordSwitches.switches18;
                                if (callbackSwitches != null && (callbackSwitches[141] >> 2 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 41931).isSupported) {
                                    return;
                                }
                                handler.sendEmptyMessage(MSG_CHECK);
                            });
                        }

                        //hippy竞速
                        if (evvivoInfo.mIgnoreExpress == 0) {
                            evvivoTask = new SpeedTester(1004, netType, evvivoInfo, () -> {
                                byte[] callbackSwitches = SwordSwitches.switches18;
                                if (callbackSwitches != null && (callbackSwitches[141] >> 1 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 41930).isSupported) {
                                    return;
                                }
                                handler.sendEmptyMessage(MSG_CHECK);
                            });
                        }

                        // Only the primary tester is started directly. Secondary, picture and
                        // evvivo are started one at a time through MSG_CHECK, each after the ones
                        // before it report done.
                        if (primaryTask != null) {
                            primaryTask.start();
                        }
                        }
                        return null;
                    });
                    break;
                case MSG_CHECK:
                    synchronized (lock) {
                        if (canceled) {
                            LogUtil.e(TAG, "本竞速被取消");
                            return;
                        }
                    }

                    // The first tester that is not done is started, in the order primary,
                    // secondary, picture, evvivo, so the tests run one at a time on the
                    // single-thread pool.
                    if (primaryTask != null && !primaryTask.isDone()) {
                        KaraokeProvider.getSingleThreadPool().submit((token) -> {
                            byte[] switches = SwordSwitches.switches18;
                            if (switches != null && (switches[140] >> 0 & 1) > 0) {
                                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 41921);
                                if (result.isSupported) {
                                    return (Void) result.result;
                                }
                            }
                            synchronized (lock) {
                                // canceled is read under the lock because cancel() may have
                                // stopped the tester and set the field to null between posting and
                                // running this task.
                                if (!canceled) primaryTask.start();
                            }
                            return null;
                        });
                    } else if (secondaryTask != null && !secondaryTask.isDone()) {
                        KaraokeProvider.getSingleThreadPool().submit((token) -> {
                            byte[] switches = SwordSwitches.switches18;
                            if (switches != null && (switches[139] >> 6 & 1) > 0) {
                                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 41919);
                                if (result.isSupported) {
                                    return (Void) result.result;
                                }
                            }
                            synchronized (lock) {
                                if (!canceled) secondaryTask.start();
                            }
                            return null;
                        });
                    } else if (picTask != null && !picTask.isDone()) {
                        KaraokeProvider.getSingleThreadPool().submit((token) -> {
                            byte[] switches = SwordSwitches.switches18;
                            if (switches != null && (switches[139] >> 5 & 1) > 0) {
                                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 41918);
                                if (result.isSupported) {
                                    return (Void) result.result;
                                }
                            }
                            synchronized (lock) {
                                if (!canceled) picTask.start();
                            }
                            return null;
                        });
                    } else if (evvivoTask != null && !evvivoTask.isDone()) {
                        KaraokeProvider.getSingleThreadPool().submit((token) -> {
                            byte[] switches = SwordSwitches.switches18;
                            if (switches != null && (switches[138] >> 7 & 1) > 0) {
                                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 41912);
                                if (result.isSupported) {
                                    return (Void) result.result;
                                }
                            }
                            synchronized (lock) {
                                if (!canceled) evvivoTask.start();
                            }
                            return null;
                        });
                    } else {
                        // All non-null testers report done, so nothing more is queued and the
                        // round ends without another message.
                        LogUtil.d(TAG, "本竞速执行完毕");
                    }
                default:
            }
        }

    };

    /**
     * Called through requestVkey(). It sends one GetExpressRequest, and the reply or error comes
     * back through callback.
     */
    public RequestExecutor requestTask = new RequestExecutor() {
        @Override
        public void executeRequest() {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[133] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 41872).isSupported) {
                return;
            }
            LogUtil.d(TAG, "executeRequest");

            // When not logged in, or with no network, the request is not sent. Calling
            // callback.onError then schedules MSG_GET_JCE in 5 s, so this case also uses up the
            // retry budget.
            boolean isLogin = checkLoggedIn();
            if (!NetworkUtil.isAvailable() || !isLogin) {
                LogUtil.e(TAG, "!NetworkDash.isAvailable() " + isLogin);
                callback.onError(null, -1, "not send");
                return;
            }

            GetExpressRequest request = null;
            // The constructor argument depends on the current connection: 2 on Wi-Fi, 3 on mobile,
            // and 1 when neither check passes.
            if (NetworkUtil.isWifi()) {
                request = new GetExpressRequest(2);
            } else if (NetworkUtil.isMobile()) {
                request = new GetExpressRequest(3);
            } else {
                request = new GetExpressRequest(1);
            }

            KaraokeProvider.getNetworkSender().send(request, callback);
        }
    };

    /**
     * Turns a GetExpressRsp into the four ExpressInfo objects. On success it moves the chain on to
     * MSG_BUILD_LINKS; on a non-zero result code it schedules a retry.
     */
    public final RequestListener2 callback = new RequestListener2() {
        @Override
        public boolean onReply(Request request, Response response) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[135] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 41886);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            LogUtil.d(TAG, "onReply canceled " + canceled);
            // In the cancelled case, and when the response or its body is null, the method returns
            // false without scheduling a retry, so the chain stops here and started stays as it
            // was.
            if (canceled) {
                return false;
            } else if (response == null) {
                LogUtil.e(TAG, "response返回数据为空");
                return false;
            } else {
                GetExpressRsp jceStruct = ((GetExpressRsp) response.getBusiRsp());
                if (jceStruct == null) {
                    LogUtil.e(TAG, "jcestruct返回数据为空");
                    return false;
                } else {
                    // A non-zero result code queues MSG_GET_JCE after 1 s, which counts against
                    // retryCount, and the method then returns false.
                    if (response.getResultCode() != 0) {
                        LogUtil.e(TAG, "jce请求错误：错误码：" + response.getResultCode());
                        handler.sendEmptyMessageDelayed(78660, 1000);
                    } else {
                        if (jceStruct.vctBZInterval != null) {
                            for (Integer interval : jceStruct.vctBZInterval) {
                            }
                        }
                        if ((jceStruct.sFtnSpeedTestFile != null) && (jceStruct.sFtnSpeedTestFile.vctZPInterval != null)) {
                            for (Integer interval : jceStruct.sFtnSpeedTestFile.vctZPInterval) {
                            }
                        }

                        // New objects each time, so links and servers left from an earlier reply
                        // are never mixed with the new ones.
                        primaryInfo = new ExpressInfo();
                        secondaryInfo = new ExpressInfo();
                        picInfo = new ExpressInfo();
                        evvivoInfo = new ExpressInfo();
                        // The vkey, song suffix and fromTag go only to the primary and secondary
                        // infos; picture and evvivo links carry no vkey parameters.
                        primaryInfo.mVkey = secondaryInfo.mVkey = jceStruct.vkey;
                        primaryInfo.mIgnoreExpress = secondaryInfo.mIgnoreExpress = picInfo.mIgnoreExpress = evvivoInfo.mIgnoreExpress = jceStruct.bIgnoreExpress;
                        primaryInfo.mSongSuffix = secondaryInfo.mSongSuffix = jceStruct.strPriviNixSuffix;
                        // The primary server list is set only when vctServer is present.
                        // buildLinks() later skips primary links if mServers stays null.
                        if (jceStruct.vctServer != null) {
                            ArrayList<ServerConfig> servers = new ArrayList<>();
                            primaryInfo.mServers = servers;

                            for (String host : jceStruct.vctServer) {
                                if (!TextUtils.isEmpty(host)) {
                                    ServerConfig server = new ServerConfig();
                                    if (!host.startsWith("http://"))
                                        host = "http://" + host;
                                    server.name = host;
                                    servers.add(server);
                                    LogUtil.d(TAG, "伴奏竞速 : " + server.name);
                                }
                            }
                        } else {
                            LogUtil.e(TAG, "无伴奏竞速域名");
                        }

                        // Only the primary info gets both test files and the dynamic file.
                        // buildLinks() chooses between the Wi-Fi and the 2G/3G file when it runs.
                        primaryInfo.mTestFile2g = jceStruct.strTestFile2G3G;
                        primaryInfo.mTestFileWifi = jceStruct.strTestFileWifi;
                        primaryInfo.mDynamicTestFile = jceStruct.strExpressFile;
                        primaryInfo.mFromTag = secondaryInfo.mFromTag = jceStruct.iFromTag;
                        // The secondary info uses only mTestFileWifi. buildLinks() builds its
                        // links only when that file is non-empty.
                        if (jceStruct.sFtnSpeedTestFile != null) {
                            secondaryInfo.mTestFileWifi = jceStruct.sFtnSpeedTestFile.strFile;
                            ArrayList<ServerConfig> servers = new ArrayList<>();
                            secondaryInfo.mServers = servers;
                            if (jceStruct.sFtnSpeedTestFile.vctHosts != null) {
                                for (String host : jceStruct.sFtnSpeedTestFile.vctHosts) {
                                    if (!TextUtils.isEmpty(host)) {
                                        ServerConfig server = new ServerConfig();
                                        server.name = "http://" + host;
                                        servers.add(server);
                                        LogUtil.d(TAG, "流媒体竞速 : " + server.name);
                                    }
                                }
                            }

                            // The single strHost entry is added after the listed hosts and is
                            // marked with type 101, which sets it apart from them for the tester.
                            if (!TextUtils.isEmpty(jceStruct.sFtnSpeedTestFile.strHost)) {
                                ServerConfig server = new ServerConfig();
                                server.name = "http://" + jceStruct.sFtnSpeedTestFile.strHost;
                                server.type = 101;
                                servers.add(server);
                            }
                        } else {
                            LogUtil.e(TAG, "无流媒体竞速域名");
                        }

                        // Picture links are built here, without vkey parameters, and only when
                        // both the host list and the express file are present. Otherwise mLinks
                        // stays null.
                        if ((jceStruct.vctPicHost != null) && (!TextUtils.isEmpty(jceStruct.strPicExpressFile))) {
                            ArrayList<ServerConfig> servers = new ArrayList<>();
                            picInfo.mServers = servers;
                            picInfo.mLinks = new Vector<>();
                            picInfo.dynamicLinks = new Vector<>();
                            for (String host : jceStruct.vctPicHost) {
                                if (!TextUtils.isEmpty(host)) {
                                    ServerConfig server = new ServerConfig();
                                    if (!host.startsWith("http://"))
                                        host = "http://" + host;
                                    server.name = host;
                                    servers.add(server);
                                    String link = server.name + jceStruct.strPicExpressFile.substring(jceStruct.strPicExpressFile.indexOf("/", 8));
                                    picInfo.mLinks.add(link);
                                    LogUtil.d(TAG, "图片竞速.mLinks : " + link);

                                }
                            }
                        } else {
                            LogUtil.e(TAG, "无图片竞速域名");
                        }

                        if ((jceStruct.vctEvvivoHost != null) && (!TextUtils.isEmpty(jceStruct.strEvvivoExpressFile))) {
                            ArrayList<ServerConfig> servers = new ArrayList<>();
                            evvivoInfo.mServers = servers;
                            evvivoInfo.mLinks = new Vector<>();
                            evvivoInfo.dynamicLinks = new Vector<>();
                            for (String host : jceStruct.vctEvvivoHost) {
                                if (!TextUtils.isEmpty(host)) {
                                    ServerConfig server = new ServerConfig();
                                    if (!host.startsWith("http://"))
                                        host = "http://" + host;
                                    server.name = host;
                                    servers.add(server);
                                    // Same path extraction as for pictures, applied to the evvivo
                                    // express file.
                                    String link = server.name + jceStruct.strEvvivoExpressFile.substring(jceStruct.strEvvivoExpressFile.indexOf("/", 8));
                                    evvivoInfo.mLinks.add(link);
                                    LogUtil.d(TAG, "hippy竞速.mLinks : " + link);

                                }
                            }
                        } else {
                            LogUtil.e(TAG, "无hippy竞速域名");
                        }

                        // 78661 is MSG_BUILD_LINKS. Links for primary and secondary are built on
                        // the main thread after this return.
                        handler.sendEmptyMessage(78661);
                        return true;
                    }

                    return false;
                }
            }
        }

        // Every transport error schedules MSG_GET_JCE in 5 s. That message increments retryCount,
        // so the number of errors the chain tolerates is limited by the same cap of 5.
        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && (switches18[139] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 41915);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            LogUtil.e(TAG, "request error, the error code is:" + errCode + "and error message is:" + errMsg);
            handler.sendEmptyMessageDelayed(78660, 5000);
            return false;
        }
    };

    /**
     * The log line records this round's creation time so that later log entries, which also print
     * createTime, can be matched to it.
     */
    public VkeySpeedTest() {
        LogUtil.d(TAG, "\u521b\u5efa\u4e86\u4e00\u4e2a\u7ade\u901f\u903b\u8f91\uff0c\u65f6\u95f4\uff1a " + this.getCreateTime());
    }

    /**
     * Ends the round for good: it sets the flags, drops queued messages and stops and releases
     * every tester. The steps still running see canceled on their next locked check.
     */
    public void cancel() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[138] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41910).isSupported) {
            return;
        }
        LogUtil.d(TAG, "强制终止 clear :" + createTime);
        // Both flags are written before the lock is taken. A pool task already holding the lock
        // finishes its step first, and every later locked check sees canceled as true.
        this.canceled = true;
        this.started = false;
        synchronized (this.lock) {
            try {
                // Removing all four codes also drops delayed retries, so no MSG_GET_JCE fires
                // after cancellation.
                this.handler.removeMessages(78660);
                this.handler.removeMessages(78661);
                this.handler.removeMessages(78662);
                this.handler.removeMessages(78663);
                // Each tester is stopped and then set to null. After that, isRunning() falls back
                // to started, which is already false.
                if (this.primaryTask != null) {
                    this.primaryTask.stop();
                    this.primaryTask = null;
                }

                if (this.secondaryTask != null) {
                    this.secondaryTask.stop();
                    this.secondaryTask = null;
                }

                if (this.picTask != null) {
                    this.picTask.stop();
                    this.picTask = null;
                }

                if (this.evvivoTask != null) {
                    this.evvivoTask.stop();
                    this.evvivoTask = null;
                }
            } catch (Exception ex) {
                LogUtil.e(TAG, ex.toString());
            }

        }
    }


    /**
     * started stays true until MSG_SPEED_TEST, cancel() or the end of retries, so isRunning()
     * reports true while the vkey request and link building are still in progress.
     */
    public void start() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[136] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41891).isSupported) {
            return;
        }
        // started is set before preparation so that isRunning() reports true at once, even if the
        // first request fails and only a delayed retry is queued.
        this.started = true;
        this.prepareSpeedTest();
    }

    /**
     * Begins a round under the lock: it may report a cached result, resets the retry counter and
     * sends the first vkey request. If that cannot be sent, it schedules MSG_GET_JCE in 5 s.
     */
    public final void prepareSpeedTest() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[137] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41898).isSupported) {
            return;
        }
        LogUtil.d(TAG, "准备竞速");
        synchronized (this.lock) {
            boolean isSend = false;
            VkeyCache cache = VkeyCacheManager.getInstance().getCache();
            // A fresh cached result is only reported to SpeedStatistics. A new vkey request is
            // still made below either way.
            if (isVkeyFresh(cache)) {
                SpeedStatistics.Companion.reportCachedResult(cache.getCachedResult());
            }

            this.retryCount = 0;
            if (NetworkUtil.isAvailable()) {
                isSend = this.requestVkey();
            } else {
                LogUtil.e(TAG, "无网络，sad...");
            }

            // When there is no network, or the request was not sent, the same MSG_GET_JCE path
            // used for retries takes over after 5 s, with retryCount starting from 0.
            if (!isSend) {
                LogUtil.e(TAG, "5s后重试");
                this.handler.sendEmptyMessageDelayed(78660, 5000);
            }

            LogUtil.d(TAG, "initNetVKey:" + this.createTime);
        }
    }

    /**
     * Builds the download URLs the testers use. Primary links carry the vkey, device id and
     * fromtag as query parameters, and secondary links are host plus file. Picture and evvivo
     * links are already built in onReply.
     */
    public final void buildLinks() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[139] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41916).isSupported) {
            return;
        }
        if (!NetworkUtil.isAvailable()) {
            return;
        }

        if (this.primaryInfo != null && this.primaryInfo.mServers != null) {
            String guid = DeviceUtil2.getOpenUdid();
            // An empty device id ends the whole method, so secondary links are not built either in
            // that case.
            if (TextUtils.isEmpty(guid)) {
                return;
            }

            this.primaryInfo.mLinks = new Vector<>();
            this.primaryInfo.dynamicLinks = new Vector<>();

            for (int serverConfig = 0; serverConfig < this.primaryInfo.mServers.size(); ++serverConfig) {
                String url = (this.primaryInfo.mServers.get(serverConfig)).name;
                if (!TextUtils.isEmpty(url)) {
                    String params = "?vkey=" + this.primaryInfo.mVkey + "&guid=" + guid + "&fromtag=" + this.primaryInfo.mFromTag;
                    String finalUrl;

                    // The connection type is read at build time, not at reply time. A switch
                    // between the two picks the file that matches the current network.
                    if (NetworkUtil.isWifi()) {
                        finalUrl = url + this.primaryInfo.mTestFileWifi + params;
                    } else {
                        finalUrl = url + this.primaryInfo.mTestFile2g + params;
                    }
                    this.primaryInfo.mLinks.add(finalUrl);
                    if (this.primaryInfo.mDynamicTestFile != null) {
                        String dynamicLink = url + this.primaryInfo.mDynamicTestFile + params;
                        this.primaryInfo.dynamicLinks.add(dynamicLink);
                    }
                }
            }

        }
        // Secondary links use only the Wi-Fi test file, whatever the connection, and get no query
        // parameters.
        if (this.secondaryInfo != null && this.secondaryInfo.mServers != null && !TextUtils.isEmpty(this.secondaryInfo.mTestFileWifi)) {
            this.secondaryInfo.mLinks = new Vector<>();
            Iterator iterator = this.secondaryInfo.mServers.iterator();

            while (iterator.hasNext()) {
                ServerConfig serverConfig = (ServerConfig) iterator.next();
                String finalUrl = serverConfig.name + this.secondaryInfo.mTestFileWifi;
                this.secondaryInfo.mLinks.add(finalUrl);
            }
        }
    }

    /**
     * True only when the cache has a positive update time and less than 6,900,000 ms (115 minutes)
     * have passed since then. A null cache, a zero time or a clock set behind the update time all
     * give false.
     */
    public final boolean isVkeyFresh(VkeyCache cache) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[140] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cache, this, 41923);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (cache != null) {
            long lastUpdateTime = cache.getUpdateTime();
            if (lastUpdateTime > 0L) {
                long interval = System.currentTimeMillis() - lastUpdateTime;
                boolean invalidInterval = interval <= 0L;
                // For example, an update 100 minutes ago gives an interval of 6,000,000 ms, which
                // is fresh. At exactly 6,900,000 ms the vkey counts as expired.
                boolean vkeyExpired = interval >= 6900000L;

                return !invalidInterval && !vkeyExpired;
            }
        }

        return false;
    }

    /**
     * True while started is set or while any existing tester reports running. After cancel() all
     * testers are null and started is false, so it returns false.
     */
    public boolean isRunning() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[138] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41906);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (this.started) {
            return true;
        } else if (this.primaryTask != null && this.primaryTask.isRunning()) {
            return true;
        } else if (this.secondaryTask != null && this.secondaryTask.isRunning()) {
            return true;
        } else if (this.picTask != null && this.picTask.isRunning()) {
            return true;
        } else {
            return this.evvivoTask != null && this.evvivoTask.isRunning();
        }
    }

    /**
     * Returns false only when there is no network. Otherwise it sends the request and returns
     * true; a failed login check inside the request still counts as sent.
     */
    public final boolean requestVkey() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[139] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41913);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.d(TAG, "load");
        if (NetworkUtil.isAvailable()) {
            this.requestTask.executeRequest();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the SpeedTester constructors read this value, so it affects a round only if set before
     * MSG_SPEED_TEST runs.
     */
    public void setNetType(int netType) {
        this.netType = netType;
    }

    /**
     * Defaults to true. Only when the flavor check for INIT_VKEY_NET passes does the result come
     * from WebOpenKeyService.isKeyExpired(), and it is returned exactly as that call gives it.
     */
    public final boolean checkLoggedIn() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[140] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41927);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        boolean hasBindLoggedInfo = true;
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_VKEY_NET)) {
            hasBindLoggedInfo = ServiceLocator.getInstance().getService(WebOpenKeyService.class).isKeyExpired();
            LogUtil.d(TAG, "hasBindLoggedInfo hasBindLoggedInfo:" + hasBindLoggedInfo);
        }

        return hasBindLoggedInfo;
    }
}
