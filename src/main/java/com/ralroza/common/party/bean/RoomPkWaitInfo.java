/*
 * Holds a PK waiting snapshot as public fields, including connection and PK ids and a user info
 * for each invite direction, and prints them as a readable string.
 */
package com.ralroza.common.party.bean;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class RoomPkWaitInfo {

    public int state;
    public int subState;
    public String strConnId;
    public String strPkId;
    public RoomPkWaitUserInfo invitedUserInfo;// 我邀请XX
    public RoomPkWaitUserInfo beInvitedUserInfo;// XX邀请我
    public String notifyText;

    @Override
    public String toString() {
        byte[] switches13 = SwordSwitches.switches13;
        // If the switch bit is set and the proxy supports the call, its result string is returned
        // instead of the built one.
        if (switches13 != null && (switches13[236] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 30693);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // String fields are wrapped in single quotes, so a null one prints as 'null'; the user
        // infos print through their own toString.
        return "RoomPkWaitInfo{" +
                "state=" + state +
                ", subState=" + subState +
                ", strConnId='" + strConnId + '\'' +
                ", strPkId='" + strPkId + '\'' +
                ", invitedUserInfo=" + invitedUserInfo +
                ", beInvitedUserInfo=" + beInvitedUserInfo +
                ", notifyText='" + notifyText + '\'' +
                '}';
    }
}
