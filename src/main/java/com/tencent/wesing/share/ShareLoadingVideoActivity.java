/*
 * Prepares a shareable MP4 for a third-party channel, then hands it to that channel's share flow.
 * initView reads the intent extras and onCreate checks for 40 MB of cache space. initData then
 * either reuses a cached MP4 or downloads the opus and, for audio works, a cover image. Every
 * download callback ends in checkDownloadReady, which starts generateShareVideo at most once; that
 * runs convertAudioToVideo on a worker thread, which copies a video opus or composes audio plus
 * image into an MP4. publishProgress marshals progress to the UI thread and, once shareSuccess is
 * set and the activity is resumed, calls shareVideoToPlatform; onResume covers a success that
 * arrived while paused. The volatile flags are shared between the UI thread, download callbacks
 * and the worker thread.
 */
package com.tencent.wesing.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.karaoke.util.FileDeleteUtil;
import com.tencent.karaoke.util.LotteryUtil;
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.wesing.libapi.download.DownloadResultInfo;
import com.tencent.ralroza.share.ui.ShareProgressBar;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ImageCacheManager;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.lyric.language.ChorusSongInfo;
import app.download5.DownloadController;
import app.download6.DownloadListenerBase;
import app.task2.DownloadParams;
import app.file.FileUtils2;
import kotlin.jvm.functions.Function2;
import app.chorus3.OpusInfo2;
import karaoke.player.KaraokePlayerController;
import app.recording.bridge.Mp4Composition;
import app.recording.bridge.RecordService2;
import service.ServiceLocator;
import app.mail5.FragmentResultHandler;
import app.share.ShareParamBean;
import app.share.ShareParams;
import app.task3.SingDownloadCallback;
import karaoke.songdownload.SongDownloadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

public class ShareLoadingVideoActivity extends KtvContainerActivity implements View.OnClickListener {

    /**
     * Intent extra keys read by initView; "opus_name" and "share_fb_story_link_url" are read there
     * as literal keys instead.
     */
    public static final String SHARE_KEY = "share_channel_id";
    public static final String IS_VIDEO = "is_video";
    public static final String OPUS_DOWNLOAD_URL = "opus_url";
    public static final String IMAGE_DOWNLOAD_URL = "image_url";
    public static final String UGC_ID = "ugc_id";
    public static final String VID = "vid";

    /**
     * Chunk size in bytes for copyFile's read/write loop.
     */
    public static final int BUFFER_SIZE = 8192;
    /**
     * Request codes passed to the share launchers; only REQ_INSTGRAM is acted on in
     * onActivityResult.
     */
    public static final int REQ_INSTGRAM = 12888;
    public static final int REQ_YOUTUBE = 12889;

    private static final String TAG = "ShareLoadingVideo";

    private ShareProgressBar progressBar;
    private TextView contentView;
    private ImageView cancelIcon;
    private ImageView finishIcon;
    private Mp4Composition composition = null;
    private TextView titleView;
    /**
     * Marked volatile because download callbacks and the worker thread started in
     * generateShareVideo write these while the UI thread reads them.
     */
    private volatile boolean downloadSuccess = false;
    private volatile boolean shareSuccess = false;
    private int shareChannelId = 0;
    private boolean isVideo = false;
    private String opusUrl = "";
    private String imageUrl = "";
    /**
     * opusPath comes from the player controller; audioPath is set to it once the pack load
     * completes. imagePath stays null if the cover is absent or failed. videoPath is the MP4
     * target in the cache dir.
     */
    private volatile String opusPath;
    private volatile String audioPath;
    private volatile String imagePath;
    private volatile String videoPath;
    /**
     * True once the cover image step has settled, whether by success, failure, cancel or no URL;
     * checkDownloadReady waits on it only for audio works.
     */
    private volatile boolean imageReady = false;
    private volatile boolean isPrepared = false;
    private String opusName = "'";
    /**
     * Set once preparation failed, was cancelled, or the video is ready; it blocks a new
     * composition and makes the cancel icon finish without asking.
     */
    private volatile boolean cancelRequested = false;
    private volatile String ugcId;
    private volatile String vid;
    private String fbStoryLinkUrl;
    /**
     * One listener instance is used both to start and to cancel the image download, so onDestroy
     * can unregister exactly what initData registered.
     */
    private final DownloadListenerBase downloadListener = new WeakDownloadListener(this);

    /**
     * Holds the activity weakly so a pending download cannot keep a destroyed activity alive;
     * callbacks arriving after it is collected are dropped.
     */
    private static class WeakDownloadListener extends DownloadListenerBase {

        private final WeakReference<ShareLoadingVideoActivity> activityRef;

        WeakDownloadListener(ShareLoadingVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onDownloadSucceed(String url, DownloadResultInfo result) {
            ShareLoadingVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onImageDownloadSucceed(url, result);
            }
        }

        @Override
        public void onDownloadFailed(String url, DownloadResultInfo result) {
            ShareLoadingVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onImageDownloadFailed(url, result);
            }
        }

        @Override
        public void onDownloadProgress(String url, long totalSize, float percent) {
            ShareLoadingVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onImageDownloadProgress(url, totalSize, percent);
            }
        }

        @Override
        public void onDownloadCanceled(String url, DownloadResultInfo result) {
            ShareLoadingVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onDownloadCanceledInternal(url);
            }
        }
    }

    /**
     * A cancelled image download is treated like a failed one: the image step counts as done with
     * no image, so preparation can still go on.
     */
    private void onDownloadCanceledInternal(String url) {
        LogUtil.d(TAG, "onDownloadCanceled:" + url);
        imageReady = true;
        imagePath = null;
        checkDownloadReady();
    }

    /**
     * imagePath was already set to the download target in initData, so only the ready flag needs
     * updating here.
     */
    private void onImageDownloadSucceed(String url, DownloadResultInfo result) {
        LogUtil.d(TAG, " image onDownloadSucceed called:" + url);
        imageReady = true;
        checkDownloadReady();
    }

    /**
     * Clearing imagePath makes the composition receive a null image path instead of a partial
     * file.
     */
    private void onImageDownloadFailed(String url, DownloadResultInfo result) {
        LogUtil.d(TAG, " image onDownloadFailed called:" + url);
        imageReady = true;
        imagePath = null;
        checkDownloadReady();
    }

    private void onImageDownloadProgress(String url, long totalSize, float percent) {
        LogUtil.d(TAG, " image onDownloadProgress called:" + percent);
    }

    /**
     * Tracks foreground state so the external share screen is launched only while this activity is
     * visible.
     */
    private volatile boolean isResumed = false;

    /**
     * Initialises views and extras first, because initData and the space check depend on them.
     * With less than 40 MB (41,943,040 bytes) free in the cache dir, it toasts and finishes
     * without starting any download.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_prepare_video);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initView();

        // not enough storage?
        if (!FileDeleteUtil.hasEnoughSpace(FileDeleteUtil.getCacheDirPath(), 40 * 1024 * 1024)) {
            ToastUtils.showShortActivityRes(this, R.string.share_fail_no_more_space);
            KaraokeProvider.getReporter().reportStorageError(7);
            finish();
        } else {
            initData();

            bindCancelButton();
        }
    }

    /**
     * Cancels the image download and the pack load keyed by ugcId, and detaches the composition
     * listener, so no callback reaches this instance after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLocator.getInstance().getService(DownloadController.class).cancelDownload(imageUrl, downloadListener);
        if (!TextUtils.isEmpty(ugcId)) {
            ServiceLocator.getInstance().getService(SongDownloadManager.class).cancelLoad(ugcId);
        }
        if (composition != null) {
            composition.setListener(null);
        }
        composition = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps publishProgress from launching the share while paused; onResume picks it up
        // instead.
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Starts the share if the video finished while paused; shareStarted stops publishProgress
        // from launching it a second time.
        if (shareSuccess && !shareStarted) {
            shareStarted = true;
            shareVideoToPlatform();
        }
    }

    /**
     * Sets the paths and starts both downloads; results come back through WeakDownloadListener and
     * the SingDownloadCallback below.
     */
    private void initData() {
        if (imageUrl != null) {
            // replace the image url to 500x500
            imageUrl = imageUrl.replaceAll("[0-9]{2,3}x[0-9]{2,3}", "500x500");
        } else {
            // With no image URL, the image step is marked done at once; downloadSuccess is still
            // false, so this check starts nothing yet.
            imageReady = true;
            imagePath = null;
            checkDownloadReady();
        }

        // An empty cache dir is reported with code 2, which maps to the out-of-space toast.
        String cacheDir = FileDeleteUtil.getCacheDirPath();
        if (TextUtils.isEmpty(cacheDir)) {
            showShareFailDialog(2, "");
            return;
        }

        // The file name prefers ugcId, then vid, then the current millisecond time, e.g. ugcId
        // "abc" gives "<cache>/abc.mp4".
        String keyname = !TextUtils.isEmpty(ugcId) ? ugcId : !TextUtils.isEmpty(vid) ? vid : String.valueOf(System.currentTimeMillis());
        videoPath = FileDeleteUtil.getCacheDirPath() + File.separator + keyname + ".mp4";
        // A previously produced MP4 for the same key skips all downloads and goes straight to the
        // share.
        if (new File(videoPath).exists()) {
            publishProgress(100);
            shareVideoToPlatform();
            return;
        }

        // (1)下载图片，视频不需要图片
        if (!isVideo && imageUrl != null) {
            // The cover is cached under a key normalised from its URL, so a cover already on disk
            // is not fetched again.
            imagePath = ImageCacheManager.getImageCacheDir() + FileUtils2.INSTANCE.normalizeKey(imageUrl, true);
            if (!new File(imagePath).exists()) {
                DownloadParams params = new DownloadParams(imagePath, imageUrl);
                params.setTaskTag(DownloadTag.Share.toString());
                ServiceLocator.getInstance().getService(DownloadController.class).resume(params, downloadListener);
            } else {
                imageReady = true;
                checkDownloadReady();
            }
        }

        // (2)下载歌曲和伴奏
        opusPath = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getPlayUrl(vid, 0);
        // The opus is loaded through the song download manager using the play URL for vid.
        LogUtil.d(TAG, "ugc_id:" + ugcId + ",vid:" + vid + ",mIsVideo:" + isVideo + ",opusPath:" + opusPath + ",mImageUrl:" + imageUrl);
        OpusInfo2 info = new OpusInfo2(ugcId, vid, isVideo, opusPath, 0);
        ServiceLocator.getInstance().getService(SongDownloadManager.class).loadByPack(info, new SingDownloadCallback() {
            @Override
            public void onLoadProgress(float percent) {
                LogUtil.d(TAG, " opus download onLoadProgress called,percent:" + percent);
                // Video works map the whole download to 0–100, while audio works map it to 0–50
                // and leave 50–100 for composition; e.g. percent 0.6 gives 60 for video and
                // (int)60/2 = 30 for audio.
                int floatPercent;
                if (isVideo) {
                    floatPercent = (int) (percent * 100);
                } else {
                    floatPercent = (int) (100 * percent) / 2;
                }
                publishProgress(floatPercent);
            }

            @Override
            public void onAllLoad(String[] list, String script, LyricPack lyricPack, final ChorusSongInfo songInfo) {
                LogUtil.d(TAG, " opus download onAllLoad called");
                // audioPath is only set once the whole pack has loaded, so composition never
                // starts from a partial download.
                downloadSuccess = true;
                audioPath = opusPath;
                checkDownloadReady();
            }

            @Override
            public void onError(int errCode, String errStr) {
                LogUtil.d(TAG, " opus download onError called,errorCode:" + errCode + ",errorStr:" + errStr);
                // Marks the flow cancelled so a late image callback cannot start composition; the
                // fail dialog then finishes the activity.
                shareSuccess = false;
                cancelRequested = true;
                showShareFailDialog(errCode, errStr);
            }

            @Override
            public void onWarn(int warnCode, String warnStr) {
                LogUtil.d(TAG, " opus download onWarn called,errorCode:" + warnCode + ",errorStr:" + warnStr);

            }

            @Override
            public void onSingDownloadInfo(LyricPack lyricPack, ChorusSongInfo songInfo, boolean openUlike) {
                // not used
            }
        });
    }

    /**
     * Reads every extra before views are used; getExtras() is dereferenced without a null check,
     * so the activity expects to be started with extras.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        shareChannelId = bundle.getInt(SHARE_KEY, 0);
        isVideo = bundle.getBoolean(IS_VIDEO, false);
        opusUrl = bundle.getString(OPUS_DOWNLOAD_URL);
        imageUrl = bundle.getString(IMAGE_DOWNLOAD_URL);
        opusName = bundle.getString("opus_name");
        vid = bundle.getString(VID);
        ugcId = bundle.getString(UGC_ID);
        fbStoryLinkUrl = bundle.getString("share_fb_story_link_url");
        contentView = (TextView) findViewById(R.id.share_prepare_content_tv);
        progressBar = (ShareProgressBar) findViewById(R.id.share_prepare_pb);
        cancelIcon = (ImageView) findViewById(R.id.share_cancel_iv);
        finishIcon = (ImageView) findViewById(R.id.share_prepare_finish_icon);
        titleView = (TextView) findViewById(R.id.share_prepare_title_tv);
        // Channel 10 is shown with YouTube text, 6 with Instagram and 18 with Facebook Story; any
        // other id keeps the layout's default text.
        if (shareChannelId == 10) {
            contentView.setText(R.string.share_prepare_youtube_content_processing);
        } else if (shareChannelId == 6) {
            contentView.setText(R.string.share_prepare_instagram_content_processing);
        } else if (shareChannelId == 18) {
            contentView.setText(R.string.share_prepare_fb_story_content_processing);
        }
    }

    private void bindCancelButton() {
        cancelIcon.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Instagram request is handled here, reported as success and closed; YouTube
        // already reports its result inside shareVideo.
        if (requestCode == REQ_INSTGRAM) {
            onShareResult(0, shareChannelId);
            finish();
        }
        LogUtil.i(TAG, "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.share_cancel_iv) {
            // Once preparation has ended (failure or ready video), the cancel icon closes
            // directly; otherwise it asks for confirmation.
            if (cancelRequested) {
                finish();
            } else {
                showCancelDialog();
            }
        }
    }

    private void showCancelDialog() {
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(this);
        builder.setTitle(R.string.share_prepare_cancel_dialog_title)
                .setMessage(R.string.share_prepare_cancel_dialog_content)
                .setPositiveButton(R.string.share_prepare_cancel_dialog_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirmed cancel makes finish() report RESULT_CANCELED, and
                        // cancelRequested stops a composition that has not started yet.
                        shareSuccess = false;
                        cancelRequested = true;
                        clearPendingFlag();
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        KaraCommonDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * compositionStarted guards generateShareVideo; shareStarted makes sure shareVideoToPlatform
     * runs at most once from publishProgress or onResume.
     */
    private boolean pendingFinish = false;
    private boolean compositionStarted = false;
    private boolean shareStarted = false;

    private void clearPendingFlag() {
        if (pendingFinish) {
            pendingFinish = false;
        }
    }

    /**
     * Called from every download outcome. Video works need only the opus, audio works need both
     * opus and image, so whichever callback arrives last starts generation.
     */
    private void checkDownloadReady() {
        LogUtil.d(TAG, "checkDownloadReady， mIsVideo:" + isVideo + ",mDownloadSuccess:" + downloadSuccess
                + ",isImageReady" + imageReady);
        if (isVideo && downloadSuccess) {
            generateShareVideo();
        }
        if (!isVideo && imageReady && downloadSuccess) {
            generateShareVideo();
        }
    }

    /**
     * Synchronized with the compositionStarted flag so image and opus callbacks finishing on
     * different threads start only one worker.
     */
    private synchronized void generateShareVideo() {
        LogUtil.d(TAG, "generateShareVideo");
        if (cancelRequested || compositionStarted) {
            return;
        }
        compositionStarted = true;
        // Copying and composing do file I/O, so they run off the UI thread; results come back
        // through publishProgress and showShareFailDialog.
        new Thread(this::convertAudioToVideo).start();
    }

    /**
     * Runs on the worker thread; it ends by setting shareSuccess and publishing 100, or by showing
     * the fail dialog.
     */
    private void convertAudioToVideo() {
        // Clears every regular file in the cache dir except .nomedia before writing the new MP4
        // there.
        deleteCacheFiles(FileDeleteUtil.getCacheDirPath());
        if (isDestroyed()) {
            return;
        }

        // A video opus is already an MP4, so it is only copied to videoPath.
        if (isVideo) {
            copyFile(opusPath, videoPath);
            File copied = new File(videoPath);
            // copyFile swallows its own errors, so success is judged by comparing sizes; a short
            // or missing copy is deleted and reported with the generic fail toast.
            if (!copied.exists() || copied.length() != new File(opusPath).length()) {
                copied.delete();
                showShareFailDialog(0, "");
                return;
            }
            shareSuccess = true;
            publishProgress(100);
        } else {
            // An audio opus is composed with the cover image into an MP4; the instance is kept so
            // onDestroy can detach its listener.
            final Mp4Composition mp4Composition = ServiceLocator.getInstance().getService(RecordService2.class).getMp4Composition();
            composition = mp4Composition;
            mp4Composition.setListener(new Mp4Composition.CompositionListener() {

                @Override
                public void onComplete() {
                    shareSuccess = true;
                    publishProgress(100);
                }

                @Override
                public void onError(int cause) {
                    LogUtil.d(TAG, "convert audio to video failed:" + cause);
                    // Releases the composer before finishing via the fail dialog; the cause code
                    // is shown through the default toast branch unless it is 1 or 2.
                    mp4Composition.release();
                    showShareFailDialog(cause, "");
                }

                @Override
                public void onProgressUpdate(int progress, int total) {
                    // Maps composition to the 50–100 half of the bar; e.g. 3 of 4 gives (int)75/2
                    // + 50 = 87.
                    float floatProgress = (float) progress / (float) total;
                    int floatPercent = (int) (floatProgress * 100) / 2 + 50;
                    publishProgress(floatPercent);
                }
            });
            LogUtil.d(TAG, "start convert audio to video");
            // The inputs are set before execute(); imagePath may be null when the cover step
            // failed or was cancelled.
            mp4Composition.compose(audioPath, imagePath, videoPath);
            mp4Composition.execute();
        }
    }


    /**
     * Byte-for-byte copy in BUFFER_SIZE chunks; failures are only logged and leave a partial or
     * missing file for the caller to detect.
     */
    private void copyFile(String src, String des) {
        LogUtil.d(TAG, " copyFile,srcPath:" + src + ",dstPath:" + des);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(des);

            byte[] buf = new byte[BUFFER_SIZE];
            int len = -1;

            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (Throwable e) {
            LogUtil.w(TAG, "copy exported file failed!", e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only removes files directly inside the directory; subdirectories and their contents are left
     * alone.
     */
    private void deleteCacheFiles(String path) {
        LogUtil.d(TAG, "deleteCacheFiles:" + path);
        if (path == null) {
            return;
        }
        File directory = new File(path);
        if (directory.isDirectory()) {
            // 文件路径
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && !".nomedia".equals(file.getName())) { // 不删除.nomedia
                        LogUtil.d(TAG, "deleteCacheFiles:" + file.getAbsolutePath());
                        file.delete();
                    }

                }
            }
        }
    }

    /**
     * Safe to call from any thread because the toast and finish run on the UI thread. Code 1 shows
     * the no-network text and 2 the no-space text; other codes show msg if present, else the
     * generic text.
     */
    private void showShareFailDialog(final int code, final String msg) {
        LogUtil.d(TAG, "shareFail,code: " + code);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (code) {
                    case 1:
                        ToastUtils.showShortActivityRes(ShareLoadingVideoActivity.this, R.string.share_fail_no_network);
                        break;
                    case 2:
                        ToastUtils.showShortActivityRes(ShareLoadingVideoActivity.this, R.string.share_fail_no_more_space);
                        break;
                    default:
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showActivityText(ShareLoadingVideoActivity.this, msg);
                        } else {
                            ToastUtils.showShortActivityRes(ShareLoadingVideoActivity.this, R.string.share_fail_other_reason);
                        }
                        break;
                }
                // Every failure closes the screen; shareSuccess is false on these paths, so
                // finish() reports RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * Shows the finished text and closes shortly after, also flagging share completion for the
     * result handler when lottery times remain.
     */
    private void showShareSuccess() {
        contentView.setText(getResources().getString(R.string.share_youtube_prepare_finish));
        Handler handler = new Handler(Looper.getMainLooper());
        // The 200 ms delay leaves the finished text and toast visible briefly before closing.
        handler.postDelayed(this::finish, 200);
        if ((int) LotteryUtil.getLotteryTimes() > 0) {
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).setShareFinished(true);
        }
        ToastUtils.showShortRes(R.string.share_succeed);

    }

    /**
     * Posts to the UI thread. Once shareSuccess is set, any call switches to the finished state
     * and ignores percent, so publishProgress(100) after success is what triggers the share.
     */
    private void publishProgress(final int percent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shareSuccess) {
                    // Ready state: the cancel icon now closes directly instead of asking.
                    cancelRequested = true;
                    progressBar.setVisibility(View.GONE);
                    finishIcon.setVisibility(View.VISIBLE);
                    titleView.setText(R.string.share_prepare_finish_title);
                    // While paused, the launch is left to onResume.
                    if (isResumed && !shareStarted) {
                        shareStarted = true;
                        shareVideoToPlatform();
                    }
                } else {
                    finishIcon.setVisibility(View.GONE);
                    progressBar.setProgress(percent);
                }
            }
        });
    }


    /**
     * Dispatches on the channel id: 10 via shareVideo to the YouTube package, 6 to Instagram with
     * read permission granted on the content URI, 18 to Facebook Story with the optional link.
     * Other ids do nothing.
     */
    private void shareVideoToPlatform() {
        if (shareChannelId == 10) {
            shareVideo("com.google.android.youtube", opusName, getResources().getString(R.string.share_youtube_default_content), videoPath, "", REQ_YOUTUBE);
        } else if (shareChannelId == 6) {
            // The file is exposed as a content URI built from videoPath, so the receiving app can
            // read it once permission is granted.
            Uri contentUri = CameraUtil.generateUri(this, new File(videoPath));
            grantUriPermission("com.instagram.android", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ShareParamBean shareParamBean = new ShareParamBean();
            shareParamBean.setVideoUri(contentUri);
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).shareToInstagram(this, shareParamBean, new ShareResultCallback(this), REQ_INSTGRAM);
        } else if (shareChannelId == 18) {
            Uri contentUri = CameraUtil.generateUri(this, new File(videoPath));
            ShareParamBean shareParamBean = new ShareParamBean();
            shareParamBean.setVideoUri(contentUri);
            if (!TextUtils.isEmpty(fbStoryLinkUrl)) {
                shareParamBean.setLinkUrl(fbStoryLinkUrl);
            }
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).shareToFacebookStory(this, shareParamBean, new ShareResultCallback(this));
        }
    }

    /**
     * Adapts the handler's (result, type) callback to onShareResult, holding the activity weakly
     * so a late result after destruction is dropped.
     */
    public static class ShareResultCallback implements Function2<Integer, Integer, Unit> {

        private WeakReference<ShareLoadingVideoActivity> activityRef;

        public ShareResultCallback(ShareLoadingVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public Unit invoke(Integer result, Integer shareType) {
            ShareLoadingVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.onShareResult(result, shareType);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Any exception while building the URI or launching the share is reported as result -1;
     * songTitle and defautLTitle are passed to ShareParams in that order.
     */
    public void shareVideo(final String pkgName, final String songTitle, final String defautLTitle, final String videoPath, final String result, final int requestCode) {
        try {
            Uri contentUri = CameraUtil.generateUri(this, new File(videoPath));
            grantUriPermission(pkgName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ShareParams shareParams = new ShareParams(pkgName, defautLTitle, songTitle, contentUri, new ArrayList<Uri>(), false, result);
            ServiceLocator.getInstance().getService(FragmentResultHandler.class).shareVideoToApp(this, shareParams, requestCode);
            // Success is reported as soon as the share is handed off, not when the target app
            // returns.
            onShareResult(0, shareChannelId);
        } catch (Exception e) {
            onShareResult(-1, shareChannelId);
        }
    }

    /**
     * Result 0 shows success and closes, -1 clears shareSuccess so finish reports cancel, and 1 is
     * only logged. Results are ignored once the activity is finishing or destroyed.
     */
    public void onShareResult(int result, int type) {
        if (isActivityGone()) {
            return;
        }
        if (result == 0) {
            LogUtil.d(TAG, " share onSuccess called. type:" + type);
            runOnUiThread(this::showShareSuccess);
        } else if (result == -1) {
            LogUtil.d(TAG, " share onError called. type:" + type);
            // The activity stays open after an error; the user leaves through the cancel icon,
            // which finishes directly because cancelRequested is already true.
            shareSuccess = false;
        } else if (result == 1) {
            LogUtil.d(TAG, " share onCancel called. type:" + type);
        }
    }

    private boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The result code reflects whether a video was prepared and not later reported as failed; the
     * share callback is cleared whenever the screen closes.
     */
    @Override
    public void finish() {
        setResult(shareSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        super.finish();
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).setShareCallback(null);
    }
}
