/*
 * Keeps a set of remote resource packages, listed by a server config, in step with local storage:
 * it fetches the config, compares each entry's MD5 with the one stored locally, and downloads,
 * verifies and unzips every package that differs. `init` posts a delayed config request to a
 * main-thread handler. A successful response is stored, and `parseRsp` turns each mismatching
 * entry into a `ResInfo` in `localResMap`. `findAResAndDownload` posts only the first waiting
 * item, and each success or failure calls it again, so downloads run one at a time. Callers
 * register load requests in `resRequestMap`, and `queryReq` polls them once a second until each is
 * answered with success, download failure or no-such-resource. The stored response, `localResMap`,
 * `requesting` and `downloadProcessFinish` are shared by the handler thread, the single-thread
 * pool and the download callbacks.
 */
package com.tencent.karaoke.common.resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.lordaren.base.util.FileUtils2;
import com.cynora.interface_.app_init_info.AppInitInfoOuterClass;

import app.download6.DownloadListenerBase;
import app.download6.ResLoadCallback;
import app.file.ZipUtils;
import karaoke.evvivo.EvvivoResDownloader;
import https.config.HttpsConfigHelper;
import netconfig.CommandNameConverter;
import netconfig.RequestExecutor;
import app.ralroza.switches.NetworkUtil;
import pb.PbRequest;
import net.alrotra.ProtobufResponseHandler;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import statistic.StatReporter;
import app.url.NetworkUtilsKt;
import app.webkey.WebOpenKeyService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import bravenex.GetTerminalResourceCfgReq;

/**
 * Used as a single instance from getInstance. Its constructor also sets the static resPaths and
 * resZipPaths, which ResInfo reads when it builds its paths, so an instance must exist before any
 * ResInfo is made.
 */
public class RemoteResManager {
    private static final String TAG = "RemoteResManager";

    /**
     * Message codes handled by resHandler: parse the stored config, poll pending load requests,
     * fetch the config, and start one queued download whose ResInfo travels in msg.obj.
     */
    private static final int MSG_PARSE_RSP = 70215;
    private static final int MSG_QUERY_REQ = 70216;
    private static final int MSG_REQUEST_RES_CONFIG = 70469;
    private static final int MSG_DOWNLOAD_NEXT_RES = 70470;

    /**
     * Also used when the handler finds no network, or when shouldRequestConfigCmd says no, so
     * config fetching keeps polling at this interval until a request is actually sent.
     */
    private static final long REQ_RETRY_DELAY = 10000; // 请求配置失败，10秒后重试
    /**
     * Set only by a non-null response. Once it is set, MSG_REQUEST_RES_CONFIG returns at once, so
     * the config is never requested again by this instance, and loadResAsync stops asking for it.
     */
    private AppInitInfoOuterClass.GetAppInitInfoRsp GetTerminalResourceCfgRsp = null; // 存储请求res资源cmd的结果

    /**
     * True from the moment the config request is sent until its error or response callback runs;
     * loadResAsync checks it so it does not post a second config request while one is in flight.
     */
    private boolean requesting;

    // res资源目录
    public static String resPaths = "";

    // res压缩包临时目录
    public static String resZipPaths = "";

    // 本地资源列表
    private ArrayList<ResInfo> localResMap;
    // 资源存储map
    private final Vector<ResSP> resSPS = new Vector<>();
    // resRequestMap 锁
    private final Object lock = new Object();
    /**
     * Pending load requests keyed by resource id. A second request for the same id replaces the
     * earlier entry and its listener, so only the latest caller is answered. Writes and iteration
     * happen under lock.
     */
    private final HashMap<String, ResRequest> resRequestMap = new HashMap<>();

    // res监听
    @Nullable
    private static RemoteResLoadListener remoteResLoadListener;

    // 是否所有下载(没有下载的，等待下载的，下载失败的)都执行完成了
    public static boolean downloadProcessFinish = false;

    /**
     * Must be assigned from outside before any download starts: downloadARes uses it without a
     * null check both to resolve candidate URLs and to begin each download.
     */
    public static EvvivoResDownloader remoteResServiceAdapter;

    /**
     * 向外提供的开放接口
     */
    public interface RemoteResLoadListener {
        /**
         * 下载进度回调
         *
         * @param resId    资源ID
         * @param progress 下载进度
         */
        void onResLoading(final String resId, final float progress);

        /**
         * 资源加载成功
         *
         * @param resId 资源ID
         */
        void onResLoadSuccess(final String resId);

        /**
         * 资源加载失败
         *
         * @param resId 资源ID
         */
        void onResLoadFail(final String resId, int errorCode);

        /**
         * 所有res资源加载流程完成
         */
        void onResLoadFinish();

        /**
         * res资源配置信息获取成功
         */
        void onResConfigGet();

        /**
         * Called on the single-thread pool just before each download attempt, so retries and
         * restarts after a cancel call it again for the same id.
         */
        void onResLoadStart(String resId);
    }

    /**
     * Builds the tmp (zip) and final (unzipped) directories under the app files directory and
     * creates them if absent. A failed mkdirs is only logged, so later writes into these
     * directories may fail if the directories could not be made.
     */
    private RemoteResManager() {
        resZipPaths = GlobalRuntime.getFilesDir2() + File.separator + "res" + File.separator + "tmp" + File.separator;
        resPaths = GlobalRuntime.getFilesDir2() + File.separator + "res" + File.separator + "final" + File.separator;

        final File zipFile = new File(resZipPaths);
        if (!zipFile.exists()) {
            final boolean result = zipFile.mkdirs();
            LogUtil.e(TAG, resZipPaths + "不存在，创建" + (result ? "成功" : "失败"));
        }
        final File finalFile = new File(resPaths);
        if (!finalFile.exists()) {
            final boolean result = finalFile.mkdirs();
            LogUtil.e(TAG, resPaths + "不存在，创建" + (result ? "成功" : "失败"));
        }
    }

    /**
     * volatile so that the double-checked lock in getInstance never hands another thread a
     * reference to a half-built instance.
     */
    private static volatile RemoteResManager instance;

    /**
     * Double-checked locking on the class object builds the instance once. When the switch bit is
     * set and the proxy reports support, the proxy's result is returned instead and no instance is
     * built here.
     */
    public static RemoteResManager getInstance() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[146] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 41976);
            if (proxyResult.isSupported) {
                return (RemoteResManager) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (RemoteResManager.class) {
                if (instance == null) {
                    instance = new RemoteResManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes a static field, so the listener is shared process-wide and replacing it drops the
     * previous one for all later callbacks.
     */
    public void setRemoteResLoadListener(@Nullable RemoteResLoadListener remoteResLoadListener) {
        RemoteResManager.remoteResLoadListener = remoteResLoadListener;
    }

    /**
     * Bound to the main looper, so config fetching, parsing, request polling and the start of each
     * download run on the main thread; the download itself is handed to the single-thread pool
     * inside downloadARes.
     */
    private final Handler resHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Same guard as every method below: if this switch bit is set and the proxy call
            // reports support, the proxy handles the call and the normal body is skipped.
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && ((switches18[142] >> 4) & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 41941).isSupported) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REQUEST_RES_CONFIG:
                    // Drops any other pending config-request message first, so retries and the
                    // delayed init message never pile up into several requests.
                    removeMessages(MSG_REQUEST_RES_CONFIG);
                    if (GetTerminalResourceCfgRsp != null) {
                        return;
                    }
                    // If either check fails, the same message is re-posted after REQ_RETRY_DELAY,
                    // which repeats until the network is up and the check allows a request.
                    if (NetworkUtil.isNetworkAvailable() && shouldRequestConfigCmd()) {
                        requestConfigCmd.executeRequest();
                    } else {
                        sendEmptyMessageDelayed(MSG_REQUEST_RES_CONFIG, REQ_RETRY_DELAY);
                    }
                    break;
                case MSG_PARSE_RSP:
                    parseRsp();
                    break;
                case MSG_QUERY_REQ:
                    queryReq();
                    // queryReq removes every request it answers. Polling continues every 1000 ms
                    // only while some remain: for example, an id still downloading, or all ids
                    // while the config has not arrived, since queryReq returns early then.
                    if (resRequestMap.size() > 0) {
                        sendEmptyMessageDelayed(MSG_QUERY_REQ, 1000);
                    }
                    break;
                case MSG_DOWNLOAD_NEXT_RES:
                    // The ResInfo comes either from findAResAndDownload or from a delayed retry
                    // posted by the download listener.
                    downloadARes((ResInfo) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };


    private final RequestExecutor requestConfigCmd = new RequestExecutor() {
        @Override
        public void executeRequest() {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && ((switches18[142] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 41943).isSupported) {
                return;
            }
            // Set before sending; both callbacks below clear it, and loadResAsync reads it to
            // avoid duplicate config requests.
            requesting = true;
            AppInitInfoOuterClass.GetAppInitInfoReq req =
                    AppInitInfoOuterClass.GetAppInitInfoReq.newBuilder()
                            .setMask(1L)
                            .build();
            // The command name is converted through CommandNameConverter before sending. Error and
            // empty-response cases both schedule another config message after REQ_RETRY_DELAY, so
            // a failed fetch is retried indefinitely.
            KaraokeProvider.getNetworkSender().sendRequest(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("AppInitInfo.GetAppInitInfo"), req), new ProtobufResponseHandler<AppInitInfoOuterClass.GetAppInitInfoRsp>() {
                @Override
                public boolean onError(Request request, int errCode, String errMsg) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && ((switches18[144] >> 1) & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 41954);
                        if (proxyResult.isSupported) {
                            return (Boolean) proxyResult.result;
                        }
                    }
                    LogUtil.e(TAG, "executeRequest onError " + errCode + " " + errMsg);
                    requesting = false;
                    // 10秒后重新请求
                    resHandler.sendEmptyMessageDelayed(MSG_REQUEST_RES_CONFIG, REQ_RETRY_DELAY);
                    return false;
                }

                @Override
                public boolean onResponse(Request request, AppInitInfoOuterClass.GetAppInitInfoRsp response) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && ((switches18[142] >> 7) & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 41944);
                        if (proxyResult.isSupported) {
                            return (Boolean) proxyResult.result;
                        }
                    }
                    requesting = false;
                    // A null response is handled like an error: the config stays null and another
                    // request is scheduled.
                    if (response == null) {
                        LogUtil.e(TAG, "response返回数据为空");
                        // 10秒后重新请求
                        resHandler.sendEmptyMessageDelayed(MSG_REQUEST_RES_CONFIG, REQ_RETRY_DELAY);
                        return false;
                    }
                    // The response is stored before the listener is told and before parsing is
                    // posted, so both see it. Parsing is posted rather than called so that it runs
                    // on the main-thread handler.
                    GetTerminalResourceCfgRsp = response;
                    LogUtil.i(TAG, "executeRequest onReply");
                    if (remoteResLoadListener != null) {
                        remoteResLoadListener.onResConfigGet();
                    }
                    resHandler.sendEmptyMessage(MSG_PARSE_RSP);
                    return false;
                }
            });
            LogUtil.i(TAG, "executeRequest ResourceRequest");
        }
    };

    /**
     * Rebuilds localResMap from scratch on each call, discarding earlier states. If the config
     * holds no entries, the method returns before creating the list, so localResMap stays null, no
     * download starts and onResLoadFinish is not fired from here.
     */
    private void parseRsp() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41986).isSupported) {
            return;
        }
        if (null == GetTerminalResourceCfgRsp) {
            LogUtil.i(TAG, "GetTerminalResourceCfgRsp == null");
            return;
        }
        if (null == GetTerminalResourceCfgRsp.getResourceInfosList()
                || GetTerminalResourceCfgRsp.getResourceInfosList().size() == 0) {
            return;
        }
        // 遍历后台配置答案，对比本地数据库
        localResMap = new ArrayList<>();
        boolean cont = false;
        for (AppInitInfoOuterClass.ResourceInfo ri : GetTerminalResourceCfgRsp.getResourceInfosList()) {
            // An entry whose stored MD5 already equals the configured one is skipped. For example,
            // a stored "ab12" matches a configured "AB12" because the comparison ignores case, so
            // nothing is queued for it.
            cont = CompareLocalDB(ri);
            if (cont) {
                continue;
            }
            // 本地数据库和后台答案不符合，压入下载队列
            ResInfo resInfo = new ResInfo(ri, false);
            localResMap.add(resInfo);
            LogUtil.i(TAG, "parseRsp id " + ri.getId());
        }
        findAResAndDownload();
    }


    // 比较本地资源和配置中资源，相同返回true
    private boolean CompareLocalDB(AppInitInfoOuterClass.ResourceInfo ri) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(ri, this, 41992);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // 比较md5是否相同
        String md5 = getResSP(ri.getId()).loadMd5();
        LogUtil.d(TAG, "本地资源md5 " + md5 + " 配置值 " + ri.getMd5());
        return md5.equalsIgnoreCase(ri.getMd5());
    }

    // 下载队列所有内容，串行实现
    private void findAResAndDownload() {
        // Clears downloadProcessFinish, then posts only the first WAIT_DOWNLOAD item. For example,
        // states [DOWNLOAD_SUCC, DOWNLOAD_FAILED, WAIT_DOWNLOAD] post the third item. Because each
        // finished download calls this again, the queue drains one item at a time.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41987).isSupported) {
            return;
        }
        downloadProcessFinish = false;
        if (null == localResMap) {
            return;
        }
        String logMsg = "";
        for (ResInfo ri : localResMap) {
            if (ri.downloadState == ResInfo.WAIT_DOWNLOAD) {
                Message m = new Message();
                m.what = MSG_DOWNLOAD_NEXT_RES;
                m.obj = ri;
                resHandler.sendMessage(m);
                logMsg = "findAResAndDownload id " + ri.strId;
                break;
            } else {
                continue;
            }
        }
        // An empty logMsg means the loop posted nothing, that is, no item is waiting, so the whole
        // process is marked finished and onResLoadFinish fires. It fires again every time this
        // runs with nothing waiting.
        if (TextUtils.isEmpty(logMsg)) {
            downloadProcessFinish = true;
            logMsg = "findAResAndDownload 所有资源均完成加载流程";
            if (remoteResLoadListener != null) {
                remoteResLoadListener.onResLoadFinish();
            }
        }
        LogUtil.d(TAG, logMsg);
    }

    // 开始下载资源
    private void downloadARes(@NonNull final ResInfo rm) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(rm, this, 41988).isSupported) {
            return;
        }
        // The start time is reset on every attempt, including retries, so the cost time reported
        // later covers only the last attempt.
        rm.report.start = System.currentTimeMillis();
        // Links containing the fixed CDN host string are used as they are. Other links are
        // resolved to a list of candidates, indexed by the network-error retry count. For example,
        // with 3 URLs and count 1, index 1 is used. With 3 URLs and count 5, index 0 is used. An
        // empty list fails the item at once.
        if (!rm.strLink.contains("static.cdn.example")) {
            List<String> urls = remoteResServiceAdapter.getEvvivoUrlWithSpeed(rm.strLink);
            int index = 0;
            if (urls.size() >= rm.retry_count_network_error + 1) {
                index = rm.retry_count_network_error;
            } else if (urls.size() > 0) {
                index = 0;
            } else { // 没有可用的下载地址，直接判定下载失败
                afterDownloadAResFail(rm);
                return;
            }
            // strLink is overwritten with the chosen URL, so the next attempt passes that URL, not
            // the configured one, to getEvvivoUrlWithSpeed.
            rm.strLink = urls.get(index);
        }

        // 是否开启https，只针对域名
        if (HttpsConfigHelper.INSTANCE.getEnableResDownloadHttps()) {
            if (!NetworkUtilsKt.isIpAddress(UrlConfig.extractHost(rm.strLink))) {
                if (rm.strLink.startsWith("http://")) {
                    rm.strLink = rm.strLink.replace("http://", "https://");
                }
            }
        }

        LogUtil.i(TAG, rm.strId + " 开始下载 " + rm.strLink);
        // The listener's start callback and beginDownload run on the single-thread pool. The
        // lambda returns null because the pool task is typed to Void.
        KaraokeProvider.getSingleThreadPool().submit(token -> {
            byte[] lambdaSwitches = SwordSwitches.switches18;
            if (lambdaSwitches != null && ((lambdaSwitches[149] >> 4) & 1) > 0) {
                SwordProxyResult lambdaResult = SwordProxy.proxyMoreArgs(new Object[]{rm, token}, this, 41997);
                if (lambdaResult.isSupported) {
                    return (Void) lambdaResult.result;
                }
            }
            if (remoteResLoadListener != null) {
                remoteResLoadListener.onResLoadStart(rm.strId);
            }
            // The download is written to rm.zipPath, the same path that onDownloadSucceed checks
            // and that unzipFile later reads.
            remoteResServiceAdapter.beginDownload(rm.zipPath, rm.strLink, new DownloadListenerBase() {
                @Override
                public void onDownloadCanceled(String url, DownloadResultInfo result) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && ((switches18[143] >> 3) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, result}, this, 41948).isSupported) {
                        return;
                    }
                    // A cancel restarts the same item at once on the current thread, with no delay
                    // and without touching either retry counter.
                    downloadARes(rm);
                }

                @Override
                public void onDownloadFailed(String url, DownloadResultInfo result) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && ((switches18[144] >> 3) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, result}, this, 41956).isSupported) {
                        return;
                    }
                    // Failures fall into three groups: the first if-branch retries after 5 s
                    // without limit, the second retries a bounded number of times, and everything
                    // else fails the item at once through afterDownloadAResFail.
                    LogUtil.e(TAG, rm.strId + " 下载失败");

                    // 无网络或未知异常，5秒后重试，不限次数
                    if (result == null ||
                            result.failReason == 6 ||
                            result.errCode == 10009 ||
                            result.errCode == 10010 ||
                            result.errCode == 10011 ||
                            result.errCode == 10012 ||
                            result.errCode == 10005) {
                        // The first group is a null result, failReason 6, or one of the listed
                        // errCodes. The network counter rises only when a result exists and
                        // failReason is not 6. For example, errCode 10009 with another failReason
                        // makes the next attempt pick the next URL index.
                        Message m = new Message();
                        m.what = MSG_DOWNLOAD_NEXT_RES;
                        m.obj = rm;
                        // The retry is posted to the main-thread handler, so downloadARes runs
                        // again there after the delay.
                        resHandler.sendMessageDelayed(m, 5000);
                        LogUtil.e(TAG, rm.strId + " 因为无网络、或未知异常下载失败，5秒后重试，不限次数");
                        if (result != null && result.failReason != 6) {
                            rm.retry_count_network_error++;
                        }
                        return;
                    }

                    // 数据接收中断或文件内容出错，5秒后重试，最多3次
                    if (result.errCode == 10006 || result.failReason == 5) {
                        // This branch is also reached from onDownloadSucceed, which forces
                        // failReason 5 when the zip is missing or its MD5 is wrong. Once
                        // retry_count has passed the limit, control falls through to the failure
                        // below.
                        if (rm.retry_count <= 3) {
                            Message m = new Message();
                            m.what = MSG_DOWNLOAD_NEXT_RES;
                            m.obj = rm;
                            resHandler.sendMessageDelayed(m, 5000);
                            rm.retry_count++;
                            LogUtil.e(TAG, rm.strId + " 数据接收中断、文件内容出错，5秒后重试，最多3次");
                            return;
                        }
                    }
                    // The downloader's errCode and result are recorded for reportRes before the
                    // item is marked failed and the queue moves on.
                    rm.report.errCode = result.errCode;
                    rm.report.downloadReport = result;
                    afterDownloadAResFail(rm);
                }

                @Override
                public void onDownloadProgress(String url, long current, float percent) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && ((switches18[146] >> 3) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, current, percent}, this, 41972).isSupported) {
                        return;
                    }
                    // Progress is dropped when no listener is set; the percent is forwarded
                    // unchanged with the resource id.
                    if (remoteResLoadListener == null) {
                        return;
                    }
                    remoteResLoadListener.onResLoading(rm.strId, percent);
                }

                @Override
                public void onDownloadSucceed(String url, DownloadResultInfo result) {
                    byte[] switches18 = SwordSwitches.switches18;
                    if (switches18 != null && ((switches18[145] >> 2) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{url, result}, this, 41963).isSupported) {
                        return;
                    }
                    LogUtil.d(TAG, rm.strId + " 下载成功");
                    // A reported success is checked twice: the zip must exist at zipPath, and its
                    // MD5 must match the configured one. Either failure is re-routed into
                    // onDownloadFailed with failReason 5.
                    File zipFile = new File(rm.zipPath);
                    if (!zipFile.exists()) {
                        LogUtil.e(TAG, "找不到已经下载的文件");
                        if (result == null) {
                            return;
                        }
                        rm.report.errCode = ResReport.ERR_FILE_MISS;
                        rm.report.downloadReport = result;
                        result.failReason = 5;

                        onDownloadFailed(url, result);
                        return;
                    }

                    // The MD5 is computed over the whole downloaded zip and compared
                    // case-insensitively with the configured value.
                    String newMd5 = FileUtils2.getFileMd5Stream(zipFile);
                    LogUtil.d(TAG, rm.strId + " 文件md5 " + newMd5 + " \n配置中md5 " + rm.strMd5);
                    if (!newMd5.equalsIgnoreCase(rm.strMd5)) {
                        LogUtil.e(TAG, "md5不匹配");
                        if (result == null) {
                            return;
                        }
                        rm.report.errCode = ResReport.ERR_MD5_WRONG;
                        rm.report.downloadReport = result;
                        result.failReason = 5;

                        onDownloadFailed(url, result);
                        return;
                    }

                    // errCode 0 is what reportRes treats as success.
                    rm.report.errCode = 0;
                    rm.report.downloadReport = result;
                    afterDownloadedARes(rm);
                }
            });
            return null;
        });
    }

    // 下载失败
    private void afterDownloadAResFail(final ResInfo ret) {
        // Marks the first entry in localResMap with the same id, compared case-insensitively, as
        // DOWNLOAD_FAILED. It then reports the result and lets the queue move on. Runs on
        // whichever thread called it, such as the download callback or the handler.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(ret, this, 41989).isSupported) {
            return;
        }
        for (ResInfo rm : localResMap) {
            if (ret.strId.equalsIgnoreCase(rm.strId)) {
                rm.downloadState = ResInfo.DOWNLOAD_FAILED;
                break;
            }
        }
        reportRes(ret);
        findAResAndDownload();
    }

    // 下载成功，开始解压
    private void afterDownloadedARes(final ResInfo ri) {
        // Unzips the verified zip. On success, it marks the first matching entry DOWNLOAD_SUCC,
        // saves its MD5 and path, reports, and starts the next waiting item.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(ri, this, 41990).isSupported) {
            return;
        }
        // 解压
        try {
            unzipFile(ri);
        } catch (LoadResourceException e) {
            e.printStackTrace();
            ri.report.errCode = ResReport.ERR_UNZIP_FAIL;
            afterDownloadAResFail(ri);
            return;
        }

        // The item is marked DOWNLOAD_SUCC and saved only after unzipping succeeded. An unzip
        // failure goes through the failure path with ERR_UNZIP_FAIL.
        for (ResInfo rm : localResMap) {
            if (ri.strId.equalsIgnoreCase(rm.strId)) {
                rm.downloadState = ResInfo.DOWNLOAD_SUCC;
                break;
            }
        }
        // Saving the MD5 and output path is what later makes CompareLocalDB match this id and lets
        // loadResAsyncWithCache return the path directly.
        saveResInfo2SP(ri);

        reportRes(ri);
        findAResAndDownload();
    }

    private void reportRes(final ResInfo ret) {
        // Tells the listener about success when errCode is 0, otherwise about failure with that
        // code. If a download result was recorded, it also sends a statistics event with the cost
        // since report.start, both retry counts and the response header.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[149] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(ret, this, 41995).isSupported) {
            return;
        }
        if (ret.report == null) {
            remoteResLoadListener.onResLoadFail(ret.strId, ResReport.ERR_NULL);
        } else {
            if (ret.report.errCode == 0) {
                if (remoteResLoadListener != null) {
                    remoteResLoadListener.onResLoadSuccess(ret.strId);
                }
            } else {
                if (remoteResLoadListener != null) {
                    remoteResLoadListener.onResLoadFail(ret.strId, ret.report.errCode);
                }
            }
            if (ret.report != null && ret.report.downloadReport != null) {
                StatReporter.createEvent("ralroza.download.res").setRemoteAddress(ret.report.downloadReport.remoteAddress).setDomain(ret.report.downloadReport.domain).setFileSize(ret.report.downloadReport.fileSize).setCostTime(System.currentTimeMillis() - ret.report.start).setResultCode(ret.report.errCode).setUrl(ret.report.downloadReport.url).setExtra("retry:" + ret.retry_count + " netCnt:" + ret.retry_count_network_error).setDetail(ret.strId + "\n" + ret.report.downloadReport.header).send();
            }
        }
    }

    private void unzipFile(final ResInfo ri) throws LoadResourceException {
        // Deletes the output directory first so files from an older version cannot mix with the
        // new one. The strategy result is a LoadResourceException object that is thrown only when
        // its ErrorCode is non-zero.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(ri, this, 41991).isSupported) {
            return;
        }
        // 清空文件夹
        FileDeleteUtil.deleteFile(ri.filePath);
        File zipFile = new File(ri.zipPath);
        UnzipZipFileStrategy strategy = new UnzipZipFileStrategy();
        // 解压
        if (!strategy.canHandle(zipFile)) {
            // canHandle only checks the .zip file name; zipPath always ends with ".zip", so this
            // throws only if that naming changes.
            throw LoadResourceException.createUnzipFailure();
        }

        long unzipStart = System.currentTimeMillis();
        LogUtil.i(TAG, ri.strId + " 开始解压");
        LoadResourceException exception = strategy.unzip(zipFile, new File(ri.filePath));
        if (exception.ErrorCode != 0) {
            LogUtil.e(TAG, ri.strId + " 解压失败");
            throw exception;
        }

        // The zip is removed only after a successful unzip; the result of delete is ignored, so a
        // leftover zip is harmless and is overwritten by the next download.
        zipFile.delete();

        LogUtil.i(TAG, ri.strId + " 解压成功，耗时 " + (System.currentTimeMillis() - unzipStart) + " ms");
    }


    /* ****************************************************************************************
     * 以下为对外开放接口
     **************************************************************************************** */

    /**
     * 获取资源存储本地路径
     *
     * @param relativePath 相对路径
     */
    public String getRemoteResPath(String relativePath) {
        // Plain concatenation onto the final directory, which ends with a separator. For example,
        // "fx1/a.png" becomes the final directory followed by "fx1/a.png". No existence check is
        // made.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(relativePath, this, 41977);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        return resPaths + relativePath;
    }

    public void init() {
        // Starts the flow with a delayed config request: 5000 ms when the flavor check for
        // INIT_RES_LOAD is true, 15000 ms otherwise. A load request made sooner can trigger the
        // request earlier through loadResAsync.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41979).isSupported) {
            return;
        }
        LogUtil.i(TAG, "init");

        // 延时触发初始化流程
        resHandler.sendEmptyMessageDelayed(MSG_REQUEST_RES_CONFIG,
                CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_RES_LOAD) ? 5000L : 15000L);
    }

    /**
     * 异步加载资源(下载or解压)
     *
     * @param id       资源id （cmd支持的下载的id）
     * @param listener 加载监听
     */
    public void loadResAsync(final String id, final WeakReference<ResLoadCallback> listener) {
        // Returns without registering when the weak listener is already cleared. Otherwise it
        // stores the request, triggers an immediate poll, and fetches the config now if it is
        // missing and no request is in flight.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, listener}, this, 41981).isSupported) {
            return;
        }
        if (listener.get() == null) {
            return;
        }
        synchronized (lock) {
            ResRequest request = new ResRequest(id, listener, false);
            resRequestMap.put(id, request);
        }
        // After the put, the map is never empty, so this always runs. Removing the pending poll
        // before sending replaces the next 1 s poll with an immediate one.
        if (resRequestMap.size() > 0) {
            resHandler.removeMessages(MSG_QUERY_REQ);
            resHandler.sendEmptyMessage(MSG_QUERY_REQ);
        }

        // This posts the config request at once instead of waiting for init's delay; the handler's
        // removeMessages then discards the delayed copy.
        if (GetTerminalResourceCfgRsp == null && !requesting) {
            resHandler.sendEmptyMessage(MSG_REQUEST_RES_CONFIG);
        }
    }

    public void loadResAsyncForce(final String id, final WeakReference<ResLoadCallback> listener) {
        // Like loadResAsync, but an item previously marked DOWNLOAD_FAILED gets another chance.
        // Its state goes back to WAIT_DOWNLOAD, and the queue restarts only if the whole process
        // had finished. Otherwise the running chain finds it, because each findAResAndDownload
        // scans from the start.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, listener}, this, 41983).isSupported) {
            return;
        }
        if (listener.get() == null) {
            return;
        }
        loadResAsync(id, listener);

        if (null == localResMap || localResMap.size() <= 0) {
            return;
        }
        for (ResInfo ri : localResMap) {
            if (id.equalsIgnoreCase(ri.strId) && ri.downloadState == ResInfo.DOWNLOAD_FAILED) {
                LogUtil.e(TAG, "这个资源下载失败 " + id + " 重置状态，再给一次机会");
                ri.downloadState = ResInfo.WAIT_DOWNLOAD;
                if (downloadProcessFinish) {
                    downloadProcessFinish = false;
                    findAResAndDownload();
                }
                break;
            }
        }
    }

    public void loadResAsyncWithCache(final String id, final WeakReference<ResLoadCallback> listener) {
        // If any path has been saved for this id, it is returned at once with code 0 on the
        // calling thread, without checking the config MD5; otherwise the normal asynchronous path
        // is used.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{id, listener}, this, 41982).isSupported) {
            return;
        }
        if (listener.get() == null) {
            return;
        }
        // 已经下载的情况
        if (!StringUtils.isEmpty(getResSP(id).loadPath())) {
            listener.get().onLoadResult(0, id, getResSP(id).loadPath());
            return;
        }

        loadResAsync(id, listener);
    }

    private void queryReq() {
        // For each pending request there are four cases. An id missing from the config is answered
        // ERR_NO_SUCH_RES, and a failed download is answered ERR_DOWNLOAD_FAIL. An id whose stored
        // MD5 matches the config is answered 0. Anything else stays for the next poll. Callbacks
        // run on the single-thread pool and re-check the weak listener.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[148] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 41985).isSupported) {
            return;
        }
        if (null == GetTerminalResourceCfgRsp) {
            return;
        }
        if (resRequestMap.size() == 0) {
            return;
        }

        synchronized (lock) {
            Iterator<Map.Entry<String, ResRequest>> iterator = resRequestMap.entrySet().iterator();
            nextRequest:
            while (iterator.hasNext()) {
                Map.Entry<String, ResRequest> entry = iterator.next();
                String id = entry.getKey();
                ResRequest value = entry.getValue();
                // Linear, case-insensitive search of the stored config. It is safe to call here
                // because the config was checked for null above.
                AppInitInfoOuterClass.ResourceInfo ri = getConfigFromJce(id);
                if (ri == null) {
                    LogUtil.e(TAG, "后台没有配置这个资源 " + id);
                    if (value.listener != null) {
                        KaraokeProvider.getSingleThreadPool().submit(token -> {
                            byte[] lambdaSwitches = SwordSwitches.switches18;
                            if (lambdaSwitches != null && ((lambdaSwitches[149] >> 7) & 1) > 0) {
                                SwordProxyResult lambdaResult = SwordProxy.proxyMoreArgs(new Object[]{value, id, token}, this, 42000);
                                if (lambdaResult.isSupported) {
                                    return (Void) lambdaResult.result;
                                }
                            }
                            if (value.listener.get() == null) {
                                return null;
                            }
                            // Even on failure, the listener receives whatever path is stored for
                            // the id, which may be empty if nothing was ever saved.
                            value.listener.get().onLoadResult(ResReport.ERR_NO_SUCH_RES, id, getResSP(id).loadPath());
                            return null;
                        });
                    }
                    reportResGet(ResReport.ERR_NO_SUCH_RES, id);
                } else {
                    if (null != localResMap && localResMap.size() > 0) {
                        // 下载失败的资源直接回调失败
                        for (ResInfo local : localResMap) {
                            if (id.equalsIgnoreCase(local.strId)) {
                                if (local.downloadState == ResInfo.DOWNLOAD_FAILED) {
                                    LogUtil.e(TAG, "这个资源下载失败 " + id);
                                    if (value.listener != null) {
                                        KaraokeProvider.getSingleThreadPool().submit(token -> {
                                            byte[] lambdaSwitches = SwordSwitches.switches18;
                                            if (lambdaSwitches != null && ((lambdaSwitches[149] >> 6) & 1) > 0) {
                                                SwordProxyResult lambdaResult = SwordProxy.proxyMoreArgs(new Object[]{value, id, token}, this, 41999);
                                                if (lambdaResult.isSupported) {
                                                    return (Void) lambdaResult.result;
                                                }
                                            }
                                            if (value.listener.get() == null) {
                                                return null;
                                            }
                                            // The entry is removed through the iterator, which is
                                            // the only allowed way to remove during iteration
                                            // here, and the labeled continue skips the removal at
                                            // the end of the outer loop.
                                            value.listener.get().onLoadResult(ResReport.ERR_DOWNLOAD_FAIL, id, getResSP(id).loadPath());
                                            return null;
                                        });
                                    }
                                    reportResGet(ResReport.ERR_DOWNLOAD_FAIL, id);
                                    iterator.remove();
                                    continue nextRequest;
                                }
                            }
                        }
                    }
                    // 本地资源与配置一致时回调成功
                    if (!CompareLocalDB(ri)) {
                        continue;
                    } else {
                        if (value.listener != null) {
                            KaraokeProvider.getSingleThreadPool().submit(token -> {
                                byte[] lambdaSwitches = SwordSwitches.switches18;
                                if (lambdaSwitches != null && ((lambdaSwitches[149] >> 5) & 1) > 0) {
                                    SwordProxyResult lambdaResult = SwordProxy.proxyMoreArgs(new Object[]{value, ri, token}, this, 41998);
                                    if (lambdaResult.isSupported) {
                                        return (Void) lambdaResult.result;
                                    }
                                }
                                if (value.listener.get() == null) {
                                    return null;
                                }
                                value.listener.get().onLoadResult(0, ri.getId(), getResSP(ri.getId()).loadPath());
                                return null;
                            });
                        }
                        reportResGet(0, id);
                    }
                }
                // Reached only for answered requests, the no-config case and the success case, so
                // each of these is answered once.
                iterator.remove();
            }
        }
    }

    private void reportResGet(int result, String id) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[149] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{result, id}, this, 41996).isSupported) {
            return;
        }
        StatReporter.report("ralroza.download.resget", result, id);
    }

    private ResSP getResSP(String id) {
        // Finds the ResSP whose name equals the id, ignoring case. If there is none, it creates
        // one and keeps it in resSPS, so later calls for that id reuse the same object.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[149] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(id, this, 41994);
            if (proxyResult.isSupported) {
                return (ResSP) proxyResult.result;
            }
        }
        for (int i = 0; i < resSPS.size(); i++) {
            if (resSPS.get(i).mPreferencesName.equalsIgnoreCase(id)) {
                return resSPS.get(i);
            }
        }
        ResSP sp = new ResSP(id);
        resSPS.add(sp);
        return sp;
    }

    private AppInitInfoOuterClass.ResourceInfo getConfigFromJce(String id) {
        // Requires GetTerminalResourceCfgRsp to be non-null; queryReq checks this before calling.
        // Returns null when no configured entry has this id, ignoring case.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(id, this, 41984);
            if (proxyResult.isSupported) {
                return (AppInitInfoOuterClass.ResourceInfo) proxyResult.result;
            }
        }
        for (AppInitInfoOuterClass.ResourceInfo rTmp : GetTerminalResourceCfgRsp.getResourceInfosList()) {
            if (id.equalsIgnoreCase(rTmp.getId())) {
                return rTmp;
            }
        }
        return null;
    }

    // rm保存path和md5
    private void saveResInfo2SP(ResInfo ret) {
        // Stores id, MD5 and output path for this item; CompareLocalDB and loadResAsyncWithCache
        // read them back through the same ResSP.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[149] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(ret, this, 41993).isSupported) {
            return;
        }
        ResSP sp = getResSP(ret.strId);
        sp.saveResourceInfo(ret.strId, ret.strMd5, ret.filePath);
    }

    /**
     * 重置资源记录，用于重新下载资源
     */
    public void resetResSp(String id) {
        // Acts only if a ResSP for the id is already cached. It clears that record. If the id's
        // first matching item was DOWNLOAD_SUCC, the item goes back to WAIT_DOWNLOAD, and the
        // queue restarts when the process had finished. Otherwise, a configured entry whose MD5 no
        // longer matches is appended as a new item.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(id, this, 41980).isSupported) {
            return;
        }
        LogUtil.i(TAG, "resetResSp " + id);
        for (int i = 0; i < resSPS.size(); i++) {
            if (resSPS.get(i).mPreferencesName.equalsIgnoreCase(id)) {
                resSPS.get(i).reset(id);

                //  如果已经下载完成了，则需要触发重新下载
                if (null != localResMap && localResMap.size() > 0) {
                    for (ResInfo local : localResMap) {
                        if (id.equalsIgnoreCase(local.strId)) {
                            if (local.downloadState == ResInfo.DOWNLOAD_SUCC) {
                                LogUtil.e(TAG, "这个资源下载已经完成了 " + id + " 重置状态，重新下载");
                                local.downloadState = ResInfo.WAIT_DOWNLOAD;
                                if (downloadProcessFinish) {
                                    downloadProcessFinish = false;
                                    findAResAndDownload();
                                    // Returning here stops the config scan below, so a reset that
                                    // already restarted the queue does not append another item for
                                    // the same id.
                                    return;
                                }
                                break;
                            }
                        }
                    }
                }

                // 对比配置，本地记录不符合的资源重新压入下载队列
                if (GetTerminalResourceCfgRsp == null || GetTerminalResourceCfgRsp.getResourceInfosList() == null || GetTerminalResourceCfgRsp.getResourceInfosList().size() <= 0) {
                    return;
                }
                for (AppInitInfoOuterClass.ResourceInfo ri : GetTerminalResourceCfgRsp.getResourceInfosList()) {
                    // This match is case-sensitive, unlike the case-insensitive id lookups
                    // elsewhere, so the id must match the config exactly to be re-queued.
                    if (ri.getId().equals(id)) {
                        LogUtil.i(TAG, "之前判定下载完成，需要重置判定，因为数据库改了 " + ri.getId());
                        if (CompareLocalDB(ri)) {
                            continue;
                        }
                        if (localResMap != null) {
                            // 本地数据库和后台答案不符合，压入下载队列
                            ResInfo resInfo = new ResInfo(ri, false);
                            localResMap.add(resInfo);
                        }

                        if (downloadProcessFinish) {
                            downloadProcessFinish = false;
                            findAResAndDownload();
                            return;
                        }
                    }
                }
            }
        }
    }

    private boolean shouldRequestConfigCmd() {
        // Defaults to true. When the flavor check for INIT_RES_LOAD is true, it returns
        // WebOpenKeyService.isKeyExpired() instead, and the handler keeps retrying every
        // REQ_RETRY_DELAY while that is false.
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && ((switches18[147] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 41978);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        boolean result = true;
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_RES_LOAD)) {
            WebOpenKeyService mWebOpenKeyService = ServiceLocator.getInstance().getService(WebOpenKeyService.class);
            result = mWebOpenKeyService.isKeyExpired();
            LogUtil.d(TAG, "shouldRequestConfigCmd hasBindLoggedInfo:" + result);
        }
        return result;
    }

    /**
     * One queued download job. Its state, link and counters are changed in place across retries,
     * so a retry continues from the last chosen URL and counts.
     */
    public static class ResInfo {
        public static final int WAIT_DOWNLOAD = 0;
        public static final int DOWNLOAD_FAILED = 1;
        public static final int DOWNLOAD_SUCC = 2;

        private String strId;
        private String strLink;
        private String strMd5;
        private String strVersion;
        private String zipPath;
        private String filePath;
        private int retry_count = 0; // 文件内容错误重试次数
        private int retry_count_network_error = 0; // 网络错误重试次数，也用作下载地址列表的下标

        /**
         * One of WAIT_DOWNLOAD, DOWNLOAD_FAILED or DOWNLOAD_SUCC. findAResAndDownload picks only
         * WAIT_DOWNLOAD, and queryReq answers failure only for DOWNLOAD_FAILED.
         */
        private int downloadState;

        private ResReport report;

        /**
         * Paths are built from the static directories. For example, id "fx1" gives the tmp
         * directory plus "fx1.zip" and the final directory plus "fx1". Every call shown passes
         * false, so new items start as WAIT_DOWNLOAD.
         */
        public ResInfo(AppInitInfoOuterClass.ResourceInfo tcr, boolean downloadSucc) {
            strId = tcr.getId();
            strLink = tcr.getUrl();
            strMd5 = tcr.getMd5();
            strVersion = tcr.getVersion();
            downloadState = downloadSucc ? DOWNLOAD_SUCC : WAIT_DOWNLOAD;
            zipPath = resZipPaths + tcr.getId() + ".zip";
            filePath = resPaths + tcr.getId();
            report = new ResReport();
        }
    }

    /**
     * Per-item outcome. errCode 0 means success, and start is the time of the latest attempt.
     * downloadReport holds the downloader's result for the statistics event.
     */
    public static class ResReport {
        public static final int ERR_NULL = 100200;
        // 解压失败
        public static final int ERR_UNZIP_FAIL = 100208;
        // md5不匹配
        public static final int ERR_MD5_WRONG = 100209;
        // 没有这个资源
        public static final int ERR_NO_SUCH_RES = 100210;
        /**
         * Sent by queryReq to callers whose resource was marked DOWNLOAD_FAILED.
         */
        public static final int ERR_DOWNLOAD_FAIL = 100211;
        public static final int ERR_FILE_MISS = 100214;

        public int errCode = 0;
        public long start;

        public DownloadResultInfo downloadReport;
    }

    /**
     * Holds a weak reference to the caller's callback, so queued requests do not keep the caller
     * alive; queryReq checks the referent before every callback.
     */
    public static class ResRequest {
        private String id;
        private WeakReference<ResLoadCallback> listener;
        private boolean withCache;

        public ResRequest(String id, WeakReference<ResLoadCallback> listener, boolean withCache) {
            this.id = id;
            this.listener = listener;
            this.withCache = withCache;
        }
    }

    /**
     * Builds a request under its own command id, carrying the device open UDID, with
     * needAnonymousReturn set.
     */
    public static class ResourceRequest extends Request {
        private static final String CMD_ID = "evvivo.get_terminal_resource_cfg";
        public ResourceRequest() {
            super(CMD_ID);
            String openUdid = DeviceUtil2.getOpenUdid();
            req = new GetTerminalResourceCfgReq(openUdid);
            needAnonymousReturn = true;
        }
    }

    /**
     * Unzip strategy for .zip files, used by unzipFile.
     */
    public static class UnzipZipFileStrategy implements UnzipStrategy {
        @Override
        public boolean canHandle(File zipFile) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && ((switches18[143] >> 5) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(zipFile, this, 41950);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            // A check on the file name only: null gives false, and file contents are not
            // inspected.
            return zipFile != null && zipFile.getName().endsWith(".zip");
        }

        @Override
        public LoadResourceException unzip(File zipFile, File outputDir) {
            byte[] switches18 = SwordSwitches.switches18;
            if (switches18 != null && ((switches18[144] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{zipFile, outputDir}, this, 41953);
                if (proxyResult.isSupported) {
                    return (LoadResourceException) proxyResult.result;
                }
            }
            // The boolean from unzipFileSafe becomes code 0 on success or -1 on failure. The
            // wrapping exception is returned, not thrown, and unzipFile throws it only for a
            // non-zero code.
            final boolean result = ZipUtils.INSTANCE.unzipFileSafe(zipFile.getAbsolutePath(), outputDir.getAbsolutePath());
            final int errorCode = result ? UNZIP_SUCCESS_CODE : UNZIP_ERROR_UNKNOWN_CODE;
            return LoadResourceException.createWithCode(errorCode);
        }
    }

    /**
     * 解压策略，暂时只有unzip一种
     */
    public interface UnzipStrategy {
        /**
         * Codes placed in the returned LoadResourceException's ErrorCode; unzipFile treats
         * anything other than 0 as failure.
         */
        int UNZIP_SUCCESS_CODE = 0;
        int UNZIP_ERROR_UNKNOWN_CODE = -1;

        /**
         * 是否可用
         *
         * @param zipFile 需要解压的zip文件
         * @return 可用，true，反之false
         */
        boolean canHandle(File zipFile);

        /**
         * 解压zip文件
         *
         * @param zipFile   需要解压的zip文件
         * @param outputDir 解压到的文件夹
         * @return 解压结果，ErrorCode为0表示成功
         */
        LoadResourceException unzip(File zipFile, File outputDir);
    }
}
