/*
 * An abstract base for a two-channel karaoke player. It keeps listener lists for decode, play,
 * state and completion events, and sends PCM frames and seek or stop notices to them. It also
 * holds optional per-buffer stages: pitch shift, a guide-prelude processor and a fade-in after
 * seek built on a cross-fade helper. Subclasses supply decoding, frame processing, tempo, command
 * handling and the statistics queue. The fade-in state is shared: startFadeIn or applyFadeIn
 * prepares crossFadeBusiness and sets flags, processFadeIn reads those flags for each buffer, and
 * releaseFadeIn resets them.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;
import com.tencent.karaoke.audiobasesdk.crossFade.AudioCrossFadeBusiness;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.statistic.PlayStatistic;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import io.callback.AudioBufferInfo;
import io.callback.ChannelSwitchListener;
import io.callback.DecodeListener;
import io.callback.FadeInBySeekManager;
import io.callback.PlayListener;
import io.callback.PlayProgressListener;
import io.callback.PositionListener;
import io.callback.ProgressListener;
import io.callback.ReadyListener;
import io.callback.RecordListener;
import io.callback.ScoreStateListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;
import io.callback.VoiceFadeInOutManager;

// 播放器基础类，定义播放器的对外接口，特别的，播放器内含两路播放
public abstract class KaraPlayerBase extends AbstractKaraPlayer implements RecordListener {
    /**
     * Hook stored in the public callback field; nothing in this class invokes it, so subclasses
     * decide when onRequest and onFrame run.
     */
    public interface Callback {
        void onStop();

        int onRequest(int iDuration, int iBuffRatio);

        int onFrame(int iIndex, PcmBuffer pBuf, PcmBuffer pBufMusic, PcmBuffer pBufInst, PcmBuffer pBufFlat);
    }

    /**
     * Static, so all player instances share it; it is read only when setPitchShift builds a
     * shifter, so changing it later does not affect a shifter that already exists.
     */
    public static boolean sLowLatency = false;

    public static void setLowLatency(boolean lowLatency) {
        sLowLatency = lowLatency;
    }
    public byte channelFlag = 0;

    public boolean bSeekMode = false;

    // 播放状态监听列表
    public List<PlayProgressListener> stateListeners = new CopyOnWriteArrayList<PlayProgressListener>();
    /**
     * Unlike the decode and play lists, this list is kept free of duplicates by
     * addCompleteListener.
     */
    public List<ChannelSwitchListener> completeListeners = new CopyOnWriteArrayList<ChannelSwitchListener>();
    // 原来两路回调，一路伴奏一路原唱
    public List<DecodeListener> channelOneListeners = new CopyOnWriteArrayList<DecodeListener>();
    public List<DecodeListener> channelTwoListeners = new CopyOnWriteArrayList<DecodeListener>();
    public List<PlayListener> onPlayListeners = new CopyOnWriteArrayList<PlayListener>();
    public PlayBlockListener inputListener = null;
    public PlayBlockListener outputListener = null;
    public ProgressListener playSink = null;
    public PlayStartListener frameSource = null;

    public long position;
    public boolean paused2;
    public ReadyListener dataSource;

    public boolean ready = false;

    public boolean realtime = true;

    public SeekRequest pendingFrame = null;

    public boolean guideMode = false;

    public float mfVolume_Scale2 = 1.0f;

    public boolean m_bPlayOpenHappend = false;

    /**
     * Volatile so that a decode or playback thread sees markFinished called from another thread.
     */
    public volatile boolean finished;
    public boolean enabledFlag = false;

    public volatile AudioProcessor2 guidePrelude;
    public PositionListener fadeConfig;
    public PitchShiftImplement pitchShifter;
    public ByteBuffer pitchBuffer;

    public AudioCrossFadeBusiness crossFadeBusiness; // 声音淡入淡出
    public Callback callback;
    public PlayStatistic statistic;
    public WeakReference<ScoreStateListener> m_wkPlayStateListnerOriginal;
    public WeakReference<ScoreStateListener> m_wkPlayStateListnerDefault;

    /**
     * A setFlag of 1 fills the original slot and any other value fills the default slot. Weak
     * references let the listener be collected, so readers must null-check get().
     */
    public void setCallback(ScoreStateListener callback, int setFlag) {
        if (setFlag == 1) {
            m_wkPlayStateListnerOriginal = new WeakReference<>(callback);
        } else {
            m_wkPlayStateListnerDefault = new WeakReference<>(callback);
        }
    }

    public void setSeekMode(boolean seekMode) {
        bSeekMode = seekMode;
    }

    public void setPlaySink(ProgressListener playSink) {
        this.playSink = playSink;
    }

    public abstract void setTempo(float tempo);

    public void setInputListener(PlayBlockListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setOutputListener(PlayBlockListener outputListener) {
        this.outputListener = outputListener;
    }

    public void setFrameSource(PlayStartListener frameSource) {
        this.frameSource = frameSource;
    }

    public void setFadeConfig(PositionListener fadeConfig) {
        this.fadeConfig = fadeConfig;
    }

    /**
     * The shifter is created lazily, only for a nonzero shift, at 44100 Hz stereo. If init fails,
     * both fields stay null and the next nonzero call tries again. Once it exists, a later 0 is
     * passed on to the shifter rather than removing it. Synchronized so two callers cannot each
     * build a shifter.
     */
    public synchronized void setPitchShift(int semitones) {
        if (pitchShifter == null) {
            if (semitones != 0) {
                PitchShiftImplement shifter = new PitchShiftImplement();
                if (shifter.init(44100, 2, sLowLatency ? 1 : 0)) {
                    shifter.setPitchShift(semitones);
                    pitchBuffer = ByteBuffer.allocate(1024 * 16);
                    pitchShifter = shifter;
                }
            }
        } else {
            pitchShifter.setPitchShift(semitones);
        }
    }

    public abstract void decodeFrame(ReadyListener dataSource, SingStartListener startListener, int inTime);

    public abstract void processFrame(int count, int flag, int param, SeekCompleteListener listener, AudioBufferInfo inInfo);

    public abstract void startDecode(ReadyListener dataSource, SingStartListener startListener, int inTime);

    /**
     * Null is ignored. The contains check and the add run under the list's lock because the list
     * is thread-safe per call but not across the two calls, and two threads could otherwise both
     * add the same listener.
     */
    public void addStateListener(PlayProgressListener listener) {
        if (null == listener) {
            return;
        }

        synchronized (stateListeners) {
            if (stateListeners.contains(listener)) {
                return;
            }
            stateListeners.add(listener);
        }
    }

    /**
     * Same lock-guarded de-duplication as addStateListener, but without a null check, so one null
     * entry can be added.
     */
    public void addCompleteListener(ChannelSwitchListener listener) {
        synchronized (completeListeners) {
            if (completeListeners.contains(listener)) {
                return;
            }
            completeListeners.add(listener);
        }
    }

    public void dispatchDecode(byte[] pcmBuf, int i, short channelType) {
        // Channel 1 frames go to channelOneListeners and channel 2 frames to channelTwoListeners. Any
        // other value is silently dropped, whereas seekChannel and stopChannel throw for it.
        if (channelType == 1) {
            for (DecodeListener l : channelOneListeners) {
                l.onDecode(pcmBuf, i);
            }
        } else if (channelType == 2) {
            for (DecodeListener l : channelTwoListeners) {
                l.onDecode(pcmBuf, i);
            }
        }
    }

    /**
     * There is no duplicate check, so a listener added twice receives every onDecode twice. An
     * unknown channelType throws before anything is added.
     */
    public void addDecodeListener(DecodeListener onDecodeListener, short channelType) {
        List<DecodeListener> decodeList;
        switch (channelType) {
            case 2:
                decodeList = channelTwoListeners;
                break;
            case 1:
                decodeList = channelOneListeners;
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }
        decodeList.add(onDecodeListener);
    }

    public void addPlayListener(PlayListener onPlayListener) {
        onPlayListeners.add(onPlayListener);
    }

    /**
     * Seeks channel 1 and then channel 2 with the same position and ratio; the ratio reaches
     * listeners as their offset argument.
     */
    public void seekAll(int iPos, int lRatio) {
        seekChannel(iPos, lRatio, (short) 1);
        seekChannel(iPos, lRatio, (short) 2);
    }

    public void seekChannel(int iPos, int offset, short channelType) {
        List<DecodeListener> listeners;
        switch (channelType) {
            case 2:
                listeners = channelTwoListeners;
                break;
            case 1:
                listeners = channelOneListeners;
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }
        for (DecodeListener l : listeners) {
            l.onSeek(iPos, offset);
        }
    }

    /**
     * Play listeners stop first, then channel 1 decode listeners, then channel 2.
     */
    public void stopAll() {
        stopPlayListeners();
        stopChannel((short) 1);
        stopChannel((short) 2);
    }

    public void stopChannel(short channelType) {
        List<DecodeListener> listeners;
        switch (channelType) {
            case 2:
                listeners = channelTwoListeners;
                break;
            case 1:
                listeners = channelOneListeners;
                break;
            default:
                throw new IllegalArgumentException(
                        "channelType should be OnDecodeListener.CHANNEL_OBBLIGATO or OnDecodeListener.CHANNEL_ORIGINAL");
        }
        for (DecodeListener l : listeners) {
            l.onStop();
        }
    }

    public void stopPlayListeners() {
        for (PlayListener l : onPlayListeners) {
            l.onStop();
        }
    }

    /**
     * The start time is recorded once, on the first call, and then latched by m_bPlayOpenHappend.
     * If AdapterHelper has a queued PCM buffer, it replaces pcmBuf for both the listeners and the
     * return value, while retlen stays the caller's length.
     */
    public byte[] dispatchPlay(byte[] pcmBuf, int retlen) {
        if (!m_bPlayOpenHappend) {
            RecordMonitor.INSTANCE.updateStartTime(SystemClock.elapsedRealtime());
            m_bPlayOpenHappend = true;
        }

        byte[] bRet = AdapterHelper.getInstance().pollPcm();
        if (bRet != null) {
            for (PlayListener l : onPlayListeners) {
                l.onPlay(bRet, retlen);
            }
            return bRet;
        }
        for (PlayListener l : onPlayListeners) {
            l.onPlay(pcmBuf, retlen);
        }

        return pcmBuf;
    }

    public void markFinished() {
        finished = true;
    }

    /**
     * pos is a byte offset that AudioByteMath turns into milliseconds for listeners; any nonzero
     * stage is reported as true.
     */
    public void notifyRefStageChange(byte stage, int pos) {
        for (PlayListener l : onPlayListeners) {
            l.onRefStageChange(stage != 0, pos, (int) AudioByteMath.bytesToMillis(pos));
        }
    }

    public void notifySeek(int pos) {
        for (PlayListener l : onPlayListeners) {
            l.onSeek(pos, (int) AudioByteMath.bytesToMillis(pos));
        }
    }

    public void setPaused2(boolean pause) {
        paused2 = pause;
    }

    public void setPosition(long pos) {
        position = pos;
    }

    /** The accompaniment's offset in ms against the time it is played to, 0 until set. */
    public int playOffset = 0;

    /** A new offset moves playback by its difference from the old one (never before 0). */
    public void setPlayOffset(int offsetMs) {
        // Example: playOffset 0 set to 200 gives a delta of 200, so playback seeks to the current
        // position plus 200. Setting it to 50 afterwards gives -150; at position 100 that is
        // max(0, -50) = 0. Setting the same value again does not seek.
        int delta = offsetMs - playOffset;
        playOffset = offsetMs;
        if (delta != 0) {
            seekTo(Math.max(0, getPosition() + delta), () -> LogUtil.i("KaraPlayerBase", "play offset " + offsetMs + " applied"));
        }
    }

    @Override
    public void stop() {
        if (guidePrelude != null) {
            // guideMode stays true after release, so applyGuideMode passes PCM through until
            // openGuidePreludeMode builds a new processor.
            guidePrelude.release();
            guidePrelude = null;
        }
    }

    public void openGuidePreludeMode() {
        LogUtil.i("AbstractKaraPlayer", "openGuidePreludeMode");
        // guideMode is set before the processor is assigned; readers check both, so a reader that
        // sees the flag without a processor just passes PCM through.
        guideMode = true;
        guidePrelude = new GuidePreludeProcessor();
    }

    public byte[] applyGuideMode(byte[] pcm) {
        // The volatile field is read once into a local so that stop nulling it on another thread
        // cannot cause a null dereference partway through this call.
        AudioProcessor2 prelude = guidePrelude;
        if (!guideMode || prelude == null) {
            return pcm;
        }

        // guidePrelude 可能被其他线程释放，再次检查
        if (prelude != null) {
            pcm = prelude.process(pcm, null);
        }

        return pcm;
    }

    /**
     * Returns false when guide mode is off or no processor exists, so the caller knows the ratio
     * was not applied.
     */
    public boolean setGuideRatio(float fRatio) {
        AudioProcessor2 prelude = this.guidePrelude;
        if (!guideMode || prelude == null) {
            return false;
        }
        prelude.setRatio(fRatio);
        return true;
    }
    // ****************************START淡出淡入开始***********************************
    public volatile boolean bFadeIn_seek = false;     // 是否使用了seek后的淡入功能
    public volatile boolean bFadeIn_seek_last = false;// 前一次seek后是否使用了淡入功能
    public boolean bFadeIn_seek_process_done;// 是否处理了淡入
    public volatile boolean bFadeIn_seek_prepare = false;     // 是否初始化了淡入
    public volatile int mSeekCount = 0;        // seek次数
    public byte[] fadein_fs_dbuf = null;   // seek时声音淡入时的伴随处理后的音频buf
    /**
     * A one-element array serves as an in/out length: it carries the input length into
     * processFadeIn and holds the output length afterwards.
     */
    public int[] fadein_output_length = new int[1];  // seek时声音淡入时的伴随处理后的音频buf的数据长度

    /**
     * Runs only when VoiceFadeInOutManager allows it. An existing crossFadeBusiness is reused and
     * prepared again for 44100 Hz stereo, and the fade starts at 0 ms for the configured length.
     * On failure only bFadeIn_seek is cleared; bFadeIn_seek_prepare keeps its earlier value.
     */
    public void startFadeIn() {
        //allow为true时，才使用第一次的淡入操作
        if (VoiceFadeInOutManager.INSTANCE.isAllowAccFadeIn()) {
            bFadeIn_seek = true;
            if(null == crossFadeBusiness){
                crossFadeBusiness = new AudioCrossFadeBusiness();
            }
            crossFadeBusiness.setPcmSampleRate(44100);
            crossFadeBusiness.setPcmChannel(2);
            crossFadeBusiness.prepare();
            boolean result = crossFadeBusiness.setFadeInMs(0, VoiceFadeInOutManager.INSTANCE.getJumpFadeInMilliSeconds());
            if (!result) {
                LogUtil.i("AbstractKaraPlayer", "first setFadeInMs():fail, ms = " + VoiceFadeInOutManager.INSTANCE.getJumpFadeInMilliSeconds()
                        + ", getLastErrorCode=" + crossFadeBusiness.getLastErrorCode());
                bFadeIn_seek = false;
            } else {
                bFadeIn_seek_prepare = true;
                LogUtil.i("AbstractKaraPlayer", "first fadein init");
            }
        }
    }

    /**
     * The first call after a reset enables bFadeIn_seek and every later call disables it, until
     * releaseFadeIn sets mSeekCount back to 0.
     */
    public void onFadeStart() {
        mSeekCount++;
        bFadeIn_seek = (mSeekCount > 1) ? false : true;
    }

    /**
     * Only a type 1 request permitted by FadeInBySeekManager, with setFadeInMs succeeding, returns
     * with bFadeIn_seek_last set. Any other type, a refusal or a failure falls through and clears
     * the flag.
     */
    public void applyFadeIn(SeekRequest request) {
        if (request.type == 1) {
            if (FadeInBySeekManager.INSTANCE.isAllowAccFadeIn()) {
                //allow的标志位生效后才走到这里
                bFadeIn_seek_last = true;
                if(null == crossFadeBusiness){
                    crossFadeBusiness = new AudioCrossFadeBusiness();
                }
                crossFadeBusiness.setPcmSampleRate(44100);
                crossFadeBusiness.setPcmChannel(2);
                crossFadeBusiness.prepare();
                boolean result = crossFadeBusiness.setFadeInMs(0,FadeInBySeekManager.INSTANCE.getJumpFadeInMilliSeconds());
                if (result) {
                    bFadeIn_seek_prepare = true;
                    return;
                }
                LogUtil.i("AbstractKaraPlayer", "setFadeInMs():fail, ms = " + FadeInBySeekManager.INSTANCE.getJumpFadeInMilliSeconds()
                        + ", getLastErrorCode=" + crossFadeBusiness.getLastErrorCode());
            }
        }
        bFadeIn_seek_last = false;
    }

    /**
     * The 8192-byte output buffer is allocated once and reused. On success the method returns that
     * shared buffer, which the next call overwrites, and the caller must take the length from
     * fadein_output_length[0], not from pcmLength. If the helper is not prepared, the input is
     * returned unchanged. On failure both flags are cleared, so later buffers pass through
     * untouched.
     */
    public byte[] processFadeIn(byte[] pcmBuf, int pcmLength) {
        byte[] finalData = pcmBuf;
        if (null == fadein_fs_dbuf) {
            fadein_fs_dbuf = new byte[8192];
        }
        if (bFadeIn_seek || bFadeIn_seek_last) {
            if (null != crossFadeBusiness && bFadeIn_seek_prepare) {//prepare是否走完了
                fadein_output_length[0] = pcmLength;
                bFadeIn_seek_process_done = crossFadeBusiness.processFadeIn(pcmBuf, pcmLength, fadein_fs_dbuf, fadein_output_length);
                if (!bFadeIn_seek_process_done) {
                    LogUtil.i("AbstractKaraPlayer","processFadeIn():fail,"
                                + "pcmBuf.size =" +pcmBuf.length + "pcmLength =" + pcmLength
                                + "LastErrorCode =" + crossFadeBusiness.getLastErrorCode());
                    bFadeIn_seek = bFadeIn_seek_last = false;
                } else {
                    finalData = fadein_fs_dbuf;
                }
            }
        }
        return finalData;
    }

    /**
     * Resetting mSeekCount lets the next onFadeStart enable the fade again, and clearing
     * bFadeIn_seek_prepare makes processFadeIn pass audio through until a new prepare succeeds.
     */
    public void releaseFadeIn() {
        bFadeIn_seek = bFadeIn_seek_last = false;
        mSeekCount = 0;
        if (null != crossFadeBusiness) {
            crossFadeBusiness.release();
            crossFadeBusiness = null;
            LogUtil.i("AbstractKaraPlayer", "AudioCrossFadeBusiness,release()");
        }
        bFadeIn_seek_prepare = false;
    }

    // ****************************END淡出淡入结束***********************************
    public abstract boolean handleCommand(byte cmd);

    public abstract ConcurrentLinkedQueue<PlayStatistic.PlayStatisticInfo> getStatsQueue();

    public void clearStateListeners() {
        stateListeners.clear();
    }

    /**
     * The listener is removed from both channel lists, so the caller does not need to know which
     * channel it was registered on.
     */
    public void removeDecodeListener(DecodeListener channelListener) {
        channelOneListeners.remove(channelListener);
        channelTwoListeners.remove(channelListener);
    }

    public String sourcePath;

}
