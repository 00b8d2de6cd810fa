/*
 * Sends two longs, uOffset as field 0 and then uLimit as field 1. Both are written on every
 * writeTo call because primitives cannot be null, and the one-argument constructor leaves uLimit
 * at 0.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetFriendListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uLimit = 0;
    public long uOffset = 0;

    public GetFriendListReq() {
    }

    public GetFriendListReq(long uOffset) {
        this.uOffset = uOffset;
    }

    /**
     * Arguments follow field-number order, offset before limit, not the order in which the fields
     * are declared.
     */
    public GetFriendListReq(long uOffset, long uLimit) {
        this.uOffset = uOffset;
        this.uLimit = uLimit;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uOffset, 0);
        jceOutputStream.j(this.uLimit, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uOffset = jceInputStream.f(this.uOffset, 0, false);
        this.uLimit = jceInputStream.f(this.uLimit, 1, false);
    }
}
