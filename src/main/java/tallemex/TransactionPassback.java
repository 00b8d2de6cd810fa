/*
 * Holds a store type and a last begin and end time as a JCE struct. readFrom and writeTo handle
 * all three fields under tags 0, 1 and 2 in the same order.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransactionPassback extends JceStruct {
    public static int cache_eSrcStoreType;
    private static final long serialVersionUID = 0;
    public int eSrcStoreType = 0;
    public long uLastBeginTime = 0;
    public long uLastEndTime = 0;

    public TransactionPassback() {
    }

    public TransactionPassback(int eSrcStoreType) {
        this.eSrcStoreType = eSrcStoreType;
    }

    public TransactionPassback(int eSrcStoreType, long uLastBeginTime) {
        this.eSrcStoreType = eSrcStoreType;
        this.uLastBeginTime = uLastBeginTime;
    }

    public TransactionPassback(int eSrcStoreType, long uLastBeginTime, long uLastEndTime) {
        this.eSrcStoreType = eSrcStoreType;
        this.uLastBeginTime = uLastBeginTime;
        this.uLastEndTime = uLastEndTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value when its tag is missing. Decoding into
        // a fresh instance therefore leaves 0 for any absent field.
        this.eSrcStoreType = jceInputStream.e(this.eSrcStoreType, 0, false);
        this.uLastBeginTime = jceInputStream.f(this.uLastBeginTime, 1, false);
        this.uLastEndTime = jceInputStream.f(this.uLastEndTime, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are always written, zeros included, so a decoded copy carries the same
        // three tags.
        jceOutputStream.i(this.eSrcStoreType, 0);
        jceOutputStream.j(this.uLastBeginTime, 1);
        jceOutputStream.j(this.uLastEndTime, 2);
    }
}
