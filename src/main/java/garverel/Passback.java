/*
 * Holds two long positions, a starting index and a starting rank, under tags 0 and 1; both are
 * primitive, so writeTo always passes them and a default instance writes two zeros.
 */
package garverel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class Passback extends JceStruct {

    public long begIdx;
    public long uBegRank;

    public Passback() {
        begIdx = 0L;
        uBegRank = 0L;
    }

    public Passback(long begIdx, long uBegRank) {
        this.begIdx = begIdx;
        this.uBegRank = uBegRank;
    }

    @Override
    public void readFrom(c_2 _os) {
        begIdx = _os.f(begIdx, 0, false);
        uBegRank = _os.f(uBegRank, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(begIdx, 0);
        _os.j(uBegRank, 1);
    }
}
