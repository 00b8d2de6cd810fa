/*
 * Turns mic-link callbacks from MicLinkerApi into live-room UI state. Most handlers look up
 * LiveBottomBarController through LiveContext and give it a new LinkMicUserInfo with status
 * NORMAL, WAITING or GOING, sometimes with an avatar URL. A few handlers also call
 * LiveBaseLinkController. The class keeps no state of its own, so each decision depends only on
 * the callback arguments and on LiveContext.isNormalLiveController(). That check separates the
 * normal live-room path from another path, which uses toasts, event-bus posts or finishing a web
 * page. Many callbacks only log their name.
 */
package app.live.pk2

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.LinkMicConfig
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.karaoke.module.live.bottombar.LinkMicInviteData
import com.tencent.karaoke.module.live.bottombar.LinkMicStatus
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.util.UrlConfig
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.live_union_mic.mic.MicLinkerApi
import com.lordaren.live_union_mic.mic.data.BroadcastMicModel
import com.lordaren.live_union_mic.mic.data.MicRoomSnapshot
import com.lordaren.live_union_mic.mic.data.MicSwitchConfig
import com.lordaren.live_union_mic.mic.data.MicToastModel
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.RTCQualityStats
import com.lordaren.live_union_mic.mic.room.StreamItem
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.live.linkmic.LinkMicUserInfo
import eventbus.dispatch.EventBusFacade
import ralvora.MikeAnswerReq
import ralvora.MikeBroadcastUserItem
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg
import ralvora.MikeUserInfo

/**
 * Each handler builds a fresh LinkMicUserInfo rather than changing a previous one, so the bottom
 * bar always gets a full status whatever order the callbacks come in. Every controller lookup uses
 * ?., so a callback that comes when that controller is not registered does nothing beyond logging.
 */
class LinkPKMicStatusListener : MicLinkerApi.MicListener {

    companion object {
        private const val TAG = "LinkPKMicStatusListener"
    }

    override fun onMicEnd(micModel: MicRoomSnapshot) {
        LogUtil.i(TAG, "onMicEnd")
        // The bottom-bar reset and the link-controller call below are separate lookups, so if one
        // controller is missing the other still runs.
        LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))

        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)?.handleUserUnlinkForAudience()
    }

    override fun onAudienceBroadcast(broadcast: BroadcastMicModel) {
        LogUtil.i(TAG, "onAudienceBroadcast")
    }

    override fun onLinking(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onLinking")

    }

    override fun onLinkMySelfFailed(micModel: MicRoomSnapshot, targetUser: MikeUserInfo, streamItem: StreamItem, params: EnterRoomParam, errorCode: Int, errorMsg: String) {
        LogUtil.i(TAG, "onLinkMySelfFailed")

    }

    override fun onLinkingMySelf(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onLinkingMySelf")
    }

    override fun onUserLinkFailed(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem, errorCode: Int, subErrorCode: Int, errorMsg: String?) {
        LogUtil.i(TAG, "onUserLinkFailed")
        // A failed link only puts the bar back to NORMAL; errorCode, subErrorCode and errorMsg are
        // not read here.
        LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))
    }

    override fun onUnlinkMySelf(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onUnlinkMySelf")
    }


    override fun onLinkMySelfSuccess(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onLinkMySelfSuccess")
    }

    override fun onLinkSuccess(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onLinkSuccess")
        LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.apply {
            // GOING shows the linked user's face URL, taken straight from
            // user.stUserInfo.stProfile.
            val linkMicInfo = LinkMicUserInfo().setStatus(LinkMicStatus.GOING).setAvatarUrl(user.stUserInfo.stProfile.strFaceUrl)
            updateLinkMicData(linkMicInfo)
        }

        // Runs after the bottom bar has been switched to GOING, so both controllers reflect the
        // established link.
        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)?.onLinkReady()
    }

    override fun onUserUnlinked(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onUserUnlinked")

    }

    override fun onPrepareLinkMySelf(micModel: MicRoomSnapshot, user: MikeUserInfo, streamItem: StreamItem) {
        LogUtil.i(TAG, "onPrepareLinkMySelf, user = $user, streamItem = $streamItem")

    }

    override fun onPlayTypeChanged(oldPlayType: Int, newPlayType: Int) {
        LogUtil.i(TAG, "onPlayTypeChanged")


    }

    override fun onMicToastChanged(toastModel: MicToastModel) {
        LogUtil.i(TAG, "onMicToastChanged text: ${toastModel.text}")
        // TextUtils.isEmpty is true for both null and "", so in those cases no toast appears and
        // the log line is the only trace.
        if (!TextUtils.isEmpty(toastModel.text)) {
            ToastUtils.showShort(toastModel.text)
        }
    }

    override fun onMicStart(micModel: MicRoomSnapshot, imOnMic: Boolean) {
        LogUtil.i(TAG, "onMicStart")

    }

    override fun onUserUnlinkForAudience(broadcast: BroadcastMicModel, userItem: MikeBroadcastUserItem) {
        LogUtil.i(TAG, "onUserUnlinkForAudience")

    }

    override fun onUserLinkForAudience(broadcast: BroadcastMicModel, userItem: MikeBroadcastUserItem) {
        LogUtil.i(TAG, "onUserLinkForAudience")

        // Of the two audience broadcast callbacks, this is the one with an effect, resetting link
        // state on LiveBaseLinkController; onUserUnlinkForAudience only logs.
        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)?.onLinkStateReset()
    }

    override fun onInviteMeCancel(stopNotifyMsg: MikeStopNotifyMsg) {
        LogUtil.i(TAG, "onInviteMeCancel")

        LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))
    }

    override fun onInviteTimeOut(msg: MikeStopNotifyMsg?) {
        LogUtil.i(TAG, "onInviteTimeOut")
        LiveContext.getLiveController().getController(LiveBottomBarController::class.java)
            ?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))

        // Outside the normal live controller, a timeout also closes the top activity if its simple
        // class name is exactly WebViewContainerActivity. A null top activity gives a null
        // shortName, which fails the comparison, so nothing is finished.
        if (!LiveContext.isNormalLiveController()) {
            val activity = ActivityUtil.getTopActivity()
            val shortName = activity?.getSimpleClassName()

            if (shortName == "WebViewContainerActivity") {
                LogUtil.i(TAG, "onInviteTimeOut, close audience mic link web")
                activity?.finish()
            }
        }
    }

    override fun onPollDataChanged(micModel: MicRoomSnapshot, streamMap: Map<String, StreamItem>) {
        LogUtil.i(TAG, "onPollDataChanged")

    }

    override fun onInviteSomeone(isMyInvite: Boolean, inviteReq: MikeInviteNotifyMsg) {
        LogUtil.i(TAG, "onInviteSomeone isMyInvite=$isMyInvite")

        // If isMyInvite is false, a normal live room shows WAITING with the inviter's avatar,
        // while other rooms post a LinkMicInviteData event on the event bus and leave the bottom
        // bar alone.
        if (!isMyInvite) {
            if (LiveContext.isNormalLiveController()) {
                // A missing profile or face URL falls back to a header URL built from a uid. That
                // uid is the inviter's, or the current account's if the inviter uid is missing.
                // For example, strFaceUrl "" with llUid 1001 gives getUserHeaderURL(1001, 0L).
                val avatarUrl = inviteReq.stInviteUser?.stProfile?.strFaceUrl ?: ""
                var url = avatarUrl
                if (TextUtils.isEmpty(avatarUrl)) {
                    val uid = inviteReq.stInviteUser?.stUser?.llUid ?: AccountFacade.getCurrentLongUid()
                    url = UrlConfig.getUserHeaderURL(uid, 0L)
                }

                LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.apply {
                    val linkMicInfo = LinkMicUserInfo().setStatus(LinkMicStatus.WAITING).setAvatarUrl(url)
                    updateLinkMicData(linkMicInfo)
                }
            } else {
                val event = LinkMicInviteData().apply {
                    invitedUserId = "invited"
                    routeType = ""
                }
                EventBusFacade.postEvent(event)
            }
        } else {
            // An invite of my own resets the bar to NORMAL in every room type; only non-normal
            // rooms also get the toast.
            LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))

            if (!LiveContext.isNormalLiveController()) {
                ToastUtils.showShortRes(R.string.karaoke_share_errcode_success)
            }
        }
    }

    override fun onMyInviteAnswer(req: MikeAnswerReq) {
        // The avatar is always built with getUserHeaderURL and never read from a profile face URL.
        // It uses stUser.llUid when stUser exists, otherwise the current account's uid.
        val applyToMyProfile = req.stUser?.run { UrlConfig.getUserHeaderURL(llUid, 0L) }
            ?: UrlConfig.getUserHeaderURL(AccountFacade.getCurrentLongUid(), 0L)

        LogUtil.i(TAG, "onMyInviteAnswer result=${req.uMikeAnswer} \navatarUrl: $applyToMyProfile")
        // Values 1 gives GOING with the avatar, 3 and 5 give WAITING with the avatar, 2 gives
        // NORMAL plus a toast, and 4 gives NORMAL. Since the when has no else branch, any other
        // value leaves the bottom bar as it was.
        when (req.uMikeAnswer) {
            1L -> {
                LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.apply {
                    val linkMicInfo = LinkMicUserInfo().setStatus(LinkMicStatus.GOING).setAvatarUrl(applyToMyProfile)
                    updateLinkMicData(linkMicInfo)
                }
            }
            2L -> {
                // 拒绝
                LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))
                // The toast is shown after the bar reset, so it shows even when no bottom-bar
                // controller is found.
                ToastUtils.showShortRes(R.string.dialog_pk_more_menu_refuse_notify)
            }
            3L -> {
                LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.apply {
                    val linkMicInfo = LinkMicUserInfo().setStatus(LinkMicStatus.WAITING).setAvatarUrl(applyToMyProfile)
                    updateLinkMicData(linkMicInfo)
                }
            }
            4L -> {
                LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicData(LinkMicUserInfo().setStatus(LinkMicStatus.NORMAL))
            }
            5L -> {
                LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.apply {
                    val linkMicInfo = LinkMicUserInfo().setStatus(LinkMicStatus.WAITING).setAvatarUrl(applyToMyProfile)
                    updateLinkMicData(linkMicInfo)
                }
            }
        }
    }

    override fun onQuality(micModel: MicRoomSnapshot, map: Map<StreamItem, RTCQualityStats>) {
        LogUtil.i(TAG, "onQuality")
    }

    override fun onMicSwitchConfigUpdated(micSwitchConfig: MicSwitchConfig) {
        LogUtil.i(
            TAG,
            "onMicSwitchConfigUpdated mapMikeSwitchOption:${micSwitchConfig.mapMikeSwitchOption} mapExt:${micSwitchConfig.mapExt}"
        )

        // Only the exact string "1" turns linking on. A missing key, "0" or any other value turns
        // it off. Either way, every update rewrites both the bottom-bar flag and the global
        // switch, so they always end up matching.
        if (micSwitchConfig.mapExt["audienceMikeHostSupport"] == "1") {
            LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicEnabled(true)
            LinkMicConfig.setGlobalLinkMicSwitch(true)
        } else {
            LiveContext.getLiveController().getController(LiveBottomBarController::class.java)?.updateLinkMicEnabled(false)
            LinkMicConfig.setGlobalLinkMicSwitch(false)
        }

        // This flag does not depend on mapExt. It is true only when the entry under key 1L equals
        // 1L, and a missing key reads as null, which sets it to false.
        LinkMicConfig.setHostSupportAudienceLink(micSwitchConfig.mapMikeSwitchOption[1L] == 1L)
    }

    /**
     * Nothing is released here, since the listener holds no fields besides the constant tag.
     */
    override fun onDestroy() {
        LogUtil.i(TAG, "onDestroy")
    }
}
