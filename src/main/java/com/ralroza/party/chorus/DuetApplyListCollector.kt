/*
 * Turns each duet application list response into the service's applyDuetUsers list and pushes that
 * list to the stage area holder for display, if a holder is obtained.
 */
package com.ralroza.party.chorus

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.chorus.data.ApplyDuetSimpleUser
import com.ralroza.party.chorus.viewholder.ChorusStageAreaViewHolder
import net.NetResponse
import zenriza.FriendKtvDuetApplyListRsp
import kotlinx.coroutines.flow.FlowCollector

/**
 * Desc 申请合唱名单的数据流的Collector
 */
internal class DuetApplyListCollector(
    private val impl: EvbeRoChorusServiceImpl
) : FlowCollector<NetResponse<FriendKtvDuetApplyListRsp>> {

    override suspend fun emit(value: NetResponse<FriendKtvDuetApplyListRsp>) {
        val switches5 = SwordSwitches.switches5
        // When bit 7 of switches5[56] is set and the proxy result is supported, emit ends before
        // the response is read.
        if (switches5 != null && (switches5[56].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(value, null), this, 10056).isSupported
        ) return
        val applyListRsp: FriendKtvDuetApplyListRsp = value.response
        val vctUserInfo = applyListRsp.vctUserInfo

        LogUtil.d("EvbeRoChorusServiceImpl", "collectResult...size:${vctUserInfo?.size}")

        // When the response has no users, applyDuetUsers keeps its previous entries and no refresh
        // happens.
        if (vctUserInfo.isNotEmpty()) {
            impl.applyDuetUsers.clear()
            vctUserInfo.forEach {
                val user = ApplyDuetSimpleUser(it.uUid, it.uHeadTimeStamp, it.strName)
                // Under ApplyDuetSimpleUser's equality, a user repeated in the response is added
                // once. For example, users 1, 2, 1 give a list of 1, 2.
                if (!impl.applyDuetUsers.contains(user)) {
                    impl.applyDuetUsers.add(user)
                }
            }
            if (impl.applyDuetUsers.isNotEmpty()) {
                impl.stageAreaViewHolder.obtainHolder()?.refreshApplyDuetList(
                    impl.applyDuetUsers
                )
            }
        }
    }
}
