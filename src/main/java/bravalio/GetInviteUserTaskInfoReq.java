/*
 * Request carrying a user id plus two further longs, uIndex and uNum, under tags 0, 1 and 2; all
 * three are always written.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetInviteUserTaskInfoReq extends JceStruct {
    public long uUid;
    public long uIndex;
    public long uNum;

    public GetInviteUserTaskInfoReq() {
        uUid = 0L;
        uIndex = 0L;
        uNum = 0L;
    }

    /**
     * Arguments not passed default to 0; for example, new GetInviteUserTaskInfoReq(42) writes 42,
     * 0 and 0 under tags 0 to 2.
     */
    public GetInviteUserTaskInfoReq(long uUid) {
        uIndex = 0L;
        uNum = 0L;
        this.uUid = uUid;
    }

    public GetInviteUserTaskInfoReq(long uUid, long uIndex) {
        uNum = 0L;
        this.uUid = uUid;
        this.uIndex = uIndex;
    }

    public GetInviteUserTaskInfoReq(long uUid, long uIndex, long uNum) {
        this.uUid = uUid;
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.uIndex = inputStream.f(this.uIndex, 1, false);
        this.uNum = inputStream.f(this.uNum, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        outputStream.j(this.uIndex, 1);
        outputStream.j(this.uNum, 2);
    }

    private static final long serialVersionUID = 0L;
}
