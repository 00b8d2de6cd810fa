/*
 * Carries iBid, strFirst and strSecond under numbers 0, 1 and 2, written in that order by writeTo
 * and read in the same order by readFrom. Each overloaded constructor sets a leading run of these
 * fields and gives the rest an empty string.
 */
package brivilia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BinaryMapAdapterUpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iBid;
    public String strFirst;
    public String strSecond;

    public BinaryMapAdapterUpdateReq() {
        this.iBid = 0;
        this.strFirst = "";
        this.strSecond = "";
    }

    public BinaryMapAdapterUpdateReq(int bid) {
        this.strFirst = "";
        this.strSecond = "";
        this.iBid = bid;
    }

    public BinaryMapAdapterUpdateReq(int bid, String first) {
        this.strSecond = "";
        this.iBid = bid;
        this.strFirst = first;
    }

    public BinaryMapAdapterUpdateReq(int bid, String first, String second) {
        this.iBid = bid;
        this.strFirst = first;
        this.strSecond = second;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iBid = jceInputStream.e(this.iBid, 0, false);
        this.strFirst = jceInputStream.y(1, false);
        this.strSecond = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iBid, 0);
        String first = this.strFirst;
        // Each string is checked for null on its own: with strFirst null and strSecond set, only
        // numbers 0 and 2 are written.
        if (first != null) {
            jceOutputStream.m(first, 1);
        }
        String second = this.strSecond;
        if (second != null) {
            jceOutputStream.m(second, 2);
        }
    }
}
