/*
 * Wraps a single register-time value as a JCE struct, written and read at index 0. Its readFrom
 * passes a false flag, unlike the request structs in this package, which pass true.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StableProfile extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRegisterTime;

    public StableProfile() {
        this.uRegisterTime = 0L;
    }

    public StableProfile(long uRegisterTime) {
        this.uRegisterTime = uRegisterTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uRegisterTime = jceInputStream.f(this.uRegisterTime, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uRegisterTime, 0);
    }
}
