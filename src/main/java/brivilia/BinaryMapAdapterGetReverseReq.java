/*
 * Holds an int and a string as a JceStruct: writeTo emits iBid under number 0 and strSecond under
 * number 1, and readFrom fetches them by the same numbers, so the two methods must change
 * together.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterGetReverseReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iBid;
    public String strSecond;

    public BinaryMapAdapterGetReverseReq() {
        this.iBid = 0;
        this.strSecond = "";
    }

    public BinaryMapAdapterGetReverseReq(int bid) {
        this.strSecond = "";
        this.iBid = bid;
    }

    public BinaryMapAdapterGetReverseReq(int bid, String second) {
        this.iBid = bid;
        this.strSecond = second;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iBid = jceInputStream.e(this.iBid, 0, false);
        this.strSecond = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iBid, 0);
        String second = this.strSecond;
        // When strSecond is null nothing is written for number 1, while iBid is written
        // unconditionally.
        if (second != null) {
            jceOutputStream.m(second, 1);
        }
    }
}
