/*
 * Carries one int, iRetCode, through a JCE stream under number 0. Both methods pass the current
 * value when reading, and writeTo always writes the int because it cannot be null.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ClearTaskDoneRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRetCode = 0;

    public ClearTaskDoneRedDotRsp() {
    }

    public ClearTaskDoneRedDotRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRetCode = jceInputStream.e(this.iRetCode, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRetCode, 0);
    }
}
