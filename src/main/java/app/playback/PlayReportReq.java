/*
 * Builds a "rank.report_play" request whose ReportPlayReq payload names the song and its owner and
 * always carries a play count of 1.
 */
package app.playback;

import GarleTec.ReportPlayReq;

import com.tencent.karaoke.common.network.sender.Request;

import app.account.AccountFacade;

public class PlayReportReq extends Request {
    public PlayReportReq(String ugcId, String mid, long ownerUid) {
        super("rank.report_play");
        ReportPlayReq req = new ReportPlayReq();
        req.ugcid = ugcId;
        req.mid = mid;
        req.uUin = ownerUid;
        req.uOpUin = AccountFacade.instance.getLastLoginTime();
        req.uAppid = 101097681L;
        req.uPlayCount = 1L;
        this.req = req;
    }
}
