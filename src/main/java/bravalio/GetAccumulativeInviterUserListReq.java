/*
 * Carries a request's three long values and converts them to and from JCE's tagged binary form,
 * with uUid, uIndex and uNum at tags 0, 1 and 2; readFrom and writeTo must use the same tags for
 * the two sides to agree.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAccumulativeInviterUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public long uIndex;
    public long uNum;

    public GetAccumulativeInviterUserListReq() {
        this.uUid = 0L;
        this.uIndex = 0L;
        this.uNum = 0L;
    }

    public GetAccumulativeInviterUserListReq(long uUid) {
        this.uIndex = 0L;
        this.uNum = 0L;
        this.uUid = uUid;
    }

    public GetAccumulativeInviterUserListReq(long uUid, long uIndex) {
        this.uNum = 0L;
        this.uUid = uUid;
        this.uIndex = uIndex;
    }

    public GetAccumulativeInviterUserListReq(long uUid, long uIndex, long uNum) {
        this.uUid = uUid;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current value as its default and false for required, so a tag
        // missing from the input leaves that field unchanged.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uIndex = inputStream.read(this.uIndex, 1, false);
        this.uNum = inputStream.read(this.uNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uIndex, 1);
        outputStream.write(this.uNum, 2);
    }
}
