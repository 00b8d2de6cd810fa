/*
 * Carries a single int, iRet, written and read as tag 0; the read passes false as the flag, along
 * with the current iRet.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SafetyCallbackRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iRet = 0;

    public SafetyCallbackRsp() {
    }

    public SafetyCallbackRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
