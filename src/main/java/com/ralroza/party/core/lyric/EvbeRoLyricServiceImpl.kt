/*
 * Bridges party-room song and chorus events to a lyric panel. attachLyricView builds the view
 * holder, the LyricViewController and the EvbeRoLyricController, and later calls from the room
 * (party state, progress, play status, audio state) are forwarded to that controller. The panel
 * shows 3 lines while the chorus service reports chorus mode and 2 lines otherwise.
 * refreshLyricIndex picks that count, and changeLyricViewParams resizes the lyric view and moves
 * the countdown view to match. Layout sizes reported by the controller fan out to registered
 * LyricLayoutListeners. onViewCreated registers the chorus listener, and onPageDestroy removes it
 * and drops the controller.
 */
package com.ralroza.party.core.lyric

import android.graphics.Color
import android.view.View
import app.account.AccountFacade
import app.torlalin.ThreadUtils2
import app.obb2.ObbPlayStatus
import app.util3.ColorParser
import com.tencent.component.utils.LogUtil
import com.tencent.lyric.widget.LyricViewController
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.ktv.QuariDorKtvAreaAdapter
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.core.lyric.holder.RoomLyricViewHolder
import displayutil.DisplayUtil
import lyriceffect.LyricDefaults
import media.frame.AudioFrame
import party.lyric.LyricPanelHolder
import party.room.api.PartyChorusService
import party.room.api.PartyLyricService
import zenriza.FriendKtvMikeInfo
import belvedor.HeartDuetClientEvent
import java.util.concurrent.CopyOnWriteArrayList
import androidx.constraintlayout.widget.ConstraintLayout

@MicroService(desc = "歌词服务")
class EvbeRoLyricServiceImpl : AbsEvbeRoService(), PartyLyricService {
    /**
     * Receives the width and height that the controller reports through the progress listener set
     * in attachLyricView.
     */
    interface LyricLayoutListener {
        fun onLyricLayoutChanged(width: Int, height: Int)
    }

    /**
     * Created in attachLyricView and cleared in onPageDestroy; every call through it uses ?., so
     * calls made before attach or after destroy do nothing.
     */
    private var controller: EvbeRoLyricController? = null
    private var holder: RoomLyricViewHolder? = null

    private var lyricViewController: LyricViewController? = null
    /**
     * Copy-on-write, so the loop in the progress callback is not disturbed by an add or remove on
     * another thread; the list is created on first access.
     */
    private val onLyricUpdateListeners: java.util.concurrent.CopyOnWriteArrayList<LyricLayoutListener> by lazy{
        java.util.concurrent.CopyOnWriteArrayList<LyricLayoutListener>()
    }

    /**
     * Added to the chorus service in onViewCreated and removed in onPageDestroy.
     */
    private val chorusListener = object : ChorusMikeListener {
        override fun onSingerUidChanged(uid: Long) {
            resetLyricToNormal()
        }

        override fun onRoleChanged(curRole: String) {
        }

        override fun onMikeInfoUpdated(
            oldUid: Long,
            newUid: Long,
            oldInfo: FriendKtvMikeInfo?,
            newInfo: FriendKtvMikeInfo?,
            curRole: String
        ) {
            // Each mike change checks chorus mode again: in chorus the panel goes to 3 lines,
            // otherwise it is reset to the 2-line layout. A missing chorus service counts as not
            // in chorus.
            val chorusService =
                QuariDorEventDispatcher.findService(PartyChorusService::class.java)
            val isInChorus: Boolean = chorusService?.isInPartyChorusMode(false) ?: false
            if (isInChorus) {
                lyricViewController?.setShowLineNumber(3)
                changeLyricViewParams(3)
            } else {
                resetLyricToNormal()
            }
        }

        override fun onAudioFrame(audioFrame: AudioFrame) {
            super.onAudioFrame(audioFrame)
        }

        override fun onReceiveHeartDuetClientEvent(event: HeartDuetClientEvent) {
            super.onReceiveHeartDuetClientEvent(event)
        }

        override fun onSendHeartDuetClientEvent(event: HeartDuetClientEvent) {
            super.onSendHeartDuetClientEvent(event)
        }
    }

    private fun getLyricUpdateListeners(): CopyOnWriteArrayList<LyricLayoutListener> {
        return onLyricUpdateListeners
    }

    override fun notifyPartyState(state: Any?) {
        controller?.updateLyricTime(state)
    }

    private fun changeLyricViewParams(lineNumber: Int) {
        // Posted to the main thread because it changes view layout params, and callers may be on
        // other threads.
        ThreadUtils2.runOnMainThread {
            // 和唱改变歌词高度，单人正常歌词高度
            val duetLyricHeight = DisplayUtil.dpToPx(78.toFloat())
            val normalLyricHeight = DisplayUtil.dpToPx(54.toFloat())

            // 和唱改变倒计时位置
            val duetCountDownBottomMargin = DisplayUtil.dpToPx(163.toFloat())
            val normalCountDownBottomMargin = DisplayUtil.dpToPx(145.toFloat())
            // Only 3 selects the taller chorus layout; any other value, including 2, gets the
            // normal size.
            val targetHeight = if (lineNumber == 3) {
                duetLyricHeight
            } else {
                normalLyricHeight
            }
            val targetBottomMargin = if (lineNumber == 3) {
                duetCountDownBottomMargin
            } else {
                normalCountDownBottomMargin
            }
            // Before attachLyricView has set a holder, nothing is resized.
            val currentHolder = holder ?: return@runOnMainThread
            val lyricView = currentHolder.getLyricView()
            val layoutParams = lyricView?.layoutParams
            if (lyricView != null && layoutParams != null) {
                // Returns early when the height already matches, so the countdown margin is only
                // moved together with a height change. Example: switching from 2 to 3 lines
                // changes the height from 54dp to 78dp and the bottom margin from 145dp to 163dp.
                if (layoutParams.height == targetHeight) {
                    return@runOnMainThread
                }
            }
            lyricView?.layoutParams?.height = targetHeight
            // The inner scroll view gets the same height, so the scrolling area matches the outer
            // view.
            lyricView?.scrollView?.layoutParams?.height = targetHeight
            val countBackwardViewer = currentHolder.getCountBackwardViewer()
            val countBackLayoutParams =
                countBackwardViewer?.layoutParams as? ConstraintLayout.LayoutParams
            if (countBackwardViewer != null && countBackLayoutParams != null) {
                countBackLayoutParams.bottomMargin = targetBottomMargin
                // The params are assigned again so that the view picks up the new margin.
                countBackwardViewer.layoutParams = countBackLayoutParams
            }
        }
    }

    override fun getLyricLineCount(): Int {
        return controller?.getCurrentLyricTimestamp() ?: 0
    }

    /**
     * Returns 3 in chorus mode and 2 otherwise. The same value is passed to setShowLineNumber by
     * its callers.
     */
    override fun refreshLyricIndex(updateLayout: Boolean): Int {
        val isChorus =
            QuariDorEventDispatcher.findService(PartyChorusService::class.java)
                ?.isInPartyChorusMode(false) ?: false
        val typeNo = if (isChorus) 3 else 2
        if (updateLayout) {
            changeLyricViewParams(typeNo)
        }
        return typeNo
    }

    private fun resetLyricToNormal() {
        // Line count, layout and drag state are reset together on the main thread.
        // changeLyricViewParams posts once more from there.
        ThreadUtils2.runOnMainThread {
            lyricViewController?.setShowLineNumber(2)
            changeLyricViewParams(2)
            holder?.getLyricView()?.resetDrag()
        }
    }

    override fun addLyricListener(l: LyricLayoutListener) {
        // A listener that is already registered is not added a second time.
        if (!getLyricUpdateListeners().contains(l)) {
            getLyricUpdateListeners().add(l)
        }
    }

    override fun removeLyricListener(l: LyricLayoutListener) {
        getLyricUpdateListeners().remove(l)
    }

    override fun onLyricProgress(roomInfo: Any?, gameInfoUid: Long, songState: Long) {
        // A zero song state means nothing is sung. The controller then gets state 2 with no room
        // info, and the panel goes back to 2 lines.
        if (songState != 0L) {
            val isSingByMyself = gameInfoUid == AccountFacade.lastLoginTime
            val chorusService =
                getService(PartyChorusService::class.java)
            val isChorusSinger =
                chorusService?.isChorusUser(AccountFacade.lastLoginTime) ?: false
            // Room play info reaches the controller only for another user's song in state 1 or 2,
            // because until excludes 3.
            if (!isSingByMyself && !isChorusSinger && songState in 1L until 3L) {
                controller?.updatePlayInfo(songState, roomInfo)
            }
            // This relayouts on every progress call, which is cheap once the height matches. The
            // line count is only set when it differs.
            val lyricIndex = refreshLyricIndex(true)
            if (lyricViewController?.getShowLineNumber() != lyricIndex) {
                lyricViewController?.setShowLineNumber(lyricIndex)
            }
            LogUtil.i(
                "EvbeRoLyricService",
                "songStateChange -> gameInfoUid:$gameInfoUid songState:$songState " +
                        "isSingByMyself:$isSingByMyself  isChorusSinger: $isChorusSinger"
            )
        } else {
            LogUtil.i(
                "EvbeRoLyricService",
                "songStateChange -> gameInfoUid:$gameInfoUid no song state:$songState"
            )
            controller?.updatePlayInfo(2L, null)
            resetLyricToNormal()
        }
    }

    override fun showLyricTitle(
        isSoloMode: Boolean,
        colorInfo: Triple<String, String, String>?,
        forceReset: Boolean
    ) {
        val stageFragment = requireFragment()
        if (stageFragment != null) {
            val lyric = holder?.getLyricView()
            // Without a data manager, nothing is styled.
            val dataManager = dataManager ?: return
            val lyricColorInfo =
                if (colorInfo == null || isSoloMode) {
                    dataManager.getLrcColors()
                } else {
                    colorInfo
                }
            val colorHighText = lyricColorInfo.first
            val colorHighLight = lyricColorInfo.second
            val colorText = lyricColorInfo.third
            lyric?.lyricViewInternal?.setTextShadow(6, 0, 4, 0x40000000)
            lyric?.lyricViewInternal?.effectType = LyricDefaults.effectType
            // ColorParser is given a fixed fallback colour along with each colour string.
            lyric?.lyricViewInternal?.hilightThinTextColor =
                (ColorParser.parseColor(colorHighText, Color.parseColor("#FFFFFF")))
            lyric?.lyricViewInternal?.hilightTextColor =
                (ColorParser.parseColor(colorHighLight, Color.parseColor(QuariDorKtvAreaAdapter.HIGHLIGHT_COLOR_HEX)))
            lyric?.lyricViewInternal?.ordinaryTextColor =
                (ColorParser.parseColor(colorText, Color.parseColor("#80FFFFFF")))
        }
    }

    override fun attachLyricView(lyricParent: View) {
        val stageFragment = requireFragment()
        // Nothing is built without a fragment. The holder and both controllers are created only
        // here, so the other methods have no effect until this has run.
        if (stageFragment != null) {
            holder = LyricPanelHolder(lyricParent)
            lyricViewController = LyricViewController(holder?.getLyricView(), stageFragment.lifecycle)
            // The first line count comes from the current chorus state, without a relayout.
            lyricViewController?.setShowLineNumber(refreshLyricIndex(false))
            holder?.getLyricView()?.setIsDealTouchEvent(false)
            lyricViewController?.setLineSpacing(DisplayUtil.dpToPx(2.0f))
            lyricViewController?.setAutoScroll(true)
            controller = EvbeRoLyricController(this.cyteFen)
            controller?.initView(lyricViewController, holder)
            // Each layout size reported by the controller goes to every registered listener.
            controller?.setProgressListener { width, height ->
                val listeners = getLyricUpdateListeners()
                for (li in listeners) {
                    li.onLyricLayoutChanged(width, height)
                }
            }
        }
    }

    override fun updateAudioState(hasAccompaniment: Boolean, stageState: Int?, isAudioMode: Boolean) {
        LogUtil.d("EvbeRoLyricService", "updateAudioState accompaniment=$hasAccompaniment stage=$stageState audio=$isAudioMode")
        // The lyric panel is laid out again for the current line count (2 or 3 with chorus).
        refreshLyricIndex(true)
    }

    override fun onPageDestroy() {
        // The controller is destroyed, then unhooked and dropped. The holder and
        // lyricViewController are kept.
        controller?.onDestroy()
        controller?.setProgressListener(null)
        controller = null
        val chorusService = getService(PartyChorusService::class.java)
        chorusService?.removeChorusListener(chorusListener)
    }

    override fun onViewCreated(isFromFloat: Boolean) {
        LogUtil.d("EvbeRoLyricService", "onViewCreated floatEnter:$isFromFloat")
        val chorusService = getService(PartyChorusService::class.java)
        chorusService?.addChorusListener(chorusListener)
    }

    override fun setLyricData(playControlInfo: ObbPlayStatus, lyricUrl: String?) {
        controller?.onPlayInfoChanged(playControlInfo)
        // States 8, 16 and 32 also reset the panel to 2 lines; any other state is only passed to
        // the controller above.
        when (playControlInfo.state) {
            8 -> {
                resetLyricToNormal()
            }

            16 -> {
                resetLyricToNormal()
            }

            32 -> {
                resetLyricToNormal()
            }
        }
    }

    companion object
}
