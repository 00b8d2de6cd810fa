/*
 * Wraps a uid and a mask, both longs, as a JCE struct on tags 0 and 1; both are always written,
 * and on reading an absent tag leaves that field at its current value.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnonymousStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uMask = 0L;

    public GetAnonymousStatusReq() {
    }

    public GetAnonymousStatusReq(final long uUid) {
        this.uUid = uUid;
    }

    /**
     * Only this constructor sets the mask; the other constructors leave it at 0.
     */
    public GetAnonymousStatusReq(final long uUid, final long uMask) {
        this.uUid = uUid;
        this.uMask = uMask;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.uUid = inputStream.readLong(this.uUid, 0, false);
        this.uMask = inputStream.readLong(this.uMask, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        outputStream.writeLong(this.uUid, 0);
        outputStream.writeLong(this.uMask, 1);
    }
}
