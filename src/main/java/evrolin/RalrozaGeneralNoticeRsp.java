/*
 * Pairs a long uid at tag 0 with an int ret at tag 1. readFrom and writeTo handle the two fields
 * in the same order, and writeTo writes both unconditionally because primitives cannot be null.
 */
package evrolin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RalrozaGeneralNoticeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;
    public int ret;

    public RalrozaGeneralNoticeRsp() {
        this.uid = 0L;
        this.ret = 0;
    }

    public RalrozaGeneralNoticeRsp(long uid) {
        this.uid = 0L;
        this.ret = 0;
        this.uid = uid;
    }

    public RalrozaGeneralNoticeRsp(long uid, int ret) {
        this.uid = 0L;
        this.ret = 0;
        this.uid = uid;
        this.ret = ret;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        // ret is an int, so it goes through different stream calls than the long uid; changing its
        // type means changing both methods.
        this.ret = jceInputStream.e(this.ret, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.ret, 1);
    }
}
