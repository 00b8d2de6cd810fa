/*
 * Carries a request for one page of a competition rank list as a JCE struct: an activity id, a
 * start offset and a page size under tags 0, 1 and 2. readFrom and writeTo must use the same tag
 * for each field, because the tag numbers, not the field order, pair the encoded values with the
 * fields.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCompetitionRankListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActId;
    public long uStart = 0;
    public long uNum = 0;

    public GetCompetitionRankListReq() {

    }

    public GetCompetitionRankListReq(long uActId) {
        this.uActId = uActId;
    }

    public GetCompetitionRankListReq(long uActId, long uStart) {
        this.uActId = uActId;
        this.uStart = uStart;
    }

    public GetCompetitionRankListReq(long uActId, long uStart, long uNum) {
        this.uActId = uActId;
        this.uStart = uStart;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the fallback means an absent tag keeps the field as it was,
        // which is zero unless a constructor set it.
        this.uActId = jceInputStream.read(this.uActId, 0, false);
        this.uStart = jceInputStream.read(this.uStart, 1, false);
        this.uNum = jceInputStream.read(this.uNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActId, 0);
        jceOutputStream.write(this.uStart, 1);
        jceOutputStream.write(this.uNum, 2);
    }
}
