/*
 * Downloads one opus file in two phases. First, execute asks songDownloadView for playback urls
 * for param.vid; playbackCallback filters them, records the expected size and sha1, and then
 * either finishes at once when a matching local file exists or starts the first url. After that,
 * mDownloadListener drives the flow: a failure pops the next url and retries, and a success checks
 * the file, reports and calls notifyAllLoaded. Results reach the caller only through listener.
 * stop sets mStopped, which blocks further downloadUrl calls, and cancels the current url if a
 * download has started.
 */
package opus.load;

import android.text.TextUtils;

import app.cache.file.CacheFileUtil;

import com.tencent.AccountManager2;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.SafeValueUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.tencent.ralroza.singloadservice.download.LocalDownloadListManager;
import com.tencent.ralroza.singloadservice.module.IxviToNullListener;

import app.download6.DownloadListenerBase;

import app.file.FileUtils2;

import app.ralroza.switches.NetworkUtil;

import accompany.report.SimpleDownloadReporter;

import app.task3.SingChorusView;
import app.task3.SingDownloadCallback;

import app.chorus3.OpusInfo2;
import app.chorus3.SongDownloadCacheData;

import karaoke.songdownload.SongDownloadView;

import urlcheck.UrlChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 下载作品文件任务
 */
public class OpusNormalLoadSubTask extends OpusBaseLoadTask {
    public int mReportType; // 获取歌曲信息上报用的type
    /**
     * Static, so it is shared by every instance; it is dereferenced directly in execute and in the
     * callbacks, so it has to be assigned before execute runs.
     */
    public static SongDownloadView songDownloadView;
    /**
     * Remaining candidate urls. Each attempt removes the head, so the list shrinks by one per try,
     * and an empty list means no retry is left.
     */
    public ArrayList<String> mPlaybackUrls; // 播放地址结果
    /**
     * Expected byte count from the playback info; 0 disables the size check in onDownloadSucceed.
     */
    public long mFileSize = 0; // 文件大小
    public String mSha1; // 文件sha1签名
    public int mRetryCount = 0; // reporter上报用的失败重试次数
    public int mState = 1; // reporter上报用的加载状态
    /**
     * Set when a download starts and not reset in this class; stop uses it to decide whether there
     * is a download to cancel.
     */
    public boolean mIsAlreadyDownloading = false;
    /**
     * The url actually handed to the downloader, possibly rewritten to https; stop cancels by this
     * value.
     */
    public String mCurrentUrl = "";

    public OpusNormalLoadSubTask(OpusInfo2 opusInfo, SingDownloadCallback cb) {
        super(opusInfo,cb);
    }

    @Override
    public void execute() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[195] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44768);
            if (result.isSupported) {
                return;
            }
        }

        LogUtil.i("OpusLoadNormalSubTask", "execute");
        // Without a vid no url lookup is attempted, and the listener gets code -1 straight away.
        if (null != param && !TextUtils.isEmpty(param.vid)) {
            // The lookup result arrives later through playbackCallback.
            songDownloadView.onLoadResult(playbackCallback, param.vid,  param.id,  param.extra);
        } else {
            LogUtil.e("OpusLoadNormalSubTask", "invalid param");
            listener.onError(-1, "invalid param");
        }
    }

    @Override
    public void setCallback(SingDownloadCallback callback) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[198] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(callback, this, 44791);
            if (result.isSupported) {
                return;
            }
        }

        if (null == callback) {
            LogUtil.i("OpusLoadNormalSubTask", "setListener -> l is null!");
            callback = new IxviToNullListener();
        }
        LogUtil.i("OpusLoadNormalSubTask", "setListener!");
        listener = callback;
    }

    // 获取播放域名结果的回调
    public final SingChorusView playbackCallback = new SingChorusView() {
        @Override
        public void showChorusInfo(List<String> list, List<String> list1, final String vid, final String source, long opusReportAudioMs, long opusReportVideoMs, int releaseType, final int bit_rate_level, final int fileSize, String fileFormat, int reportType, String sha1, List<String> filterErrorUrls, int strDecryptInfo) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[193] >> 5 & 1) > 0) {
                Object[] args = new Object[]{list, list1, vid, source, opusReportAudioMs, opusReportVideoMs, releaseType, bit_rate_level, fileSize, fileFormat, reportType, sha1, filterErrorUrls, strDecryptInfo};
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, this, 44750);
                if (result.isSupported) {
                    return;
                }
            }

            LogUtil.i("OpusLoadNormalSubTask", "getPlaybackList:vid:" + vid);
            // Kept for the download reports sent on the final failure or on success.
            mReportType = reportType;
            if ((list == null || list.isEmpty())) { // 是否返回了播放域名
                listener.onError(0, "url list empty");
                return;
            }
            if (TextUtils.isEmpty(list.get(0))) { // 默认首个url必须有值，否则error
                listener.onError(0, "first url is empty");
                return;
            }
            // 过滤掉返回的错误url
            mPlaybackUrls = songDownloadView.filterPlaybackUrls(list, reportType,filterErrorUrls);
            // If filtering leaves no url, the unfiltered list is used instead, so a download is
            // still attempted.
            if (mPlaybackUrls.isEmpty()) {
                mPlaybackUrls.addAll(list);
            }

            LogUtil.i("OpusLoadNormalSubTask", "getPlaybackList fileSize = " + fileSize + ", bitRate = " + bit_rate_level);

            mFileSize = fileSize;
            mSha1 = sha1;


            // The cache entry keyed by source, if one exists, is updated with the size, the
            // bit-rate level and the fact that url fetching has finished.
            SongDownloadCacheData cacheData = LocalDownloadListManager.Companion.getInstance().findDownloadInfo(source);
            if (cacheData != null) {
                cacheData.musicFileSize = fileSize;
                cacheData.opusBitrateLevel = bit_rate_level;
                cacheData.opusPullUrlDone = true;

                LocalDownloadListManager.Companion.getInstance().updateLocalInfo(cacheData);
            }
            // The path depends on vid and the bit-rate level, so different quality levels land in
            // different files.
            param.localPath = CacheFileUtil.buildOpusFilePath(vid,bit_rate_level);

            // An existing file counts as complete only if its length equals fileSize and its
            // digest equals sha1; in that case no download happens and the listener is told at
            // once.
            File targetFile = new File(param.localPath);
            if(targetFile.exists()){
                long localFileSize = targetFile.length();
                if(localFileSize == mFileSize){
                    String localFileSha1 = FileUtils2.INSTANCE.getFileDigest(targetFile);
                    if(localFileSha1.equals(mSha1) ){
                        LogUtil.i("OpusLoadNormalSubTask", "getPlaybackList path = "+param.localPath+" is already exists!");
                        notifyAllLoaded();
                        return;
                    }
                }
            }
            // Removing the head means the retry path in onDownloadFailed never repeats this first
            // url.
            downloadUrl(mPlaybackUrls.remove(0));
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[198] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(errMsg, this, 44787);
                if (result.isSupported) {
                    return;
                }
            }

            LogUtil.e("OpusLoadNormalSubTask", "errMsg:" + errMsg);
            // A lookup failure that carries no code is reported as -1.
            listener.onError(-1, errMsg);
        }

        @Override
        public void sendErrorMessage(String errMsg, int errCode, String suberrmsg) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[196] >> 7 & 1) > 0) {
                Object[] args = new Object[]{errMsg, errCode, suberrmsg};
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, this, 44776);
                if (result.isSupported) {
                    return;
                }
            }

            LogUtil.i("OpusLoadNormalSubTask", "sendErrorMessage errMsg = " + errMsg + ", errCode = " + errCode);
            listener.onError(errCode, errMsg);
        }
    };

    @Override
    public void stop() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[197] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44783);
            if (result.isSupported) {
                return;
            }
        }

        LogUtil.i("OpusLoadNormalSubTask", "stop -> mIsAlreadyDownloading = " + mIsAlreadyDownloading);
        // The flag is set before cancelling so that a retry triggered by a later failure callback
        // cannot start a new url, since downloadUrl checks it.
        mStopped = true;
        if (mIsAlreadyDownloading) {
            songDownloadView.cancelDownload(mCurrentUrl, mDownloadListener);
        }
    }

    public DownloadListenerBase mDownloadListener = new DownloadListenerBase() {
        @Override
        public void onDownloadCanceled(String arg0, DownloadResultInfo arg1) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[194] >> 0 & 1) > 0) {
                Object[] args = new Object[]{arg0, arg1};
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, this, 44753);
                if (result.isSupported) {
                    return;
                }
            }

            // Cancellation only logs; it neither retries nor notifies the listener.
            LogUtil.i("OpusLoadNormalSubTask", "onDownloadCanceled:" + arg0);
        }

        @Override
        public void onDownloadFailed(String arg0, DownloadResultInfo arg1) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[195] >> 1 & 1) > 0) {
                Object[] args = new Object[]{arg0, arg1};
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, this, 44762);
                if (result.isSupported) {
                    return;
                }
            }

            LogUtil.w("OpusLoadNormalSubTask", "onDownloadFailed:" + arg0);
            // The failed url's host is passed on only while the network is available.
            if (NetworkUtil.isNetworkAvailable()) {
                AccountManager2.AppCore.get().setSavePath(SafeValueUtil.extractHost(arg0));
            }

            // Each failure with urls left increments mRetryCount and tries the next url. Example:
            // with three urls, the first is used in showChorusInfo, two retries follow, and
            // mRetryCount reaches 2 before the final failure ends up in the else branch.
            if (mPlaybackUrls != null && !mPlaybackUrls.isEmpty()) {
                mRetryCount++;
                mState = 1;
                String newdownurl = mPlaybackUrls.remove(0);
                downloadUrl(newdownurl);
            } else {
                AccountManager2.AppCore.get().onStateChanged(2);
                mState = 0;
                // This default code applies when no result info is given; on this path the
                // listener always receives an empty message.
                int errCode = -1201;
                String errMsg = "";
                if (arg1 != null) {
                    LogUtil.i("OpusLoadNormalSubTask", "onDownloadFailed -> err code：" + arg1.errCode);
                    errCode = arg1.errCode;
                    String domain = arg1.domain;
                    // The failure report is skipped when offline or when failReason is 6.
                    if (NetworkUtil.isNetworkAvailable() && arg1.failReason != 6) {
                        int resultType = 2;
                        (new SimpleDownloadReporter(param.id, mRetryCount, mState, domain, resultType, "", mReportType, "", "", errCode)).reportDownload(arg1);
                    }
                }
                listener.onError(errCode, errMsg);
            }
        }

        @Override
        public void onDownloadProgress(String arg0, long arg1, float arg2) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[199] >> 5 & 1) > 0) {
                Object[] args = new Object[]{arg0, arg1, arg2};
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, this, 44798);
                if (result.isSupported) {
                    return;
                }
            }

            // Only the float progress value is forwarded; the url and the long value are dropped.
            listener.onLoadProgress(arg2);
        }

        @Override
        public void onDownloadSucceed(String arg0, DownloadResultInfo arg1) {
            byte[] switches19 = SwordSwitches.switches19;
            if (switches19 != null && (switches19[197] >> 2 & 1) > 0) {
                Object[] args = new Object[]{arg0, arg1};
                SwordProxyResult result = SwordProxy.proxyMoreArgs(args, this, 44779);
                if (result.isSupported) {
                    return;
                }
            }

            LogUtil.v("OpusLoadNormalSubTask", "onDownloadSucceed -> arg0 = " + arg0 + "; arg1.getPath() =  " + arg1.savePath);
            File newFile = new File(arg1.savePath);
            if (!newFile.exists()) {
                LogUtil.e("OpusLoadNormalSubTask", "onDownloadSucceed -> file does not exist! ");
                // A missing file is handled as a failure, so the retry path runs with the next
                // url, if any is left.
                onDownloadFailed("file size error! ", arg1);
            } else {
                // A size mismatch also goes to the retry path, but only when an expected size is
                // known.
                if (mFileSize != 0L && newFile.length() != mFileSize) { // 判断文件大小
                    onDownloadFailed("file size error! ", arg1);
                    LogUtil.e("OpusLoadNormalSubTask", "onDownloadSucceed -> err destFileSize = " + mFileSize + ", nowFileSize = " + newFile.length());
                } else {
                    // 校验sha1，不一致时只上报错误码
                    int resultCode = 0;
                    String cacheSha1 = FileUtils2.INSTANCE.getFileDigest(newFile);
                    // A sha1 mismatch does not fail the download; it only changes the reported
                    // result code to -13001. An empty expected sha1 skips the check.
                    if (!StringUtils.isEmpty(mSha1) && !cacheSha1.equals(mSha1)) {
                        LogUtil.i("OpusLoadNormalSubTask", "onDownloadSucceed -> mSha1Num = " + mSha1 + ", cacheSha1 = " + cacheSha1);
                        resultCode = -13001;
                    }

                    // When mFileSize is 0 this can be false even though the file was accepted; the
                    // value is only logged.
                    boolean checkFile = newFile.length() == mFileSize; // 判断文件大小
                    LogUtil.i("OpusLoadNormalSubTask", "onDownloadSucceed -> checkFile = " + checkFile);
                    mState = 0;
                    String domain = arg1.domain;
                    int resultType = 1;
                    (new SimpleDownloadReporter(param.id, mRetryCount, mState, domain, resultType, "", mReportType, "", "", resultCode)).reportDownload(arg1);

                    // songDownloadView gets the resolved path and the url type of the finished url
                    // before the listener is notified.
                    String filepath = songDownloadView.resolveUrl(arg1.url);
                    int urlType = songDownloadView.getUrlType(arg1.url);
                    songDownloadView.onProgress(filepath, urlType);
                    notifyAllLoaded();
                }
            }
        }
    };

    /**
     * Reports the single path param.localPath. Both callers in this class run after showChorusInfo
     * has set that path.
     */
    public void notifyAllLoaded() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[197] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44777);
            if (result.isSupported) {
                return;
            }
        }

        listener.onAllLoad(new String[]{param.localPath}, null, null, null); // 下载完就结束了，不关注下载下来的文件名字
    }

    /**
     * 从url里面下载
     */
    public final void downloadUrl(String url) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[194] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 44759);
            if (result.isSupported) {
                return;
            }
        }

        // Once the task is stopped, no new download starts, which also ends the retry chain;
        // mIsAlreadyDownloading and mCurrentUrl then keep their previous values.
        if (!mStopped) {
            mIsAlreadyDownloading = true;
            mCurrentUrl = url;
            // When the httpsOpus config value (default 1) is non-zero and the url is not excluded,
            // a url that contains neither "https" nor a fixed host literal has a leading "http:"
            // replaced with "https:". A url that does not start with "http:" is left as it is by
            // the regex, but the https log line is still written.
            if (KaraokeProvider.getConfigStore().getInt("BandWidthLimit", "httpsOpus", 1) != 0 && !UrlChecker.INSTANCE.isExcluded(url)) {
                if (!url.contains("https") && !url.contains("203.0.113.41")) {
                    mCurrentUrl = url.replaceFirst("^http:", "https:");
                }
                LogUtil.i("OpusLoadNormalSubTask", "use https url:" + mCurrentUrl);
            }
            // The file is written to param.localPath, and every outcome comes back through
            // mDownloadListener.
            songDownloadView.startDownload(param.localPath, mCurrentUrl, 2, mDownloadListener);
        }
    }
}
