/*
 * Holds two longs, uNextSec and uNextUsec, and a byte bHasMore, written and read under tags 0, 1
 * and 2, with false as the flag on every read. All three are primitives, so writeTo emits each one
 * every time.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PassBackInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uNextSec = 0L;
    public long uNextUsec = 0L;
    /**
     * Defaults to 1, as in GetUserTrackListRsp, and on a fresh instance that is the value readFrom
     * hands to the tag 2 read.
     */
    public byte bHasMore = 1;

    public PassBackInfo() {
    }

    public PassBackInfo(long uNextSec) {
        this.uNextSec = uNextSec;
    }

    public PassBackInfo(long uNextSec, long uNextUsec) {
        this.uNextSec = uNextSec;
        this.uNextUsec = uNextUsec;
    }

    public PassBackInfo(long uNextSec, long uNextUsec, byte bHasMore) {
        this.uNextSec = uNextSec;
        this.uNextUsec = uNextUsec;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uNextSec = jceInputStream.f(this.uNextSec, 0, false);
        this.uNextUsec = jceInputStream.f(this.uNextUsec, 1, false);
        this.bHasMore = jceInputStream.b(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uNextSec, 0);
        jceOutputStream.j(this.uNextUsec, 1);
        jceOutputStream.f(this.bHasMore, 2);
    }
}
