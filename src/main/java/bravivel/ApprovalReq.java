/*
 * Holds a request with three numeric fields at tags 0 to 2: a long operator uin and two ints.
 * readFrom and writeTo use the same tags in the same order.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ApprovalReq
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long llOperatorUin = 0L;
    public int iInfoId = 0;
    public int iIsPass = 0;

    public ApprovalReq() {}

    public ApprovalReq(long llOperatorUin) { this.llOperatorUin = llOperatorUin; }
    public ApprovalReq(long llOperatorUin, int iInfoId) {
        this.llOperatorUin = llOperatorUin; this.iInfoId = iInfoId;
    }
    public ApprovalReq(long llOperatorUin, int iInfoId, int iIsPass) {
        this.llOperatorUin = llOperatorUin; this.iInfoId = iInfoId; this.iIsPass = iIsPass;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.llOperatorUin = _os.f(this.llOperatorUin, 0, false);
        this.iInfoId = _os.e(this.iInfoId, 1, false);
        this.iIsPass = _os.e(this.iIsPass, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // No null checks are needed because every field is primitive, so all three tags are always
        // written.
        _os.j(this.llOperatorUin, 0); _os.i(this.iInfoId, 1); _os.i(this.iIsPass, 2);
    }
}
