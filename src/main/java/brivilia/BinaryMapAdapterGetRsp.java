/*
 * Wraps a single string, strSecond, as a JceStruct that writeTo emits and readFrom fetches under
 * number 0.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterGetRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strSecond;

    public BinaryMapAdapterGetRsp() {
        this.strSecond = "";
    }

    public BinaryMapAdapterGetRsp(String second) {
        this.strSecond = second;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSecond = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String second = this.strSecond;
        // A null strSecond is skipped, leaving the written struct with no fields.
        if (second != null) {
            jceOutputStream.m(second, 0);
        }
    }
}
