/*
 * Holds a result code and error text as a JCE struct, with the code under number 0 and the text
 * under number 1 in both readFrom and writeTo.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DataReportRsp extends JceStruct {
    public int iCode;
    public String strErrInfo;

    public DataReportRsp() {
        this.iCode = 0;
        this.strErrInfo = "";
    }

    public DataReportRsp(int iCode, String strErrInfo) {
        this.iCode = iCode;
        this.strErrInfo = strErrInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strErrInfo = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        // Only non-null text is written; both the default constructor and the field's initial
        // value give empty text rather than null.
        if (this.strErrInfo != null) {
            jceOutputStream.m(this.strErrInfo, 1);
        }
    }
}
