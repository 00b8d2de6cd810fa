/*
 * Request with two long fields, uIsTop and uIndex, under tags 0 and 1 in both readFrom and
 * writeTo. Both fields are always written and default to 0.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TopNoticeReq extends JceStruct {
    public long uIsTop;
    public long uIndex;

    public TopNoticeReq() {
        this.uIsTop = 0L;
        this.uIndex = 0L;
    }

    public TopNoticeReq(long uIsTop, long uIndex) {
        this.uIsTop = uIsTop;
        this.uIndex = uIndex;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The tag order is uIsTop then uIndex. Swapping the tags on only one side would exchange
        // the two values between writer and reader.
        this.uIsTop = jceInputStream.f(this.uIsTop, 0, false);
        this.uIndex = jceInputStream.f(this.uIndex, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIsTop, 0);
        jceOutputStream.j(this.uIndex, 1);
    }
}
