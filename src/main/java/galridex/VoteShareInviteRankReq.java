/*
 * Request carrying a work id string under number 0 and a ticket count under number 1. writeTo
 * leaves the string out when it is null but always writes the count.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 投票接龙分享邀票请求
 */
public class VoteShareInviteRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    // 作品ID
    public String strUgcid = "";
    // 票数
    public long uTicketNum = 0L;

    public VoteShareInviteRankReq() {
    }

    public VoteShareInviteRankReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public VoteShareInviteRankReq(String strUgcid, long uTicketNum) {
        this.strUgcid = strUgcid;
        this.uTicketNum = uTicketNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string read passes no current value, unlike the count read below, so the "" default
        // set at construction is not an argument here.
        this.strUgcid = jceInputStream.y(0, false);
        this.uTicketNum = jceInputStream.f(this.uTicketNum, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.m(strUgcid, 0);
        }
        jceOutputStream.j(this.uTicketNum, 1);
    }
}
