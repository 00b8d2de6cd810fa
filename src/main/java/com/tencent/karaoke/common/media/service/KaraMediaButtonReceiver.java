/*
 * Turns media-button and audio-becoming-noisy broadcasts into player commands. onReceive maps key
 * events to message codes and posts them to a static Handler, sometimes through delayed Runnables.
 * handleMessage then either calls KaraPlayerManager.instance directly or sends an app-wide
 * broadcast carrying the current song. Repeated presses of keys outside the dedicated play, pause,
 * stop, next and previous set are counted in the shared static fields lastClickTime and
 * continuousClickCount, then resolved into a single, double or triple click. Every method except
 * getContinuousClickCount first checks a SwordSwitches bit and returns early when SwordProxy
 * reports the call as supported.
 */
package com.tencent.karaoke.common.media.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.KaraPlayerManager;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.concurrent.atomic.AtomicInteger;

import audiofocus.AudioFocusHolder;

import app.audio.GlobalRuntime;

public class KaraMediaButtonReceiver extends BroadcastReceiver {
    private static final String TAG = "Player_ButtonReceiver";
    private static final int MSG_MEDIA_BUTTON_NEXT_CLICKED = 2;
    private static final int MSG_MEDIA_BUTTON_ONCE_CLICKED = 0;
    private static final int MSG_MEDIA_BUTTON_PAUSE_CLICKED = 5;
    private static final int MSG_MEDIA_BUTTON_PLAY_CLICKED = 6;
    private static final int MSG_MEDIA_BUTTON_PREV_CLICKED = 3;
    private static final int MSG_MEDIA_BUTTON_STOP_CLICKED = 4;
    private static final int MSG_MEDIA_BUTTON_DOUBLE_CLICKED = 1;
    private static final int MSG_MEDIA_BUTTON_TRIPLE_CLICKED = 7;
    /**
     * Time of the last counted click in epoch milliseconds. Because it starts at 0, the first
     * click's gap is far above the interval, so the first click always begins as a single click.
     */
    public static long lastClickTime;
    /**
     * Number of quick repeats in the current burst: 0 means single, 1 means double, and 2 or more
     * means triple. The handler resets it to 0 whenever it dispatches any of those three messages.
     */
    public static AtomicInteger continuousClickCount = new AtomicInteger(0);
    /**
     * Serves both as the largest gap allowed between clicks of one burst and as the delay before a
     * single or double click is acted on.
     */
    public static int clickIntervalMs = 500;

    @SuppressLint({"HandlerLeak"})
    public static final Handler handler = new Handler() {
        public final void sendPlayBroadcast(String action) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[3] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(action, this, 45627).isSupported) {
                return;
            }
            // No broadcast is sent when nothing is playing. Otherwise the current PlaySongInfo
            // travels with the broadcast as the play_current_song extra.
            PlaySongInfo songInfo = KaraPlayerManager.instance.getCurrentPlaySong();
            if (songInfo != null) {
                Intent intent = new Intent(action);
                intent.putExtra("play_current_song", songInfo);
                GlobalRuntime.getContext().sendBroadcast(intent);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            byte[] switches20 = SwordSwitches.switches20;
            if (switches20 != null && (switches20[1] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 45614).isSupported) {
                return;
            }
            super.handleMessage(msg);
            // Stop, pause, play and unknown codes either act on KaraPlayerManager directly or do
            // nothing. Only next, previous and the three click counts end in a broadcast.
            boolean needSendBroadCast = true;
            String action = "";
            switch (msg.what) {
                case MSG_MEDIA_BUTTON_NEXT_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_NEXT_CLICKED 下一首");
                    action = "Notification_International_action_play_next_song";
                    break;
                case MSG_MEDIA_BUTTON_STOP_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_STOP_CLICKED 停止");
                    KaraPlayerManager.instance.stopPlayer(109, false);
                    needSendBroadCast = false;
                    break;
                // A triple click broadcasts the same previous-song action as the previous key, and
                // it resets the counter for the next burst.
                case MSG_MEDIA_BUTTON_TRIPLE_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_TRIPLE_CLICKED 三击播放");
                    KaraMediaButtonReceiver.getContinuousClickCount().set(0);
                    action = "Notification_International_action_play_pre_song";
                    break;
                case MSG_MEDIA_BUTTON_ONCE_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_ONCE_CLICKED 单击播放");
                    KaraMediaButtonReceiver.getContinuousClickCount().set(0);
                    action = "Notification_International_action_play_pause";
                    break;
                // A double click maps to the same next-song action as the next key.
                case MSG_MEDIA_BUTTON_DOUBLE_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_DOUBLE_CLICKED 双击播放");
                    KaraMediaButtonReceiver.getContinuousClickCount().set(0);
                    action = "Notification_International_action_play_next_song";
                    break;
                case MSG_MEDIA_BUTTON_PAUSE_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_PAUSE_CLICKED 暂停");
                    KaraPlayerManager.instance.updateServiceState(109);
                    needSendBroadCast = false;
                    break;
                case MSG_MEDIA_BUTTON_PLAY_CLICKED: {
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_PLAY_CLICKED 播放");
                    KaraPlayerManager player = KaraPlayerManager.instance;
                    // Play only resumes a paused player; when isPaused is false, nothing happens.
                    if (player.isPaused()) {
                        player.startPlay(109);
                    }
                    needSendBroadCast = false;
                    break;
                }
                case MSG_MEDIA_BUTTON_PREV_CLICKED:
                    LogUtil.i(KaraMediaButtonReceiver.TAG, "MSG_MEDIA_BUTTON_PREV_CLICKED 上一首");
                    action = "Notification_International_action_play_pre_song";
                    break;
                default:
                    needSendBroadCast = false;
            }
            if (needSendBroadCast) {
                sendPlayBroadcast(action);
            }
        }
    };
    /**
     * The three tasks are kept as fields so that the same instances can be passed to
     * removeCallbacks when a later click upgrades the pending action.
     */
    public static final Runnable onceClickTask = () -> onceClick();

    public static final Runnable doubleClickTask = () -> doubleClick();
    public static final Runnable tripleClickTask = () -> tripleClick();

    public static AtomicInteger getContinuousClickCount() {
        return continuousClickCount;
    }

    public static void onceClick() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[11] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg((Object) null, (Object) null, 45689).isSupported) {
            return;
        }
        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_ONCE_CLICKED);
    }

    public static void doubleClick() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[10] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg((Object) null, (Object) null, 45683).isSupported) {
            return;
        }
        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_DOUBLE_CLICKED);
    }

    public static void tripleClick() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[9] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg((Object) null, (Object) null, 45673).isSupported) {
            return;
        }
        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_TRIPLE_CLICKED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[4] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 45639).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onReceive ");
        // A null intent or an empty action is logged and dropped before any dispatch happens.
        if (intent == null) {
            LogUtil.e(TAG, "onReceive() input intent is null!");
            return;
        }
        String intentAction = intent.getAction();
        if (TextUtils.isEmpty(intentAction)) {
            LogUtil.e(TAG, "onReceive() intentAction is empty!");
            return;
        }
        KeyEvent keyEvent;
        int keyCode;
        int action;
        if ("android.intent.action.MEDIA_BUTTON".equals(intentAction)) {
            LogUtil.i(TAG, "onReceive() android.intent.action.MEDIA_BUTTON");
            keyEvent = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (keyEvent == null) {
                return;
            }
            // Key events are ignored entirely while the AudioFocusHolder focused flag is true.
            if (AudioFocusHolder.Companion.getFocused().get()) {
                return;
            }
            if (AudioFocusHolder.Companion.getFocused().get()) {
                return;
            }
            keyCode = keyEvent.getKeyCode();
            action = keyEvent.getAction();
            LogUtil.i(TAG, "onReceive() action = " + action + " keycode = " + keyCode);

            // The dedicated keys act on ACTION_DOWN only, so the matching up event does not send a
            // second message.
            switch (keyCode) {
                case 126:
                    if (action == KeyEvent.ACTION_DOWN) {
                        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_PLAY_CLICKED);
                    }
                    break;
                case 86:
                    if (action == KeyEvent.ACTION_DOWN) {
                        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_STOP_CLICKED);
                    }
                    break;
                case 87:
                    if (action == KeyEvent.ACTION_DOWN) {
                        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_NEXT_CLICKED);
                    }
                    break;
                case 88:
                    if (action == KeyEvent.ACTION_DOWN) {
                        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_PREV_CLICKED);
                    }
                    break;
                case 127:
                    if (action == KeyEvent.ACTION_DOWN) {
                        handler.sendEmptyMessage(MSG_MEDIA_BUTTON_PAUSE_CLICKED);
                    }
                    break;
                default:
                    break;
            }

            // Keys handled above are excluded here. Key 85 posts a single click immediately,
            // without counting. Any other key code goes through multi-click counting on its up
            // event.
            if (action == KeyEvent.ACTION_UP) {
                if (keyCode == 85) {
                    handler.post(onceClickTask);
                } else if (keyCode != 87 && keyCode != 88 && keyCode != 126 && keyCode != 127 && keyCode != 86) {
                    long curTime = System.currentTimeMillis();
                    long clickDuration = curTime - lastClickTime;
                    LogUtil.i(TAG, "onReceive() Clicked... clickDuration:" + clickDuration + " continuousClick:" + continuousClickCount.intValue());
                    // A gap of clickIntervalMs or more leaves the count unchanged, so the press is
                    // resolved by whatever the count already holds, normally 0 after the last
                    // dispatch.
                    if (clickDuration < (long) clickIntervalMs) {
                        continuousClickCount.addAndGet(1);
                    }

                    // Count consecutive clicks and dispatch once, double or triple click
                    clickDispatch:
                    {
                        // Example with the 500 ms default and key-ups at 0, 300 and 600 ms. The
                        // first sees count 0 and schedules a single click for 500 ms. The second
                        // raises the count to 1, cancels the single and schedules a double for 800
                        // ms. The third raises it to 2, cancels the double and posts a triple at
                        // once; handling that triple resets the count.
                        if (1 > continuousClickCount.intValue()) {
                            LogUtil.i(TAG, "onReceive() Clicked... ONCE_CLICKED");
                            handler.postDelayed(onceClickTask, clickIntervalMs);
                            break clickDispatch;
                        }

                        if (1 == continuousClickCount.intValue()) {
                            LogUtil.i(TAG, "onReceive() Clicked... DOUBLE_CLICKED");
                            // removeCallbacks cancels the single-click task only while it is still
                            // queued; a task that has already run is not undone.
                            handler.removeCallbacks(onceClickTask);
                            handler.postDelayed(doubleClickTask, clickIntervalMs);
                            break clickDispatch;
                        }

                        if (1 >= continuousClickCount.intValue()) {
                            LogUtil.i(TAG, "onReceive() Clicked... CLICKED too much continuousClick:" + continuousClickCount.intValue());
                            break clickDispatch;
                        }

                        LogUtil.i(TAG, "onReceive() Clicked... TRIPLE_CLICKED");
                        handler.removeCallbacks(doubleClickTask);
                        handler.post(tripleClickTask);
                    }
                    // lastClickTime is updated on every counted key-up, so each gap is measured
                    // from the previous press rather than from the start of the burst.
                    lastClickTime = curTime;
                }
            }
        } else if ("android.media.AUDIO_BECOMING_NOISY".equals(intentAction)) {
            LogUtil.i(TAG, "ACTION_AUDIO_BECOMING_NOISY");
            KaraPlayerManager.instance.retryPlay(109);
        }
    }
}
