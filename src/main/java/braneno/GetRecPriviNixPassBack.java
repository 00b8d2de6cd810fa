/*
 * Keeps paging state as two longs, two bytes and an int, and reads and writes them under numbers 0
 * to 4 in the same order in readFrom and writeTo. No field is a reference, so no null checks or
 * static cache objects are needed. Every constructor that does not take them sets both flag bytes
 * to 1, while the indexes and the count start at 0. The constructors add one field at a time in
 * declaration order, so callers can set only a leading run of fields.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Two index and flag groups plus a count: uRecPriviNixIndex, bRecHasMore and iRecHaveGet, then
 * uNewPriviNixIndex and bNewHasMore, numbered 0 to 4. All are primitives, so writeTo emits every one.
 */
public class GetRecPriviNixPassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRecPriviNixIndex;
    public byte bRecHasMore;
    public int iRecHaveGet;
    public long uNewPriviNixIndex;
    public byte bNewHasMore;

    /**
     * A fresh instance writes 0, 1, 0, 0, 1 for numbers 0 through 4.
     */
    public GetRecPriviNixPassBack() {
        this.uRecPriviNixIndex = 0L;
        this.bRecHasMore = 1;
        this.iRecHaveGet = 0;
        this.uNewPriviNixIndex = 0L;
        this.bNewHasMore = 1;
    }

    /**
     * For example, new GetRecPriviNixPassBack(5L) gives uRecPriviNixIndex 5, bRecHasMore 1, iRecHaveGet
     * 0, uNewPriviNixIndex 0 and bNewHasMore 1.
     */
    public GetRecPriviNixPassBack(long uRecPriviNixIndex) {
        this.bRecHasMore = 1;
        this.iRecHaveGet = 0;
        this.uNewPriviNixIndex = 0L;
        this.bNewHasMore = 1;
        this.uRecPriviNixIndex = uRecPriviNixIndex;
    }

    /**
     * For example, new GetRecPriviNixPassBack(7L, (byte) 0) gives bRecHasMore 0 but still leaves
     * bNewHasMore 1.
     */
    public GetRecPriviNixPassBack(long uRecPriviNixIndex, byte bRecHasMore) {
        this.iRecHaveGet = 0;
        this.uNewPriviNixIndex = 0L;
        this.bNewHasMore = 1;
        this.uRecPriviNixIndex = uRecPriviNixIndex;
        this.bRecHasMore = bRecHasMore;
    }

    public GetRecPriviNixPassBack(long uRecPriviNixIndex, byte bRecHasMore, int iRecHaveGet) {
        this.uNewPriviNixIndex = 0L;
        this.bNewHasMore = 1;
        this.uRecPriviNixIndex = uRecPriviNixIndex;
        this.bRecHasMore = bRecHasMore;
        this.iRecHaveGet = iRecHaveGet;
    }

    /**
     * The four-argument form fixes only bNewHasMore, at 1.
     */
    public GetRecPriviNixPassBack(long uRecPriviNixIndex, byte bRecHasMore, int iRecHaveGet, long uNewPriviNixIndex) {
        this.bNewHasMore = 1;
        this.uRecPriviNixIndex = uRecPriviNixIndex;
        this.bRecHasMore = bRecHasMore;
        this.iRecHaveGet = iRecHaveGet;
        this.uNewPriviNixIndex = uNewPriviNixIndex;
    }

    public GetRecPriviNixPassBack(long uRecPriviNixIndex, byte bRecHasMore, int iRecHaveGet, long uNewPriviNixIndex, byte bNewHasMore) {
        this.uRecPriviNixIndex = uRecPriviNixIndex;
        this.bRecHasMore = bRecHasMore;
        this.iRecHaveGet = iRecHaveGet;
        this.uNewPriviNixIndex = uNewPriviNixIndex;
        this.bNewHasMore = bNewHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read call receives the field's current value along with its number, so on a fresh
        // object the constructor defaults are what it is given.
        this.uRecPriviNixIndex = jceInputStream.f(this.uRecPriviNixIndex, 0, false);
        this.bRecHasMore = jceInputStream.b(this.bRecHasMore, 1, false);
        this.iRecHaveGet = jceInputStream.e(this.iRecHaveGet, 2, false);
        this.uNewPriviNixIndex = jceInputStream.f(this.uNewPriviNixIndex, 3, false);
        this.bNewHasMore = jceInputStream.b(this.bNewHasMore, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two long indexes go through the same call with numbers 0 and 3. These numbers must
        // stay in step with the ones in readFrom.
        jceOutputStream.j(this.uRecPriviNixIndex, 0);
        jceOutputStream.f(this.bRecHasMore, 1);
        jceOutputStream.i(this.iRecHaveGet, 2);
        jceOutputStream.j(this.uNewPriviNixIndex, 3);
        jceOutputStream.f(this.bNewHasMore, 4);
    }
}
