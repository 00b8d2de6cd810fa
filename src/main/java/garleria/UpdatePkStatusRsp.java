/*
 * Reply to a status update: the int iRet at tag 0, always written, and an error message string at
 * tag 1, skipped when null. readFrom reads both tags back in the same order that writeTo uses.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdatePkStatusRsp extends JceStruct {
    public int iRet = 0;
    public String strErrMsg = "";

    public UpdatePkStatusRsp() {
    }

    public UpdatePkStatusRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        String str = this.strErrMsg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
