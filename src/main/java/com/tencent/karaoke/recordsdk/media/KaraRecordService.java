/*
 * Runs a karaoke sing session as an Android bound service. initSing builds an accompaniment player
 * and a recorder, and routes the recorder's PCM through recordWriter into the record file;
 * startSing, pauseSing, resumeSing, seek and stopSing then drive both together. After a sing,
 * initPlayback or initPlaybackFromUrl replace them with a PCM player for the recording, driven by
 * startPlayback, pausePlayback, resumePlayback and stopPlayback. One mode and state pair tracks
 * both phases; it is changed only through setState, which reports it to the state listener. Calls
 * go init, start, then pause, resume or stop: startSing and the playback start, pause and resume
 * throw IllegalStateException out of order, while the sing pause, resume and stop just return.
 */
package com.tencent.karaoke.recordsdk.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.NoteItem;
import com.tencent.karaoke.audiobasesdk.scorer.MultiScoreResult;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraPlayer;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraPlayer2;
import com.tencent.karaoke.recordsdk.media.audio.AbstractKaraRecorder;
import com.tencent.karaoke.recordsdk.media.audio.AudioSilenceListener;
import com.tencent.karaoke.recordsdk.media.audio.BasePcmPlayer;
import com.tencent.karaoke.recordsdk.media.audio.FakePlayer;
import com.tencent.karaoke.recordsdk.media.audio.KaraPlayerBase;
import com.tencent.karaoke.recordsdk.media.audio.KaraPlayerListener;
import com.tencent.karaoke.recordsdk.media.audio.M4aPlayer;
import com.tencent.karaoke.recordsdk.media.audio.OboePcmM4aPlayer;
import com.tencent.karaoke.recordsdk.media.audio.OboePcmPlayer;
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory;
import com.tencent.karaoke.recordsdk.media.audio.RecorderType;
import com.tencent.karaoke.recordsdk.media.audio.SeekRequest;
import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;
import com.tencent.karaoke.recordsdk.statistic.StatisticQueues;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.callback.ErrorListener;
import io.callback.KaraScoreInfo;
import io.callback.KaraokeScoreListener;
import io.callback.PlayListener;
import io.callback.PlayProgressListener;
import io.callback.PreparedListener;
import io.callback.RecordListener;
import io.callback.RecordScoreInfo;
import io.callback.ScoreUpdateListener;
import io.callback.SeekCompleteListener;
import io.callback.SingStartListener;

/**
 * The bound service of the sing screens. In sing mode it plays the accompaniment and records the
 * microphone into the sing info's record file; in playback mode it plays the recording back with
 * the accompaniment for the preview. The device work is done by the recorder and player classes.
 */
public class KaraRecordService extends Service {
    private static final String TAG = "KaraRecordService";

    /** Modes and states, as the callers compare them. */
    public static class SingState {
        /**
         * Modes and states share small integers (MODE_SING and STATE_IDLE are both 1), so a value
         * means something only next to the group it came from: getMode returns a MODE_ value and
         * the three state getters a STATE_ value.
         */
        public static final int MODE_IDLE = 0;
        public static final int MODE_SING = 1;
        public static final int MODE_PLAYBACK = 2;

        public static final int STATE_IDLE = 1;
        public static final int STATE_PREPARING = 2;
        public static final int STATE_PREPARED = 3;
        public static final int STATE_STARTED = 4;
        public static final int STATE_PAUSED = 5;
        public static final int STATE_ERROR = 6;
        public static final int STATE_STOPPED = 7;
        public static final int STATE_COMPLETED = 8;

        /**
         * Any value other than 1 or 2 prints as idle, so an unexpected mode shows up in the log as
         * idle rather than being flagged.
         */
        public static String modeToString(int mode) {
            switch (mode) {
                case MODE_SING:
                    return "sing";
                case MODE_PLAYBACK:
                    return "playback";
                default:
                    return "idle";
            }
        }

        /**
         * Unknown values print with their number, so 9 becomes unknown(9); setState's log lines
         * and the IllegalStateException messages both use this.
         */
        public static String stateToString(int state) {
            switch (state) {
                case STATE_IDLE:
                    return "idle";
                case STATE_PREPARING:
                    return "preparing";
                case STATE_PREPARED:
                    return "prepared";
                case STATE_STARTED:
                    return "started";
                case STATE_PAUSED:
                    return "paused";
                case STATE_ERROR:
                    return "error";
                case STATE_STOPPED:
                    return "stopped";
                case STATE_COMPLETED:
                    return "completed";
                default:
                    return "unknown(" + state + ")";
            }
        }
    }

    /** Told of each change of mode or state. */
    public interface OnStateChangeListener {
        /**
         * Called from setState on whichever thread changed the state, including from the prepared,
         * error and completion callbacks handed to the players.
         */
        void onStateChange(int mode, int state);
    }

    /**
     * Hands out the service object itself, so it works only for clients bound in the same process.
     */
    public class ServiceBinder extends Binder {
        public KaraRecordService getService() {
            return KaraRecordService.this;
        }
    }

    /**
     * Empty subclass; onBind returns an instance of it, so a caller can cast the binder to either
     * type.
     */
    public class RecordBinder extends ServiceBinder {
    }

    /**
     * One binder serves every binding, so every client's getService returns this same instance.
     */
    private final IBinder binder = new RecordBinder();

    /**
     * Guarded by the service monitor; it is written only by setState and read by the synchronized
     * methods.
     */
    private int mode = SingState.MODE_IDLE;
    /**
     * Volatile so that the unsynchronized getSingState, getState and getPlaybackState see the
     * latest value from any thread without taking the lock.
     */
    private volatile int state = SingState.STATE_IDLE;
    private OnStateChangeListener stateListener;

    /**
     * Survives reset and release; initPlayback and initPlaybackFromUrl read its record path after
     * the sing is over.
     */
    private KaraServiceSingInfo singInfo;
    private KaraScoreInfo scoreInfo;
    /**
     * The recorder and player of the current phase. stopCurrent stops and nulls both, and a
     * playback leaves recorder null, so the sing-only calls check it first.
     */
    private AbstractKaraRecorder recorder;
    private AbstractKaraPlayer player;
    private KaraPlayerListener playerListener;
    private PlayProgressListener playProgressListener;
    /**
     * Kept here as well as on the recorder, so that a recorder built by a later initSing receives
     * them; setEnableBlockMatch and setSingBlockListener write both places.
     */
    private ScoreUpdateListener singBlockListener;
    private boolean enableBlockMatch;
    /**
     * Caller listeners that outlive any one recorder; initSing copies them into each new recorder.
     * The copy-on-write list can be read without the service lock.
     */
    private final List<RecordListener> recordListeners = new CopyOnWriteArrayList<>();

    /**
     * Open only between initSing and stopSing or stopCurrent. recordWriter skips writing while it
     * is null, for example after openRecordFile failed.
     */
    private RandomAccessFile recordFile;
    /**
     * A non-null path turns replacement on. replaceMicData opens the file lazily on the first
     * buffer, and the file is reset whenever the path changes.
     */
    private String replaceMicPcmPath;
    private RandomAccessFile replaceMicPcm;

    private AudioSilenceListener silenceListener;
    /**
     * A maxMuteMs of zero or less turns silence checking off. muteMs counts consecutive silent
     * milliseconds and is reset by any loud buffer or by a new setSilenceListener.
     */
    private int maxMuteMs;
    private int muteMs;

    /**
     * Volatile because callers set them and playerBlocker reads them on the thread that delivers
     * played data.
     */
    private volatile boolean playerBlock;
    private volatile int playerBlockDuration;

    /**
     * SentenceScoreKeeper sets this to the scorer's latest per-sentence array, and initSing clears
     * it; the array is stored by reference, not copied.
     */
    private int[] sentenceScores;
    /**
     * Boxed so that null can mean no sing has started yet; reset does not clear it.
     */
    private Integer syncOffset;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stops the recorder and player and closes the record and replacement files before the
        // service goes away.
        release();
        super.onDestroy();
    }

    // ---- state ----

    public synchronized int getMode() {
        return mode;
    }

    /**
     * getSingState, getState and getPlaybackState all return the one shared state, whichever mode
     * is active; compare getMode to tell sing from playback.
     */
    public int getSingState() {
        return state;
    }

    public int getState() {
        return state;
    }

    public int getPlaybackState() {
        return state;
    }

    public synchronized void setStateListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    /**
     * Mode and state are written together under the lock, so a reader never sees one updated
     * without the other. The listener is copied inside the block and called after it; when the
     * caller is itself synchronized, as most are, the monitor is still held during the callback.
     */
    private void setState(int newMode, int newState) {
        OnStateChangeListener listener;
        synchronized (this) {
            mode = newMode;
            state = newState;
            listener = stateListener;
        }
        LogUtil.i(TAG, "state -> " + SingState.modeToString(newMode) + ", " + SingState.stateToString(newState));
        if (listener != null) {
            listener.onStateChange(newMode, newState);
        }
    }

    public KaraServiceSingInfo getSingInfo() {
        return singInfo;
    }

    public AbstractKaraRecorder getRecorder() {
        return recorder;
    }

    /** The accompaniment's note data, which the preview's effect chain reads. */
    public byte[] getAudioConfig() {
        // Null before the first initSing; after it, the note buffer of the score info given there,
        // returned by reference.
        return scoreInfo == null ? null : scoreInfo.noteBuf;
    }

    public int getOboePlayerApi() {
        // -1 means no Oboe player: either there is no sing info or the sing info does not use
        // Oboe.
        return singInfo != null && singInfo.useOboePlayer ? singInfo.oboePlayerApi : -1;
    }

    public int getOboeRecorderApi() {
        // Maps the sing info's recorder type to an Oboe API number: Unspecified gives 0, OpenSL 1
        // and AAudio 2. Any other type, or no sing info, gives -1.
        RecorderType type = singInfo == null ? null : singInfo.recorderType;
        if (type == RecorderType.Oboe_Unspecified) {
            return 0;
        } else if (type == RecorderType.Oboe_OpenSL) {
            return 1;
        } else if (type == RecorderType.Oboe_AAudio) {
            return 2;
        }
        return -1;
    }

    public int getPlayTime() {
        // Reads the field once into a local, so a concurrent stopCurrent that nulls it between the
        // check and the call can't cause a NullPointerException. With no player the time is 0.
        AbstractKaraPlayer p = player;
        return p == null ? 0 : p.getPosition();
    }

    /** getPlaybackState and getPlayTime under the names the publish presenters hand to the voice alignment. */
    public int getPlayState() {
        return getPlaybackState();
    }

    public int getPlayPosition() {
        return getPlayTime();
    }

    /** The recorder's delay behind the player of the last sing, null before a sing has started. */
    public Integer getSyncOffset() {
        return syncOffset;
    }

    public int getPlayOffset() {
        // The same delay as getSyncOffset, but 0 when no sing has started.
        return syncOffset == null ? 0 : syncOffset;
    }

    // ---- sing ----

    public void setPlayProgressListener(PlayProgressListener listener) {
        // Read on every progress update inside initSing's progress listener, so it can be swapped
        // at any time, even in the middle of a sing.
        playProgressListener = listener;
    }

    public void setEnableBlockMatch(boolean enable) {
        // Stored for the next recorder and pushed to the current one, if there is one.
        enableBlockMatch = enable;
        if (recorder != null) {
            recorder.isEnablePlayerRecordSync = enable;
        }
    }

    public void setSingBlockListener(ScoreUpdateListener listener) {
        singBlockListener = listener;
        if (recorder != null) {
            recorder.singBlockListener = listener;
        }
    }

    public void setSilenceListener(AudioSilenceListener listener, int maxMuteDuration) {
        // Starts the silent count over. A maxMuteDuration of 0 or less makes checkSilence ignore
        // the listener.
        silenceListener = listener;
        maxMuteMs = maxMuteDuration;
        muteMs = 0;
    }

    /** From now on the microphone's data is replaced by the PCM of the file at path. */
    public void enableReplaceMicPcm(String path) {
        // Closing the open replacement file makes replaceMicData reopen from the new path at byte
        // 0 on the next buffer; passing null turns replacement off.
        replaceMicPcmPath = path;
        closeQuietly(replaceMicPcm);
        replaceMicPcm = null;
    }

    public void setMicCanOperateData(boolean canOperate) {
        // Unlike the block-match and block-listener settings, this and the two record-block
        // setters touch only the current recorder and are not kept, so a recorder from a later
        // initSing doesn't get them.
        if (recorder != null) {
            recorder.isCanOperateMicData = canOperate;
        }
    }

    public void setRecordBlock(boolean isBlock) {
        if (recorder != null) {
            recorder.isBlockedPeriodically = isBlock;
        }
    }

    public void setRecordBlockDuration(int blockDuration) {
        if (recorder != null) {
            recorder.blockedPeriodicallyTimeMis = blockDuration;
        }
    }

    public void setPlayerBlock(boolean isBlock) {
        // Takes effect on the next buffer the player delivers to playerBlocker, which clears the
        // flag again after one sleep.
        playerBlock = isBlock;
    }

    public void setPlayerBlockDuration(int blockDuration) {
        playerBlockDuration = blockDuration;
    }

    public void addPcmMonitor(RecordListener monitor) {
        addOnRecordListener(monitor);
    }

    public void removePcmMonitor(RecordListener monitor) {
        removeOnRecordListener(monitor);
    }

    public void addOnRecordListener(RecordListener listener) {
        // Null and already registered listeners are ignored, so registering the same listener
        // twice never delivers each buffer to it twice.
        if (listener == null || recordListeners.contains(listener)) {
            return;
        }
        recordListeners.add(listener);
        // Also added to a running recorder, so the listener starts receiving data now rather than
        // from the next initSing.
        if (recorder != null) {
            recorder.mRecListeners.add(listener);
        }
    }

    public void removeOnRecordListener(RecordListener listener) {
        // Removes the listener from both lists; removing one that was never registered changes
        // nothing.
        recordListeners.remove(listener);
        if (recorder != null) {
            recorder.mRecListeners.remove(listener);
        }
    }

    /**
     * Prepares a sing: the accompaniment player (a silent one without music) and the recorder
     * that the sing info names. The prepared listener hears when the player is ready.
     */
    public synchronized void initSing(KaraServiceSingInfo info, KaraScoreInfo score,
                                      final PreparedListener preparedListener, final ErrorListener errorListener) {
        // Ends any earlier sing or playback first: the old recorder and player are stopped and
        // dropped, and the record file is closed, before new ones are built.
        stopCurrent();
        singInfo = info;
        scoreInfo = score;
        // Scores of a previous sing are dropped, so getTotalScore reads 0 until the new scorer
        // reports.
        sentenceScores = null;
        setState(SingState.MODE_SING, SingState.STATE_PREPARING);

        final AbstractKaraPlayer2 singPlayer;
        // The M4A player is used only when there is music and a non-empty m4a path; otherwise
        // FakePlayer runs. The last argument is true when the path doesn't end in .m4a, so a .mp3
        // path gives true.
        if (info.hasMusic && info.m4aPath != null && !info.m4aPath.isEmpty()) {
            singPlayer = new M4aPlayer(info.m4aPath, info.incPath, info.preparedPath, true,
                    !info.m4aPath.endsWith(".m4a"));
        } else {
            singPlayer = new FakePlayer();
        }
        player = singPlayer;
        // The saved block-match flag and block listener are copied onto the new recorder, because
        // their setters reach only a recorder that already exists.
        recorder = RecorderFactory.createKaraRecorder(score, info.recorderType);
        final AbstractKaraRecorder rec = recorder;
        rec.isEnablePlayerRecordSync = enableBlockMatch;
        rec.singBlockListener = singBlockListener;
        // recordWriter goes in ahead of the caller's listeners and the player. The player is added
        // too when it implements KaraPlayerBase, so it also receives the recorded data.
        rec.mRecListeners.add(recordWriter);
        rec.mRecListeners.addAll(recordListeners);
        if (singPlayer instanceof KaraPlayerBase) {
            rec.mRecListeners.add((KaraPlayerBase) singPlayer);
        }
        // Truncates the record file now, so a failed or aborted sing leaves an empty file rather
        // than the previous take.
        openRecordFile(info.recordPath);

        // Shared by recorder and player: any error moves the state to error and then tells the
        // caller.
        ErrorListener onError = code -> {
            LogUtil.w(TAG, "sing error " + code);
            setState(SingState.MODE_SING, SingState.STATE_ERROR);
            if (errorListener != null) {
                errorListener.onError(code);
            }
        };
        singPlayer.addErrorListener(onError);
        // Hands the player's start report, with its flag and time, straight to the recorder's
        // onPlayStart.
        singPlayer.setFrameSource((synced, time) -> rec.onPlayStart(synced, time));
        // Each progress tick goes to the recorder first and then to the current
        // playProgressListener; completion is ignored here.
        singPlayer.addProgressListener(new OnProgressListener() {
            @Override
            public void onProgressUpdate(int now, int duration) {
                rec.onPlayProgress(now);
                PlayProgressListener l = playProgressListener;
                if (l != null) {
                    l.onPlayProgress(now);
                }
            }

            @Override
            public void onComplete() {
            }
        });
        // Lets setPlayerBlock stall the player's data thread.
        singPlayer.addPlayListener(playerBlocker);

        // The recorder is initialized before the player. A non-zero code reports an error and
        // returns without initializing the player, so the prepared listener never fires.
        int ret = rec.init(onError);
        if (ret != 0) {
            onError.onError(ret);
            return;
        }
        // The prepared state and the caller's listener follow the player's own readiness.
        singPlayer.init(information -> {
            setState(SingState.MODE_SING, SingState.STATE_PREPARED);
            if (preparedListener != null) {
                preparedListener.onPrepared(information);
            }
        });
    }

    public void prepare(KaraServiceSingInfo info, KaraScoreInfo score, PreparedListener preparedListener,
                        ErrorListener errorListener) {
        initSing(info, score, preparedListener, errorListener);
    }

    /** Starts the recorder and the player; the player starts after delayTime ms of lead-in. */
    public synchronized void startSing(OnProgressListener progressListener, final KaraokeScoreListener scoreListener,
                                       SingStartListener startListener, int delayTime) {
        // State is not checked, so this runs even while the player is still preparing. It throws
        // when no sing was prepared, or when reset or a playback replaced the sing.
        if (mode != SingState.MODE_SING || recorder == null || !(player instanceof AbstractKaraPlayer2)) {
            throw new IllegalStateException("startSing in " + SingState.stateToString(state));
        }
        if (progressListener != null) {
            player.addProgressListener(progressListener);
        }
        // The recorder starts before the player begins decoding. A score listener is wrapped so
        // that sentence scores are kept for getAcfScore and getTotalScore; with no listener, the
        // recorder gets null.
        recorder.start(scoreListener == null ? null : new SentenceScoreKeeper(scoreListener));
        setState(SingState.MODE_SING, SingState.STATE_STARTED);
        ((AbstractKaraPlayer2) player).decodeFrame(() -> LogUtil.i(TAG, "sing player ready"), startListener, delayTime);
        // The delay is read right after start and again in stopSing, where the later value
        // replaces this one.
        syncOffset = recorder.getDelay();
    }

    public void start(OnProgressListener progressListener, KaraokeScoreListener scoreListener,
                      SingStartListener startListener, int delayTime) {
        startSing(progressListener, scoreListener, startListener, delayTime);
    }

    public synchronized void pauseSing() {
        // Sing pause, resume and stop return quietly when called in the wrong state, unlike the
        // playback calls, which throw.
        if (mode != SingState.MODE_SING || state != SingState.STATE_STARTED) {
            return;
        }
        // The player pauses before the recorder, and resumeSing restarts them in the reverse
        // order.
        player.pause();
        recorder.pause();
        setState(SingState.MODE_SING, SingState.STATE_PAUSED);
    }

    public void pause() {
        pauseSing();
    }

    public synchronized void resumeSing(SingStartListener startListener, int delayTime) {
        if (mode != SingState.MODE_SING || state != SingState.STATE_PAUSED) {
            return;
        }
        // The recorder resumes first; then the player sends on its already decoded frames, with
        // delayTime passed through as in startSing.
        recorder.resume();
        setState(SingState.MODE_SING, SingState.STATE_STARTED);
        ((AbstractKaraPlayer2) player).dispatchDecodedFrame(() -> LogUtil.i(TAG, "sing player ready"),
                startListener, delayTime);
    }

    public void resume(SingStartListener startListener, int delayTime) {
        resumeSing(startListener, delayTime);
    }

    public synchronized void stopSing() {
        // Only the idle state is skipped, so a second call after a stop stops the recorder and
        // player again and rereads the delay.
        if (mode != SingState.MODE_SING || state == SingState.STATE_IDLE) {
            return;
        }
        if (recorder != null) {
            // The delay is read before the recorder stops.
            syncOffset = recorder.getDelay();
            recorder.stop();
        }
        // Recorder and player are stopped but kept, so the score getters can still read the
        // recorder's model until reset or a new init; only the record file is closed.
        if (player != null) {
            player.stop();
        }
        closeQuietly(recordFile);
        recordFile = null;
        setState(SingState.MODE_SING, SingState.STATE_STOPPED);
    }

    public void stop() {
        stopSing();
    }

    /**
     * Seeks the sing to position; the player starts addtionTime ms of lead-in before it. With
     * recordSeek the recording goes on from position too.
     */
    public void seekTo(final int position, final int addtionTime, final SeekCompleteListener listener,
                       boolean recordSeek) {
        // Type 0 is the plain seek; seekSkipPrelude passes 1.
        seek(position, addtionTime, 0, listener, recordSeek);
    }

    /** As seekTo, but the player skips the prelude fade of the accompaniment. */
    public void seekSkipPrelude(int position, int addtionTime, SeekCompleteListener listener, boolean recordSeek) {
        seek(position, addtionTime, 1, listener, recordSeek);
    }

    private synchronized void seek(final int position, final int addtionTime, final int type,
                                   final SeekCompleteListener listener, final boolean recordSeek) {
        // A playback player or a missing player has no frame seek, so the listener is told at once
        // and nothing moves.
        if (!(player instanceof AbstractKaraPlayer2)) {
            if (listener != null) {
                listener.onSeekComplete();
            }
            return;
        }
        // The recorder is captured now, so the seek reaches the recorder that existed when it was
        // requested, even if stopCurrent replaces the field before the player finishes.
        final AbstractKaraRecorder rec = recorder;
        // With recordSeek, the caller's listener travels inside the SeekRequest and is left for
        // the recorder to call; otherwise it is called when the player's seek ends. For position
        // 30000 and addtionTime 3000, the request carries 33000 and 3000.
        SeekCompleteListener done = () -> {
            if (recordSeek && rec != null) {
                rec.handleSeek(new SeekRequest(position + addtionTime, true, addtionTime, type, listener));
            } else if (listener != null) {
                listener.onSeekComplete();
            }
        };
        ((AbstractKaraPlayer2) player).processFrame(position, addtionTime, type, done, null);
    }

    public boolean switchObbligato(byte singMode) {
        AbstractKaraPlayer p = player;
        // False when there is no player or it doesn't implement KaraPlayerBase; otherwise whatever
        // handleCommand returns.
        return p instanceof KaraPlayerBase && ((KaraPlayerBase) p).handleCommand(singMode);
    }

    public boolean shiftPitch(int semitones) {
        AbstractKaraPlayer p = player;
        // True only means the player was given the value; false when the player isn't a
        // KaraPlayerBase.
        if (p instanceof KaraPlayerBase) {
            ((KaraPlayerBase) p).setPitchShift(semitones);
            return true;
        }
        return false;
    }

    public boolean shiftAccVolume(float volume) {
        AbstractKaraPlayer p = player;
        // Passes the value to setTempo of a KaraPlayerBase player; returns false for any other
        // player.
        if (p instanceof KaraPlayerBase) {
            ((KaraPlayerBase) p).setTempo(volume);
            return true;
        }
        return false;
    }

    // ---- scores ----

    private RecordScoreInfo scoreModel() {
        // Every score getter reads the recorder's model, so they work after stopSing, which keeps
        // the recorder, and return null after reset, release or a playback init.
        return recorder == null ? null : recorder.mSingModel;
    }

    public StatisticQueues getSingStatistic() {
        RecordScoreInfo model = scoreModel();
        return model == null ? null : model.recordStatistic;
    }

    public MultiScoreResult getPrimaryMultiScoreResult() {
        RecordScoreInfo model = scoreModel();
        return model == null ? null : model.mainScoreResult;
    }

    public MultiScoreResult getFallbackMultiScoreResult() {
        RecordScoreInfo model = scoreModel();
        return model == null ? null : model.subScoreResult;
    }

    public MultiScoreResult getMultiScoreResult() {
        // getMultiScoreResult and getMapMultiScoreResult return the primary and fallback results
        // under other names.
        return getPrimaryMultiScoreResult();
    }

    public MultiScoreResult getMapMultiScoreResult() {
        return getFallbackMultiScoreResult();
    }

    public NoteItem[] getAllNoteItem() {
        RecordScoreInfo model = scoreModel();
        return model == null ? null : model.noteItems;
    }

    /** The scores of the sentences sung so far, as the recorder's scorer last reported them. */
    public int[] getAcfScore() {
        // Returns a copy, so callers can't change the stored array; null until the scorer reports
        // in this sing.
        return sentenceScores == null ? null : sentenceScores.clone();
    }

    /** No second pitch tracker runs here: the sentence scores of the one scorer stand for it. */
    public int[] getPyinScore() {
        return getAcfScore();
    }

    public int getTotalScore() {
        // Sums the kept sentence scores: 80, 90 and 0 give 170, and the sum is 0 when no scores
        // arrived.
        int total = 0;
        if (sentenceScores != null) {
            for (int s : sentenceScores) {
                total += s;
            }
        }
        return total;
    }

    // ---- playback ----

    public synchronized void setPlayerListener(KaraPlayerListener listener) {
        // Kept for the next playback player and pushed to the current player if it is a PCM
        // player; a sing player is not given it.
        playerListener = listener;
        if (player instanceof BasePcmPlayer) {
            ((BasePcmPlayer) player).setListener(listener);
        }
    }

    /** Prepares playback of the last recording, mixed with its accompaniment. */
    public synchronized void initPlayback(PreparedListener preparedListener, ErrorListener errorListener,
                                          boolean forceOboe, int oboeApi) {
        KaraServiceSingInfo info = singInfo;
        // Needs the sing info from an earlier initSing. Without it, or without a record path, the
        // caller gets error -1 and nothing changes.
        if (info == null || info.recordPath == null) {
            if (errorListener != null) {
                errorListener.onError(-1);
            }
            return;
        }
        // The second source is the prepared accompaniment when the sing had music and a prepared
        // file; otherwise recordPath is passed in both places.
        String obb = info.hasMusic && info.preparedPath != null ? info.preparedPath : info.recordPath;
        // oboeApi is used only with forceOboe; otherwise 0 goes in.
        startPlaybackPlayer(new OboePcmPlayer(info.recordPath, null, obb, forceOboe ? oboeApi : 0),
                preparedListener, errorListener);
    }

    /** Prepares playback of the recording with the accompaniment read from url. */
    public synchronized void initPlaybackFromUrl(PreparedListener preparedListener, ErrorListener errorListener,
                                                 String url, boolean forceOboe, int oboeApi) {
        KaraServiceSingInfo info = singInfo;
        if (info == null || info.recordPath == null) {
            if (errorListener != null) {
                errorListener.onError(-1);
            }
            return;
        }
        // Starts at the sing info's playStartTime. The flag after it is true unless forceOboe is
        // set, and oboeApi is used only with forceOboe.
        startPlaybackPlayer(new OboePcmM4aPlayer(info.recordPath, null, url, info.playStartTime, !forceOboe, 0,
                forceOboe ? oboeApi : 0), preparedListener, errorListener);
    }

    private void startPlaybackPlayer(BasePcmPlayer playbackPlayer, final PreparedListener preparedListener,
                                     final ErrorListener errorListener) {
        // Anything running is stopped, even a sing in progress; the record file is closed and the
        // recorder dropped, so the score getters return null afterwards.
        stopCurrent();
        player = playbackPlayer;
        setState(SingState.MODE_PLAYBACK, SingState.STATE_PREPARING);
        // The listener is set before init, so it is in place for the first callbacks.
        playbackPlayer.setListener(playerListener);
        playbackPlayer.addErrorListener(code -> {
            setState(SingState.MODE_PLAYBACK, SingState.STATE_ERROR);
            if (errorListener != null) {
                errorListener.onError(code);
            }
        });
        // Completion moves the state to completed; startPlayback then throws until a new init,
        // since it accepts only prepared.
        playbackPlayer.addProgressListener(new OnProgressListener() {
            @Override
            public void onProgressUpdate(int now, int duration) {
            }

            @Override
            public void onComplete() {
                setState(SingState.MODE_PLAYBACK, SingState.STATE_COMPLETED);
            }
        });
        playbackPlayer.init(information -> {
            setState(SingState.MODE_PLAYBACK, SingState.STATE_PREPARED);
            if (preparedListener != null) {
                preparedListener.onPrepared(information);
            }
        });
    }

    public synchronized void startPlayback(OnProgressListener progressListener) {
        // Only the prepared state is accepted, so playing again after completion or stop needs a
        // new initPlayback.
        if (mode != SingState.MODE_PLAYBACK || state != SingState.STATE_PREPARED) {
            throw new IllegalStateException("startPlayback in " + SingState.stateToString(state));
        }
        if (progressListener != null) {
            player.addProgressListener(progressListener);
        }
        player.start();
        setState(SingState.MODE_PLAYBACK, SingState.STATE_STARTED);
    }

    public synchronized void pausePlayback() {
        if (mode != SingState.MODE_PLAYBACK || state != SingState.STATE_STARTED) {
            throw new IllegalStateException("pausePlayback in " + SingState.stateToString(state));
        }
        player.pause();
        setState(SingState.MODE_PLAYBACK, SingState.STATE_PAUSED);
    }

    public synchronized void resumePlayback() {
        if (mode != SingState.MODE_PLAYBACK || state != SingState.STATE_PAUSED) {
            throw new IllegalStateException("resumePlayback in " + SingState.stateToString(state));
        }
        player.resume();
        setState(SingState.MODE_PLAYBACK, SingState.STATE_STARTED);
    }

    public synchronized void stopPlayback() {
        // Stopping is allowed from any playback state; the player is kept until reset or the next
        // init.
        if (mode != SingState.MODE_PLAYBACK) {
            return;
        }
        if (player != null) {
            player.stop();
        }
        setState(SingState.MODE_PLAYBACK, SingState.STATE_STOPPED);
    }

    public synchronized void seekTo(int position, SeekCompleteListener listener) {
        // Works in either mode and in any state; without a player it throws instead of telling the
        // listener.
        if (player == null) {
            throw new IllegalStateException("seekTo without a player");
        }
        player.seekTo(position, listener);
    }

    // ---- life ----

    /** Stops what runs and goes back to idle; the sing info stays for the preview. */
    public synchronized void reset() {
        // Stops through stopCurrent and forces idle; singInfo and syncOffset are left as they are.
        stopCurrent();
        setState(SingState.MODE_IDLE, SingState.STATE_IDLE);
    }

    public synchronized void release() {
        // Beyond reset, it forgets the caller's record and player listeners and the replacement
        // PCM, so a later sing starts with none of them.
        reset();
        recordListeners.clear();
        playerListener = null;
        closeQuietly(replaceMicPcm);
        replaceMicPcm = null;
        replaceMicPcmPath = null;
    }

    private void stopCurrent() {
        // The recorder's listener list is cleared so recordWriter and the caller listeners stop
        // getting data from it; recordListeners keeps the callers for the next init.
        if (recorder != null) {
            recorder.stop();
            recorder.mRecListeners.clear();
            recorder = null;
        }
        if (player != null) {
            player.stop();
            player = null;
        }
        closeQuietly(recordFile);
        recordFile = null;
    }

    private void openRecordFile(String path) {
        closeQuietly(recordFile);
        recordFile = null;
        if (path == null) {
            return;
        }
        try {
            // Mode rw creates the file if it is missing, and setLength(0) cuts off an earlier
            // take. If opening fails, the field stays null and the sing goes on without writing.
            recordFile = new RandomAccessFile(path, "rw");
            recordFile.setLength(0);
        } catch (IOException e) {
            LogUtil.e(TAG, "can't open record file " + path, e);
        }
    }

    private static void closeQuietly(RandomAccessFile file) {
        // A null file is skipped and close errors are ignored.
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * First of the recorder's listeners: puts the replacement PCM in place of the microphone's,
     * watches for silence, and writes the data to the record file at its position.
     */
    private final RecordListener recordWriter = new RecordListener() {
        // Byte offset of the next write; onSeek moves it and onStop sets it back to 0.
        private long filePos;

        @Override
        public void onRecord(byte[] data, int dataLen, int pos) {
            // Replacement runs first, so the silence check and the file both see the substituted
            // data.
            replaceMicData(data, dataLen);
            checkSilence(data, dataLen);
            RandomAccessFile file = recordFile;
            if (file == null) {
                return;
            }
            try {
                // Seeking to filePos before each write means that after a seek the file is
                // overwritten from the new time instead of appended to.
                file.seek(filePos);
                file.write(data, 0, dataLen);
                filePos += dataLen;
            } catch (IOException e) {
                LogUtil.e(TAG, "write record file", e);
            }
        }

        @Override
        public void onSeek(int timeMs, int pos, int channel) {
            // The time is turned into the same byte offset in the record file and the replacement
            // file, so both stay aligned with the sung position.
            filePos = AudioByteMath.millisToBytes(timeMs);
            if (replaceMicPcm != null) {
                try {
                    replaceMicPcm.seek(filePos);
                } catch (IOException e) {
                    LogUtil.e(TAG, "seek replace pcm", e);
                }
            }
        }

        @Override
        public void onStop(int recordLength) {
            // The next writes begin at the start of the file.
            filePos = 0;
        }
    };

    private void replaceMicData(byte[] data, int dataLen) {
        if (replaceMicPcmPath == null) {
            return;
        }
        try {
            // Opened read-only on first use. It stays open across buffers, so each read continues
            // where the last one stopped.
            if (replaceMicPcm == null) {
                replaceMicPcm = new RandomAccessFile(replaceMicPcmPath, "r");
            }
            int read = 0;
            // read can return fewer bytes than asked, so it loops until the buffer is full or the
            // file ends.
            while (read < dataLen) {
                int n = replaceMicPcm.read(data, read, dataLen - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Past the end of the file the rest is zeroed: with dataLen 4096 and 1000 bytes left,
            // bytes 1000 to 4095 become silence, and later buffers are all zeros.
            for (int i = read; i < dataLen; i++) {
                data[i] = 0;
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "read replace pcm " + replaceMicPcmPath, e);
            // On an open or read error, replacement is switched off and the microphone data passes
            // through from then on; a partly filled buffer keeps what was read.
            replaceMicPcmPath = null;
        }
    }

    /** Tells the silence listener once the microphone has been silent for maxMuteMs. */
    private void checkSilence(byte[] data, int dataLen) {
        AudioSilenceListener listener = silenceListener;
        if (listener == null || maxMuteMs <= 0) {
            return;
        }
        boolean silent = true;
        // Reads 16-bit little-endian samples. A buffer counts as silent only if every sample lies
        // within -32 to 32; an odd trailing byte is skipped.
        for (int i = 0; i + 1 < dataLen; i += 2) {
            short sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            if (sample > 32 || sample < -32) {
                silent = false;
                break;
            }
        }
        if (!silent) {
            muteMs = 0;
            return;
        }
        // Fires only on the buffer that crosses the limit. With maxMuteMs 3000, muteMs 2900 and a
        // buffer worth 200 ms, 2900 is below the limit and 3100 is not, so the listener is told;
        // later silent buffers start above the limit and stay quiet until a loud one resets the
        // count.
        int before = muteMs;
        muteMs += AudioByteMath.bytesToMillis(dataLen);
        if (before < maxMuteMs && muteMs >= maxMuteMs) {
            listener.onExactlySilenced();
        }
    }

    /** Holds the player's thread once for playerBlockDuration ms after setPlayerBlock(true). */
    private final PlayListener playerBlocker = new PlayListener() {
        @Override
        public void onPlay(byte[] data, int dataLen) {
            // The flag is cleared before sleeping, so one setPlayerBlock(true) delays exactly one
            // buffer.
            if (playerBlock) {
                playerBlock = false;
                try {
                    Thread.sleep(playerBlockDuration);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the player's thread instead of swallowing
                    // it.
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onSeek(int timeMs, int pos) {
        }

        @Override
        public void onRefStageChange(boolean isRSStage, int playOrSeek, int pos) {
        }
    };

    /** Passes the scorer's reports on and keeps the sentence scores for the totals. */
    private class SentenceScoreKeeper implements KaraokeScoreListener {
        /**
         * Never null: startSing builds a keeper only for a non-null listener.
         */
        private final KaraokeScoreListener target;

        SentenceScoreKeeper(KaraokeScoreListener target) {
            this.target = target;
        }

        @Override
        public void onMultiSentenceUpdate(int commandId, int lineId, int segmentId, int resultLineRate) {
            target.onMultiSentenceUpdate(commandId, lineId, segmentId, resultLineRate);
        }

        @Override
        public void onSentenceUpdate(int commandId, int segmentId, int resultSentenceRate, int[] sentenceRateArray,
                                     byte[] sentenceData) {
            // Both sentence updates store the scorer's array by reference before passing it on, so
            // getAcfScore and getTotalScore reflect the latest report.
            sentenceScores = sentenceRateArray;
            target.onSentenceUpdate(commandId, segmentId, resultSentenceRate, sentenceRateArray, sentenceData);
        }

        @Override
        public void onSentenceUpdate(int commandId, int segmentId, int resultSentenceRate, int[] sentenceRateArray,
                                     byte[] sentenceData, int sentenceIsRefFlag) {
            sentenceScores = sentenceRateArray;
            target.onSentenceUpdate(commandId, segmentId, resultSentenceRate, sentenceRateArray, sentenceData,
                    sentenceIsRefFlag);
        }

        @Override
        public void onSentenceScoreFinish(int commandId, boolean reachMaxLineCount, boolean endCountdownFlag,
                                          int resultLineRate) {
            target.onSentenceScoreFinish(commandId, reachMaxLineCount, endCountdownFlag, resultLineRate);
        }

        @Override
        public void onVisualUpdate(int commandId) {
            target.onVisualUpdate(commandId);
        }

        @Override
        public void onCalorieSentenceUpdate(int commandId, int remainingCalories, float singingHeatSpeed,
                                            int continuousSingingNum, int[] caloriesList, float[] segmentCaloriesList,
                                            byte[] segmentScoreList) {
            target.onCalorieSentenceUpdate(commandId, remainingCalories, singingHeatSpeed, continuousSingingNum,
                    caloriesList, segmentCaloriesList, segmentScoreList);
        }

        @Override
        public void onSkillUpdate(int commandId, int skillId, int effectDuration) {
            target.onSkillUpdate(commandId, skillId, effectDuration);
        }

        @Override
        public void onHeadsetStateChange(boolean switchToReference, boolean isReferenceChannel, boolean isStop) {
            target.onHeadsetStateChange(switchToReference, isReferenceChannel, isStop);
        }

        @Override
        public void onPitchUpdate(float[][] pitchData, float pitchConfidence) {
            target.onPitchUpdate(pitchData, pitchConfidence);
        }

        @Override
        public void onGroveUpdate(int commandId, boolean isStart, long groveId) {
            target.onGroveUpdate(commandId, isStart, groveId);
        }
    }
}
