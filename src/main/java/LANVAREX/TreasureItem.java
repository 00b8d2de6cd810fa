/*
 * Pairs a uid with a uTreasure value, both longs that default to 0. They round-trip through a JCE
 * stream under tags 0 and 1.
 */
package LANVAREX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TreasureItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public long uTreasure;

    public TreasureItem() {
        this.uid = 0L;
        this.uTreasure = 0L;
    }

    public TreasureItem(long _uid) {
        this.uTreasure = 0L;
        this.uid = _uid;
    }

    public TreasureItem(long _uid, long _uTreasure) {
        this.uid = _uid;
        this.uTreasure = _uTreasure;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.j(this.uid, 0);
        _os.j(this.uTreasure, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        // Reads tags 0 and 1 in the same order as writeTo, passing each current field value in
        // with its tag.
        this.uid = _is.f(this.uid, 0, false);
        this.uTreasure = _is.f(this.uTreasure, 1, false);
    }
}
