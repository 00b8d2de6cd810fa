/*
 * Shows one full-screen splash ad, either a still image decoded at screen size or a cached video,
 * and ends it through a single finish path that tells the OnFinishListener whether to open the
 * ad's jump URL. Attaching to a window calls initView, which inflates the layout, picks the image
 * or video branch from adInfo, loads the media and then runs initPassView. initPassView schedules
 * two one-second countdowns on the main-looper handler: one ends the splash after the display
 * time, the other reveals the skip button. startTimer marks the ad as exposed 50 ms after media
 * starts. Each report method is gated by its own flag, and all reports except exposure also
 * require adExposed. Video width and height from the metadata drive how NewSplashScreenVideoView
 * sizes itself, and the offset it reports back through moveListener re-centers the video.
 */
package com.tencent.karaoke.module.splash.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.BitmapUtil;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import app.splash2.SplashCacheData;
import app.splash2.SplashDbService;
import report.SplashReporter;
import displayutil.DisplayUtil;

import java.io.File;
import java.io.IOException;

/**
 * Doubles as the click listener for the image, skip and volume views and as the touch listener for
 * the video view; each handler tells them apart by view id.
 */
public class NewSplashAdView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = "NewSplashAdView";
    /**
     * Set only by the three-argument constructor; onAttachedToWindow inflates the layout with it.
     */
    public Context context;

    /**
     * Re-posted every second while the skip countdown in passCountdown is running.
     */
    private static final int MSG_ONTIMER_REFRESH = 0; // 计时器刷新Message指令值
    /**
     * Sent once, 50 ms after startTimer, to record that the ad was shown.
     */
    private static final int MSG_REPORT_IMPRESSION = 1;
    /**
     * Re-posted every second until splashSeconds drops below zero, then finishes without a jump.
     */
    private static final int MSG_SPLASH_FINISH = 2;

    public ViewGroup rootView; // 最外层容器
    public NewSplashScreenVideoView videoView; // 视频的View,视频广告时才显示
    public ImageView splashImage; // 启动闪屏View
    public TextView skipView; // 跳过按钮View
    public ImageView volumeSwitch; // 开启关闭声音按钮

    /**
     * Must be set before the view is attached, because initView, initPassView and the handler read
     * it without a null check.
     */
    public SplashCacheData adInfo;

    /**
     * Cleared after its first call in finish, so later finish calls (for example completion after
     * a click) never call it again.
     */
    public OnFinishListener finishListener;


    /**
     * onClick ignores taps on the skip view while this is false.
     */
    public volatile boolean skipEnabled = false; // 是否可以跳过
    /**
     * Display time in seconds, set by initPassView and counted down by MSG_SPLASH_FINISH.
     */
    public int splashSeconds = 0;
    public int passCountdown = 0; // 计时剩余
    /**
     * Video length in whole seconds from the metadata; stays 0 for images or when the metadata
     * cannot be read.
     */
    public int videoDuration = 0;
    /**
     * Set by the first impression; every other report method returns early until it is true.
     */
    public volatile boolean adExposed = false;
    public volatile boolean adClickReported = false;
    public volatile boolean passTextExposed = false;
    public volatile boolean passTextClickReported = false;
    public volatile boolean showEndReported = false;

    /**
     * Taken in startTimer. finish reports the current time minus this value, so it stays 0 if the
     * media never started.
     */
    public long showStartTime = 0;

    /**
     * Starts true, so a video plays silently until the user taps the volume switch.
     */
    public boolean muted = true;
    /**
     * Set by the video error listener so that finish calls suspend rather than stopPlayback.
     */
    public volatile boolean errorOccurred = false;

    /**
     * Null until the video is prepared; the volume toggle skips player calls while it is null.
     */
    public MediaPlayer mediaPlayer = null;

    /**
     * Bound to the main looper, so every countdown message runs on the UI thread alongside the
     * click handlers; onDetachedFromWindow clears its queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Like every method here, this returns at once when a switch bit is set and the proxy
            // reports the call as supported, using the proxy's result where the method returns a
            // value.
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[80] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 642).isSupported) {
                return;
            }
            switch (msg.what) {
                case MSG_ONTIMER_REFRESH: {
                    // Worked case: timeNoSkip 3 starts passCountdown at 3, and the ticks at 1 s, 2
                    // s and 3 s bring it to 2, 1 and 0, so the skip button appears 3 s after
                    // initPassView.
                    --passCountdown;
                    // With -1 the countdown runs over the whole display time and stops at zero,
                    // and the skip view stays hidden.
                    if (adInfo.timeNoSkip == -1) {
                        if (passCountdown <= 0) {
                            return;
                        }
                    } else {
                        // Zero or any other negative value stops the countdown without re-posting.
                        if (adInfo.timeNoSkip <= 0) {
                            return;
                        }
                        if (passCountdown <= 0) {
                            skipView.setVisibility(View.VISIBLE);
                            skipEnabled = true;
                            reportPassTextExposure();
                            return;
                        }
                    }
                    handler.sendEmptyMessageDelayed(MSG_ONTIMER_REFRESH, 1000);
                    break;
                }
                case MSG_REPORT_IMPRESSION: {
                    // Marks the entry as shown once and asks SplashDbService to remove it before
                    // the exposure is recorded.
                    adInfo.setShowNum(1);
                    SplashDbService.getInstance().removeSplash(adInfo);
                    reportAdExposure();
                    break;
                }
                case MSG_SPLASH_FINISH: {
                    // Worked case: splashSeconds 5 reaches 0 at the fifth tick and -1 at the
                    // sixth, so finish runs about 6 s after initPassView.
                    --splashSeconds;
                    if (splashSeconds < 0) {
                        NewSplashAdView.this.finish(false);
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_SPLASH_FINISH, 1000);
                    }
                }
            }
        }
    };

    /**
     * Receives the centering offset from the video view; the offsets are zero or negative and
     * shift the oversized video up or left.
     */
    public NewSplashScreenVideoView.OnMoveListener moveListener = new NewSplashScreenVideoView.OnMoveListener() {
        @Override
        public void onMove(int x, int y) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[80] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{x, y}, this, 641).isSupported) {
                return;
            }
            LogUtil.i(TAG, "doMove, x: " + x + ", Y: " + y);
            if (x == 0 && y == 0) {
                LogUtil.i(TAG, "doMove -> no need move");
                return;
            }
            // Negative top-left margins push the overflow of the cropped video past the screen
            // edges equally on both sides.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) videoView.getLayoutParams();
            layoutParams.setMargins(x, y, 0, 0);
            videoView.setLayoutParams(layoutParams);
        }
    };

    public NewSplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewSplashAdView(Context context, SplashCacheData splashAdInfo, OnFinishListener listener) {
        this(context, null);
        this.adInfo = splashAdInfo;
        this.finishListener = listener;
        this.context = context;
    }

    /**
     * 初始化闪屏图片广告的数据内容。
     */
    public final void initImageData() {
        // On success, startTimer begins the impression timing. If the file is missing or decoding
        // runs out of memory, the splash finishes at once without a jump.
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[101] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 812).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initImageData");
        String file = adInfo.getCacheFilePath();
        File f = new File(file);
        if (f.exists()) {
            try {
                int widthPixels = ScreenUtil.getRealScreenWidth();
                int heightPixels = ScreenUtil.getRealScreenHeight();
                // Decodes against the real screen width and height so the bitmap is sized for this
                // device.
                Bitmap bitmap = BitmapUtil.decodeSampledBitmap(f.getPath(), widthPixels, heightPixels);
                splashImage.setImageBitmap(bitmap);
                startTimer();
            } catch (OutOfMemoryError ignore) {
                // 加载图片内存不足时尝试回收内存
                LogUtil.e(TAG, "oom while process splash image.");
                // Catching OutOfMemoryError lets the app continue past the splash rather than
                // crash on a large image.
                System.gc();
                System.gc();
                finish(false);
            }
            // The return skips the finish call below after a successful load; the OOM branch has
            // already finished.
            return;
        } else {
            LogUtil.i(TAG, "img file is not exist");
        }
        finish(false);
    }

    /**
     * 初始化跳过按钮的内容。
     */
    public final void initPassView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 806).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initPassView");
        // Display time is the shorter of flashTime and a positive video length. For example,
        // flashTime 5 with a 3 s video gives 3, while with an 8 s video or an image (0) it gives
        // 5.
        if (videoDuration <= 0 || videoDuration >= adInfo.flashTime) {
            splashSeconds = adInfo.flashTime;
        } else {
            splashSeconds = videoDuration;
        }
        // A display time of zero or less schedules no automatic finish, so the splash then ends
        // only by a click, video completion or error.
        if (splashSeconds > 0) {
            handler.sendEmptyMessageDelayed(MSG_SPLASH_FINISH,1000);
        }

        // A value of 0 makes the skip button usable at once with no countdown. A value of -1 hides
        // it for the whole display time. A positive value hides it for that many seconds. Any
        // other negative value leaves it as laid out and unusable.
        if (adInfo.timeNoSkip == 0) {
            skipEnabled = true;
            return;
        } else if (adInfo.timeNoSkip == -1) {
            skipView.setVisibility(View.GONE);
            passCountdown = splashSeconds;
        } else if (adInfo.timeNoSkip > 0) {
            passCountdown = adInfo.timeNoSkip;
            skipView.setVisibility(View.GONE);
        } else {
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_ONTIMER_REFRESH, 1000);
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 785).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        initView(context);
    }

    @Override
    public void onClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 846).isSupported) {
            return;
        }
        int id = v.getId();
        // The image gets this listener only when jumpUrl is non-empty, and finish(true) hands that
        // URL to the listener.
        if (id == R.id.splash_image) {
            LogUtil.i(TAG, "click image");
            reportAdClick();
            finish(true);
        } else if (id == R.id.splash_skip) {
            LogUtil.i(TAG, "click pass or arrow");
            // Taps before the skip countdown ends do nothing.
            if (skipEnabled) {
                reportPassTextClick();
                finish(false);
            }
        } else if (id == R.id.volume_switch) {
            // The flag flips even before the video is prepared, and onPrepared then applies the
            // current value.
            muted = !muted;
            if (muted) {
                volumeSwitch.setBackgroundResource(R.drawable.open_volume);
                if (mediaPlayer == null) return;
                mediaPlayer.setVolume(0, 0);
            } else {
                volumeSwitch.setBackgroundResource(R.drawable.close_volume);
                if (mediaPlayer == null) return;
                mediaPlayer.setVolume(1, 1);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 792).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        if (null != handler) {
            // Clears all three countdown messages so none fires on a detached view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 849);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        int id = v.getId();
        // Returning false in every case lets the video view still receive the touch events.
        if (id != R.id.splash_video) {
            return false;
        }
        // Acting only on ACTION_DOWN reports and finishes once per gesture instead of once per
        // move or up event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtil.i(TAG, "click video");
            reportAdClick();
            finish(true);
        }
        return false;
    }

    public void reportAdExposure() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[93] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 751).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reportAdExpo");
        // The volatile flag makes each report fire at most once per view.
        if(adExposed){
            return;
        }
        adExposed =true;
    }

    public void reportPassTextExposure() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[95] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 763).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reportPassTextExpo");
        // Skip-button exposure counts only after the ad itself was exposed.
        if (!adExposed) {
            return;
        }
        if(passTextExposed){
            return;
        }
        passTextExposed = true;
    }

    public void reportAdClick() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[96] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 771).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reportClickAd");
        if (!adExposed) {
            return;
        }
        if (adClickReported) {
            return;
        }
        adClickReported = true;
        // The ad id is turned into a string by concatenating it with an empty string.
        SplashReporter.getInstance().reportClick("" + adInfo.getAdId(), adInfo.getTitle());
    }

    public void reportPassTextClick() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[96] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 775).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reportClickPasstext");
        if (!adExposed) {
            return;
        }
        if(passTextClickReported){
            return;
        }
        passTextClickReported = true;
        SplashReporter.getInstance().reportPassClick("" + adInfo.getAdId(), adInfo.getTitle());
    }

    public void reportShowEnd(long showLength) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[94] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(showLength, this, 758).isSupported) {
            return;
        }
        LogUtil.i(TAG, "reportAdShowEnd");
        if (!adExposed) {
            return;
        }
        if(showEndReported){
            return;
        }
        showEndReported = true;
    }

    public void finish(boolean isJump) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(isJump, this, 838).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onFinish");
        if(handler != null){
            // Removing the impression message means a finish within 50 ms of startTimer leaves
            // adExposed false, so the show-end report below returns early.
            handler.removeMessages(MSG_REPORT_IMPRESSION);
            handler.removeMessages(MSG_SPLASH_FINISH);
        }

        // 停止视频播放
        if(videoView != null){
            // After a playback error the view is suspended; otherwise playback is stopped.
            if (errorOccurred) {
                videoView.suspend();
            } else {
                videoView.stopPlayback();
            }
        }

        // The show length is measured from showStartTime, for example 4200 ms when finish runs 4.2
        // s after startTimer.
        reportShowEnd(System.currentTimeMillis() - showStartTime);

        // 回调finishListener
        if (finishListener != null) {
            // A jump passes adInfo.jumpUrl; every other end passes null.
            if (isJump) {
                finishListener.onFinish(adInfo.jumpUrl);
            } else {
                finishListener.onFinish(null);
            }
            finishListener = null;
        }
    }

    public void startTimer(){
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 842).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onFinish");
        // Start of the show time; the impression is recorded 50 ms later on the handler.
        showStartTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(MSG_REPORT_IMPRESSION, 50);
    }

    /**
     * 初始化闪屏视频广告的数据内容。
     */
    public final void initVideoData() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 831).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initVideoData");
        String videoUrl = adInfo.getCacheFilePath();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        File videoFile = new File(videoUrl);
        if (!videoFile.exists()) {
            LogUtil.i(TAG, "video file:" + videoUrl + " is not exist");
            finish(false);
            return;
        }
        try {
            // The array holds duration in ms, width and height. The duration is truncated to whole
            // seconds, so 4500 ms becomes 4.
            int[] videoParams = extractVideoMetadata(videoUrl);
            videoView.setVideoParams(videoParams[1], videoParams[2], moveListener);
            videoDuration = videoParams[0] / 1000;
        } catch (Exception e) {
            LogUtil.e(TAG, "getVideoParams failed", e);
            // Zero width and height make the video view fall back to full-screen size.
            videoView.setVideoParams(0, 0, moveListener);
            videoDuration = 0;
            finish(false);
            return;
        }
        Uri url = Uri.parse(videoUrl);
        videoView.setVideoURI(url);
        // 视频播放失败
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[81] >> 4 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{mediaPlayer, i, i1}, this, 653);
                    if (proxyResult.isSupported){
                        return (Boolean) proxyResult.result;
                    }
                }
                LogUtil.i(TAG, "onError, i: " + i + ", i1: " + i1);
                // The flag is set before finish so finish suspends the view instead of stopping
                // playback.
                errorOccurred = true;
                finish(false);
                return false;
            }
        });
        // 视频准备就绪
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[82] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(mediaPlayer, this, 659).isSupported)
                    return;
                try {
                    // Kept so the volume switch can change the volume after preparation.
                    NewSplashAdView.this.mediaPlayer = mediaPlayer;
                    // The video starts with the volume that muted holds.
                    float volume = muted ? 0 : 1;
                    NewSplashAdView.this.mediaPlayer.setVolume(volume, volume);
                } catch (Exception e) {
                    LogUtil.e(TAG, "exception occurred while mediaPlayer.setVolume", e);
                }
            }

        });
        // 视频播放结束
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[82] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(mediaPlayer, this, 658).isSupported){
                    return;
                }
                LogUtil.i(TAG, "onCompletion");
                // A video that plays to its end finishes without a jump.
                finish(false);
            }
        });
        videoView.start();
        // Impression timing starts right when playback is requested, not when the video is
        // prepared.
        startTimer();
    }

    public final void initView(Context context) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[99] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(context, this, 796).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView, splash info: " + adInfo);
        try {
            // With attachToRoot set to true, inflate returns this view itself, so rootView is this
            // container. Any failure ends the splash at once.
            rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.new_splash_ad_layout, this, true);
        } catch (Throwable e) {
            LogUtil.e(TAG, "cannot inflate splash layout", e);
            finish(false);
            return;
        }

        videoView = (NewSplashScreenVideoView) rootView.findViewById(R.id.splash_video);
        splashImage = (ImageView) rootView.findViewById(R.id.splash_image);

        skipView = (TextView) rootView.findViewById(R.id.splash_skip);
        skipView.setOnClickListener(this);

        LayoutParams layoutParams = (LayoutParams) skipView.getLayoutParams();
        // 设置skipView的top值为statusBar的高度+16dp
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight() + DisplayUtil.INSTANCE.dipToPx(16.0F), DisplayUtil.INSTANCE.dipToPx(16.0F), 0);
        skipView.setLayoutParams(layoutParams);

        volumeSwitch = (ImageView) rootView.findViewById(R.id.volume_switch);
        volumeSwitch.setOnClickListener(this);

        // The do-while(false) lets an unknown ad type break out before initPassView.
        do {
            if (adInfo.isPic()) {
                videoView.setVisibility(GONE);
                // The image is clickable only when there is a URL to jump to.
                if (!TextUtils.isEmpty(adInfo.jumpUrl)) {
                    splashImage.setOnClickListener(this);
                }
                initImageData();
            } else if (adInfo.isVideo()) {
                volumeSwitch.setVisibility(View.VISIBLE);
                splashImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(adInfo.jumpUrl)) {
                    videoView.setOnTouchListener(this);
                }
                initVideoData();
            } else {
                LogUtil.e(TAG, "unknown ad type.");
                finish(false);
                break;
            }
            // Runs after the media setup so that videoDuration, filled in by initVideoData, can
            // shorten the display time.
            initPassView();
        } while (false);
    }

    /**
     * Hands the decoded bitmap to the caller and removes it from the image view. Returns null when
     * the view is missing or its drawable is not a BitmapDrawable.
     */
    public Bitmap takeSplashBitmap() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 852);
            if (proxyResult.isSupported){
                return (Bitmap) proxyResult.result;
            }
        }
        Bitmap bitmap = null;
        if (null != splashImage) {
            Drawable drawable = splashImage.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable)drawable).getBitmap();
                splashImage.setImageDrawable(null);
            }
        }

        return bitmap;
    }

    public int[] extractVideoMetadata(String videoPath) throws IOException {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[102] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(videoPath, this, 817);
            if (proxyResult.isSupported) {
                return (int[]) proxyResult.result;
            }
        }

        // The retriever is released in the finally block even when setDataSource or extraction
        // throws.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoPath);

            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            LogUtil.i(TAG, "duration: " + duration + ", width: " + videoWidth + ", height: " + videoHeight);

            // Any missing or non-numeric value becomes 0 rather than failing.
            int[] result = new int[]{parseIntOrZero(duration), parseIntOrZero(videoWidth), parseIntOrZero(videoHeight)};

            return result;
        } finally {
            retriever.release();
        }
    }
    /**
     * Returns 0 for null, empty or unparsable text: "12" gives 12, while "abc" and null give 0.
     */
    public final int parseIntOrZero(String s) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[102] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, this, 824);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "parseStringToInt, s: " + s);
        int result = 0;
        if (!TextUtils.isEmpty(s)) {
            try {
                result = Integer.parseInt(s);
            } catch (Exception ignore) {
            }
        }
        return result;
    }

    /**
     * A null jumpUrl means the splash ended without a jump.
     */
    public interface OnFinishListener {
        void onFinish(String jumpUrl);
    }
}
