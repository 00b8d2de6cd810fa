/*
 * Carries a share reply: an int result code at tag 0 and an info string at tag 1, read and written
 * as a JceStruct.
 */
package TORMEBEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SinaShareRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRetCode;
    public String strInfo;

    public SinaShareRsp() {
        this.iRetCode = 0;
        this.strInfo = "";
    }

    public SinaShareRsp(int iRetCode) {
        this.strInfo = "";
        this.iRetCode = iRetCode;
    }

    public SinaShareRsp(int iRetCode, String strInfo) {
        this.iRetCode = iRetCode;
        this.strInfo = strInfo;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // iRetCode passes its current value and true. strInfo defaults to "" and is written only
        // when non-null.
        this.iRetCode = inputStream.e(this.iRetCode, 0, true);
        this.strInfo = inputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.iRetCode, 0);
        if (this.strInfo != null) {
            outputStream.m(this.strInfo, 1);
        }
    }
}
