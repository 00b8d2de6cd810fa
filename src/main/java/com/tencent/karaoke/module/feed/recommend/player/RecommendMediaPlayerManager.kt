/*
 * Keeps a pool of three RecommendMediaPlayer instances and binds each one to a view holder, held
 * weakly, and to its FeedData. Player events are passed on to that holder. bindHolder finds or
 * claims a player through findPlayer, installs a listener chosen by the card state, and then
 * passes the state to the player. The shared playerCallback looks up its player on every event,
 * while the PREPARE listener keeps the player it was made for. Each method first checks a bit of
 * SwordSwitches.switches12; when the bit is set and SwordProxy reports the call supported, the
 * method returns at once, with the proxy's result where a value is due.
 */
package com.tencent.karaoke.module.feed.recommend.player

import android.media.AudioManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendViewHolder
import karaoke.player.KaraokePlayerController
import app.player.event.DefaultMediaPlayerListener
import service.ServiceLocator
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Declared as an object, so the pool, both listeners and the report sets exist once per process.
 * The init block runs on first access, which means the players exist before any method here uses
 * them.
 */
public object RecommendMediaPlayerManager {
  public const val TAG: String = "RecommendMediaPlayerManager"

  /**
   * Size of the pool. The init block fills three slots by hand, so changing this value also means
   * changing init: a larger value leaves null slots, and a smaller one makes init write past the
   * end of the array.
   */
  public const val TOTAL_COUNT: Int = 3

  /**
   * Card states passed to bindHolder and RecommendMediaPlayer.onStateChange. The value 2 has no
   * constant. The literal onStateChange(3) below means STATE_PREPARE_READY, and onStateChange(8)
   * means STATE_DETACH.
   */
  public const val STATE_PREPARE: Int = 1

  public const val STATE_PREPARE_READY: Int = 3

  public const val STATE_SHOW: Int = 4

  public const val STATE_RESUME: Int = 5

  public const val STATE_PAUSE: Int = 6

  public const val STATE_HIDE: Int = 7

  public const val STATE_DETACH: Int = 8

  /**
   * In this object both report sets are only ever cleared. The copy-on-write set lets other
   * threads iterate them while a clear runs.
   */
  public val reportAd: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

  public val reportUgc: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

  /**
   * Slots are filled once in init and never reassigned. A player's index equals its slot, and that
   * index is what the logs print.
   */
  private val playerArray: Array<RecommendMediaPlayer?> = arrayOfNulls(TOTAL_COUNT)

  /**
   * Listener given to a player while its card is in SHOW or RESUME. It holds no player of its own,
   * so each event goes to whichever player getCurrentPlayer or getErrorPlayer finds at that
   * moment.
   */
  private val playerCallback = object : DefaultMediaPlayerListener() {
      public override fun onPreparedListener(bindVid: Int) {
      }

      public override fun onPreparedListener(
        vid: String?,
        bindVid: Int
      ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[73].toInt() shr 7 and 1) > 0 &&
          SwordProxy.proxyMoreArgs(arrayOf<Any?>(vid, bindVid), this, 26992).isSupported) {
          return
        }
        // The prepared player is taken to be the current SHOW or RESUME one, and its holder's vid
        // is compared with the vid the event reports.
        val player: RecommendMediaPlayer? = getCurrentPlayer()
        val holderVid: String? = player?.holder?.get()?.getVid()
        LogUtil.i("RecommendMediaPlayerManager", "onPreparedListener -> name=[" + player?.data?.songName + "], player=[" + player?.index + "], vid=[" + vid + "], bindVid=[" + holderVid + ']')
        // A mismatch means the holder now shows other content. For example, event vid "a" against
        // holder vid "b" rebinds the holder with the player's data in STATE_SHOW and skips the
        // move to READY.
        if (vid != holderVid) {
          LogUtil.e("RecommendMediaPlayerManager", "vid 播放器和当前绑定的feeddata内容不一致了")
          val viewHolder: RecommendViewHolder? = player?.holder?.get()
          val feedData: FeedData? = player?.data
          if (viewHolder == null || feedData == null) {
            return
          }
          bindHolder(viewHolder, feedData, 4)
          return
        }
        // When the vids match, the player moves to STATE_PREPARE_READY and its report info records
        // the prepare with bindVid.
        player?.onStateChange(3)
        player?.cardReportInfo?.onPrepared(bindVid)
      }

      public override fun onSeekCompleteListener(position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[69].toInt() shr 6 and 1) > 0 &&
          SwordProxy.proxyOneArg(position, this, 26959).isSupported) {
          return
        }
        // Both the player and a live holder are needed. If the weak reference has been cleared,
        // the seek end is dropped.
        val player: RecommendMediaPlayer = getCurrentPlayer() ?: return
        val viewHolder: RecommendViewHolder = player.holder?.get() ?: return
        LogUtil.i("RecommendMediaPlayerManager", "playerCallback onSeekCompleteListener -> name=[" + getCurrentPlayer()?.data?.songName + ']')
        viewHolder.onSeekEnd(player)
      }

      public override fun onRenderedFirstFrame() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[75].toInt() shr 4 and 1) > 0 &&
          SwordProxy.proxyOneArg(null, this, 27005).isSupported) {
          return
        }
        LogUtil.i("RecommendMediaPlayerManager", "playerCallback onRenderedFirstFrame -> name=[" + getCurrentPlayer()?.data?.songName + "] ")
      }

      public override fun onErrorListener(
        what: Int,
        extra: Int,
        errorMessage: String?
      ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[76].toInt() shr 5 and 1) > 0 &&
          SwordProxy.proxyMoreArgs(arrayOf<Any?>(what, extra, errorMessage), this, 27014).isSupported) {
          return
        }
        LogUtil.i("RecommendMediaPlayerManager", "playerCallback onErrorListener -> currentplayerName=[" + getCurrentPlayer()?.data?.songName + "], errorPlayerName = [" + getErrorPlayer()?.data?.songName + "] what=[" + what + "], extra=[" + extra + "], errorMessage=[" + errorMessage + ']')
        // Errors go to the player whose playState is 128, not to the current one. With no such
        // player, the error is only logged.
        val errorPlayer: RecommendMediaPlayer = getErrorPlayer() ?: return
        // A player that already had a decode failure gets operationFailChangeDecode with both
        // codes; any other player gets operationFail with what alone.
        if (errorPlayer.mHasOccurDecodeFail) {
          errorPlayer.operationFailChangeDecode(what, extra)
        } else {
          errorPlayer.operationFail(what)
        }
      }

      public override fun onVideoSizeChanged(
        width: Int,
        height: Int
      ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[67].toInt() shr 7 and 1) > 0 &&
          SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this, 26944).isSupported) {
          return
        }
        LogUtil.i("RecommendMediaPlayerManager", "playerCallback  " + this + " onVideoSizeChanged -> width=[" + width + "], height=[" + height + "], name=[" + getCurrentPlayer()?.data?.songName + "], player=[" + getCurrentPlayer()?.index + ']')
        val viewHolder: RecommendViewHolder = getCurrentPlayer()?.holder?.get() ?: return
        // Only the holder still showing the playing feed gets the new size
        if (getCurrentPlayer()?.data?.videoUrl != viewHolder.currentFeedData?.videoUrl) {
          return
        }
        viewHolder.onVideoSizeChanged(width, height)
      }

      public override fun onProgressListener(
        position: Int,
        duration: Int
      ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[66].toInt() shr 2 and 1) > 0 &&
          SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, duration), this, 26931).isSupported) {
          return
        }
        val player: RecommendMediaPlayer = getCurrentPlayer() ?: return
        // Progress reaches the holder together with the player. Nothing happens if no player is
        // current or its holder is gone, and onComplete below behaves the same way.
        player.holder?.get()?.onPlayProgress(position, duration, player)
      }

      public override fun onComplete() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[67].toInt() shr 1 and 1) > 0 &&
          SwordProxy.proxyOneArg(null, this, 26938).isSupported) {
          return
        }
        val player: RecommendMediaPlayer = getCurrentPlayer() ?: return
        player.holder?.get()?.onPlayComplete(player)
      }

      public override fun onReBufferStart() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[71].toInt() shr 0 and 1) > 0 &&
          SwordProxy.proxyOneArg(null, this, 26969).isSupported) {
          return
        }
        LogUtil.d("RecommendMediaPlayerManager", "onReBufferStart -> name=[" + getCurrentPlayer()?.data?.songName + ']')
        getCurrentPlayer()?.holder?.get()?.onReBufferStart()
      }

      public override fun onReBufferEnd() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[72].toInt() shr 3 and 1) > 0 &&
          SwordProxy.proxyOneArg(null, this, 26980).isSupported) {
          return
        }
        LogUtil.d("RecommendMediaPlayerManager", "onReBufferEnd -> name=[" + getCurrentPlayer()?.data?.songName + ']')
        getCurrentPlayer()?.holder?.get()?.onReBufferEnd()
      }
    }

  /**
   * One instance is passed to all three players, so each focus change acts on whichever player is
   * current at that time, not on a fixed player.
   */
  private val audioCallback = object : AudioManager.OnAudioFocusChangeListener {
      // The player whose volume was halved on a duck. Keeping it lets a later gain restore that
      // player even if another one has become current. It is not cleared after a gain.
      private var previousPlayer: RecommendMediaPlayer? = null

      public override fun onAudioFocusChange(focusChange: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[65].toInt() shr 0 and 1) > 0 &&
          SwordProxy.proxyOneArg(focusChange, this, 26921).isSupported) {
          return
        }
        LogUtil.i("RecommendMediaPlayerManager", "audioCallback -> focusChange=[" + focusChange + "], name=[" + getCurrentPlayer()?.data?.songName + ']')
        val player: RecommendMediaPlayer? = getCurrentPlayer()
        // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK. The current player drops to half volume and is
        // remembered. With no current player, null is remembered and a later gain restores
        // nothing.
        if (focusChange == -3) {
          LogUtil.i("RecommendMediaPlayerManager", "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
          player?.setVolume(0.5F, 0.5F)
          this.previousPlayer = player
        } else if (focusChange == -2 || focusChange == -1) {
          LogUtil.i("RecommendMediaPlayerManager", "AudioManager.AUDIOFOCUS_LOSS 全局播放器的状态" + ServiceLocator.getInstance().getService(KaraokePlayerController::class.java).getPlayCount())
          // Pause the card player unless it is showing while the global player is playing
          if (!(player != null && player.currentState == STATE_SHOW) && !(player != null && player.currentState == STATE_RESUME) || !ServiceLocator.getInstance().getService(KaraokePlayerController::class.java).isPlaying()) {
            LogUtil.i("RecommendMediaPlayerManager", "AudioManager.AUDIOFOCUS_LOSS 大卡片播放器关闭")
            player?.holder?.get()?.forcePause()
          } else {
            ServiceLocator.getInstance().getService(KaraokePlayerController::class.java).stop(104)
          }
        } else if (focusChange == 1) {
          LogUtil.i("RecommendMediaPlayerManager", "AudioManager.AUDIOFOCUS_GAIN")
          this.previousPlayer?.setVolume(1.0F, 1.0F)
        }
      }
    }

  /**
   * Each player starts with no holder and no data, which findPlayer treats as free. Each also gets
   * its slot index and the shared focus listener.
   */
  init {
    playerArray[0] = RecommendMediaPlayer(null, null, 0, audioCallback)
    playerArray[1] = RecommendMediaPlayer(null, null, 1, audioCallback)
    playerArray[2] = RecommendMediaPlayer(null, null, 2, audioCallback)
  }

  /**
   * Always returns slot 2, whatever its state or binding. findPlayer may hand out the same player.
   */
  public fun getAvailablePlayerForPrepareInFragment(): RecommendMediaPlayer? {
    return playerArray[2]
  }

  /**
   * Scans slots in order and returns the first player that is either in the given state or in SHOW
   * or RESUME, so a state argument does not take priority. For example, with slot 0 in RESUME and
   * slot 1 in PAUSE, getCurrentPlayer(STATE_PAUSE) returns slot 0. Returns null when nothing
   * matches.
   */
  public fun getCurrentPlayer(state: Int? = null): RecommendMediaPlayer? {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[80].toInt() shr 0 and 1) > 0) {
      val result: SwordProxyResult = SwordProxy.proxyOneArg(state, this, 27041)
      if (result.isSupported) {
        return result.result as RecommendMediaPlayer?
      }
    }
    for (player in playerArray) {
      if (state != null && player?.currentState == state) {
        return player
      }
      if (player != null && player.currentState == STATE_SHOW || player != null && player.currentState == STATE_RESUME) {
        return player
      }
    }
    return null
  }

  /**
   * Returns the player already bound to this holder and data. Otherwise it claims a free player by
   * binding both to it. Null inputs give null, as does the case of no match and no free player.
   */
  public fun findPlayer(holder: RecommendViewHolder?, data: FeedData?): RecommendMediaPlayer? {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[81].toInt() shr 7 and 1) > 0) {
      val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, data), this, 27056)
      if (result.isSupported) {
        return result.result as RecommendMediaPlayer?
      }
    }
    if (holder == null || data == null) {
      return null
    }
    // Each free player found overwrites the previous one, so the claimed player is the free one in
    // the highest slot. For example, with slots 0 and 2 free, slot 2 is claimed.
    var freePlayer: RecommendMediaPlayer? = null
    for (player in playerArray) {
      LogUtil.d("RecommendMediaPlayerManager", "findPlayer -> foreach, player=[" + player?.index + "], name=[" + player?.data?.songName + "], holder=[" + player?.holder?.get()?.currentFeedData?.songName + ']')
      // A match needs three equal video URLs: the player's data, the feed of the holder the player
      // is bound to, and the feed the caller's holder shows now. A holder that has moved to other
      // feed data therefore does not match its old player.
      if (player?.data?.videoUrl == data.videoUrl && player?.holder?.get()?.currentFeedData?.videoUrl == holder.currentFeedData?.videoUrl && data.videoUrl == holder.currentFeedData?.videoUrl) {
        LogUtil.w("RecommendMediaPlayerManager", "findPlayer pre -> player=[" + player?.index + "], name=[" + data.songName + ']')
        return player
      }
      // Free means both holder and data are null. A player whose holder was collected still has a
      // non-null WeakReference, so it is not free.
      if (player?.holder == null && player?.data == null) {
        freePlayer = player
      }
    }
    // Binding happens inside the lookup, so a caller that only wants to find a player, such as
    // resetThisPlayer, also claims a free one.
    freePlayer?.holder = WeakReference(holder)
    freePlayer?.data = data
    LogUtil.i("RecommendMediaPlayerManager", "findPlayer -> player=[" + freePlayer?.index + "], name=[" + data.songName + ']')
    return freePlayer
  }

  public fun resetThisPlayer(holder: RecommendViewHolder, data: FeedData?): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[89].toInt() shr 3 and 1) > 0 &&
      SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, data), this, 27116).isSupported) {
      return
    }
    // Resets the player found or claimed for this holder. Nothing happens when findPlayer returns
    // null.
    findPlayer(holder, data)?.reset()
  }

  public fun resetPlayWhenHide(holder: RecommendViewHolder, data: FeedData?): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[87].toInt() shr 4 and 1) > 0 &&
      SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, data), this, 27101).isSupported) {
      return
    }
    // Every player except this holder's has its play time cleared and is reset. A player claimed
    // by this lookup is spared. If the lookup returns null, every player is reset.
    val current: RecommendMediaPlayer? = findPlayer(holder, data)
    for (player in playerArray) {
      if (current != player) {
        player?.forceResetPlayTime()
        player?.reset()
      }
    }
  }

  /**
   * Looks up or claims a player, gives it a listener that matches the state, and then hands it the
   * state itself.
   */
  public fun bindHolder(
    holder: RecommendViewHolder,
    data: FeedData?,
    state: Int
  ): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[73].toInt() shr 0 and 1) > 0 &&
      SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, data, state), this, 26985).isSupported) {
      return
    }
    val player: RecommendMediaPlayer? = findPlayer(holder, data)
    LogUtil.i("RecommendMediaPlayerManager", "bindHolder -> name=[" + data?.songName + "], holder_state=[" + state2string(state) + "], player=[" + player?.index + "], player_current=[" + player?.data?.songName + "], player_state=[" + state2string(player?.currentState) + ", ugcId=[" + data?.videoUrl + "]]")
    // PREPARE gets a listener tied to this player, SHOW and RESUME get the shared playerCallback,
    // and any other state removes the listener.
    if (state != STATE_PREPARE) {
      if (state == STATE_SHOW || state == STATE_RESUME) {
        LogUtil.i("RecommendMediaPlayerManager", "onRenderedFirstFrame -> name=[" + data?.songName + "] holder_state=[" + state2string(state) + "] ")
        player?.setPlayerListenerCallback(playerCallback)
      } else {
        // enableSpeedLimit runs for PREPARE and for every state other than SHOW and RESUME.
        player?.enableSpeedLimit()
        player?.setPlayerListenerCallback(null)
      }
    } else {
      player?.enableSpeedLimit()
      if (player != null) {
        // This listener captures the player, so prepare, error and size events refer to the card
        // being preloaded. Seek and rebuffer events still go to the current player's holder.
        player.setPlayerListenerCallback(object : DefaultMediaPlayerListener() {
          public override fun onPreparedListener(bindVid: Int) {
          }

          public override fun onPreparedListener(
            vid: String?,
            bindVid: Int
          ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[70].toInt() shr 0 and 1) > 0 &&
              SwordProxy.proxyMoreArgs(arrayOf<Any?>(vid, bindVid), this, 26961).isSupported) {
              return
            }
            val holderVid: String? = player.holder?.get()?.getVid()
            LogUtil.i("RecommendMediaPlayerManager", "bindHolder -> onPreparedListener -> name=[" + player.data?.songName + "], player=[" + player.index + "], vid=[" + vid + "], bindVid=[" + holderVid + ']')
            // Unlike the shared callback, a vid mismatch here is only logged with no rebind, and
            // the player is not moved to STATE_PREPARE_READY.
            if (vid != holderVid) {
              LogUtil.e("RecommendMediaPlayerManager", "vid 播放器和当前绑定的feeddata内容不一致了")
              return
            }
            player.onStateChange(3)
            player.cardReportInfo?.onPrepared(bindVid)
          }

          public override fun onSeekCompleteListener(position: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[66].toInt() shr 4 and 1) > 0 &&
              SwordProxy.proxyOneArg(position, this, 26933).isSupported) {
              return
            }
            val currentPlayer: RecommendMediaPlayer = getCurrentPlayer() ?: return
            val viewHolder: RecommendViewHolder = currentPlayer.holder?.get() ?: return
            LogUtil.i("RecommendMediaPlayerManager", "STATE_PREPARE bindHolder -> onSeekCompleteListener -> name=[" + getCurrentPlayer()?.data?.songName + ']')
            viewHolder.onSeekEnd(currentPlayer)
          }

          public override fun onRenderedFirstFrame() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[68].toInt() shr 5 and 1) > 0 &&
              SwordProxy.proxyOneArg(null, this, 26950).isSupported) {
              return
            }
            LogUtil.i("RecommendMediaPlayerManager", "STATE_PREPARE bindHolder -> onRenderedFirstFrame -> name=[" + getCurrentPlayer()?.data?.songName + "] ")
          }

          public override fun onErrorListener(
            what: Int,
            extra: Int,
            errorMessage: String?
          ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[67].toInt() shr 4 and 1) > 0 &&
              SwordProxy.proxyMoreArgs(arrayOf<Any?>(what, extra, errorMessage), this, 26941).isSupported) {
              return
            }
            LogUtil.w("RecommendMediaPlayerManager", "STATE_PREPARE bindHolder -> onErrorListener -> currentPlayername=[" + getCurrentPlayer()?.data?.songName + "], ugcName = [" + player.data?.songName + "] what=[" + what + "], extra=[" + extra + "], errorMessage=[" + errorMessage + ']')
            // Errors are handled on the captured player without checking its playState.
            if (player.mHasOccurDecodeFail) {
              player.operationFailChangeDecode(what, extra)
            } else {
              player.operationFail(what)
            }
          }

          public override fun onVideoSizeChanged(
            width: Int,
            height: Int
          ) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[65].toInt() shr 5 and 1) > 0 &&
              SwordProxy.proxyMoreArgs(arrayOf<Any?>(width, height), this, 26926).isSupported) {
              return
            }
            LogUtil.i("RecommendMediaPlayerManager", "STATE_PREPARE bindHolder -> onVideoSizeChanged -> width=[" + width + "], height=[" + height + "], name=[" + player.data?.songName + "],  player=[" + player.index + ']')
            val viewHolder: RecommendViewHolder = player.holder?.get() ?: return
            // For example, with the player on URL "a", its holder showing "a" and the current
            // player on "b", the holder is resized. If the current player is also on "a", nothing
            // happens.
            val ugcId: String? = player.data?.videoUrl
            val currentUgcId: String? = getCurrentPlayer()?.holder?.get()?.currentFeedData?.videoUrl
            // Resize only a prepared holder that is not the one currently playing
            if (ugcId == viewHolder.currentFeedData?.videoUrl && ugcId != currentUgcId) {
              viewHolder.onVideoSizeChanged(width, height)
            }
          }

          public override fun onReBufferStart() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[69].toInt() shr 0 and 1) > 0 &&
              SwordProxy.proxyOneArg(null, this, 26953).isSupported) {
              return
            }
            LogUtil.d("RecommendMediaPlayerManager", "onReBufferStart -> name=[" + getCurrentPlayer()?.data?.songName + ']')
            getCurrentPlayer()?.holder?.get()?.onReBufferStart()
          }

          public override fun onReBufferEnd() {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[69].toInt() shr 4 and 1) > 0 &&
              SwordProxy.proxyOneArg(null, this, 26957).isSupported) {
              return
            }
            LogUtil.d("RecommendMediaPlayerManager", "onReBufferEnd -> name=[" + getCurrentPlayer()?.data?.songName + ']')
            getCurrentPlayer()?.holder?.get()?.onReBufferEnd()
          }
        })
      }
    }
    // Runs after the listener is set, so the new listener is already in place when the player
    // takes the new state. A null player skips this step.
    player?.onStateChange(state)
  }

  /**
   * Maps a state constant to its log name; 2, other values and null give an empty name. For
   * example, 3 gives READY and 8 gives DETACH.
   */
  public fun state2string(state: Int?): String {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[70].toInt() shr 2 and 1) > 0) {
      val result: SwordProxyResult = SwordProxy.proxyOneArg(state, this, 26963)
      if (result.isSupported) {
        return result.result as String
      }
    }
    val name: String
    if (state != STATE_PREPARE) {
      if (state != STATE_PREPARE_READY) {
        if (state != STATE_SHOW) {
          if (state != STATE_RESUME) {
            if (state != STATE_PAUSE) {
              if (state != STATE_HIDE) {
                if (state != STATE_DETACH) {
                  name = ""
                } else {
                  name = "DETACH"
                }
              } else {
                name = "HIDE"
              }
            } else {
              name = "PAUSE"
            }
          } else {
            name = "RESUME"
          }
        } else {
          name = "SHOW"
        }
      } else {
        name = "READY"
      }
    } else {
      name = "PREPARE"
    }
    return name
  }

  public fun reset(): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[90].toInt() shr 2 and 1) > 0 &&
      SwordProxy.proxyOneArg(null, this, 27123).isSupported) {
      return
    }
    for (player in playerArray) {
      player?.reset()
    }
  }

  /**
   * The report sets are cleared before the players are destroyed. The destroyed players stay in
   * the array, because only init fills it.
   */
  public fun destroy(): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[90].toInt() shr 7 and 1) > 0 &&
      SwordProxy.proxyOneArg(null, this, 27128).isSupported) {
      return
    }
    clearAllReportSet()
    for (player in playerArray) {
      player?.destroy()
    }
  }

  /**
   * Moves every player whose video URL equals ugcId to STATE_DETACH. The default null matches
   * players with no data or a null URL, so clearUgcId() detaches the unbound players.
   */
  public fun clearUgcId(ugcId: String? = null): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[78].toInt() shr 7 and 1) > 0 &&
      SwordProxy.proxyOneArg(ugcId, this, 27032).isSupported) {
      return
    }
    for (player in playerArray) {
      if (player?.data?.videoUrl == ugcId && player != null) {
        player.onStateChange(8)
      }
    }
  }

  /**
   * For example, clear("a", "b", "c") keeps players on "a", "b" or "c" and detaches one on "d". A
   * player with no URL is detached even when a null argument equals its null URL, as with
   * clear("a").
   */
  public fun clear(
    adUgc: String? = null,
    weishiUgc: String? = null,
    normalUgc: String? = null
  ): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[76].toInt() shr 3 and 1) > 0 &&
      SwordProxy.proxyMoreArgs(arrayOf<Any?>(adUgc, weishiUgc, normalUgc), this, 27012).isSupported) {
      return
    }
    // Detach every player that holds none of the given ugc ids or no ugc id at all
    for (player in playerArray) {
      val ugcId: String? = player?.data?.videoUrl
      if ((ugcId != adUgc && ugcId != weishiUgc && ugcId != normalUgc || ugcId == null) && player != null) {
        player.onStateChange(8)
      }
    }
  }

  /**
   * Every other bound holder whose reference is still live is told to replace its texture view.
   * Players with no holder, or with a collected one, are skipped.
   */
  public fun replaceTextureView(currentHolder: RecommendViewHolder): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[86].toInt() shr 0 and 1) > 0 &&
      SwordProxy.proxyOneArg(currentHolder, this, 27089).isSupported) {
      return
    }
    for (player in playerArray) {
      val viewHolder: RecommendViewHolder? = player?.holder?.get()
      if (viewHolder != currentHolder && viewHolder != null) {
        viewHolder.forceReplaceTextureView()
      }
    }
  }

  public fun clearAllReportSet(): Unit {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[92].toInt() shr 7 and 1) > 0 &&
      SwordProxy.proxyOneArg(null, this, 27144).isSupported) {
      return
    }
    reportAd.clear()
    reportUgc.clear()
  }

  /**
   * Returns the first player in slot order whose playState is 128, or null. Only the shared error
   * listener uses it.
   */
  private fun getErrorPlayer(): RecommendMediaPlayer? {
    val switches12 = SwordSwitches.switches12
    if (switches12 != null && (switches12[92].toInt() shr 0 and 1) > 0) {
      val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 27137)
      if (result.isSupported) {
        return result.result as RecommendMediaPlayer?
      }
    }
    for (player in playerArray) {
      // 128 is the play state of a player that has failed
      if (player != null && player.playState == 128) {
        return player
      }
    }
    return null
  }
}
