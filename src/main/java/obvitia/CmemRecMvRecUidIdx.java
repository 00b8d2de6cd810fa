/*
 * Pairs a timestamp with an index for a JCE stream. writeTo puts the timestamp under tag 0 and the
 * index under tag 1, and readFrom reads both back, passing the current values into each read.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemRecMvRecUidIdx extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This field is declared first but is written as tag 1, because the tags follow the
     * constructor's argument order rather than field order.
     */
    public long index = 0;
    public long timestamp = 0;

    public CmemRecMvRecUidIdx() {
    }

    public CmemRecMvRecUidIdx(long timestamp) {
        this.timestamp = timestamp;
    }

    public CmemRecMvRecUidIdx(long timestamp, long index) {
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.timestamp, 0);
        jceOutputStream.j(this.index, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.timestamp = jceInputStream.f(this.timestamp, 0, false);
        this.index = jceInputStream.f(this.index, 1, false);
    }
}
