/*
 * Pairs a long position with a keys String under numbers 0 and 1. Although it shares its name with
 * java.lang.StringBuffer, it is a JceStruct, and any code in this package that names StringBuffer
 * gets this class.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class StringBuffer
        extends JceStruct {
    public long uPos = 0L;
    public String strKeys = "";

    public StringBuffer() {
    }

    public StringBuffer(long uPos, String strKeys) {
        this.uPos = uPos;
        this.strKeys = strKeys;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uPos = input.f(this.uPos, 0, false);
        this.strKeys = input.y(1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uPos, 0);
        if (this.strKeys != null) {
            output.m(this.strKeys, 1);
        }
    }
}
