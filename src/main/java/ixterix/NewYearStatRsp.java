/*
 * Holds a reply made of an int iRetCode and a string strMsg, and moves it through a JCE stream
 * under tags 0 and 1.
 */
package ixterix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class NewYearStatRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public int iRetCode;
    public String strMsg;

    public NewYearStatRsp() {
        this.iRetCode = 0;
        this.strMsg = "";
    }

    public NewYearStatRsp(final int iRetCode) {
        this.strMsg = "";
        this.iRetCode = iRetCode;
    }

    public NewYearStatRsp(final int iRetCode, final String strMsg) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iRetCode = jceInputStream.e(this.iRetCode, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iRetCode, 0);
        // strMsg is written only when non-null. iRetCode is always written, and the constructors
        // that do not take it set it to 0.
        if (this.strMsg != null) {
            jceOutputStream.m(this.strMsg, 1);
        }
    }
}
