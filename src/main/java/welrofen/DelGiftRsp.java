/*
 * Carries a long uid under tag 0 and an int result under tag 1. Both are passed to the stream on
 * every writeTo, since neither can be null.
 */
package welrofen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelGiftRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result;
    public long uid;

    /**
     * Defaults are assigned here rather than at the fields, and the one-argument constructor sets
     * result to 0 the same way.
     */
    public DelGiftRsp() {
        this.uid = 0L;
        this.result = 0;
    }

    public DelGiftRsp(long uid) {
        this.result = 0;
        this.uid = uid;
    }

    public DelGiftRsp(long uid, int result) {
        this.uid = uid;
        this.result = result;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.result = jceInputStream.e(this.result, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.i(this.result, 1);
    }
}
