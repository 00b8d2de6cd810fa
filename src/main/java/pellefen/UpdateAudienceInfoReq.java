/*
 * Request carrying an audience update as six JCE tags: anchor id 0, show id 1, audience count 2,
 * update reason 3, platform 4 and audience id 5. Every numeric field is always written, and only
 * the show id is skipped when null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateAudienceInfoReq extends JceStruct {

    public long lAnchorId;

    public long lAudienceId;
    /**
     * The only nullable field, and the only one that writeTo guards.
     */
    public String strShowId;

    public long uAudienceNum;

    public long uAudiencePlat;

    public long uUpdateReason;

    public UpdateAudienceInfoReq() {
        this.lAnchorId = 0L;
        this.strShowId = "";
        this.uAudienceNum = 0L;
        this.uUpdateReason = 0L;
        this.uAudiencePlat = 0L;
        this.lAudienceId = 0L;
    }

    /**
     * The parameter order matches tag order, not the order in which the fields are declared.
     */
    public UpdateAudienceInfoReq(long lAnchorId, String strShowId, long uAudienceNum, long uUpdateReason, long uAudiencePlat, long lAudienceId) {
        this.lAnchorId = lAnchorId;
        this.strShowId = strShowId;
        this.uAudienceNum = uAudienceNum;
        this.uUpdateReason = uUpdateReason;
        this.uAudiencePlat = uAudiencePlat;
        this.lAudienceId = lAudienceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads fall back to the current field values, so a peer that omits, for example,
        // tag 3 leaves uUpdateReason as constructed, which is 0 by default.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.uAudienceNum = jceInputStream.read(this.uAudienceNum, 2, false);
        this.uUpdateReason = jceInputStream.read(this.uUpdateReason, 3, false);
        this.uAudiencePlat = jceInputStream.read(this.uAudiencePlat, 4, false);
        this.lAudienceId = jceInputStream.read(this.lAudienceId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        // The longs are written unconditionally, so a zero count still produces tag 2.
        jceOutputStream.write(this.uAudienceNum, 2);
        jceOutputStream.write(this.uUpdateReason, 3);
        jceOutputStream.write(this.uAudiencePlat, 4);
        jceOutputStream.write(this.lAudienceId, 5);
    }
}
