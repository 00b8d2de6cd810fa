/*
 * Sends three ints, iIndex, iLimit and iType, under numbers 0, 1 and 2, in the same order in
 * readFrom and writeTo. Each constructor sets its parameters in that order and leaves the rest at
 * 0, so new GetHitedSongInfoReq(5, 20) writes 5, 20 and 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetHitedSongInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iIndex;
    public int iLimit;
    public int iType;

    public GetHitedSongInfoReq() {
        this.iIndex = 0;
        this.iLimit = 0;
        this.iType = 0;
    }

    public GetHitedSongInfoReq(int iIndex) {
        this.iLimit = 0;
        this.iType = 0;
        this.iIndex = iIndex;
    }

    public GetHitedSongInfoReq(int iIndex, int iLimit) {
        this.iType = 0;
        this.iIndex = iIndex;
        this.iLimit = iLimit;
    }

    public GetHitedSongInfoReq(int iIndex, int iLimit, int iType) {
        this.iIndex = iIndex;
        this.iLimit = iLimit;
        this.iType = iType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iIndex = jceInputStream.e(this.iIndex, 0, false);
        this.iLimit = jceInputStream.e(this.iLimit, 1, false);
        this.iType = jceInputStream.e(this.iType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All three are primitives with no null case, so every write emits all three numbers,
        // including values of 0.
        jceOutputStream.i(this.iIndex, 0);
        jceOutputStream.i(this.iLimit, 1);
        jceOutputStream.i(this.iType, 2);
    }
}
