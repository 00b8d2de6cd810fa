/*
 * Keeps the inviter uid and channel in two mutable singleton fields: setInviteData2 fills both,
 * clear() blanks both, and the getters read them back.
 */
package app.attribution

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object AFUserInvite {
    @JvmField
    var inviteUid: String? = null

    @JvmField
    var inviteChannel: String? = null

    fun getInviteChannel(): String? {
        return inviteChannel
    }

    fun getInviteUid(): String? {
        return inviteUid
    }

    /**
     * 设置邀请数据2
     */
    fun setInviteData2(uidA: String, strChn: String) {
        val switches22 = SwordSwitches.switches22
        // If bit 3 of switches22[80] is set and the proxy call reports isSupported, the method
        // returns early and both fields keep their old values.
        if (switches22 != null && (switches22[80].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(uidA, strChn), this, 51044).isSupported
        ) {
            return
        }
        LogUtil.i("AFUserInvite", "setInviteData(), uidA = $uidA, strChn = $strChn")
        inviteUid = uidA
        inviteChannel = strChn
    }

    /**
     * 清除数据
     */
    fun clear() {
        // This resets to empty strings rather than null, so the getters return "" afterwards, not
        // null.
        inviteUid = ""
        inviteChannel = ""
    }
}
