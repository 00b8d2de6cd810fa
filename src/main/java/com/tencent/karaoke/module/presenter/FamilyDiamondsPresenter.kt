/*
 * Drives the family diamonds panel. showGroupDetail caches the group detail, passes the fund state
 * and membership to the RoomPresenter, and reports an exposure. onClick maps the tapped view id to
 * the funds page, the recharge pop layer or the rules page, and reports funds and recharge taps
 * through reportDiamondsClick. groupDetail is the only shared state, and it stays null until the
 * first showGroupDetail call. Each method first checks its own switches12 bit, and SwordProxy may
 * take over the call there.
 */
package com.tencent.karaoke.module.presenter

import android.view.View
import com.tencent.karaoke.module.fragment.FamilyFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.interface_.group.GroupOuterClass
import com.belrinor.singpal.R
import app.url.EvvivoUrlConfig
import exposure2.ActivityReporter
import app.party.view.GroupDetailView
import app.party.view.RoomPresenter

class FamilyDiamondsPresenter(private val view: RoomPresenter, private val fragment: FamilyFragment) :
    GroupDetailView, View.OnClickListener {

    /**
     * Last detail response. Before showGroupDetail runs, the layout tap does nothing and click
     * reports carry null values.
     */
    private var groupDetail: GroupOuterClass.GetGroupDetailRsp? = null

    override fun showGroupDetail(info: GroupOuterClass.GetGroupDetailRsp) {
        // If this bit of switches12 is set and the proxy reports the call as supported, the method
        // returns without running its body. Every method below opens with the same check on a
        // different bit.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[190].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 27928).isSupported
        ) {
            return
        }
        // Cached before the view update so that later clicks and reports read this response.
        groupDetail = info
        view.showRoomInfo(
            info.groupFund.enable,
            info.groupFund.fundBalance,
            info.groupFund.unblockedLevelName,
            fragment.isMember,
            info.groupFund.online
        )
        ActivityReporter.reportDiamonds(
            fragment.familyGroupId,
            info.groupStatisInfo.memberStatisInfo.groupMemberCurCnt,
            info.groupLevelInfo.level,
            info.groupFund.fundBalance,
            fragment.role,
            info.groupAdminInfo.groupLeader.profile.uid
        )
    }

    override fun onTick(index: Int, time: Long) {
        // no-op
    }

    override fun getClickListener(): View.OnClickListener = this

    override fun onClick(v: View?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[192].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 27938).isSupported
        ) {
            return
        }
        // Taps on any id other than these four do nothing.
        when (v?.id) {
            R.id.family_diamonds_view_button -> {
                fragment.openWebPage("http://www.karaoke.example/family?evvivo=family&r=/funds&groupid=" + fragment.familyGroupId + "&isPopLayer=true&_wv=4353")
                reportDiamondsClick(2)
            }
            R.id.family_diamonds_layout -> {
                // The whole panel opens the funds page only for members whose fund is enabled. A
                // null detail does not equal true, so nothing opens before the first response.
                if (groupDetail?.groupFund?.enable == true && fragment.isMember) {
                    fragment.openWebPage("http://www.karaoke.example/family?evvivo=family&r=/funds&groupid=" + fragment.familyGroupId + "&isPopLayer=true&_wv=4353")
                    reportDiamondsClick(2)
                }
            }
            R.id.family_diamonds_recharge_button -> {
                openRechargePage()
                reportDiamondsClick(1)
            }
            R.id.family_diamonds_rule -> {
                // Carries the cached group level; with no detail yet, string concatenation writes
                // null in its place. No click report is sent for this link.
                fragment.openWebPage(
                    "http://www.karaoke.example/family?evvivo=family&r=/funds_rule&isPopLayer=true&_wv=4353" +
                            "&group_id=" + fragment.familyGroupId + "&groupLevel=" + groupDetail?.groupLevelInfo?.level + "&roletype=" + ActivityReporter.roleCode(fragment.role)
                )
            }
        }
    }

    private fun openRechargePage() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[194].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27955).isSupported
        ) {
            return
        }
        // The pop-layer URL from EvvivoUrlConfig gets the family group id appended as str8.
        val item = EvvivoUrlConfig.getKCountPopLayerUrl("musicstardiamond.kg.android.other.1", 7999, true)
        fragment.openWebPage(item + "&str3=17&str8=" + fragment.familyGroupId)
    }

    private fun reportDiamondsClick(button: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[193].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(button, this, 27946).isSupported
        ) {
            return
        }
        // Button codes come from onClick: 2 for the funds page and 1 for recharge.
        ActivityReporter.reportDiamondsWithButton(
            fragment.familyGroupId,
            groupDetail?.groupStatisInfo?.memberStatisInfo?.groupMemberCurCnt,
            groupDetail?.groupLevelInfo?.level,
            groupDetail?.groupFund?.fundBalance,
            button,
            fragment.role,
            groupDetail?.groupAdminInfo?.groupLeader?.profile?.uid
        )
    }
}
