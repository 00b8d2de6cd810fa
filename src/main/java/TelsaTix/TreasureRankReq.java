/*
 * Holds a long uIndex and a short sType as a JceStruct. Its tags start at 1, not 0: uIndex uses
 * tag 1 and sType uses tag 2 in both writeTo and readFrom.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TreasureRankReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uIndex = 0L;
    public short sType = 0;

    public TreasureRankReq() {
    }

    public TreasureRankReq(long uIndex) {
        this.uIndex = uIndex;
    }

    public TreasureRankReq(long uIndex, short sType) {
        this.uIndex = uIndex;
        this.sType = sType;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both fields are primitives, so they are always written, zeros included.
        jceOutputStream.j(this.uIndex, 1);
        jceOutputStream.p(this.sType, 2);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uIndex = jceInputStream.f(this.uIndex, 1, false);
        this.sType = jceInputStream.i(this.sType, 2, false);
    }
}
