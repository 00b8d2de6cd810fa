/*
 * Holds a short sRankType and a long uIndex, passed to a JCE stream under tags 1 and 2. Neither
 * writeTo nor readFrom uses tag 0.
 */
package RALNETIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TreasureRankReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public short sRankType;
    public long uIndex;

    /**
     * A default request passes rank type 0 and index 0.
     */
    public TreasureRankReq() {
        this.sRankType = (short) 0;
        this.uIndex = 0L;
    }

    public TreasureRankReq(short _sRankType) {
        this.uIndex = 0L;
        this.sRankType = _sRankType;
    }

    public TreasureRankReq(short _sRankType, long _uIndex) {
        this.sRankType = _sRankType;
        this.uIndex = _uIndex;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.p(sRankType, 1);
        _os.j(uIndex, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        // The tags match writeTo, 1 and then 2.
        this.sRankType = _is.i(sRankType, 1, false);
        this.uIndex = _is.f(uIndex, 2, false);
    }
}
