/*
 * Runs the chat input box for a party room: it lazily builds one CommentPostBoxDialog, checks each
 * typed comment against room, network, permission, length and markup rules, reports it, and hands
 * the text with any mention to the room's EvbeRoService. The dialog calls back through
 * commentListener, so sendComment runs when the user confirms. Shortcut clicks reach
 * onShortcutClick because the controller sets itself as the dialog's shortcut adapter. Call
 * initEvent once the room fragment is alive, so the listener and the 140-word limit are set;
 * onDestroy drops the cached dialog.
 */
package com.ralroza.party.business.bottom.chatbox

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.layout3.RoomRightUtil
import app.party2.EvbeRoHub
import app.im.message.ShowMessage
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.wesing.module_im.SendImMentionInfo
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog
import com.tencent.ralroza.uiframework.comment.CommentPostBoxFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import party.room.api.EvbeRoService
import zenriza.FriendKtvRoomInfo
import ralvibex.ShortcutsInfo
import comment.CommentActionListener
import shortcut.ShortcutAdapterHolder
import java.util.regex.Pattern

/**
 * Each public and override method first reads a bit from SwordSwitches.switches4; if that bit is
 * set and SwordProxy reports the call as supported, the method returns at once and skips its own
 * body.
 */
class EvbeRoInputController : ShortcutAdapterHolder {

    /**
     * Cached dialog, shared by every method through getOrCreateDialog; it stays null until the
     * room fragment is alive with an activity, and onDestroy resets it to null.
     */
    private var dialog: CommentPostBoxDialog? = null
    private var sendCallback: ((String) -> Unit)? = null

    /**
     * Listener attached to the dialog in initEvent; its callbacks call back into the controller's
     * dialog and sendMessage.
     */
    private val commentListener = object : CommentActionListener {

        override fun sendComment(fromGame: Boolean) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[93].toInt() shr 7) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(fromGame, this, 7952)
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            // Reads the dialog's trimmed input once; if there is no dialog, content becomes an
            // empty string and the empty-input check below stops the send.
            val inputData = getOrCreateDialog()?.trimmedInput
            val content = inputData?.text ?: ""
            val mentionInfo = inputData?.mentionInfo
            val mQuariDorDataManager = QuariDorEventDispatcher.getInstance()?.dataManager

            val mRoomOtherInfo =
                mQuariDorDataManager?.getRoomOtherInfo()
            val mRoomInfo =
                mQuariDorDataManager?.getRoomInfo()

            // A missing room info or ext map only logs and lets the send go on, so the comment ban
            // is enforced only when the ext map is present.
            if (mRoomOtherInfo == null || mRoomOtherInfo.mapExt == null) {
                LogUtil.w("QuariDor-EvbeRoInputController", "roomOtherinfo is null.")
            } else {
                try {
                    val extStr =
                        mRoomOtherInfo.mapExt.get("iForbidComment")
                    if (!TextUtils.isEmpty(extStr)) {
                        // A non-numeric "iForbidComment" value makes toInt throw; the catch below
                        // only logs it, and the send then goes on as if there were no ban.
                        val forbidComment =
                            extStr!!.toInt()
                        //该用户被公屏禁言
                        if (forbidComment == 1) {
                            val msg =
                                mRoomOtherInfo.mapExt.get("strForbidComment")
                            // Shows the room's own ban message when it is non-empty, otherwise the
                            // generic "operate failed" string.
                            ToastUtils.showFirstNonEmpty(
                                msg,
                                GlobalRuntime.resources.getString(R.string.operate_failed_please_retry)
                            )
                            LogUtil.w(
                                "QuariDor-EvbeRoInputController",
                                "forbid comment, msg: $msg"
                            )
                            return
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(
                        "QuariDor-EvbeRoInputController",
                        "Exception occurred",
                        e
                    )
                }
            }
            //输入框为空的时候，提醒
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortRes(R.string.comment_null_reminder)
                return
            }
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShortRes(R.string.app_no_network)
                return
            }
            // With no room info the permission check is skipped; with room info, the right mask
            // must allow speaking.
            if (mRoomInfo != null && !RoomRightUtil.canSpeak(mRoomInfo.lRightMask)) {
                ToastUtils.showShortRes(R.string.ktv_normal_forbid_speak)
                return
            }
            // Without a dialog there is no maximum length to check against, so the send stops
            // silently.
            if (getOrCreateDialog() == null) {
                return
            }
            val value = getOrCreateDialog()
            // The limit comes from the dialog's maxWordLength, which initEvent sets to 140;
            // content counted above 140 by countInputLength is refused with a toast that names the
            // limit.
            if (value != null && CommentPostBoxFragment.countInputLength(content) > value.maxWordLength) {
                ToastUtils.showShort(
                    GlobalRuntime.context.getString(
                        R.string.input_exceed_n_word,
                        value.maxWordLength
                    )
                )
                return
            }
            // Each pattern is read from remote config and falls back to the companion default when
            // the key is not set, so config can change what is blocked without a release.
            val commimgPattern = Pattern.compile(
                KaraokeConfigManager.getInstance().getStringOrDefault(
                    "ralroza_chat_pattern_filter",
                    "ralroza_chat_pattern_image",
                    imagePattern
                )
            )
            val commresPattern = Pattern.compile(
                KaraokeConfigManager.getInstance().getStringOrDefault(
                    "ralroza_chat_pattern_filter",
                    "ralroza_chat_pattern_res",
                    resPattern
                )
            )
            // 2 即 Pattern.CASE_INSENSITIVE
            val commavatarPattern = Pattern.compile(
                KaraokeConfigManager.getInstance().getStringOrDefault(
                    "ralroza_chat_pattern_filter",
                    "ralroza_chat_pattern_avator",
                    avatarPattern
                ), 2
            )
            // Any single match blocks the send; for example "[wesing_res]123[/wesing_res]" matches
            // resPattern, shows the illegal-content toast and returns before any report or send.
            if (commimgPattern.matcher(content).find()
                || commresPattern.matcher(content).find()
                || commavatarPattern.matcher(content).find()
            ) {
                ToastUtils.showShort(
                    GlobalRuntime.context.getString(
                        R.string.upload_bgm_fill_info_singer_illegal
                    )
                )
                return
            }
            // The comment is reported only when room info exists; the report is labelled "game"
            // when PvP game info is present, otherwise "normal", and the type number depends on
            // fromGame.
            if (mRoomInfo != null) {
                val globalReport =
                    KaraokeProvider.getReporter().globalPlayReport
                val uid = AccountFacade.getLastLoginTime()
                val type = if (fromGame) 6526 else 6599
                // The last argument uses toString on a nullable value, so a missing group tag is
                // sent as the text "null".
                globalReport.reportCommentWithGroup(
                    3,
                    1,
                    content,
                    uid,
                    mRoomInfo.stAnchorInfo.uid,
                    0L,
                    0L,
                    "",
                    "",
                    type,
                    -1L,
                    0L,
                    mRoomInfo.strRoomId,
                    mRoomInfo.strShowId,
                    "-1",
                    "evbero",
                    if (mQuariDorDataManager?.getPvpGameInfo() != null) "game" else "normal",
                    mQuariDorDataManager?.getPvpGameInfo()?.getGameAppid() ?: "",
                    mQuariDorDataManager?.getGroupTag()?.uGroupId.toString()
                )
            }
            // Wraps the single optional mention in a list; filterNotNull leaves it empty when no
            // one was mentioned, and the rest become SendImMentionInfo with uid, text and span
            // start.
            val selectedChatList: MutableList<MentionEditText.MentionInfo?> = ArrayList<MentionEditText.MentionInfo?>()
            selectedChatList.add(mentionInfo)
            val mentionIfoList = selectedChatList.filterNotNull().map {

                SendImMentionInfo(it.mentionUid, it.mentionText, it.spanStart)
            }
            // The box is cleared before sending; content was already copied above, so clearing
            // does not change what is sent, and the dialog is dismissed only after sendMessage
            // returns.
            getOrCreateDialog()?.setText("")
            sendMessage(content, mentionIfoList)
            getOrCreateDialog()?.dismissDialog()


        }

        override fun onCommentConfirm() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[93].toInt() shr 5) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(null, this, 7950)
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            // Confirming from the box always counts as a non-game comment.
            sendComment(false)
        }

        override fun onCommentHide() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && ((switches4[93].toInt() shr 1) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(null, this, 7946)
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            // Hiding the box only logs; typed text and the dialog stay as they are.
            LogUtil.i("QuariDor-EvbeRoInputController", "onCommentHide")

        }
    }

    override fun onShortcutClick(item: ShortcutsInfo) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[104].toInt() and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(item, this, 8033)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Forwards only the shortcut id to EvbeRoHub, which handles it.
        EvbeRoHub.instance.handleShortcut(item.id)
    }

    private fun getOrCreateDialog(): CommentPostBoxDialog? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[91].toInt() shr 7) and 1) > 0) {
            val swordProxyResult =
                SwordProxy.proxyOneArg(null, this, 7936)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as CommentPostBoxDialog?
            }
        }
        // Creates the dialog at most once per lifecycle; while the fragment is gone or has no
        // activity it returns null, and the next call tries again.
        if (dialog == null) {
            val newInstance =
                QuariDorEventDispatcher.getInstance()
            val fragment = newInstance?.fragment
            if (fragment != null && fragment.isAlive && fragment.activity != null) {
                val activity: FragmentActivity = fragment.requireActivity()
                dialog = CommentPostBoxDialog(activity)
                // Registering this controller as the shortcut adapter is what routes shortcut taps
                // in the dialog to onShortcutClick.
                dialog!!.shortcutAdapter = this
            }
        }
        return dialog
    }

    fun initEvent() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[98].toInt() and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 7985)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        LogUtil.d("QuariDor-EvbeRoInputController", "initEvent -> start!")
        // Listener and word limit are set only on the dialog that exists now; if none can be made
        // yet, or a new one is built after onDestroy, it has neither until initEvent runs again.
        getOrCreateDialog()?.setActionListener(commentListener)

        getOrCreateDialog()?.setMaxWordLength(140)
    }

    fun onDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[99].toInt() shr 4) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 7997)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        try {
            // If no dialog is cached, this call may create one just to read isShowing; it is
            // thrown away in the finally block.
            val showing = getOrCreateDialog()?.isShowing
            if (showing != null) {
                if (showing) {
                    getOrCreateDialog()?.dismissDialog()
                }
            }
        } catch (e: Exception) {
            LogUtil.d(
                "QuariDor-EvbeRoInputController",
                "onDestroy msg = " + e.message
            )
        } finally {
            // Runs even when dismissing throws, so the next getOrCreateDialog builds a fresh
            // dialog.
            dialog = null
        }
    }

    fun sendMessage(
        text: String,
        mentionInfoList: List<SendImMentionInfo>?
    ) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[102].toInt() shr 1) and 1) > 0) {
            val swordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, mentionInfoList), this, 8018)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        val dataManager: QuariDorDataManager? =
            QuariDorEventDispatcher.getInstance()?.dataManager
        val mFriendRoomInfo = dataManager?.getRoomInfo()
        LogUtil.d(
            "QuariDor-EvbeRoInputController",
            "sendMessage, info = $mFriendRoomInfo"
        )
        // Nothing is sent without both the data manager and room info; the room id and show id
        // from that info tag the message.
        if (mFriendRoomInfo != null && dataManager != null) {
            val scoreRankInfo =
                dataManager.userProfile
            // For a newbie the profile sent with the message is marked loaded before it is
            // attached.
            if (dataManager.isNewbie() && scoreRankInfo != null) {
                scoreRankInfo.loaded = true
            }
            val im: EvbeRoService? =
                QuariDorEventDispatcher.getService(EvbeRoService::class.java)
            if (im != null) {
                val chatTextMessage =
                    ShowMessage(
                        text,
                        scoreRankInfo,
                        mFriendRoomInfo.strRoomId,
                        mFriendRoomInfo.strShowId
                    )
                // The mention list is attached after construction and may be null or empty.
                chatTextMessage.msgList = mentionInfoList
                im.registerRoomListener(chatTextMessage)
            }
            // The callback fires once room data is present, even when the EvbeRoService lookup
            // returned null and no message was handed over.
            sendCallback?.invoke(text)
        }
    }

    fun setPostBoxListener(listener: CommentPostBoxDialog.HeightListener?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[101].toInt() shr 2) and 1) > 0) {
            val swordProxyResult =
                SwordProxy.proxyOneArg(listener, this, 8011)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        getOrCreateDialog()?.setHeightListener(listener)
    }

    fun updateDialogState(
        mQuariDorDataManager: QuariDorDataManager?,
        dialog: CommentPostBoxDialog?
    ) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[96].toInt() shr 2) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(mQuariDorDataManager, dialog), this, 7971)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Game type three is checked first, so if both checks are true the shortcut page is 3; any
        // other case, including a null manager, turns shortcuts off.
        if (mQuariDorDataManager != null && mQuariDorDataManager.isGameTypeThree()) {
            dialog?.setShortcutEnabled(true)
            dialog?.setShortcutPage(3)
        } else if (mQuariDorDataManager != null && mQuariDorDataManager.isGameTypeTwo()) {
            dialog?.setShortcutEnabled(true)
            dialog?.setShortcutPage(2)
        } else {
            dialog?.setShortcutEnabled(false)
        }
    }

    fun onMentionSelected(mention: MentionEditText.MentionInfo?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[94].toInt() shr 3) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(mention, this, 7956)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        val mQuariDorDataManager: QuariDorDataManager? =
            QuariDorEventDispatcher.getInstance()?.dataManager
        val mRoomInfo: FriendKtvRoomInfo? =
            mQuariDorDataManager?.getRoomInfo()
        // Same speaking-right check as sendComment: a muted user gets a toast and the box does not
        // open; missing room info lets it open.
        if (mRoomInfo != null && !RoomRightUtil.canSpeak(mRoomInfo.lRightMask)) {
            ToastUtils.showShortRes(R.string.ktv_normal_forbid_speak)
        } else {//如果选择了at人
            // The shortcut state is set before showing, so the box opens with the right shortcut
            // page for the current game type.
            updateDialogState(mQuariDorDataManager, getOrCreateDialog())
            getOrCreateDialog()?.showWithMentionInfo(mention)
        }
    }

    companion object {
        /**
         * Default block patterns used when remote config gives none; they are mutable vars, so a
         * change here affects every later send.
         */
        var imagePattern: String = "\\[karaimg\\]([a-zA-z]+://[^\\s]*)\\[/karaimg\\]"

        var resPattern = "\\[wesing_res\\]([0-9]*)\\[/wesing_res\\]"

        var avatarPattern: String =
            "\\[avatar\\](\\w*)\\s*,\\s*(\\w*)\\s*,\\s*(\\w*)\\[/avatar\\]"
    }

}
