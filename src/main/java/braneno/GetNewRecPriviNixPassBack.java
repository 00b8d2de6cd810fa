/*
 * Holds two int positions and two byte flags, pairing iRecIndex with bRecHasMore and iColdIndex
 * with bColdHasMore. The fields are moved through c_2 and d_2 streams under field numbers 1 to 4,
 * with numbering that starts at 1 rather than 0.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetNewRecPriviNixPassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRecIndex = 0;
    /**
     * Both byte flags start at 1 rather than 0. A default-constructed object, or one built by a
     * constructor that omits them, therefore writes 1 under numbers 2 and 4.
     */
    public byte bRecHasMore = 1;
    public int iColdIndex = 0;
    public byte bColdHasMore = 1;

    public GetNewRecPriviNixPassBack() {
    }

    public GetNewRecPriviNixPassBack(int iRecIndex) {
        this.iRecIndex = iRecIndex;
    }

    public GetNewRecPriviNixPassBack(int iRecIndex, byte bRecHasMore) {
        this.iRecIndex = iRecIndex;
        this.bRecHasMore = bRecHasMore;
    }

    public GetNewRecPriviNixPassBack(int iRecIndex, byte bRecHasMore, int iColdIndex) {
        this.iRecIndex = iRecIndex;
        this.bRecHasMore = bRecHasMore;
        this.iColdIndex = iColdIndex;
    }

    public GetNewRecPriviNixPassBack(int iRecIndex, byte bRecHasMore, int iColdIndex, byte bColdHasMore) {
        this.iRecIndex = iRecIndex;
        this.bRecHasMore = bRecHasMore;
        this.iColdIndex = iColdIndex;
        this.bColdHasMore = bColdHasMore;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.iRecIndex = inputStream.e(this.iRecIndex, 1, false);
        // Each read is given the field's current value, so on a fresh object the flags enter their
        // calls holding 1 and the indexes holding 0.
        this.bRecHasMore = inputStream.b(this.bRecHasMore, 2, false);
        this.iColdIndex = inputStream.e(this.iColdIndex, 3, false);
        this.bColdHasMore = inputStream.b(this.bColdHasMore, 4, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // All four fields are primitives and are always written: the bytes go through f and the
        // ints through i, in numeric order.
        outputStream.i(this.iRecIndex, 1);
        outputStream.f(this.bRecHasMore, 2);
        outputStream.i(this.iColdIndex, 3);
        outputStream.f(this.bColdHasMore, 4);
    }
}
