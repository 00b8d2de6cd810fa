/*
 * Carries one int result, iRet, at tag 0. writeTo always passes it, readFrom replaces it with the
 * stream's result, and it stays 0 unless a value is given to the constructor.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetPushConfKeyRsp extends JceStruct {
    public int iRet;
    private static final long serialVersionUID = 0L;

    public SetPushConfKeyRsp() {
        this.iRet = 0;
    }

    public SetPushConfKeyRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
