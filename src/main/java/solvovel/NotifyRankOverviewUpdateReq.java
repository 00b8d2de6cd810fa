/*
 * Carries an anchor id, a platform and a show string under numbers 0, 1 and 2, the same slots
 * these fields use in NotifyAudienceInfoUpdateReq. writeTo always passes the two numbers and
 * passes strShowId only when it is not null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NotifyRankOverviewUpdateReq extends JceStruct {
    public long lAnchorId;
    public long uPlat;
    public String strShowId;

    public NotifyRankOverviewUpdateReq() {
        this.lAnchorId = 0L;
        this.uPlat = 0L;
        this.strShowId = "";
    }

    public NotifyRankOverviewUpdateReq(long lAnchorId, long uPlat, String strShowId) {
        this.lAnchorId = lAnchorId;
        this.uPlat = uPlat;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uPlat = jceInputStream.f(this.uPlat, 1, false);
        this.strShowId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uPlat, 1);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 2);
        }
    }
}
