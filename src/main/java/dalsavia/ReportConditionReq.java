/*
 * Carries four values in the JCE tagged format at tags 0 through 3: a long uUid and the ints
 * iActId, iConditionId and iExtraLuck. Constructors take a leading run of these and zero the rest,
 * and readFrom and writeTo use the same tag for each field.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportConditionReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uUid;
    public int iActId;
    public int iConditionId;
    public int iExtraLuck;

    public ReportConditionReq() {
        this.uUid = 0;
        this.iActId = 0;
        this.iConditionId = 0;
        this.iExtraLuck = 0;
    }

    public ReportConditionReq(long uUid) {
        this.iActId = 0;
        this.iConditionId = 0;
        this.iExtraLuck = 0;
        this.uUid = uUid;
    }

    /**
     * With two arguments, iConditionId and iExtraLuck both default to 0; for example, new
     * ReportConditionReq(9, 4) writes tags 0 to 3 as 9, 4, 0, 0.
     */
    public ReportConditionReq(long uUid, int iActId) {
        this.iConditionId = 0;
        this.iExtraLuck = 0;
        this.uUid = uUid;
        this.iActId = iActId;
    }

    public ReportConditionReq(long uUid, int iActId, int iConditionId) {
        this.iExtraLuck = 0;
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
    }

    public ReportConditionReq(long uUid, int iActId, int iConditionId, int iExtraLuck) {
        this.uUid = uUid;
        this.iActId = iActId;
        this.iConditionId = iConditionId;
        this.iExtraLuck = iExtraLuck;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow the same tag order as writeTo; changing a tag on one side only breaks the
        // round trip.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.iActId = jceInputStream.e(this.iActId, 1, false);
        this.iConditionId = jceInputStream.e(this.iConditionId, 2, false);
        this.iExtraLuck = jceInputStream.e(this.iExtraLuck, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.iActId, 1);
        jceOutputStream.i(this.iConditionId, 2);
        jceOutputStream.i(this.iExtraLuck, 3);
    }
}
