/*
 * Pairs an int iRelationId at tag 0 with a long uid at tag 1 and serializes both through
 * JceStruct; neither field can be null, so writeTo always writes both tags.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemRelationId extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRelationId = 0;
    public long uid = 0;

    public CmemRelationId() {
    }

    public CmemRelationId(int iRelationId) {
        this.iRelationId = iRelationId;
    }

    public CmemRelationId(int iRelationId, long uid) {
        this.iRelationId = iRelationId;
        this.uid = uid;
    }

    /**
     * The reads use the same tags as writeTo, and each one passes the field's current value.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRelationId = jceInputStream.e(this.iRelationId, 0, false);
        this.uid = jceInputStream.f(this.uid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRelationId, 0);
        jceOutputStream.j(this.uid, 1);
    }
}
