/*
 * Wraps a single string, strFirst, as a JceStruct that writeTo emits and readFrom fetches under
 * number 0.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterGetReverseRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strFirst;

    public BinaryMapAdapterGetReverseRsp() {
        this.strFirst = "";
    }

    public BinaryMapAdapterGetReverseRsp(String first) {
        this.strFirst = first;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strFirst = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String first = this.strFirst;
        // A null strFirst is skipped, so the output can contain no fields at all.
        if (first != null) {
            jceOutputStream.m(first, 0);
        }
    }
}
