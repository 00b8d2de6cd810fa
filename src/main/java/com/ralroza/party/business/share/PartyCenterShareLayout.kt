/*
 * Decides when to post share or PVP match prompts into the room chat, based on three counts pushed
 * in from outside: audience number, on-mic number and PVP player number. setAudienceNumber and
 * setPvpPlayerNumber re-run checkNeedShowCenterShare only when their value changes, while
 * setOnMicNumber just stores its value for the next check. The center share tip is shown at most
 * once per room per account through a preference flag, and the match tip once until reset. A
 * main-looper handler shows a rematch dialog for message 1001, and reset re-arms the in-memory
 * flags and cancels pending handler messages.
 */
package com.ralroza.party.business.share

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.ralroza.party.business.gamecenter.pvp.match.PvpMatchContainerActivity
import com.belrinor.singpal.R
import roommessage.PkMessageBody
import party.room.api.PartyChatService
import ralvibex.RoomUserInfo

class PartyCenterShareLayout {
    private var pvpPlayerNumber: Int? = null
    private var tipShown = false
    private var matchShowing = false
    private var shareCallback: ShareCallback? = null
    /**
     * The value -1 means no count has been received yet; with either count at -1 the share tip
     * branch cannot be entered.
     */
    private var onMicNumber = -1
    private var audienceNumber = -1

    /**
     * The preferences file is named per account, so the per-room tip flags are kept separately for
     * each account.
     */
    private var sharedPreferences: SharedPreferences? =
        PrefsUtil.openPrefs("user_config_${AccountFacade.accountName}", 0)

    /**
     * Runs on the main looper; the share-tip path and the fallback path of
     * checkNeedShowCenterShare, as well as reset, clear it with removeCallbacksAndMessages(null),
     * which cancels any queued rematch dialog.
     */
    private val handler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            if (message.what == 1001) {
                showPvpRematchDialog()
            }
        }
    }

    fun checkNeedShowCenterShare() {
        val eventDispatcher = QuariDorEventDispatcher.dispatcher
        val quariDorDataManager = eventDispatcher?.dataManager
        val roomId = quariDorDataManager?.getRoomId()
        LogUtil.d("PartyCenterShareLayout", "checkNeedShowCenterShare audienceNumber = $audienceNumber onMicNumber = $onMicNumber pvpPlayerNumber = $pvpPlayerNumber")
        // Example: with no PVP game, audience 0, 2 on mic, a non-empty room id and the tip not yet
        // shown, this branch is entered; with 4 on mic, 0 on mic or the unset -1, it is not.
        if (!tipShown && quariDorDataManager?.getPvpGameInfo() == null && audienceNumber == 0 && onMicNumber <= 3 && onMicNumber != 0 && onMicNumber != -1 && !roomId.isNullOrEmpty()) {
            handler.removeCallbacksAndMessages(null)
            val positionNullFirst = sharedPreferences?.getBoolean("CenterShareTip_$roomId", false) ?: false
            // tipShown is set even when the preference says the tip was already posted, so this
            // branch is not re-entered until reset.
            tipShown = true
            // The stored flag keeps the tip to once per room for this account across sessions, and
            // it is written before the tip is posted.
            if (!positionNullFirst) {
                sharedPreferences?.edit()?.putBoolean("CenterShareTip_$roomId", true)?.apply()
                showCenterShareTip()
            }
            return
        }
        if (quariDorDataManager?.getPvpGameInfo() != null) {
            // Example: in a PVP game with pvpPlayerNumber 1, one user on mic and audience 0, the
            // match tip is posted once; matchShowing then stops repeats until reset, or until a
            // check runs with no PVP game.
            if (pvpPlayerNumber == 1 && onMicNumber == 1 && audienceNumber == 0) {
                if (!matchShowing) {
                    matchShowing = true
                    showPvpMatchTip(true)
                }
                return
            }
        }
        // Every case that did not return above switches chat mode to 7 and clears pending handler
        // messages.
        QuariDorEventDispatcher.getService(PartyChatService::class.java)?.setChatMode(7)
        // matchShowing stays set while a PVP game exists, so leaving the one-player state and
        // coming back does not repost the tip.
        if (quariDorDataManager?.getPvpGameInfo() == null) matchShowing = false
        handler.removeCallbacksAndMessages(null)
    }

    private fun showCenterShareTip() {
        val pkMessageBody = PkMessageBody()

        val eventDispatcher = QuariDorEventDispatcher.dispatcher
        val quariDorDataManager = eventDispatcher?.dataManager

        // Builds a local type 1000, subtype 5 message with the current user as actor, the tip text
        // and a share button bean with count 6.
        pkMessageBody.roomMessage.type = 1000
        pkMessageBody.roomMessage.subType = 5

        val userProfile = quariDorDataManager?.userProfile
        val roomUserInfo = RoomUserInfo()
        roomUserInfo.nick = userProfile?.userName
        roomUserInfo.uid = userProfile?.userId ?: 0

        pkMessageBody.roomMessage.actUser = roomUserInfo
        pkMessageBody.roomMessage.text = GlobalRuntime.context?.getString(R.string.nice_party_tip_content).toString()

        val buttonBean = CommonDataBean()
        buttonBean.name = GlobalRuntime.context?.getString(R.string.share)
        buttonBean.count = 6
        pkMessageBody.roomMessage.buttonBean = buttonBean

        QuariDorEventDispatcher.getService(PartyChatService::class.java)?.addChatMessage(pkMessageBody, 4)
    }

    private fun showPvpMatchTip(isBusy: Boolean) {
        val pkMessageBody = PkMessageBody()

        val eventDispatcher = QuariDorEventDispatcher.dispatcher
        val quariDorDataManager = eventDispatcher?.dataManager

        // Subtype 6 separates the match tip from the share tip's subtype 5.
        pkMessageBody.roomMessage.type = 1000
        pkMessageBody.roomMessage.subType = 6

        val userProfile = quariDorDataManager?.userProfile
        val roomUserInfo = RoomUserInfo()
        roomUserInfo.nick = userProfile?.userName
        roomUserInfo.uid = userProfile?.userId ?: 0

        pkMessageBody.roomMessage.actUser = roomUserInfo
        pkMessageBody.roomMessage.text = StringBuilder().apply {
            // isBusy selects the text, button label and button count together: true gives the
            // share tip with count 6, and false gives the rematch tip with count 7.
            if (isBusy) {
                append("🎉 ").append(GlobalRuntime.resources.getString(R.string.pvp_share_tips))
            } else {
                append("🤔 ").append(GlobalRuntime.resources.getString(R.string.pvp_find_match_tips))
            }
        }.toString()

        val buttonBean = CommonDataBean()
        buttonBean.name = GlobalRuntime.context?.getString(if (isBusy) R.string.share else R.string.pvp_rematch)
        buttonBean.count = if (isBusy) 6 else 7
        pkMessageBody.roomMessage.buttonBean = buttonBean

        QuariDorEventDispatcher.getService(PartyChatService::class.java)?.addChatMessage(pkMessageBody, 4)
    }

    /**
     * An unchanged value returns without re-checking, so repeated pushes of the same audience
     * number post nothing.
     */
    fun setAudienceNumber(i: Int) {
        if (audienceNumber != i) {
            audienceNumber = i
            checkNeedShowCenterShare()
        }
    }

    /**
     * Stores the value only; the new count is used by the next check, which an audience or PVP
     * player number change triggers.
     */
    fun setOnMicNumber(i: Int) {
        onMicNumber = i
    }

    fun setPvpPlayerNumber(tabPosition: Int?) {
        if (pvpPlayerNumber != tabPosition) {
            pvpPlayerNumber = tabPosition
            checkNeedShowCenterShare()
        }
    }

    /**
     * 重置
     */
    fun reset() {
        // The counts are kept; only the once-only flags and pending messages are cleared, so the
        // next changed count can show the tips again.
        tipShown = false
        matchShowing = false
        handler.removeCallbacksAndMessages(null)
    }

    fun setShareCallback(shareCallback: ShareCallback?) {
        this.shareCallback = shareCallback
    }

    companion object {

        /**
         * Cancel performs no action of its own.
         */
        private fun onCancelClick(di: DialogInterface, which: Int) {}

        private fun onRematchClick(activity: FragmentActivity, dialog: DialogInterface, which: Int) {
            val quariDorDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            // Without PVP game info, the match screen is opened with an empty game id.
            val gameId = quariDorDataManager?.getPvpGameInfo()?.getGameAppid() ?: ""
            val intent = Intent(activity, PvpMatchContainerActivity::class.java)
            intent.putExtra("key_game_id", gameId)
            // The match activity is started before the room is exited, using the activity captured
            // when the dialog was built.
            activity.startActivity(intent)
            QuariDorEventDispatcher.dispatcher?.exitRoom(false, "pvp go to match")
        }
    }

    private fun showPvpRematchDialog() {
        val song = "🤔 ${GlobalRuntime.resources.getString(R.string.pvp_find_match_tips)}"
        val eventDispatcher = QuariDorEventDispatcher.dispatcher
        // No dialog is shown when there is no current fragment or when that fragment has no
        // activity.
        eventDispatcher?.currentFragment()?.activity?.let { activity ->
            KaraCommonDialog.Builder(activity)
                .setMessage(song)
                .setCancelable(true)
                .setCancelColor(R.color.color_cancel_text)
                .setNegativeButton(R.string.cancel) { dialog, which ->
                    onCancelClick(dialog, which)
                }
                .setConfirmColor(R.color.color_waring_text)
                .setPositiveButton(R.string.pvp_rematch) { dialog, which ->
                    onRematchClick(activity, dialog, which)
                }.show()
        }
    }
}
