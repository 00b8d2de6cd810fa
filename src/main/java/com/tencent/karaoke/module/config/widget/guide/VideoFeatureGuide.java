/*
 * Shows a full-screen guide video that first plays muted, with a sound toggle, a logo and a close
 * button that fades in partway through playback. Construction inflates the layout, then wires
 * listeners. onPrepared captures the MediaPlayer used for volume changes. splashHandler polls the
 * playback position and, once it passes 7 s, fades in a button and a mask; when that animation
 * ends, the button is swapped for featureButtonReal. Each completion shows the real button and
 * restarts the video 3 s later. Tapping either button, tapping the logo after a completion, or a
 * playback error tells the registered OnCloseListener.
 */
package com.tencent.karaoke.module.config.widget.guide;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.ui.KButton;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

public class VideoFeatureGuide extends FeatureGuideView implements View.OnClickListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "VideoFeatureGuide";
    private static final int SPLASH_FADE_CHECK = 100;      // 检查播放进度
    private static final int SPLASH_FADE_IN = 101;      // 淡入按钮和mask
    public final Context context;
    public View rootView;                                      // 根布局
    public FullScreenVideoView videoView;                      // 视频播放控件

    public ImageView logoView;

    public ImageView splashSoundIcon;                          // 音量开关图标
    /**
     * The music stream volume is read once in initView; if it is 0, tapping the sound icon shows a
     * toast instead of toggling.
     */
    public int systemVolume; // 系统音量
    /**
     * Assigned in onPrepared and null until then; openSpeaker, closeSpeaker and the replay
     * runnable do nothing with the volume while it is null.
     */
    public MediaPlayer featureVideoPlayer;                    // 视频播放器
    public FrameLayout maskLayout;

    public float videoAspectRatio = 0.5633803f;               // 宽高比例

    public OnCloseListener listener;                           // 关闭时的回调

    public KButton featureButton;
    public KButton featureButtonReal;

    /**
     * Set only by onError and never cleared here; it blocks the replay after completion and both
     * speaker toggles.
     */
    public boolean hasError = false;                          // 是否播放出错
    public boolean enabled = true;
    /**
     * Read by onPrepared and by the replay, so each restart keeps the volume the user chose.
     */
    public boolean speakerOn = false;                          // 是否打开声音

    public Animation fadeInAnimation = null;                  // 淡入动画
    public Animation fadeInV37Animation = null;                  // 按钮淡入
    public Animation fadeInV37MaskAnimation = null;              // 透明mask淡入
    public boolean playable = true;

    /**
     * Set on completion; this ends the position polling and enables closing by tapping the logo.
     */
    public boolean videoCompleted = false;                      // 视频播放结束标志位
    public boolean fadeInStarted = false;                        // 是否开始淡入，防止重复逻辑多次调用

    public VideoFeatureGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtil.i(TAG, "VideoFeatureGuide3");
        this.context = context;
        fadeInAnimation = AnimationUtils.loadAnimation(GlobalRuntime.getContext(), R.anim.fade_in_for_splash);
        fadeInV37Animation = AnimationUtils.loadAnimation(GlobalRuntime.getContext(), R.anim.fade_in_for_splash_v37);
        fadeInV37MaskAnimation = AnimationUtils.loadAnimation(GlobalRuntime.getContext(), R.anim.fade_in_for_splash_v37_mask);
        // initView must run before initEvent, which dereferences the views it finds; the fade-in
        // animations are loaded above so initEvent can attach its listener to fadeInV37Animation.
        initView(context);
        initEvent();
        initData();
    }

    public final void initData() {
    }

    @Override
    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public final void initEvent() {
        byte[] switches1 = SwordSwitches.switches1;
        // When the switch bit is set and the proxy reports the call as supported, the method
        // returns before its own body; the same guard opens every method and callback below.
        if (switches1 != null && (switches1[250] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2001).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initEvent");
        featureButton.setOnClickListener(this);
        featureButtonReal.setOnClickListener(this);
        splashSoundIcon.setOnClickListener(this);

        // onError returns true, which under MediaPlayer's contract means the completion listener
        // is not called after an error.
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[238] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(mp, this, 1911).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "onCompletion");
                videoCompleted = true;
                // After an error nothing is scheduled, so the video does not loop.
                if (!hasError) {
                    // Posted 3000 ms after each completion, so the video keeps looping with a 3 s
                    // pause until the guide is closed.
                    KaraokeProvider.getWorkerHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            byte[] switches = SwordSwitches.switches1;
                            if (switches != null && (switches[238] >> 7 & 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 1912).isSupported) {
                                return;
                            }
                            // This runs before the guard, so the real button appears even when the
                            // view is detached or the player was never prepared.
                            featureButtonReal.setVisibility(VISIBLE);
                            if (videoView == null || getWindowToken() == null || featureVideoPlayer == null) {
                                return;
                            }
                            // 3秒后重新播放
                            try {
                                videoView.seekTo(0);
                                videoView.start();
                                // The volume is re-applied only when playback actually restarted,
                                // and it follows speakerOn.
                                if (videoView.isPlaying()) {
                                    if (speakerOn) {
                                        featureVideoPlayer.setVolume(1, 1);
                                    } else {
                                        featureVideoPlayer.setVolume(0, 0);
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "replay err.", e);
                            }
                        }
                    }, 3000);
                }
            }
        });

        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[240] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 1926).isSupported) {
                    return;
                }
                LogUtil.i(TAG, "mFeatureLogo onclick");
                // Before the first completion, logo taps are only logged.
                if (videoCompleted) {
                    close();
                }
            }
        });

        if (fadeInV37Animation != null) {
            // 监听淡入动画回调
            fadeInV37Animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    byte[] switches = SwordSwitches.switches1;
                    if (switches != null && (switches[241] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(animation, this, 1935).isSupported) {
                        return;
                    }
                    // Once the fade-in ends, the animated button is hidden and replaced by
                    // featureButtonReal; onClick treats both buttons the same.
                    featureButton.setVisibility(INVISIBLE);
                    featureButtonReal.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so both
     * messages are handled on that thread.
     */
    public Handler splashHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[238] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 1908).isSupported) {
                return;
            }
            switch (msg.what) {
                case SPLASH_FADE_CHECK:
                    // If the view or video is detached, the loop breaks without re-posting, which
                    // ends the polling.
                    if (getWindowToken() == null || videoView == null || videoView.getWindowToken() == null) {
                        break;
                    }
                    LogUtil.i(TAG, "handle SPLASH_FADE_CHECK");
                    int current = videoView.getCurrentPosition();
                    // For example, a check at 6950 ms does nothing, and the next check about 150
                    // ms later (around 7100 ms) sends the fade-in. fadeInStarted and the
                    // hasMessages test stop the fade-in from being queued twice.
                    if (current >= 7000 && !fadeInStarted && !splashHandler.hasMessages(SPLASH_FADE_IN)) {
                        LogUtil.i(TAG, "send SPLASH_FADE_IN");
                        splashHandler.sendEmptyMessage(SPLASH_FADE_IN);
                    }

                    // The check re-posts itself every 150 ms until completion sets videoCompleted.
                    if (!videoCompleted) {
                        splashHandler.sendEmptyMessageDelayed(SPLASH_FADE_CHECK, 150);
                    }
                    break;

                case SPLASH_FADE_IN:
                    // 淡入打开按钮、mask
                    LogUtil.d(TAG, "case SPLASH_FADE_IN.");
                    // Returning here leaves fadeInStarted false, so a later check can send the
                    // fade-in again.
                    if (getWindowToken() == null) {
                        return;
                    }
                    LogUtil.i(TAG, "handle SPLASH_FADE_IN");
                    featureButton.setVisibility(VISIBLE);
                    maskLayout.setVisibility(VISIBLE);
                    // Once set, later checks never send the fade-in again, even on later loops of
                    // the video.
                    fadeInStarted = true;
                    featureButton.startAnimation(fadeInV37Animation);
                    maskLayout.startAnimation(fadeInV37MaskAnimation);
                    break;
            }
        }
    };

    public final void initView(Context context) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[249] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 1998).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initView");
        // With attachToRoot true, the layout is added to this view and rootView is this view
        // itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.video_feature_guide, this, true);

        videoView = (FullScreenVideoView) findViewById(R.id.feature_video);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[236] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(mp, this, 1896).isSupported) {
                    return;
                }
                featureVideoPlayer = mp;
                // The video starts muted unless the sound was already switched on before
                // preparation finished.
                if (!speakerOn) {
                    try {
                        featureVideoPlayer.setVolume(0, 0);
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        logoView = (ImageView) findViewById(R.id.feature_logo);
        splashSoundIcon = (ImageView) findViewById(R.id.splash_sound);

        // If the audio service is unavailable, systemVolume stays 0 and the sound icon only ever
        // shows the toast.
        AudioManager am = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            systemVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        maskLayout = (FrameLayout) findViewById(R.id.guide_mask);
        featureButton = (KButton) findViewById(R.id.feature_button);
        featureButtonReal = (KButton) findViewById(R.id.feature_button_real);
    }

    @Override
    public void onClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[251] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 2010).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClick");
        int viewId = v.getId();
        // Both the fading button and the real button close the guide.
        if (viewId == R.id.feature_button || viewId == R.id.feature_button_real) {
            close();
        } else if (viewId == R.id.splash_sound) {
            LogUtil.i(TAG, "current click view is splash_sound");
            if (systemVolume == 0) {
                ToastUtils.showShortRes(R.string.user_guide_aloud_volume);
                return;
            }
            // The toggle follows speakerOn; when the speaker methods cannot act, the flag stays
            // the same and the next tap tries the same action again.
            if (!speakerOn) {
                openSpeaker();
            } else {
                closeSpeaker();
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[251] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{mp, what, extra}, this, 2015);
            if (result.isSupported) {
                // The proxy's result replaces the normal handling, including the returned handled
                // flag.
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "onError what = " + what + ", extra = " + extra);
        // The listener is called directly rather than through close(), so the guide reports
        // closing even if nothing was tapped.
        hasError = true;
        if (listener != null) listener.onClose();
        return true;
    }

    public void openSpeaker() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[250] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2008).isSupported) {
            return;
        }
        LogUtil.i(TAG, "openSpeaker");
        // The volume changes only while attached to a window, with no error and a prepared player;
        // otherwise only a log line is written.
        if (this.getWindowToken() != null && !hasError && featureVideoPlayer != null) {
            // speakerOn and the icon change together with the player volume, so all three stay in
            // step.
            speakerOn = true;
            splashSoundIcon.setImageResource(R.drawable.splash_music_on);
            try {
                featureVideoPlayer.setVolume(1, 1);
            } catch (Exception e) {
                LogUtil.e(TAG, "isPlaying", e);
            }
        } else {
            LogUtil.i(TAG, "mFeatureVideoMP is null or loading video error. isOnErr:" + hasError + ", mpIsNull:" + featureVideoPlayer);
        }
    }

    public void closeSpeaker() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[250] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2006).isSupported) {
            return;
        }
        LogUtil.i(TAG, "closeSpeaker");
        // This mirrors openSpeaker: flag, icon and volume change only under the same three
        // conditions.
        if (this.getWindowToken() != null && !hasError && featureVideoPlayer != null) {
            speakerOn = false;
            splashSoundIcon.setImageResource(R.drawable.splash_music_off);
            try {
                featureVideoPlayer.setVolume(0, 0);
            } catch (Exception ignored) {
            }
        } else {
            LogUtil.i(TAG, "mFeatureVideoMP is null or loading video error");
        }
    }

    /**
     * Only notifies the listener; this method itself neither stops playback nor removes the view.
     */
    public final void close() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[251] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2011).isSupported) {
            return;
        }
        LogUtil.i(TAG, "close");
        if (listener != null) listener.onClose();
    }


}
