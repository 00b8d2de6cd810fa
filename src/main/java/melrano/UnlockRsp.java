/*
 * JCE response holding one int result under tag 0, encoded the same way as TryLockRsp.
 */
package melrano;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UnlockRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    public UnlockRsp() {
        this.iRet = 0;
    }

    public UnlockRsp(int iRet) {
        this.iRet = 0;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves iRet at its current value.
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
