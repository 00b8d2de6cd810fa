/*
 * Holds one long, uTime, as a JceStruct; readFrom and writeTo both pass it with index 0, so a
 * change to one side must be made to the other.
 */
package bralalor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheShowIdCountFlag extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTime = 0;

    public CacheShowIdCountFlag() {

    }

    public CacheShowIdCountFlag(long uTime) {
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTime = jceInputStream.f(this.uTime, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTime, 0);
    }
}
