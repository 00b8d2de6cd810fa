/*
 * Plays one background track through an M4aPlayer and fades its volume between a normal and a low
 * level. A caller sets the file with setPlayParams, then initPlayer builds the player; its
 * prepared callback moves the state to 1 and starts playback, and its error callback may retry
 * once with a renamed file. turnDown and turnUp post messages to a VolumeHandler on the caller's
 * looper, which changes the volume by one step every 100 ms until it reaches a bound. stop cancels
 * any fade, releases the player and clears the parameters. The state is a plain int: 0 at start, 1
 * prepared, 2 playing, 4 paused, 8 stopped and 32 failed.
 */
package app.obb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;
import com.tencent.karaoke.recordsdk.media.audio.M4aPlayer;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class ObbSimplePlayer {
    /**
     * Read from config once, at class load; with the fallback values 0.08 and 0.02, a fade covers
     * a range of 0.06.
     */
    public static float normalVolume = KaraokeConfigManager.getInstance().getFloat("KTV", "socialBGMNormalVolumeValue", 0.08f);
    public static float lowVolume = KaraokeConfigManager.getInstance().getFloat("KTV", "socialBGMLowVolumeValue", 0.02f);
    /**
     * Ten steps span the range: with the fallbacks, (0.08 - 0.02) / 10 = 0.006 per 100 ms tick, so
     * a full fade takes about one second.
     */
    public static float volumeStep = (normalVolume - lowVolume) / 10.0f;
    /**
     * initPlayer does not reset this; the 0 left from construction or the 8 left by stop is what
     * lets onPrepared accept the new player.
     */
    public int state = 0;

    public M4aPlayer player;
    public final PlayParams params = new PlayParams();
    public OnProgressListener progressListener = null;
    public Handler handler = null;
    /**
     * Volatile because both the fade handler and callers read it; it changes only through
     * setVolume, and only while a player exists.
     */
    public volatile float volume = normalVolume;

    /**
     * Time of the first turnUp request in the current wait, or -1 when no wait is running;
     * turnDown, stop, initPlayer and the end of a fade down reset it.
     */
    public long mTurnStartTime = -1;

    /**
     * setPlayParams copies these fields one by one; loaded records that the one retry after a
     * rename has been used, so onPlayError will not retry again.
     */
    public static class PlayParams {
        public String filePath;
        public String key;
        public int type;
        public String tag;
        public boolean loaded = false;

        /**
         * stop calls this, so each new set of params starts with the retry unused.
         */
        public void reset() {
            filePath = "";
            key = "";
            tag = "";
            type = 0;
            loaded = false;
        }
    }

    public static class StateChecker {
        /**
         * Scans the allowed codes in order; an empty list gives false.
         */
        public static boolean contains(int state, int... allowed) {
            for (int candidate : allowed) {
                if (state == candidate) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Runs the fade on the looper chosen by ensureHandler; each message makes one step and reposts
     * itself until the bound is reached.
     */
    public class VolumeHandler extends Handler {
        public VolumeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // When this switch bit is set and the proxy reports the call as supported, the proxy
            // handles it and the rest of the body is skipped; most methods in this class open with
            // the same guard.
            byte[] bArr = SwordSwitches.switches20;
            if (bArr != null && ((bArr[230] >> 6) & 1) > 0) {
                SwordProxyResult proxy = SwordProxy.proxyOneArg(msg, this, 47447);
                if (proxy.isSupported) {
                    return;
                }
            }
            // Locks the outer player so that a step cannot run in the middle of stop, turnDown or
            // turnUp, which synchronize on the same object.
            synchronized (ObbSimplePlayer.this) {
                // 1001 lowers the volume step by step, 1002 raises it, every 100 ms
                switch (msg.what) {
                    case 1001: {
                        // stop sets both the player and the handler to null, so a message that is
                        // already dequeued after stop ends here without a step.
                        if (player == null || handler == null) {
                            return;
                        }
                        float volume = ObbSimplePlayer.this.volume - volumeStep;
                        // Example with the fallbacks: starting from 0.08 the volume goes 0.074,
                        // 0.068 and so on; once the next value would not be above the low level,
                        // it is set to that level and no message is reposted.
                        if (volume > lowVolume) {
                            LogUtil.d("ObbSimplePlayController", "TURN_UP_FLAG downing! volume = " + volume);
                            setVolume(volume);
                            handler.sendEmptyMessageDelayed(1001, 100L);
                        } else {
                            LogUtil.d("ObbSimplePlayController", "TURN_DOWN_FLAG downed!");
                            // Clearing the wait here means a later turnUp starts a new 1100 ms
                            // delay.
                            mTurnStartTime = -1;
                            ObbSimplePlayer.this.setVolume(lowVolume);
                        }
                        return;
                    }
                    case 1002: {
                        if (player == null || handler == null) {
                            return;
                        }
                        float volume = ObbSimplePlayer.this.volume + volumeStep;
                        // Mirrors the fade down: it rises by the same step and is set to the
                        // normal level on the last tick.
                        if (volume < normalVolume) {
                            LogUtil.d("ObbSimplePlayController", "TURN_UP_FLAG uping! volume = " + volume);
                            ObbSimplePlayer.this.setVolume(volume);
                            handler.sendEmptyMessageDelayed(1002, 100L);
                        } else {
                            LogUtil.d("ObbSimplePlayController", "TURN_UP_FLAG uped!");
                            ObbSimplePlayer.this.setVolume(normalVolume);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Serves as the completion callback in seekTo, where nothing more needs to happen after a
     * seek.
     */
    public static void doNothing() {
    }

    /**
     * Marks the player failed, then retries at most once. If names[0] holds a new name and that
     * file exists, it becomes the path, loaded is set and initPlayer rebuilds the player with the
     * same names. When loaded is already true, the failure is final.
     */
    private void onPlayError(String[] names, int error) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[247] >> 6) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{names, error}, this, 47583);
            if (proxy.isSupported) {
                return;
            }
        }
        LogUtil.e("ObbSimplePlayController", this.params.tag + " 播放失败 mM4aPlayer onError : " + error);
        this.state = 32;
        if (this.params.loaded) {
            return;
        }
        if (names != null && names.length > 0) {
            LogUtil.e("ObbSimplePlayController", "mM4aPlayer 文件被重命名为 " + names[0]);
            File file = new File(names[0]);
            if (file.exists()) {
                this.params.filePath = names[0];
                // Reset to 0 so that onPrepared accepts the rebuilt player.
                this.state = 0;
                this.params.loaded = true;
                initPlayer(names);
            }
        }
    }

    /**
     * Callback from initRealtime. Only states 0, 8 and 16 may move to prepared, and the normal
     * volume is applied before start, so any earlier fade level is dropped.
     */
    private void onPrepared(M4AInformation info) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[247] >> 0) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(info, this, 47577);
            if (proxy.isSupported) {
                return;
            }
        }
        if (StateChecker.contains(this.state, 0, 8, 16)) {
            if (this.player == null) {
                LogUtil.e("ObbSimplePlayController", "mSingPlayer == null");
                return;
            }
            this.state = 1;
            setVolume(normalVolume);
            startPlaying();
            return;
        }
        LogUtil.e("ObbSimplePlayController", "State error");
    }

    /**
     * Cancels any fade first, even when there is no player, then stops and releases the player and
     * clears the parameters; params must be set again before the next initPlayer.
     */
    public synchronized void stop() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[242] >> 3) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47540);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.handler != null) {
            // Dropping all messages and the handler ends a running fade; ensureHandler creates a
            // new handler on the next turnDown or turnUp.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            this.mTurnStartTime = -1;
        }
        if (this.player == null) {
            return;
        }
        if (StateChecker.contains(this.state, 0, 1, 2, 4, 8, 16, 32)) {
            this.state = 8;
            this.player.stop();
            this.player = null;
            this.params.reset();
            return;
        }
        LogUtil.e("ObbSimplePlayController", "State error");
    }

    public synchronized void turnDown() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[244] >> 5) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47558);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player == null) {
            return;
        }
        ensureHandler();
        // Cancels any turnUp wait in progress, so turnUp must wait its full delay again.
        this.mTurnStartTime = -1;
        if (this.volume > lowVolume) {
            LogUtil.d("ObbSimplePlayController", "turnDown begin");
            // Starts a fade down at once unless one is already queued, and removes a queued fade
            // up first so the two cannot run against each other.
            if (this.handler != null && !this.handler.hasMessages(1001)) {
                this.handler.removeMessages(1002);
                this.handler.sendEmptyMessage(1001);
            }
        }
    }

    public synchronized void turnUp() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[245] >> 4) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47565);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player == null) {
            return;
        }
        ensureHandler();
        // If the volume is already at or above the normal level, nothing happens and the wait
        // timer is left unchanged.
        if (this.volume < normalVolume) {
            // Volume is raised only once turnUp keeps being requested for more than 1100 ms
            if (this.mTurnStartTime == -1) {
                // The first call only records the time. Example: calls at 0 ms and 600 ms do
                // nothing, and a call at 1200 ms starts the fade up, unless a turnDown came in
                // between.
                this.mTurnStartTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - this.mTurnStartTime > 1100) {
                LogUtil.d("ObbSimplePlayController", "turnUp begin");
                this.mTurnStartTime = -1;
                if (this.handler != null && !this.handler.hasMessages(1002)) {
                    this.handler.removeMessages(1001);
                    this.handler.sendEmptyMessage(1002);
                }
            }
        }
    }

    /**
     * Ties the fade handler to the calling thread's looper and replaces it when a call comes from
     * a thread with a different looper.
     */
    public final void ensureHandler() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[244] >> 3) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47556);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.handler == null || this.handler.getLooper() != Looper.myLooper()) {
            this.handler = new VolumeHandler(Looper.myLooper());
        }
    }

    /**
     * Stops the current player first so that the old track does not keep playing under the new
     * parameters. loaded is not copied and stays false after stop's reset; playback needs a later
     * call to initPlayer.
     */
    public void setPlayParams(PlayParams params) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[246] >> 1) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(params, this, 47570);
            if (proxy.isSupported) {
                return;
            }
        }
        stop();
        this.params.filePath = params.filePath;
        this.params.key = params.key;
        this.params.type = params.type;
        this.params.tag = params.tag;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[232] >> 7) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(progressListener, this, 47464);
            if (proxy.isSupported) {
                return;
            }
        }
        // Kept so that initPlayer can attach it to each new player.
        this.progressListener = progressListener;
        if (this.player != null) {
            this.player.clearStateListeners();
            this.player.addProgressListener(progressListener);
        }
    }

    public void setLooping(boolean loop) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[239] >> 7) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(loop, this, 47520);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player != null) {
            // Passes 1 for looping and 0 otherwise, as a one-byte command.
            this.player.handleCommand((byte) (loop ? 1 : 0));
        }
    }

    public void setVolume(float volume) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[243] >> 2) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(volume, this, 47547);
            if (proxy.isSupported) {
                return;
            }
        }
        // With no player the call is ignored, and volume keeps its previous value.
        if (this.player != null) {
            this.volume = volume;
            this.player.setTempo(volume);
        }
    }

    public int getState() {
        // Gives 0 whenever there is no player, whatever state holds.
        return this.player != null ? this.state : 0;
    }

    public void setMute(boolean pause) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[240] >> 6) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(pause, this, 47527);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player != null) {
            this.player.setPaused(pause);
        }
    }

    public int getPosition() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[239] >> 1) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47514);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        if (this.player != null) {
            return this.player.getPosition();
        }
        // -1 means there is no player.
        return -1;
    }

    public final void startPlaying() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[241] >> 3) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47532);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player == null) {
            return;
        }
        // Start is allowed only from prepared (1) or paused (4).
        if (StateChecker.contains(this.state, 1, 4)) {
            this.state = 2;
            this.player.start4();
            return;
        }
        LogUtil.e("ObbSimplePlayController", "State error");
    }

    /**
     * Has no state check: while a player exists, it pauses and sets state 4 whatever the current
     * state is, which lets startPlaying continue from here.
     */
    public void pause() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[237] >> 2) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47499);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player == null) {
            return;
        }
        this.player.pause2();
        this.state = 4;
    }

    /**
     * Like pause, this has no state check and sets playing (2) whenever a player exists.
     */
    public void resume() {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[238] >> 1) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 47506);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player == null) {
            return;
        }
        this.player.resume();
        this.state = 2;
    }

    /**
     * Builds a new player for the current params; an empty path makes this do nothing. Any
     * previous player is stopped first. The new player starts paused and gets the saved progress
     * listener, an error listener that keeps names for the retry in onPlayError, and initRealtime,
     * whose prepared callback, onPrepared, starts playback.
     */
    public synchronized void initPlayer(final String[] names) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[234] >> 4) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(names, this, 47477);
            if (proxy.isSupported) {
                return;
            }
        }
        LogUtil.d("ObbSimplePlayController", "init play");
        if (TextUtils.isEmpty(this.params.filePath)) {
            return;
        }
        if (this.player != null) {
            this.player.stop();
            this.player = null;
        }
        this.player = new M4aPlayer(this.params.filePath, this.params.key, "", false, false);
        this.mTurnStartTime = -1;
        this.player.setPaused(true);
        this.player.clearStateListeners();
        if (this.progressListener != null) {
            this.player.addProgressListener(this.progressListener);
        }
        this.player.addErrorListener(error -> onPlayError(names, error));
        this.player.initRealtime(true, information -> onPrepared(information));
    }

    public void seekTo(int position) {
        byte[] bArr = SwordSwitches.switches20;
        if (bArr != null && ((bArr[236] >> 2) & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(position, this, 47491);
            if (proxy.isSupported) {
                return;
            }
        }
        if (this.player == null) {
            return;
        }
        this.player.seekTo3(position, () -> doNothing());
    }
}
