/*
 * Response with one long flag, uIsSucc, kept under tag 0 for both reading and writing. It is
 * always written and is 0 by default.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TopNoticeRsp extends JceStruct {
    public long uIsSucc;

    public TopNoticeRsp() {
        this.uIsSucc = 0L;
    }

    public TopNoticeRsp(long uIsSucc) {
        this.uIsSucc = uIsSucc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uIsSucc = jceInputStream.f(this.uIsSucc, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIsSucc, 0);
    }
}
