/*
 * Group detail view that shows one GetGroupDetailRsp besides the shared actions.
 */
package app.party.view

import com.cynora.interface_.group.GroupOuterClass

/**
 * 群详情视图接口
 */
interface GroupDetailView : PartyViewActions {
    fun showGroupDetail(response: GroupOuterClass.GetGroupDetailRsp)
}
