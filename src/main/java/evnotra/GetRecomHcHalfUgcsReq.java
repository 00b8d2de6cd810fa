/*
 * Request message holding a user id and two ints, iIndex and iNum, which readFrom and writeTo move
 * through the o7 stream types. Both methods handle the fields in the same order and under the same
 * numbers 0, 1 and 2. Each constructor sets a leading run of fields, and the others stay 0.
 */
package evnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRecomHcHalfUgcsReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0;

    public int iIndex = 0;

    public int iNum = 0;

    public GetRecomHcHalfUgcsReq() {
    }

    public GetRecomHcHalfUgcsReq(long uUid) {
        this.uUid = uUid;
    }

    public GetRecomHcHalfUgcsReq(long uUid, int iIndex) {
        this.uUid = uUid;
        this.iIndex = iIndex;
    }

    public GetRecomHcHalfUgcsReq(long uUid, int iIndex, int iNum) {
        this.uUid = uUid;
        this.iIndex = iIndex;
        this.iNum = iNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.iIndex = jceInputStream.e(this.iIndex, 1, false);
        this.iNum = jceInputStream.e(this.iNum, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.iIndex, 1);
        jceOutputStream.i(this.iNum, 2);
    }
}
