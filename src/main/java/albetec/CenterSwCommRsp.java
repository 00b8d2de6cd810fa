/*
 * Holds one int, iRes, as a JCE struct under tag 0; a new instance holds 0 until readFrom assigns
 * the value from that tag.
 */
package albetec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CenterSwCommRsp extends JceStruct {
    public int iRes = 0;

    public CenterSwCommRsp() {
    }

    public CenterSwCommRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iRes = bs.e(this.iRes, 0, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.iRes, 0);
    }
}
