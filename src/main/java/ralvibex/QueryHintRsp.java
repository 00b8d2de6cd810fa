/*
 * Wraps a single long, max, as a JCE struct. readFrom and writeTo both use tag 0 for it, and the
 * two tags must stay equal.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryHintRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long max = 0;

    public QueryHintRsp() {
    }

    public QueryHintRsp(long max) {
        this.max = max;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.max = jceInputStream.f(this.max, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.max, 0);
    }
}
