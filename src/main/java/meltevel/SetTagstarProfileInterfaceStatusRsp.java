/*
 * Wraps a single integer error code as a JCE struct, written and read under tag 0; a new instance
 * holds 0 until it is set or decoded.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetTagstarProfileInterfaceStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 错误码
     */
    public int iErrCode = 0;

    public SetTagstarProfileInterfaceStatusRsp() {
    }

    public SetTagstarProfileInterfaceStatusRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback used when tag 0 is absent.
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
    }
}
