/*
 * Holds a rank position and an order-state code as a two-field JCE struct, with iOrder under tag 0
 * and emOrderState under tag 1; both are primitives and are always written.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongMonthlyRevenueRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iOrder;
    public int emOrderState;
    public static int cache_emOrderState;

    public SongMonthlyRevenueRankInfo() {
        iOrder = 0;
        emOrderState = 0;
    }

    public SongMonthlyRevenueRankInfo(int iOrder) {
        emOrderState = 0;
        this.iOrder = iOrder;
    }

    public SongMonthlyRevenueRankInfo(int iOrder, int emOrderState) {
        this.iOrder = iOrder;
        this.emOrderState = emOrderState;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read falls back to the field's current value when its tag is absent, so decoding
        // into a fresh object yields 0 for a missing field.
        iOrder = input.read(iOrder, 0, false);
        emOrderState = input.read(emOrderState, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(iOrder, 0);
        output.write(emOrderState, 1);
    }

}
