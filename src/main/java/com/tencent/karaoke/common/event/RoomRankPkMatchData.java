/*
 * A mutable holder for a match's error code and message, match id, operation type, status,
 * remaining and total times, app id, user id and two avatar URLs. Fields start at 0 or at empty
 * strings. The constructor fills inviteUserAvatar by calling UrlConfig.getWsingHeadUrl with
 * AccountFacade's last login time and 0.
 */
package com.tencent.karaoke.common.event;

import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;

public class RoomRankPkMatchData {
    public int iErrCode = 0;
    public String strErrMsg = "";
    public String strMatchId = "";
    public int optType = 0;
    public int uMatchStatus = 0;
    /**
     * uMatchRemainTs, uServerMatchRemainTs and uMatchTotalTs are boxed Long values, so they can
     * become null if reassigned. The string concatenation in toString prints such a null as "null"
     * rather than throwing.
     */
    public Long uMatchRemainTs = 0L;
    public Long uServerMatchRemainTs = 0L;
    public Long uMatchTotalTs;
    public long uAppId = 0L;
    public long uUid = 0L;
    public String inviteUserAvatar;
    public String beInvitedUserAvatar;

    public RoomRankPkMatchData() {
        inviteUserAvatar = UrlConfig.getWsingHeadUrl(AccountFacade.INSTANCE.getLastLoginTime(), 0L);
        beInvitedUserAvatar = "";
        uMatchTotalTs = 0L;
    }

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[111] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53696);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The output omits iErrCode, strErrMsg, uMatchTotalTs and both avatar URLs.
        return "RoomRankPkMatchData{" +
                "strMatchId=" + strMatchId +
                ", optType=" + optType +
                ", uMatchStatus=" + uMatchStatus +
                ", uMatchRemainTs=" + uMatchRemainTs +
                ", uServerMatchRemainTs=" + uServerMatchRemainTs +
                ", uAppId=" + uAppId +
                ", uUid='" + uUid +
                '}';
    }
}
