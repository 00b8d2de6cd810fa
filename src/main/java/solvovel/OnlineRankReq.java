/*
 * Carries a paged online-rank request under numbers 0 to 6: pass-back string, lUid, platform,
 * lAnchorUid, show string, page size and uIsUseAudienceRank. readFrom and writeTo visit the fields
 * in that order with matching numbers. Unlike GiftRankReq, the anchor id sits at 3, after the
 * platform, so the layouts of the two types differ from number 2 on.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class OnlineRankReq extends JceStruct {
    public String strPassBack;
    public long lUid;
    public long uPlat;
    public long lAnchorUid;
    public String strShowId;
    public long uPageSize;
    public long uIsUseAudienceRank;

    public OnlineRankReq() {
        this.strPassBack = "";
        this.lUid = 0L;
        this.uPlat = 0L;
        this.lAnchorUid = 0L;
        this.strShowId = "";
        this.uPageSize = 0L;
        this.uIsUseAudienceRank = 0L;
    }

    public OnlineRankReq(String strPassBack, long lUid, long uPlat, long lAnchorUid, String strShowId, long uPageSize, long uIsUseAudienceRank) {
        this.strPassBack = strPassBack;
        this.lUid = lUid;
        this.uPlat = uPlat;
        this.lAnchorUid = lAnchorUid;
        this.strShowId = strShowId;
        this.uPageSize = uPageSize;
        this.uIsUseAudienceRank = uIsUseAudienceRank;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string fields at 0 and 4 are read without their current value, while the five
        // numeric fields pass theirs in.
        this.strPassBack = jceInputStream.y(0, false);
        this.lUid = jceInputStream.f(this.lUid, 1, false);
        this.uPlat = jceInputStream.f(this.uPlat, 2, false);
        this.lAnchorUid = jceInputStream.f(this.lAnchorUid, 3, false);
        this.strShowId = jceInputStream.y(4, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 5, false);
        this.uIsUseAudienceRank = jceInputStream.f(this.uIsUseAudienceRank, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null strPassBack or strShowId drops number 0 or 4; numbers 1, 2, 3, 5 and 6 are passed
        // every time.
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 0);
        }
        jceOutputStream.j(this.lUid, 1);
        jceOutputStream.j(this.uPlat, 2);
        jceOutputStream.j(this.lAnchorUid, 3);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 4);
        }
        jceOutputStream.j(this.uPageSize, 5);
        jceOutputStream.j(this.uIsUseAudienceRank, 6);
    }
}
