/*
 * Drives one foreground playback session through a PlayerProxy. setPlayInfo and initPlayer wind
 * down any previous session, then pick a data source: an open local file, an existing cached file,
 * or a network URL whose host may be replaced by a resolved address. The source setup and the
 * asynchronous prepare are then posted to the shared PlayerMessageQueue. Control calls such as
 * start, pause, seekTo and stop check an int bit-flag state on the caller's thread, update it at
 * once, and post the real player work to the queue, while a main-thread Handler reports progress
 * about once a second during playback. Player callbacks and audio-focus changes feed back into
 * that state and forward events to a single PlayerStateListener guarded by lock.
 */
package app.player.foreground;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.TextureView;

import media.cache.CacheUtil;
import app.audio.AudioFocusManager;
import app.audio.GlobalRuntime;
import audiofocus.PlayerConfig;
import app.storage.PathProvider;
import app.player.event.MediaPlayerListener;
import app.player.event.PlayerStateListener;
import app.lorvetia.LorveTiaInfo;
import app.lorvetia.SongCacheUtil;
import app.player.PlayerMessageQueue;
import file.FileUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.karaoke.common.media.ProxyPlaybackController;
import com.tencent.karaoke.common.media.bean.LocalInfo;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.karaoke.common.media.proxy.TmpCacheManager;
import com.tencent.karaoke.player.base.proxy.ReportProxy;
import com.tencent.karaoke.player.builder.PlayerBuilder;
import com.tencent.karaoke.player.builder.PlayerProxy;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.NetworkUtils;

import download.DownloadListener;

import listener.ArgsFilter;
import listener.CompletionListener;
import listener.FirstFrameListener;
import listener.InfoListener;
import listener.OnPreparedListener;
import listener.VideoSizeListener;

import ralroza.dns.RalroZaDnsResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 前台的唱歌播放器
 */

public class ForegroundKaraPlayer implements Player {

    private static final String TAG = "Player_ForgroudKaraProxyPlayer_";
    /**
     * Message code for the progress tick on mainHandler; doStart and seekTo send one only when
     * none is already pending.
     */
    private static final int UPDATE_PROGRESS = 60601;

    /**
     * Opened only for a LocalInfo source, whose file descriptor is handed to the player;
     * closeFileStream closes and clears it on re-init, on release and when setup fails.
     */
    public FileInputStream fileStream;
    public PlayerStateListener listener;
    public PlayerProxy player;
    /**
     * Player built ahead of time by preparePendingPlayer; getPlayerInstance hands it out first,
     * and initPlayer clears the field so the object is used only once.
     */
    public PlayerProxy backupPlayer;
    /**
     * Non-null from the start, so the log tags that call getPlayId work before setPlayInfo has
     * run.
     */
    public PlayInfo playInfo = new OpusInfo();
    /**
     * Guards listener: every read-and-call of listener in this class holds it, as do setListener
     * and clearListener, so once clearListener returns no new callback to the old listener can
     * start.
     */
    public final Object lock = new Object();
    /**
     * Set by the first onPrepared callback and cleared by initPlayer; it turns repeat prepared
     * callbacks into no-ops and decides in stop whether the detach and stop steps are posted.
     */
    public boolean prepared = false;
    /**
     * Single-bit state code: 1 after init or release, 2 while preparing, 4 prepared, 8 after
     * start, 16 after pause, 32 after completion and 64 after stop. Methods test it with masks;
     * for example, 0x3c is 4|8|16|32. It is volatile because it is written and read on several
     * threads, including the main-thread handler.
     */
    public volatile int state = 1;
    public final AudioFocusManager audioFocus = new AudioFocusManager();

    public final Context context;
    /**
     * Refetched from PlayerMessageQueue.getInstance() at the start of each control call, so a
     * queue that was not running on an earlier call is picked up on a later one.
     */
    public PlayerMessageQueue messageQueue;

    /**
     * Called once the player is prepared: it moves state to 4 and calls listener.onResume, and the
     * prepared flag makes any repeat call return early.
     */
    public final OnPreparedListener prepareCallback = new OnPreparedListener() {
        @Override
        public void onPrepared() {
            // Every method in this class begins with this check. When the switch array exists and
            // the tested bit is set, SwordProxy is called first, and if it reports the call as
            // supported, its result replaces the rest of the method.
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[274] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45400);
                if (result.isSupported) {
                    return;
                }
            }
            LogUtil.d(TAG + playInfo.getPlayId(), "onPrepared");
            if (prepared) {
                return;
            }
            prepared = true;
            setState(4);

            synchronized (lock) {
                if (listener != null) {
                    listener.onResume();
                }
            }
        }
    };
    /**
     * Error path: outside the proxy check it ignores its arguments, forwards onError to the
     * listener and returns false. initWithCache and initWithNetwork call it directly with their
     * own error codes.
     */
    public final ArgsFilter errorCallback = new ArgsFilter() {
        @Override
        public boolean test(Object... args) {
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[275] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(args, this, 45408);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            LogUtil.e(TAG + playInfo.getPlayId(), "onError");
            synchronized (lock) {
                if (listener != null) {
                    listener.onError();
                }
            }
            return false;
        }
    };
    /**
     * End-of-media path: records completion in state, cancels pending progress ticks and forwards
     * onComplete.
     */
    public final CompletionListener completionCallback = new CompletionListener() {
        @Override
        public void onComplete() {
            if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[276] >> 1) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45410);
                if (result.isSupported) {
                    return;
                }
            }
            LogUtil.d(TAG + playInfo.getPlayId(), "onCompletion");

            // 0xc3 is 1|2|64|128, so only a session in state 4, 8, 16 or 32 becomes 32; a stopped
            // (64) or released (1) session keeps its state.
            if ((state & 0xc3) == 0) {
                setState(32);
            }

            // Drops any progress tick still queued on the main handler.
            mainHandler.removeMessages(UPDATE_PROGRESS);

            synchronized (lock) {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }
    };
    /**
     * Forwards video size changes to the listener unchanged.
     */
    public final VideoSizeListener videoSizeCallback = new VideoSizeListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[276] >> 5) & 1) > 0) {
                SwordProxyResult result =
                        SwordProxy.proxyMoreArgs(new Object[]{width, height},
                                this, 45414);
                if (result.isSupported) {
                    return;
                }
            }
            synchronized (lock) {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }
        }
    };
    /**
     * Lambda adapter that lets the private onInfo method be registered on the player as an
     * InfoListener.
     */
    public final InfoListener playerCallbackProvider = (basePlayer, what, extra) ->
            onInfo(basePlayer, what, extra);

    /**
     * Only onDownloadComplete does any work: it records the downloaded path for the url against
     * the current playInfo through SongCacheUtil. The other report methods are empty.
     */
    public final DownloadListener reportCallback = new DownloadListener() {
        @Override
        public void onDownloadComplete(String url, String path) {
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[277] >> 2) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{url, path},
                        this, 45419);
                if (result.isSupported) {
                    return;
                }
            }
            SongCacheUtil.saveCacheForPlay(url, path, playInfo);
        }

        @Override
        public void onReportStart(ReportProxy reportProxy) {

        }

        @Override
        public void onDownloadStart() {

        }

        @Override
        public void onDownloadResult(int ret, long time) {

        }

        @Override
        public void onIntervalUpdate(long interval) {

        }

        @Override
        public void onReportEnd(ReportProxy reportProxy) {

        }
    };
    /**
     * Bound to the main looper, so the onProgressListener calls made from updateProgress arrive on
     * the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[277] >> 7) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(message, this, 45424);
                if (result.isSupported) {
                    return;
                }
            }
            switch (message.what) {
                case UPDATE_PROGRESS:
                    int position = updateProgress();
                    if (player != null && player.isPlaying()) {
                        // The delay lines the next tick up with the next whole second: at position
                        // 2350 ms it is 1000 - 350 = 650 ms, so the next report comes near 3000
                        // ms. Once the player is not playing, nothing is rescheduled, and the loop
                        // ends until doStart or seekTo sends a new tick.
                        sendMessageDelayed(obtainMessage(UPDATE_PROGRESS),
                                1000 - position % 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Instance of the inner AudioFocusListener, passed to the focus manager every time start
     * requests focus.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener;
    public FirstFrameListener firstFrameCallback = () -> onFirstFrame();
    /**
     * Created lazily by obtainMediaCrypto; it stays null while native initialisation fails.
     */
    public KaraMediaCrypto mediaCrypto = null;

    /**
     * Maps audio-focus changes onto the outer player. A full or transient loss pauses and
     * remembers whether to resume, ducking lowers the volume, and regaining focus restores the
     * volume and may resume.
     */
    public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        /**
         * True only when focus was lost while state was 8; the next gain reads it and then clears
         * it.
         */
        public final AtomicBoolean resumeOnFocus = new AtomicBoolean(false);

        @Override
        public void onAudioFocusChange(int focusChange) {
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[279] >> 4) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(focusChange, this, 45437);
                if (result.isSupported) {
                    return;
                }
            }
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    LogUtil.i("ForeGroundAudioChangeListener", "AudioManager.AUDIOFOCUS_GAIN");
                    player.setVolume(1.0f, 1.0f);
                    // Resumes only if state is still 16. If the session was stopped, restarted or
                    // re-initialised in the meantime, nothing resumes.
                    if (resumeOnFocus.get() && getPlayState() == 16) {
                        resume();
                    }
                    resumeOnFocus.set(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    LogUtil.i("ForeGroundAudioChangeListener", "AudioManager.AUDIOFOCUS_LOSS");
                    // Only a session in state 8 is marked for resume; paused, stopped or preparing
                    // sessions are left unmarked.
                    if (getPlayState() == 8) {
                        resumeOnFocus.set(true);
                    }
                    // pause() releases a session that is still preparing rather than pausing it,
                    // so a focus loss during preparation tears the session down.
                    ForegroundKaraPlayer.this.pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    LogUtil.i("ForeGroundAudioChangeListener",
                            "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                    // The outer setVolume applies only while the player is playing, so ducking
                    // while paused has no effect.
                    ForegroundKaraPlayer.this.setVolume(0.5f, 0.5f);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes the application context from GlobalRuntime, pre-builds a backup player on the queue
     * when the queue is running, creates the focus listener and installs the global PathProvider.
     */
    public ForegroundKaraPlayer() {
        this.context = GlobalRuntime.getContext();

        messageQueue = PlayerMessageQueue.getInstance();
        if (messageQueue != null && messageQueue.isRunning()) {
            // The result lands in backupPlayer, which getPlayerInstance returns in preference to
            // building a fresh player.
            messageQueue.post(() -> preparePendingPlayer());
        }

        audioFocusListener = new AudioFocusListener();

        // Replaces the process-wide PathProvider.instance; its callbacks use this object's crypto
        // and playInfo.
        initMediaCryptoSource();
    }

    /**
     * Queue task that points the player at a cached file; if that throws, error code -20002 is
     * passed to errorCallback.
     */
    private void initWithCache(boolean encryptType, LorveTiaInfo cacheInfo) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[32] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{Boolean.valueOf(encryptType), cacheInfo}, this, 45863);
            if (result.isSupported) {
                return;
            }
        }
        try {
            player.setHasEncrypted(encryptType);
            player.setDataSource(context, cacheInfo.path);
        } catch (Exception e) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "initExoPlayer -> run: OldVesionCache local cache fail");
            errorCallback.test(player, -20002, 0);
        }
    }

    /**
     * Queue task that sets the network source; resolveUrl may perform a DNS lookup, which
     * therefore runs on the queue thread. A failure passes -20003 to errorCallback.
     */
    private void initWithNetwork(boolean encryptType, String url) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[32] >> 2) & 1) > 0) {
            SwordProxyResult result =
                    SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(encryptType), url},
                            this, 45859);
            if (result.isSupported) {
                return;
            }
        }

        try {
            player.setHasEncrypted(encryptType);
            player.setDataSource(resolveUrl(url));
        } catch (Exception e) {
            LogUtil.w(TAG + playInfo.getPlayId(),
                    "initExoPlayer -> network setDataSource(context, uri) Failed!", e);
            errorCallback.test(player, -20003, 0);
        }
    }

    /**
     * Queue task from the constructor that builds the next player using the controller's current
     * retry count.
     */
    private void preparePendingPlayer() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[34] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45874);
            if (result.isSupported) {
                return;
            }
        }

        int retryCount = ProxyPlaybackController.instance.getRetryCount();
        backupPlayer = createPlayer(retryCount);
    }

    /**
     * Maps player info codes to listener events: buffering end calls onPrepare, buffering start
     * calls onRelease, and video rendering start is only logged. Every path returns false outside
     * the proxy check.
     */
    private boolean onInfo(PlayerBuilder player, int what, int extra) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[33] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{player, Integer.valueOf(what), Integer.valueOf(extra)},
                    this, 45869);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }

        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                synchronized (lock) {
                    if (listener != null) {
                        listener.onPrepare();
                    }
                }
                LogUtil.i(TAG + playInfo.getPlayId(), "二次缓冲结束");
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                LogUtil.i(TAG + playInfo.getPlayId(),
                        "VIDEO_RENDERING_START,秒开时间为计为： ");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                synchronized (lock) {
                    if (listener != null) {
                        listener.onRelease();
                    }
                }
                LogUtil.i(TAG + playInfo.getPlayId(), "发生二次缓冲 ");
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * First rendered frame: logs it and forwards onRenderedFirstFrame to the listener.
     */
    private void onFirstFrame() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[33] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45866);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG + playInfo.getPlayId(), "第一帧渲染完成,秒开时间为计为： ");
        synchronized (lock) {
            if (listener != null) {
                listener.onRenderedFirstFrame();
            }
        }
    }

    /**
     * Queue task posted by pause; the null check skips the call when releaseAsync has cleared
     * player before the task runs.
     */
    private void doPause() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[31] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45853);
            if (result.isSupported) {
                return;
            }
        }
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Queue task posted by seekTo; it acts on whichever player the field holds when it runs.
     */
    private void doSeek(int msec) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[30] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(msec), this, 45844);
            if (result.isSupported) {
                return;
            }
        }
        player.seekTo(msec);
    }

    /**
     * Queue task posted by start: starts the player, then starts the progress loop unless a tick
     * is already pending.
     */
    private void doStart() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[31] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45855);
            if (result.isSupported) {
                return;
            }
        }
        player.start();
        if (!mainHandler.hasMessages(UPDATE_PROGRESS)) {
            mainHandler.sendEmptyMessage(UPDATE_PROGRESS);
        }
    }

    /**
     * Queue step from stop that detaches the texture view from the player.
     */
    private void doStop() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[31] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45851);
            if (result.isSupported) {
                return;
            }
        }
        player.setTextureView(null);
    }

    /**
     * Queue step from stop that calls the player's stop.
     */
    private void doReset() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[30] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45848);
            if (result.isSupported) {
                return;
            }
        }
        player.stop();
    }

    /**
     * Queue step from stop that calls the player's reset.
     */
    private void doRelease() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[30] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45847);
            if (result.isSupported) {
                return;
            }
        }
        player.reset();
    }

    /**
     * Lazily builds the native crypto object. If java_init throws, the field goes back to null and
     * null is returned, so every later call tries again with a new object.
     */
    public final KaraMediaCrypto obtainMediaCrypto() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[295] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45561);
            if (result.isSupported) {
                return (KaraMediaCrypto) result.result;
            }
        }
        if (mediaCrypto == null) {
            mediaCrypto = new KaraMediaCrypto();

            try {
                mediaCrypto.java_init();
            } catch (Throwable t) {
                mediaCrypto = null;

                LogUtil.e(TAG + playInfo.getPlayId(), "init media crypto fail!");
            }
        }

        return mediaCrypto;
    }

    /**
     * Returns 0 unless a player exists and state is 4, 8, 16 or 32 (mask 0x3c). For example, state
     * 2 while preparing gives 0 without touching the player. An exception from the player also
     * gives 0.
     */
    public int getPlayPosition() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[25] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45803);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        if (player == null || (state & 0x3c) == 0) {
            return 0;
        }
        try {
            return player.getCurrentPosition();
        } catch (Exception e) {
            LogUtil.w(TAG + playInfo.getPlayId(), "Wrong state to get current position",
                    e);
        }
        return 0;
    }

    /**
     * Prefers the pre-built backupPlayer, and otherwise builds a new player with the controller's
     * current retry count. Callers must clear backupPlayer afterwards, as initPlayer does, or the
     * same object is handed out again.
     */
    public final PlayerProxy getPlayerInstance() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[1] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45609);
            if (result.isSupported) {
                return (PlayerProxy) result.result;
            }
        }
        int retryCount = ProxyPlaybackController.instance.getRetryCount();
        LogUtil.d(TAG + playInfo.getPlayId(), "getPlayerInstance " + retryCount);
        if (null != backupPlayer) {
            return backupPlayer;
        }
        return createPlayer(retryCount);
    }

    public final String resolveUrl(String url) throws Exception {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[2] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 45619);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (!ProxyPlaybackController.instance.isPlaying()) {

            return url;
        }

        String host = new URL(url).getHost();
        // Any url starting with https keeps https; every other url is rebuilt with http.
        String scheme = (url.startsWith("https")) ? "https://" : "http://";
        String newUrl = null;
        if (!RalroZaDnsResolver.getCachedAddressString(host).isEmpty()) {
            newUrl = scheme + RalroZaDnsResolver.getCachedAddressString(host)
                    + url.substring(url.indexOf("/", 8)) + "&host=" + host;
        } else {
            // A fresh lookup runs on the calling thread; when called from initWithNetwork, that is
            // the queue thread.
            RalroZaDnsResolver dns = new RalroZaDnsResolver();
            List<InetAddress> dnsList = dns.lookup(host);
            if (dnsList.size() > 0) {
                newUrl = scheme + dnsList.get(0).getHostAddress()
                        + url.substring(url.indexOf("/", 8)) + "&host=" + host;
            }
        }
        // TextUtils.isEmpty also treats null as empty, so a lookup with no results falls back to
        // the original url.
        if (TextUtils.isEmpty(newUrl)) {
            newUrl = url;
        }

        LogUtil.i(TAG + playInfo.getPlayId(), "initPlayer -> 修正后 url: " + newUrl);
        return newUrl;
    }

    /**
     * Starts a new session. It refuses to run without a running message queue, winds down the old
     * session according to state, and swaps in a player with state 1. It then sets the source: a
     * local file synchronously, or an existing cached file or the network url through a queue
     * task. onPrepareDone then queues prepareAsync after that task.
     */
    public final void initPlayer(String path, String uniqueId, int quality, boolean encryptType, String getPlayID) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[6] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{path, uniqueId, Integer.valueOf(quality), Boolean.valueOf(encryptType), getPlayID}, this,
                    45655);
            if (result.isSupported) {
                return;
            }
        }

        LogUtil.d(TAG + playInfo.getPlayId(),
                "initPlayer, encrypted: " + encryptType + ", need cache: true" + ", uniqueId = " + uniqueId + ", playId = " + getPlayID);

        messageQueue = PlayerMessageQueue.getInstance();
        if (messageQueue == null || !messageQueue.isRunning()) {
            LogUtil.e(TAG + playInfo.getPlayId(), "initPlayer, MessageQueueThread is not ready");
            return;
        }

        // States 2 and 128 are wound down through releaseState, which only resets state, focus,
        // surface and ticks. States 4 to 32 go through stop, which posts the stop steps for the
        // old player. States 1 and 64 need nothing here.
        switch (state) {
            case 2:
                releaseState();
                break;
            case 4:
            case 8:
            case 16:
            case 32:
                stop();
                break;
            case 128:
                releaseState();
                break;
            default:
                break;
        }

        // The old player is detached and released on its own thread. The steps queued by stop
        // compare player with the object they captured, so they do nothing once the field points
        // at the new player.
        if (null != player) {
            releaseAsync();
        }

        closeFileStream();

        player = getPlayerInstance();

        // Cleared so the next getPlayerInstance builds a new player instead of handing this one
        // out again.
        backupPlayer = null;

        // prepared must be cleared before preparing again, or the onPrepared callback for the new
        // source would return early.
        setState(1);
        prepared = false;


        try {
            if (playInfo instanceof LocalInfo) {
                fileStream = new FileInputStream(path);
                // A LocalInfo source is opened and set synchronously on the caller's thread. A
                // missing file throws into the catch below, which closes the stream and reports
                // onError.
                player.reset();
                player.setDataSource(fileStream.getFD(), path);
            } else {
                // Removes the server_check parameter (see stripServerCheck) before the url is used
                // for network playback.
                String modifiedUrl = stripServerCheck(path);

                // A cache entry carried in playInfo.extraData takes precedence over a lookup by
                // uniqueId, quality and play id.
                LorveTiaInfo cacheInfo = playInfo.extraData;
                if (null == cacheInfo) {
                    cacheInfo = SongCacheUtil.instance.getAvailableCache(uniqueId, quality, getPlayID);
                }

                if (null != cacheInfo) {
                    LogUtil.d(TAG + playInfo.getPlayId(), "initPlayer -> 该作品已经缓存 cacheInfo.path = " + cacheInfo.path);
                }

                // The cache is used only if its path is non-empty and the file still exists;
                // otherwise playback falls back to the network url.
                if (null != cacheInfo && !TextUtils.isEmpty(cacheInfo.path)
                        && new File(cacheInfo.path).exists()) {

                    LogUtil.d(TAG + playInfo.getPlayId(), "initExoPlayer -> cacheInfo.path = " + cacheInfo.path);

                    final LorveTiaInfo finalCacheInfo = cacheInfo;
                    messageQueue.post(() -> initWithCache(encryptType, finalCacheInfo));
                } else {
                    // With no usable url the method returns before onPrepareDone, so state stays 1
                    // and no preparation is queued.
                    if (TextUtils.isEmpty(modifiedUrl)) {
                        LogUtil.e(TAG + playInfo.getPlayId(),
                                "initExoPlayer -> Play url is empty, can not play!");

                        synchronized (lock) {
                            if (listener != null) {
                                listener.onError();
                            }
                        }
                        return;
                    }

                    // The key is uniqueId, then $$$, then quality; for example, id$$$2 for quality
                    // 2. It is set synchronously, before the queued task sets the real url.
                    player.setDataSourceUrl(uniqueId + "$$$" + quality);
                    LogUtil.i(TAG + playInfo.getPlayId(),
                            "initExoPlayer -> modified url: " + modifiedUrl);

                    messageQueue.post(() -> initWithNetwork(encryptType, modifiedUrl));
                }
            }

            // Reached for all three sources; the prepareAsync task is queued after any data-source
            // task posted above.
            onPrepareDone();
        } catch (Exception e) {
            LogUtil.w(TAG + playInfo.getPlayId(), e);
            closeFileStream();

            synchronized (lock) {
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    @Override
    public void setPlayInfo(PlayInfo playInfo) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[4] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(playInfo, this, 45640);
            if (result.isSupported) {
                return;
            }
        }
        if (null == playInfo || TextUtils.isEmpty(playInfo.uri)
                || TextUtils.isEmpty(playInfo.getPlayId())) {
            return;
        }

        String cachePath = CacheUtil.getLorveTiaPath();
        // A path beginning with the text null is rejected in the same way as a null path.
        if (null == cachePath || cachePath.startsWith("null")) {
            synchronized (lock) {
                if (listener != null) {
                    listener.onError();
                }
            }
            // Logged with the previous playInfo's id, because the new info has not been stored
            // yet.
            LogUtil.w(TAG + this.playInfo.getPlayId(), "null path");
            return;
        }

        this.playInfo = playInfo;
        playInfo.retryCount = 1;

        initPlayer(playInfo.uri, playInfo.getUniqueId(), this.playInfo.bitRateLevel,
                this.playInfo.isEncrypted, this.playInfo.getPlayId());
    }

    /**
     * Removes &server_check= and its value, up to the next & or the end of the string:
     * a=1&server_check=xyz&b=2 becomes a=1&b=2, and a=1&server_check=xyz becomes a=1. A null or
     * empty url, or a match at index 0, is returned unchanged.
     */
    public final String stripServerCheck(String url) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[11] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 45692);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            int startIndex = url.indexOf("&server_check=");
            if (startIndex > 0) {
                int endIndex = url.indexOf("&", startIndex + 1);
                // indexOf returns -1 when the parameter comes last, and this check maps that to
                // the end of the string.
                if (endIndex <= startIndex) {
                    endIndex = url.length();
                }

                String removed = url.substring(startIndex, endIndex);
                // replace removes every occurrence of the same text, not only the one found.
                return url.replace(removed, "");
            }
        }

        return url;
    }

    @Override
    public void reset() {
        PlayerHelper.reset(this);
    }

    /**
     * Swapped under lock, so a callback already in progress finishes with the old listener before
     * the new one is set.
     */
    public void setListener(PlayerStateListener listener) {
        synchronized (lock) {
            this.listener = listener;
        }
    }

    @Override
    public void setDataSource2(MediaPlayerListener listener) {

    }

    /**
     * Shared teardown that keeps the player object: state goes back to 1, focus is abandoned, the
     * video surface is cleared and progress ticks are cancelled. release follows it with
     * releaseAsync, and initPlayer reaches it through releaseState before its own releaseAsync.
     */
    public final void releaseInner() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[22] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45782);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG + playInfo.getPlayId(), "releaseInner");

        setState(1);

        audioFocus.abandonAudioFocus();

        resetPlayer();

        if (null == player) {
            LogUtil.e(TAG + playInfo.getPlayId(), "already release.");
        } else {
            // Ticks are cancelled only when a player exists. With no player, a pending tick ends
            // by itself, because the handler reschedules only when player is non-null and playing.
            mainHandler.removeMessages(UPDATE_PROGRESS);
        }

    }

    @Override
    public boolean isPrepared() {
        return null == player;
    }

    /**
     * An IOException on close is logged and ignored. The field is cleared in either case, so a
     * second call does nothing.
     */
    private void closeFileStream() {
        if (null != fileStream) {
            try {
                fileStream.close();
            } catch (IOException e) {
                LogUtil.d(TAG + playInfo.getPlayId(), "closeFileStream -> can ignore it", e);
            }
            fileStream = null;
        }
    }

    /**
     * Logs and runs releaseInner; the player object itself stays in the field.
     */
    public final void releaseState() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[23] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45788);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG + playInfo.getPlayId(), "release");

        releaseInner();
    }

    @Override
    public void prepareAsync() {
        PlayerHelper.prepare(this);
    }

    /**
     * Detaches the current player from this object and releases it on a new ReleaseThread named
     * after the current time, so a slow release does not block the caller. The field is cleared
     * before the thread starts, so later calls see no player. If starting the thread throws
     * OutOfMemoryError, it requests garbage collection twice and tries once more.
     */
    public final void releaseAsync() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[24] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45798);
            if (result.isSupported) {
                return;
            }
        }
        PlayerProxy player = this.player;
        Thread releaseThread = new ReleaseThread(
                String.valueOf(System.currentTimeMillis()), player);
        this.player = null;
        try {
            releaseThread.start();
        } catch (OutOfMemoryError e) {
            System.gc();
            System.gc();
            try {
                releaseThread.start();
            } catch (OutOfMemoryError inner) {
                LogUtil.w(TAG, e);
            }

        } catch (Exception e) {
            LogUtil.w(TAG, e);
        }
    }

    @Override
    public long getCurrentPosition() {
        return PlayerHelper.getPosition(this);
    }

    /**
     * Installs a process-wide PathProvider whose methods decrypt data chunks, resolve host names
     * from the DNS cache, return the temporary cache directory and report whether the network is
     * available.
     */
    public final void initMediaCryptoSource() {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[297] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45582);
            if (result.isSupported) {
                return;
            }
        }
        PathProvider.instance = new PathProvider() {

            @Override
            public void writeChunk(int len, byte array[], int extra1, int extra2) {
                if (SwordSwitches.switches19 != null
                        && ((SwordSwitches.switches19[279] >> 0) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(
                            new Object[]{len, array, extra1, extra2}, this, 45433);
                    if (result.isSupported) {
                        return;
                    }
                }
                KaraMediaCrypto jni = obtainMediaCrypto();
                if (null == jni) {
                    return;
                }

                try {

                    jni.decrypt(len, array, extra2);
                } catch (UnsatisfiedLinkError e) {
                    LogUtil.d(TAG + playInfo.getPlayId(),
                            "native decrypt method error!",
                            e);
                }
            }

            @Override
            public String resolveName(String url) {
                if (SwordSwitches.switches19 != null
                        && ((SwordSwitches.switches19[280] >> 6) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(url, this, 45447);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                }
                return RalroZaDnsResolver.getCachedAddressString(FileUtil2.getHost(url));
            }

            @Override
            public String resolveNamePair(String url, String string) {
                if (SwordSwitches.switches19 != null
                        && ((SwordSwitches.switches19[281] >> 3) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(
                            new Object[]{url, string}, this, 45452);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                }
                return RalroZaDnsResolver.getCachedAddressString(FileUtil2.getHost(url));
            }

            @Override
            public String getExternalStoragePath(boolean temp) {
                if (SwordSwitches.switches19 != null
                        && ((SwordSwitches.switches19[278] >> 1) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(temp, this, 45426);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                }
                return TmpCacheManager.getCacheDir(temp);
            }

            @Override
            public boolean isAvailable() {
                if (SwordSwitches.switches19 != null
                        && ((SwordSwitches.switches19[282] >> 0) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45457);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                }
                return NetworkUtils.isNetworkAvailable();
            }
        };

    }

    @Override
    public void setLooping(boolean enable) {
        PlayerHelper.setMuted(this, enable);
    }

    /**
     * Releases one player off the caller's thread. A message on the main looper, due after
     * releaseTimeout ms, interrupts this thread if release is still running by then; the message
     * is removed once release returns.
     */
    public static class ReleaseThread extends Thread {

        public final int releaseMsgWhat = 133;
        /**
         * 60000 ms, one minute, before the interrupt is sent.
         */
        public final int releaseTimeout = 60000;

        public PlayerProxy playerToRelease;
        public Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (SwordSwitches.switches19 != null
                        && ((SwordSwitches.switches19[279] >> 3) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(msg, this, 45436);
                    if (result.isSupported) {
                        return;
                    }
                }
                switch (msg.what) {
                    case releaseMsgWhat:
                        try {
                            // interrupt only sets the thread's interrupt flag; it ends release
                            // early only if the player's release code reacts to interruption.
                            ReleaseThread.this.interrupt();
                        } catch (Exception e) {
                            LogUtil.w("ReleaseThread", "stop release error!", e);
                        }
                        break;
                }
            }
        };

        public ReleaseThread(String threadName, PlayerProxy player) {
            super(threadName);
            this.playerToRelease = player;
        }

        @Override
        public void run() {
            if (SwordSwitches.switches19 != null
                    && ((SwordSwitches.switches19[279] >> 6) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45439);
                if (result.isSupported) {
                    return;
                }
            }
            if (playerToRelease != null) {
                LogUtil.d("ReleaseThread", "player release.");
                try {
                    // The timer starts just before release, so the timeout measures the release
                    // call alone.
                    timeoutHandler.sendEmptyMessageDelayed(releaseMsgWhat, releaseTimeout);
                    playerToRelease.release();
                    LogUtil.d("ReleaseThread", "player release end.");
                } catch (Exception e) {
                    LogUtil.e("ReleaseThread", "release error!", e);
                } finally {
                    // Cleared in finally, so the thread keeps no reference to the player after
                    // release, even when release throws.
                    playerToRelease = null;
                }
                timeoutHandler.removeMessages(releaseMsgWhat);
            }
        }
    }

    /**
     * Reports position and duration to the listener while playing, and returns the position so the
     * handler can schedule the next tick. When not playing it returns 0 and sends no report.
     */
    public int updateProgress() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[26] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45816);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        if (null != player && player.isPlaying()) {
            int position = getPlayPosition();
            int duration = getDuration();

            synchronized (lock) {
                if (listener != null) {
                    listener.onProgressListener(position, duration);
                }
            }

            return position;
        }

        return 0;
    }

    @Override
    public void prepare() {
        PlayerHelper.onPause(this);
    }

    /**
     * A plain write with no transition check; each caller decides which state is valid.
     */
    public final void setState(int state) {
        this.state = state;
    }

    public void clearListener() {
        synchronized (lock) {
            this.listener = null;
        }
    }

    /**
     * Attaches a texture view on the caller's thread, not on the queue, and only when a player and
     * a running queue exist. If attaching throws, the player's display is set to null instead.
     */
    @Override
    public void setDisplay(TextureView textureView) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[27] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(textureView, this, 45821);
            if (result.isSupported) {
                return;
            }
        }
        messageQueue = PlayerMessageQueue.getInstance();
        if (player == null) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "setTextureView Player is not ready");
            return;
        }
        if (messageQueue == null || !messageQueue.isRunning()) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "setTextureView MessageQueueThread is not ready");
            return;
        }
        LogUtil.d(TAG + playInfo.getPlayId(),
                "setTextureView delgate " + (textureView == null ? "null" : textureView.toString()));

        try {
            if (null != player) {
                player.setTextureView(textureView);
            }
        } catch (Throwable throwable) {
            LogUtil.w(TAG + playInfo.getPlayId(), "surface has been released!", throwable);
            if (null != player) {
                player.setDisplay(null);
            }
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[29] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(
                    new Object[]{Float.valueOf(left), Float.valueOf(right)}, this, 45838);
            if (result.isSupported) {
                return;
            }
        }
        // Volume changes reach the player only while it is playing; while paused or preparing they
        // are dropped.
        if (player != null && player.isPlaying()) {
            player.setVolume(left, right);
        }
    }

    /**
     * Uses the same 0x3c gate as getPlayPosition: 0 unless state is 4, 8, 16 or 32, and 0 on any
     * player exception.
     */
    @Override
    public int getDuration() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[25] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45808);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        if (player == null || (state & 0x3c) == 0) {
            LogUtil.e(TAG + playInfo.getPlayId(), "Wrong state to get duration");
            return 0;
        }

        try {
            return player.getDuration();
        } catch (Exception e) {
            LogUtil.e(TAG + playInfo.getPlayId(), "Wrong state to get duration", e);
        }

        return 0;
    }

    @Override
    public int getFileSize() {
        return PlayerHelper.getFileSize(this);
    }

    @Override
    public int getPlayState() {
        return state;
    }

    @Override
    public float getVolume() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[30] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45841);
            if (result.isSupported) {
                return ((Float) result.result).floatValue();
            }
        }
        if (null != player) {
            return player.getPlaybackSpeed();
        }

        return -1;
    }

    /**
     * Pauses only from state 8 or 32; a preparing session (bit 2) is released instead. State
     * becomes 16 at once, and the actual pause runs later on the queue.
     */
    @Override
    public void pause() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[15] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45728);
            if (result.isSupported) {
                return;
            }
        }
        messageQueue = PlayerMessageQueue.getInstance();
        if (null == player) {
            LogUtil.e(TAG + playInfo.getPlayId(), "pause Player is not ready");
            return;
        }
        if (messageQueue == null || !messageQueue.isRunning()) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "pause MessageQueueThread is not ready");
            return;
        }

        if ((state & 2) != 0) {
            LogUtil.i(TAG + playInfo.getPlayId(),
                    "pause state is preparing, change to release.");
            release();
            return;
        }

        // 0x28 is 8|32, so state 4 gives 4 & 0x28 = 0 and is rejected: a session that is prepared
        // but never started cannot be paused.
        if (state == 16 || (state & 0x28) == 0) {
            LogUtil.e(TAG + playInfo.getPlayId(), "pause wrong state to pause:" + state);
            return;
        }

        LogUtil.d(TAG + playInfo.getPlayId(), "pause");

        setState(16);
        messageQueue.post(() -> doPause());

        // Ticks stop with the pause; doStart sends a new one on resume.
        mainHandler.removeMessages(UPDATE_PROGRESS);

        synchronized (lock) {
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    /**
     * Order matters: releaseInner clears the surface while the player is still attached,
     * releaseAsync then takes the player away, and the file stream closes last.
     */
    @Override
    public void release() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[23] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45791);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG + playInfo.getPlayId(), "release");

        releaseInner();
        releaseAsync();
        closeFileStream();
    }

    /**
     * Resuming is the same as start, so it succeeds only from the states start accepts: 4, 16 and
     * 32.
     */
    @Override
    public void resume() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[17] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45743);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG + playInfo.getPlayId(), "resume");
        start();
    }

    @Override
    public void seekTo(int msec) {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[26] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(msec), this, 45813);
            if (result.isSupported) {
                return;
            }
        }
        messageQueue = PlayerMessageQueue.getInstance();
        if (player == null) {
            LogUtil.e(TAG + playInfo.getPlayId(), "seekTo Player is not ready");
            return;
        }
        if (messageQueue == null || !messageQueue.isRunning()) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "seekTo MessageQueueThread is not ready");
            return;
        }
        // Seeking needs state 4, 8, 16 or 32; during preparation (state 2) the request is dropped,
        // not queued.
        if ((state & 0x3c) == 0) {
            LogUtil.e(TAG + playInfo.getPlayId(), "Wrong state to get seek");
            return;
        }

        LogUtil.d(TAG + playInfo.getPlayId(), "seekTo position " + msec);

        messageQueue.post(() -> doSeek(msec));

        // Starts the progress loop so that a report follows the seek; the handler reschedules only
        // while the player is playing.
        if (!mainHandler.hasMessages(UPDATE_PROGRESS)) {
            mainHandler.sendEmptyMessage(UPDATE_PROGRESS);
        }
    }

    /**
     * Starts from state 4, 16 or 32 (mask 0x34): 16 & 0x34 = 16 passes, state 8 (already started)
     * is refused, and 1, 2 or 64 fail the mask. State becomes 8 before the queued start runs; then
     * focus is requested and the listener is told.
     */
    @Override
    public void start() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[13] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45711);
            if (result.isSupported) {
                return;
            }
        }
        messageQueue = PlayerMessageQueue.getInstance();
        if (player == null) {
            LogUtil.e(TAG + playInfo.getPlayId(), "start Player is not ready");
            return;
        }
        if (messageQueue == null || !messageQueue.isRunning()) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "start MessageQueueThread is not ready");
            return;
        }
        if (state == 8 || (state & 0x34) == 0) {
            LogUtil.e(TAG + playInfo.getPlayId(), "start wrong state to start:" + state);
            return;
        }

        LogUtil.d(TAG + playInfo.getPlayId(), "start");

        setState(8);

        // Focus is requested on every accepted start with the same listener, which can pause on a
        // loss and resume on a regain.
        audioFocus.requestFocusWithListener(context, audioFocusListener);

        messageQueue.post(() -> doStart());

        synchronized (lock) {
            if (listener != null) {
                listener.onStartPlay();
            }
        }
    }

    /**
     * Stops from state 4, 8, 16, 32 or 128 (mask 0xbc). State 64 returns early, and a preparing
     * session is released instead. State becomes 64 at once, and the player work is queued.
     */
    @Override
    public void stop() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[18] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45752);
            if (result.isSupported) {
                return;
            }
        }
        messageQueue = PlayerMessageQueue.getInstance();
        if (null == player) {
            LogUtil.e(TAG + playInfo.getPlayId(), "stop Player is not ready");
            return;
        }
        if (messageQueue == null || !messageQueue.isRunning()) {
            LogUtil.e(TAG + playInfo.getPlayId(),
                    "stop MessageQueueThread is not ready");
            return;
        }

        if (state == 64) {
            LogUtil.i(TAG + playInfo.getPlayId(), "already stop.");
            return;
        }

        if ((state & 2) != 0) {

            LogUtil.i(TAG + playInfo.getPlayId(),
                    "stop state is preparing, change to release.");
            release();
            return;
        }

        if ((state & 0xbc) == 0) {
            LogUtil.e(TAG + playInfo.getPlayId(), "wrong state to stop:" + state);
            return;
        }

        LogUtil.d(TAG + playInfo.getPlayId(), "stop");

        audioFocus.abandonAudioFocus();

        setState(64);

        mainHandler.removeMessages(UPDATE_PROGRESS);

        final PlayerProxy stopTarget = player;
        try {
            // The detach and stop steps are posted only for a prepared player. The reset step in
            // finally is posted in every case, after them. Each step runs only on the same player.
            if (prepared) {
                messageQueue.post(() -> { if (player == stopTarget) { doStop(); } });
                messageQueue.post(() -> { if (player == stopTarget) { doReset(); } });
            }
        } catch (Exception e) {
            LogUtil.w(TAG + playInfo.getPlayId(), e);
        } finally {
            messageQueue.post(() -> { if (player == stopTarget) { doRelease(); } });
        }

        synchronized (lock) {
            if (listener != null) {
                listener.onStop();
            }

        }

    }

    @Override
    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    /**
     * Moves state to 2 and queues prepareAsync. The method reference binds the player held at this
     * moment, so the task prepares that object even if the field changes before the task runs.
     */
    public final void onPrepareDone() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[12] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45704);
            if (result.isSupported) {
                return;
            }
        }

        // With no player, the bound method reference would throw NullPointerException, so state is
        // left unchanged.
        if (player == null) {
            return;
        }

        setState(2);
        messageQueue.post(player::prepareAsync);
    }

    /**
     * Clears the current player's video surface; does nothing when there is no player.
     */
    public void resetPlayer() {
        if (SwordSwitches.switches20 != null && ((SwordSwitches.switches20[22] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 45777);
            if (result.isSupported) {
                return;
            }
        }

        if (null != player) {
            player.clearVideoSurface();
        }
    }


    /**
     * Builds and configures a new player: registers this object's callback fields on it, sets a
     * 10000 ms timeout and a DNS resolver, builds it, then sets the music stream and a partial
     * wake lock. No data source is set here; initPlayer does that.
     */
    public final PlayerProxy createPlayer(int retryCount) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[299] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(retryCount, this, 45594);
            if (result.isSupported) {
                return (PlayerProxy) result.result;
            }
        }
        LogUtil.d(TAG + playInfo.getPlayId(), "createPlayer " + retryCount);
        // Each player gets the current cache directory from CacheUtil, the same path that
        // setPlayInfo checks.
        PlayerProxy player = new PlayerProxy(retryCount, context, CacheUtil.getLorveTiaPath());
        player.setOnInfoListener(errorCallback);
        player.setOnErrorListener(completionCallback);
        player.setOnBufferUpdateListener(prepareCallback);
        player.setOnTimedTextListener(videoSizeCallback);
        player.setDataSourceFactory(reportCallback);
        player.setOnSeekListener(playerCallbackProvider);
        player.setOnStateChangeListener(firstFrameCallback);
        player.setTimeOut(10000);
        player.setDns(new RalroZaDnsResolver());
        player.setAudioSessionId(ProxyPlaybackController.instance.getMinBufferSize());

        player.buildPlayer(new PlayerConfig(playInfo.sizeBytes == 103).build());

        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // PARTIAL_WAKE_LOCK is the PowerManager level that keeps the CPU running while letting the
        // screen turn off.
        player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);

        return player;
    }
}
