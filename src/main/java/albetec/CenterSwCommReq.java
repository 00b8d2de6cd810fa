/*
 * Holds one int, iType, as a JCE struct under tag 0; writeTo always emits it and readFrom takes it
 * from that same tag.
 */
package albetec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CenterSwCommReq extends JceStruct {
    public int iType = 0;

    public CenterSwCommReq() {
    }

    public CenterSwCommReq(int iType) {
        this.iType = iType;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.iType = bs.e(this.iType, 0, false);
    }

    @Override
    public void writeTo(d_2 os) {
        os.i(this.iType, 0);
    }
}
