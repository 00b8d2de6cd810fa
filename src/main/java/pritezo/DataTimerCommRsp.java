/*
 * Carries a single int result at tag 0, which readFrom and writeTo both handle under that one tag.
 */
package pritezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DataTimerCommRsp extends JceStruct {
    public int iRest = 0;

    public DataTimerCommRsp() {
    }

    public DataTimerCommRsp(int iRest) {
        this.iRest = iRest;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iRest = input.e(this.iRest, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.iRest, 0);
    }
}
