/*
 * Holds the display data for one mic user, built either from a full MikeUserInfo record or from a
 * lighter broadcast item. Both factories map server fields onto constructor arguments and store
 * the caller's video count as onMicNum. statusSnapshot defaults to buildSnapshot, which reads four
 * mode flags from MicLinker.getApi() when the object is created. Those flags therefore describe
 * the state at construction time, not later changes. The caller chooses the ViewState.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.MicLinker
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.utils.isAnonymous
import ralvora.MikeBroadcastUserItem
import ralvora.MikeUserInfo

/**
 ** desc ：连麦数据模型
 **@rtcUserId: rtc的userId
 **@nickName：昵称
 **@avatar:头像地址
 **@votes:票数
 **@onMicNum:麦位数量
 **/
data class MicUserInfo constructor(
    val uid: String,
    val rtcUserId: String,
    val nickName: String,
    val avatar: String,
    val mediaMask: Int,
    val status: Int,
    val viewState: ViewState,
    val isAnonymous: Boolean,
    val votes: Long = 0,
    val onMicNum: Int = MicLinker.getApi().getOnMicNum(),
    val statusSnapshot: MicUserInfoSnapshot = MicUserInfoFactory.buildSnapshot(),
    val map: Map<String, String> = emptyMap(),
    val bigAvatar: String,
) {


    /**
     * desc ：连麦用户状态
     **/
    sealed class ViewState {
        // 空闲
        object IdleViewState : ViewState()

        // 在麦上说话
        object SpeakingViewState : ViewState()

        // 麦上正在加载
        object LoadingViewState : ViewState()

        // 选手静麦
        object MutedViewState : ViewState()

        // 麦上出错
        object ErrorViewState : ViewState()
    }

    companion object MicUserInfoFactory {
        fun fromUserInfo(
            user: MikeUserInfo, viewState: ViewState, videoCount: Int, bigAvatar: String
        ): MicUserInfo {
            // uid is the numeric llUid rendered as a string, and avatar is the profile face URL.
            // votes stays 0, map stays empty, and statusSnapshot is filled by the default
            // buildSnapshot call.
            return MicUserInfo(user.stUserInfo.stUser.llUid.toString(),
                user.stRtcInfo.strRtcUserId,
                user.stUserInfo.stProfile.strNick,
                user.stUserInfo.stProfile.strFaceUrl,
                user.stUserInfo.stLiveInfo.uMediaMask.toInt(),
                user.stStatus.uStatus.toInt(),
                viewState,
                isAnonymous = isAnonymous(user),
                onMicNum = videoCount,
                bigAvatar = bigAvatar)
        }

        /**
         * Unlike fromUserInfo, the small avatar comes from the caller, and status is fixed at 3
         * instead of being read from the item.
         */
        fun fromBroadcastUserInfo(
            userItem: MikeBroadcastUserItem,
            viewState: ViewState,
            videoCount: Int,
            avatar: String,
            bigAvatar: String
        ): MicUserInfo {
            // Logs the uid and raw media mask before any conversion, which helps trace broadcast
            // updates.
            LogProvider.info(
                "MicUserInfo",
                "fromBroadCastUserInfo: ${userItem.stUser.llUid}, mediaMask: ${userItem.uMediaMask}"
            )
            return MicUserInfo(
                userItem.stUser.llUid.toString(),
                userItem.strRtcUserId,
                userItem.strNick,
                avatar,
                userItem.uMediaMask.toInt(),
                3,
                viewState,
                isAnonymous = isAnonymous(userItem),
                onMicNum = videoCount,
                bigAvatar = bigAvatar
            )
        }

        /**
         * Each call makes four separate MicLinker.getApi() queries and stores their boolean
         * results, so the flags can come from slightly different moments.
         */
        fun buildSnapshot(): MicUserInfoSnapshot {
            return MicUserInfoSnapshot(
                isInUnionKtv = MicLinker.getApi().isInUnionKtv(),
                isAnchor2AudienceUnionMic = MicLinker.getApi().isAnchor2AudienceUnionMic(),
                isGameUnionMic = MicLinker.getApi().isGameUnionMic(),
                isAnchor2Anchor = MicLinker.getApi().isAnchor2Anchor()
            )
        }
    }
}
