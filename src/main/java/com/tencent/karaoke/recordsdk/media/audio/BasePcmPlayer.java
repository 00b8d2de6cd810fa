/*
 * Plays PCM audio under a name and an optional alias, with an optional fade-in stage built on
 * AudioCrossFadeBusiness. startFadeIn must run before processFadeIn3 or applySeekFade has any
 * effect, because it creates the fade engine, allocates the output buffer and sets the two flags
 * that both later calls check. processFadeIn3 then rewrites each PcmBuffer in place, and
 * releaseFadeIn frees the engine and turns the stage off.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.crossFade.AudioCrossFadeBusiness;

import java.lang.ref.WeakReference;

public abstract class BasePcmPlayer extends AbstractKaraPlayer {

    private static final String TAG = "KaraPlaybackPlayer";

    public final String name;
    public final String alias;

    public int position = 0;

    public volatile boolean started = false;

    public volatile boolean ready = false;

    public KaraPlayerListener listener;
    public WeakReference<FadeCallback> weakCallback;

    public int channelCount;

    /**
     * 淡入相关
     */
    public AudioCrossFadeBusiness fadeInBusiness;
    public byte[] fadeBuffer;
    /**
     * Set to the input length just before each processFadeIn call and passed to it as a
     * one-element array.
     */
    public int[] fadeLength = new int[1]; //淡入处理后数据长度
    public volatile boolean fadeInEnabled = false; //前奏整体开启/结束
    public volatile boolean fadeActive = false; //当前这段是否要做滤镜
    public volatile int fadeDurationMs = 0;
    public float volume = 1.0f;

    public BasePcmPlayer(String name) {
        this(name, null);
    }

    public BasePcmPlayer(String name, String alias) {
        super();
        state = new AbstractKaraPlayer.PlayerState();
        this.name = name;
        this.alias = alias;
        ready = false;
    }

    @Override
    public int getPosition() {
        return channelCount;
    }


    public void startFadeIn(int startMs,int endMs, int bufferSize) {
        // Cleared first so that a failed setup leaves processFadeIn3 returning false at once.
        fadeActive = false;
        if (fadeInBusiness == null) {
            fadeInBusiness = new AudioCrossFadeBusiness();
        }
        // Must be at least as long as any buffer later passed to processFadeIn3, because that many
        // bytes are copied back out of it.
        fadeBuffer = new byte[bufferSize];

        // The engine is fixed to 44100 Hz stereo before prepare, whatever the actual stream
        // format.
        fadeInBusiness.setPcmSampleRate(44100);
        fadeInBusiness.setPcmChannel(2);
        fadeInBusiness.prepare();

        boolean ok = fadeInBusiness.setFadeInMs(startMs, endMs);
        boolean fastFade = fadeInBusiness.setFastFadeInMode(true);
        // For example, startMs 1000 and endMs 4000 give 3000, which applySeekFade reuses.
        fadeDurationMs = endMs - startMs;
        if (ok && fastFade) {
            fadeInEnabled = true;
            fadeActive = true;
        } else {
            LogUtil.i(TAG, "getLastErrorCode=" + fadeInBusiness.getLastErrorCode());
            fadeInEnabled = false;
        }
    }

    public void releaseFadeIn() {
        if (fadeInBusiness != null) {
            fadeInBusiness.release();
            fadeInBusiness = null;
            LogUtil.i(TAG, "releaseFadeInBusiness()");
        }
        // fadeActive is left as is, but processFadeIn3 still returns false because fadeInEnabled
        // is now false.
        fadeInEnabled = false;
    }

    public void applySeekFade(int seekMs) {
        if (!fadeActive || !fadeInEnabled) {
            return;
        }

        if (fadeInBusiness != null && fadeBuffer != null&&fadeBuffer.length>0) {
            // The result is only logged, so a failed seek fade does not stop later fades.
            boolean setSeekFade = fadeInBusiness.setSetSeekFade(seekMs, fadeDurationMs);
            LogUtil.i(TAG, "processSetSeekFade = " + setSeekFade); //失败请查看getLastErrorCode
        }
    }


    public void setListener(KaraPlayerListener listener) {
        this.listener = listener;
    }

    public boolean processFadeIn3(PcmBuffer audio) {
        if (!fadeActive) {
            return false;
        }

        if (audio != null) {
            if (!fadeInEnabled || fadeInBusiness == null || fadeBuffer == null || fadeBuffer.length <= 0) {
                return false;
            }

            byte[] byts = audio.data;
            int len = byts.length;
            fadeLength[0] = len;
            byte[] input = new byte[len];

            System.arraycopy(byts, 0, input, 0, len);

            // The engine reads a copy of the data, so audio.data stays unchanged if the call
            // fails.
            boolean fadeProcessOk = fadeInBusiness.processFadeIn(input, len, fadeBuffer, fadeLength);

            if (!fadeProcessOk) {
                LogUtil.i(TAG, "processFadeIn():fail,LastErrorCode=" + fadeInBusiness.getLastErrorCode());
                // After a failure every later call returns false until startFadeIn runs again.
                fadeActive = false;
                return false;
            } else {
                // Only this branch changes the caller's buffer, and it is the only path that
                // returns true.
                System.arraycopy(fadeBuffer, 0, audio.data, 0, len);
                return true;
            }

        }
        return false;
    }
}
