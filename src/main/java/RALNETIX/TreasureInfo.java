/*
 * Carries three longs, uTreasure, uLevel and uUid, each defaulting to 0. The shorter constructors
 * fill the leading fields in that order and zero the rest. writeTo and readFrom use tags 0, 1 and
 * 2 for them. TreasureRsp holds instances of this class as map values keyed by Long.
 */
package RALNETIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TreasureInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTreasure;
    public long uLevel;
    public long uUid;

    public TreasureInfo() {
        this.uTreasure = 0L;
        this.uLevel = 0L;
        this.uUid = 0L;
    }

    /**
     * Only uTreasure is set, so new TreasureInfo(5) yields uTreasure 5, uLevel 0 and uUid 0.
     */
    public TreasureInfo(long _uTreasure) {
        this.uLevel = 0L;
        this.uUid = 0L;
        this.uTreasure = _uTreasure;
    }

    public TreasureInfo(long _uTreasure, long _uLevel) {
        this.uUid = 0L;
        this.uTreasure = _uTreasure;
        this.uLevel = _uLevel;
    }

    public TreasureInfo(long _uTreasure, long _uLevel, long _uUid) {
        this.uTreasure = _uTreasure;
        this.uLevel = _uLevel;
        this.uUid = _uUid;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uTreasure, 0);
        _os.j(uLevel, 1);
        _os.j(uUid, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uTreasure = _is.f(uTreasure, 0, false);
        this.uLevel = _is.f(uLevel, 1, false);
        this.uUid = _is.f(uUid, 2, false);
    }
}
