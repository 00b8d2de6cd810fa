/*
 * Holds an int and a string as a JceStruct: writeTo emits iBid under number 0 and strFirst under
 * number 1, and readFrom fetches them by those same numbers, which must stay matched.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterGetReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iBid;
    public String strFirst;

    public BinaryMapAdapterGetReq() {
        this.iBid = 0;
        this.strFirst = "";
    }

    public BinaryMapAdapterGetReq(int bid) {
        this.strFirst = "";
        this.iBid = bid;
    }

    public BinaryMapAdapterGetReq(int bid, String first) {
        this.iBid = bid;
        this.strFirst = first;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iBid = jceInputStream.e(this.iBid, 0, false);
        this.strFirst = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iBid, 0);
        String first = this.strFirst;
        // A null strFirst is left out of the output instead of being written.
        if (first != null) {
            jceOutputStream.m(first, 1);
        }
    }
}
