/*
 * Wraps each group server action in one method, and every method runs the same sequence: a
 * switch-bit test that may hand the call to SwordProxy and return early, a null check on the
 * required arguments, and then a network check. With a connection, the method builds the matching
 * request object from the listener and arguments and calls send. Without one, it shows the shared
 * no-network toast. Nothing is returned, so results reach callers only through the listener given
 * to the request.
 */
package app.group

import androidx.core.util.Consumer
import app.audio.GlobalRuntime
import app.group2.GetGroupDetailRedDotRequest
import app.group2.GetGroupDetailRequest
import app.group2.GetGroupFeedRequest
import app.group2.JoinGroupRequest
import app.group2.ModifyGroupMemberRoleRequest
import app.group2.QuitGroupRequest
import app.group2.SetGroupFeedTopRequest
import app.ralroza.switches.NetworkUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.cynora.interface_.group.GroupOuterClass
import com.cynora.interface_.group_feed.GroupFeedOuterClass
import com.cynora.interface_.group_red_dot.GroupRedDotOuterClass
import com.belrinor.singpal.R
import group.callback.GroupDetailCallback
import group.callback.GroupFeedCallback
import ralroza.common.group.Group
import ralroza.common.group.GroupStorage

/**
 * Singleton with no fields of its own, so any method can be called without setup; the only shared
 * inputs are SwordSwitches.switches12 and the network state.
 */
object GroupOperations {
    fun showNoNetworkToast() {
        // SwordProxy is consulted only when bit 1 of switches12[184] is set, because &&
        // short-circuits. For example, a byte value of 2 gives 2 shr 1 = 1, and 1 and 1 = 1, so
        // the test passes, and a supported proxy result skips the toast.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[184].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27874).isSupported
        ) {
            return
        }
        // Every method below falls back to this toast when NetworkUtil reports no connection.
        ToastUtils.showShort(GlobalRuntime.resources.getString(R.string.app_no_network))
    }

    /**
     * Asks for the group's details; the response reaches listener through GetGroupDetailRequest,
     * not the caller.
     */
    fun requestGroupInfo(listener: GroupDetailCallback?, groupId: Int?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[179].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, groupId), this, 27837).isSupported
        ) {
            return
        }
        // A null listener or groupId ends the call silently: no request is sent, no toast is
        // shown, and the listener is never called.
        if (listener == null || groupId == null) {
            return
        }

        // Network state is checked only here, before the request is built.
        if (NetworkUtil.isNetworkAvailable()) {
            val request = GetGroupDetailRequest(listener, groupId)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }

    /**
     * Loads one feed page; uid is a non-null Long and is not checked, while isFirstPage and
     * passBack go to GetGroupFeedRequest unchanged.
     */
    fun loadGroupPage(listener: GroupFeedCallback?, uid: Long, groupId: Int?, isFirstPage: Boolean, passBack: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[179].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, uid, groupId, isFirstPage, passBack), this, 27834).isSupported
        ) {
            return
        }
        if (listener == null || groupId == null) {
            return
        }

        if (NetworkUtil.isNetworkAvailable()) {
            val request = GetGroupFeedRequest(listener, uid, groupId, isFirstPage, passBack)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }

    /**
     * Changes a member's role; uid here is an Int? unlike the Long uids elsewhere, and
     * groupMemberRoleType is non-null, so it needs no check.
     */
    fun modifyMemberRole(
        listener: Consumer<GroupOuterClass.ModifyGroupMemberRoleRsp>?,
        groupId: Int?,
        uid: Int?,
        groupMemberRoleType: GroupStorage.GroupMemberRoleType
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[183].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, groupId, uid, groupMemberRoleType), this, 27869).isSupported
        ) {
            return
        }
        // All three nullable arguments must be present; a missing one drops the call without
        // notice.
        if (listener == null || groupId == null || uid == null) {
            return
        }

        if (NetworkUtil.isNetworkAvailable()) {
            val request = ModifyGroupMemberRoleRequest(listener, groupId, uid, groupMemberRoleType)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }

    /**
     * uid and quitType are non-null, so only listener and groupId need checking before the quit
     * request.
     */
    fun quitGroup(listener: Consumer<GroupOuterClass.QuitGroupRsp>?, groupId: Int?, quitType: Group.QuitGroupType, uid: Long) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[181].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, groupId, quitType, uid), this, 27853).isSupported
        ) {
            return
        }
        if (listener == null || groupId == null) {
            return
        }
        if (NetworkUtil.isNetworkAvailable()) {
            val request = QuitGroupRequest(listener, groupId, quitType, uid)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }

    /**
     * 加入公会
     */
    fun joinGroup(listener: Consumer<GroupOuterClass.JoinGroupRsp>?, groupId: Int?) {
        // Same gate pattern as the other methods, here testing bit 4 of switches12[182].
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[182].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, groupId), this, 27861).isSupported
        ) {
            return
        }
        if (listener == null || groupId == null) {
            return
        }
        if (NetworkUtil.isNetworkAvailable()) {
            val request = JoinGroupRequest(listener, groupId)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }

    /**
     * type is a plain Int passed through to SetGroupFeedTopRequest unchecked.
     */
    fun setGroupFeedTop(listener: Consumer<GroupFeedOuterClass.SetGroupFeedTopRsp>?, uid: Long?, groupId: Int?, feedId: String?, type: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[179].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, uid, groupId, feedId, type), this, 27840).isSupported
        ) {
            return
        }
        // Four of the five arguments are nullable, and each must be non-null before anything is
        // sent.
        if (listener == null || uid == null || groupId == null || feedId == null) {
            return
        }

        if (NetworkUtil.isNetworkAvailable()) {
            val request = SetGroupFeedTopRequest(listener, uid, groupId, feedId, type)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }

    /**
     * Here uid is a Long? and is checked together with listener and groupId.
     */
    fun getGroupRedDot(listener: Consumer<GroupRedDotOuterClass.GetGroupDetailPageRedDotRsp>?, groupId: Int?, uid: Long?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[180].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, groupId, uid), this, 27845).isSupported
        ) {
            return
        }
        if (listener == null || groupId == null || uid == null) {
            return
        }
        if (NetworkUtil.isNetworkAvailable()) {
            val request = GetGroupDetailRedDotRequest(listener, groupId, uid)
            request.send()
        } else {
            showNoNetworkToast()
        }
    }
}
