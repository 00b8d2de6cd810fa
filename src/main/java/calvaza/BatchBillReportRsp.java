/*
 * Holds a single int, iRet, which readFrom and writeTo both map to tag 0. Being a primitive, it is
 * written on every call, including when it is zero.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BatchBillReportRsp extends JceStruct {
    public int iRet = 0;

    public BatchBillReportRsp() {
    }

    public BatchBillReportRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
