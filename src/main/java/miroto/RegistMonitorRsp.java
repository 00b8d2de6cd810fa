/*
 * Carries one int result under tag 0; writeTo always sends it, and readFrom keeps the current
 * value, 0 on a fresh object, when the tag is absent.
 */
package miroto;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RegistMonitorRsp extends JceStruct {
    public int iRet = 0;

    public RegistMonitorRsp() {
    }

    public RegistMonitorRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
