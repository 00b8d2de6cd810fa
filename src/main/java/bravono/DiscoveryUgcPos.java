/*
 * A JceStruct with a single long, uBucketid, passed under number 0 in both readFrom and writeTo;
 * the no-argument constructor starts it at 0.
 */
package bravono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DiscoveryUgcPos extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DiscoveryUgcPos() {
        this.uBucketid = 0L;
    }

    public DiscoveryUgcPos(long uBucketid) {
        this.uBucketid = uBucketid;
    }

    @Override 
    public void readFrom(c_2 jceInputStream) {
        this.uBucketid = jceInputStream.f(this.uBucketid, 0, false);
    }

    @Override 
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uBucketid, 0);
    }
    public long uBucketid;
}
