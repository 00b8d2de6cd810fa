/*
 * Carries an audience-update notice: anchor id, platform, show string, update reason, audience
 * platform and audience id, under numbers 0 to 5. readFrom assigns each field from the c_2
 * argument in that order, and writeTo hands each one to the d_2 argument under the same number.
 * strShowId is the only field that can be left out, which happens when it is null.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NotifyAudienceInfoUpdateReq extends JceStruct {
    public long lAnchorId;
    public long uPlat;
    public String strShowId;
    public long uUpdateReason;
    public long uAudiencePlat;
    public long lAudienceId;

    public NotifyAudienceInfoUpdateReq() {
        this.lAnchorId = 0L;
        this.uPlat = 0L;
        this.strShowId = "";
        this.uUpdateReason = 0L;
        this.uAudiencePlat = 0L;
        this.lAudienceId = 0L;
    }

    public NotifyAudienceInfoUpdateReq(long lAnchorId, long uPlat, String strShowId, long uUpdateReason, long uAudiencePlat, long lAudienceId) {
        this.lAnchorId = lAnchorId;
        this.uPlat = uPlat;
        this.strShowId = strShowId;
        this.uUpdateReason = uUpdateReason;
        this.uAudiencePlat = uAudiencePlat;
        this.lAudienceId = lAudienceId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The numeric reads receive the field's current value along with the number; the show
        // string at 2 is read without it.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.uPlat = jceInputStream.f(this.uPlat, 1, false);
        this.strShowId = jceInputStream.y(2, false);
        this.uUpdateReason = jceInputStream.f(this.uUpdateReason, 3, false);
        this.uAudiencePlat = jceInputStream.f(this.uAudiencePlat, 4, false);
        this.lAudienceId = jceInputStream.f(this.lAudienceId, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.uPlat, 1);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 2);
        }
        // The three numeric fields after the string are passed unconditionally, whatever happened
        // to number 2.
        jceOutputStream.j(this.uUpdateReason, 3);
        jceOutputStream.j(this.uAudiencePlat, 4);
        jceOutputStream.j(this.lAudienceId, 5);
    }
}
