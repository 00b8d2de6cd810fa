/*
 * Serializes three long fields, uUid, uOffset and uLimit, as JCE tags 0, 1 and 2. writeTo and
 * readFrom use the same tag for each field, so both sides must keep that pairing.
 */
package valtevia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCoverListReq extends JceStruct {

    private static final long serialVersionUID = 0L;


    public long uUid = 0L;

    public long uOffset = 0L;

    public long uLimit = 0L;

    public GetCoverListReq() {

    }

    public GetCoverListReq(long uUid) {
        this.uUid = uUid;
    }

    public GetCoverListReq(long uUid, long uOffset) {
        this.uUid = uUid;
        this.uOffset = uOffset;
    }

    public GetCoverListReq(long uUid, long uOffset, long uLimit) {
        this.uUid = uUid;
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are optional; a missing tag returns the current field value passed in,
        // which is 0 on a fresh instance.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uOffset = jceInputStream.read(this.uOffset, 1, false);
        this.uLimit = jceInputStream.read(this.uLimit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // None of the fields can be null, so all three tags are written every time, even when
        // their values are 0.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uOffset, 1);
        jceOutputStream.write(this.uLimit, 2);
    }
}
