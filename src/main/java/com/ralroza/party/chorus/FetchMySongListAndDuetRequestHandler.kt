/*
 * Processes a song list response. Applications for the song that matches the current mike song id
 * replace the service's applyDuetUsers and may refresh the stage area. Applications across all
 * songs drive the bottom bar's duet request views. Both ids are read from the game info accessor
 * at call time.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.chorus.data.ApplyDuetSimpleUser
import com.ralroza.party.chorus.viewholder.ChorusStageAreaViewHolder
import zenriza.FriendKtvDuetUserInfo
import zenriza.FriendKtvGameGetSonglistRsp

/**
 * Desc 获取用户歌单和合唱申请的请求结果处理器
 */
internal class FetchMySongListAndDuetRequestHandler(
    private val dataManager: QuariDorDataManager,
    private val impl: EvbeRoChorusServiceImpl
) : Function1<FriendKtvGameGetSonglistRsp, Unit> {

    override fun invoke(rsp: FriendKtvGameGetSonglistRsp) {
        val switches5 = SwordSwitches.switches5
        // When bit 4 of switches5[62] is set and the proxy result is supported, the handler
        // returns before any state changes.
        if (switches5 != null && (switches5[62].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(rsp, this, 10101).isSupported
        ) return

        // vctDuetApplyList gathers applications from every song, while vctDuetApplyListTmp gathers
        // only the current song's, so each entry of the current song lands in both.
        val vctDuetApplyList = ArrayList<FriendKtvDuetUserInfo>()
        val vctDuetApplyListTmp = ArrayList<FriendKtvDuetUserInfo>()

        val strMikeSongId = dataManager.gameInfoAccessor.strMikeSongId

        val strSongMid = dataManager.gameInfoAccessor.strSongMid

        rsp.vecSongList.orEmpty().forEach {
            // 歌单中与当前歌曲 strMikeSongId 一致的，单独记录其合唱申请
            if (it.strMikeSongId == strMikeSongId) {
                if (it.vctDuetApplyList != null) {
                    vctDuetApplyListTmp.addAll(it.vctDuetApplyList)
                }
            }
            if (it.vctDuetApplyList != null) {
                vctDuetApplyList.addAll(it.vctDuetApplyList)
            }
        }

        // 当前歌曲有申请合唱名单
        if (vctDuetApplyListTmp.isNotEmpty()) {
            // 当前歌曲的申请合唱数据集合
            impl.applyDuetUsers.clear()
            // Entries are copied in response order without filtering repeats. When the current
            // song has no applications this block is skipped, and applyDuetUsers keeps its
            // previous content.
            impl.applyDuetUsers.addAll(vctDuetApplyListTmp.map {
                ApplyDuetSimpleUser(
                    it.uUid,
                    it.uHeadTimeStamp,
                    it.strName
                )
            })
            // 仅当 strMikeSongId 有效时刷新舞台区的合唱申请列表
            if (impl.runIsValidMikeSongId(strMikeSongId)) {
                impl.stageAreaViewHolder.obtainHolder()?.refreshApplyDuetList(
                    impl.applyDuetUsers
                )
            }
        }

        if (vctDuetApplyList.isNotEmpty()) {
            dataManager.gameInfoAccessor.let {
                LogUtil.d("EvbeRoChorusServiceImpl", "gameInfo.uid=${it.uUid}, duetStatus=${it.iDuetStatus}, preDuetStatus=${it.iPreDuetStatus}")
            }
            // For example, song A (current) with applicants u1, u2 and song B with applicant u3
            // give applyDuetUsers of u1, u2. The bottom views then show u1 with a count of 3,
            // since the first applicant follows vecSongList order.
            val applyUser = vctDuetApplyList.first()

            impl.getService(PartyBottomViewService::class.java)?.run {
                showDuetRequestViews(applyUser.uUid, applyUser.uHeadTimeStamp, vctDuetApplyList.size)
            } ?: LogUtil.w("EvbeRoChorusServiceImpl", "showDuetRequestViews fail, service is null")
        } else {
            // With no applications on any song the request views are hidden, and a missing bottom
            // service is only logged as a warning.
            impl.getService(PartyBottomViewService::class.java)?.hideDuetRequestViews()
                ?: LogUtil.w("EvbeRoChorusServiceImpl", "hideDuetRequestViews fail, service is null")
        }

        LogUtil.i(
            "EvbeRoChorusServiceImpl",
            "fetchDuetRequestInfo end, strRoomId:${dataManager.roomId}, strShowId=${dataManager.showId}, strMikeSongId=$strMikeSongId stsSongMid=$strSongMid，totalApplySize:${vctDuetApplyList.size}currentSongApplyCount=${vctDuetApplyListTmp.size}"
        )
    }

}
