/*
 * Carries an index and a has-more value as a JceStruct under tags 0 and 1, both read with true as
 * the last argument and both written every time. Constructors that omit a value leave it 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecHc extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iHasMore;
    public int iIndex;

    public RecHc() {
        this.iIndex = 0;
        this.iHasMore = 0;
    }

    public RecHc(int iIndex) {
        this.iHasMore = 0;
        this.iIndex = iIndex;
    }

    public RecHc(int iIndex, int iHasMore) {
        this.iIndex = iIndex;
        this.iHasMore = iHasMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Tag order matches writeTo, so the pair is read back field for field as it was written.
        this.iIndex = jceInputStream.e(this.iIndex, 0, true);
        this.iHasMore = jceInputStream.e(this.iHasMore, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iIndex, 0);
        jceOutputStream.i(this.iHasMore, 1);
    }
}
