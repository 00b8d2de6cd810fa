/*
 * Handles broadcasts from the playback notification's buttons. It turns each action string into a
 * KaraPlayerManager or SongPlayManager call, then reports the action through PlayNotifyActions.
 * Requests are dropped while CacheUtil reports throttling, before the intent is even checked. The
 * SongPlayManager lives in a private companion field set through setListener, so the sing and
 * detail actions call nothing on it until it is set.
 */
package com.tencent.karaoke.common.media.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import media.cache.CacheUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.KaraPlayerManager
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.StatusBarUtil2
import karaoke.player.SongPlayManager

/**
 * 通知栏广播接收器
 */
class PlayNotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[259].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(context,intent),this,45278).isSupported){
            return
        }
        LogUtil.d(TAG, "onReceive")
        //去抖
        if (CacheUtil.isThrottled()) {
            LogUtil.d(TAG, "onReceive fast double click")
            return
        }
        // A missing intent stops playback, but a missing action only logs and returns.
        if (intent == null) {
            LogUtil.d(TAG, "intent null")
            KaraPlayerManager.instance.stopPlayback(102)
            return
        }
        if (intent?.action == null) {
            LogUtil.e(TAG, "action null!")
            return
        }
        LogUtil.d(TAG, "intent action:" + intent!!.action)
        // Close is handled before the song extra is read, since it needs no song.
        if ("Notification_International_action_close" == intent!!.action) {
            KaraPlayerManager.instance.closePlayer(102,false)
            PlayNotifyActions.onClose()
            return
        }

        // May be null; only the sing and detail branches use it.
        val songInfo = intent.getParcelableExtra<PlaySongInfo>("play_current_song")
        when (intent.action) {
            "Notification_International_action_play_pause" -> {
                val instance = KaraPlayerManager.instance
                instance.touchPlayButton(null)
                // isPlaying is read after the toggle, so it reports the new state.
                PlayNotifyActions.onPlayPause(instance.isPlaying())
            }
            "Notification_International_action_change_play_mode" -> {
                KaraPlayerManager.instance.switchPlayMode()
                PlayNotifyActions.onPlayModeChanged()
            }
            "Notification_International_action_play_next_song" -> {
                KaraPlayerManager.instance.startPlayNext(true, null,false)
                PlayNotifyActions.onPlayNext()
            }
            "Notification_International_action_play_pre_song" -> {
                KaraPlayerManager.instance.startPlayPre(102)
                PlayNotifyActions.onPlayPre()
            }
            "Notification_International_action_sing_this_song" -> {
                StatusBarUtil2.toggleNotificationPanel(false)
                // With no listener set nothing plays, yet onSingThisSong is still reported.
                listener?.playSong(context, songInfo)
                PlayNotifyActions.onSingThisSong()
            }
            "Notification_International_go_Detail" -> {
                StatusBarUtil2.toggleNotificationPanel(false)
                LogUtil.i("Player_ServiceImpl", "goToDetailFromPlayerNotification:")

                // Without a song or its opus info, the branch returns before preloading or
                // reporting.
                val opusInfo = songInfo?.playOpusInfo ?: return
                listener?.preloadSong(
                    ActivityUtil.getTopActivity(),
                    opusInfo.getPlayId(), "", 0)
                PlayNotifyActions.onGoDetail()
            }
            "Notification_International_action_stop" -> {
                // Unlike the other actions, stop reports nothing to PlayNotifyActions; unknown
                // actions fall to the empty else and are ignored.
                KaraPlayerManager.instance.stopPlayer(102)
            }
            else -> {
            }
        }
    }

    companion object {
        private const val TAG = "Player_\u901a\u77e5\u680f"

        private var listener: SongPlayManager? = null

        fun setListener(listener: SongPlayManager?) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && ((switches19[258].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(listener,this,45269).isSupported){
                return
            }
            // Replaces any earlier manager; passing null turns the sing and detail actions into
            // no-ops apart from their reporting.
            this.listener = listener
        }
    }
}
