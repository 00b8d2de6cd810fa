/*
 * Holds a long index and a byte has-more value as a JceStruct under tags 0 and 1, both read with
 * true as the last argument; uIndex goes through the long read and write calls, unlike the int
 * index of RecHc.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecSong extends JceStruct {
    private static final long serialVersionUID = 0;
    public byte cHasMore;
    public long uIndex;

    public RecSong() {
        this.uIndex = 0L;
        this.cHasMore = 0;
    }

    public RecSong(long uIndex) {
        this.cHasMore = 0;
        this.uIndex = uIndex;
    }

    public RecSong(long uIndex, byte cHasMore) {
        this.uIndex = uIndex;
        this.cHasMore = cHasMore;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // The current values serve as the arguments passed with each tag, so a new RecSong passes
        // 0L and 0 here.
        this.uIndex = jceInputStream.f(this.uIndex, 0, true);
        this.cHasMore = jceInputStream.b(this.cHasMore, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIndex, 0);
        jceOutputStream.f(this.cHasMore, 1);
    }
}
