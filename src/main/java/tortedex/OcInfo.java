/*
 * Wraps a single long, iExpires, which readFrom and writeTo tie to number 0; it defaults to 0 and,
 * being primitive, is always written.
 */
package tortedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iExpires;

    public OcInfo() {
        this.iExpires = 0;
    }

    public OcInfo(long iExpires) {
        this.iExpires = iExpires;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iExpires = jceInputStream.f(this.iExpires, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.iExpires, 0);
    }
}
