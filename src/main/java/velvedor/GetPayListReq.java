/*
 * Request structure of four longs, uUin, uBeginTimeSec, uBeginTimeUSec and uCount, plus int
 * iActID, at positions 0 through 4. Each constructor takes a prefix of that order and zeroes the
 * rest, e.g. new GetPayListReq(5, 100) gives uUin 5, uBeginTimeSec 100 and 0 for uBeginTimeUSec,
 * uCount and iActID.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPayListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iActID;
    public long uBeginTimeSec;
    public long uBeginTimeUSec;
    public long uCount;
    public long uUin;

    public GetPayListReq() {
        this.uUin = 0;
        this.uBeginTimeSec = 0;
        this.uBeginTimeUSec = 0;
        this.uCount = 0;
        this.iActID = 0;
    }

    public GetPayListReq(long uUin) {
        this.uBeginTimeSec = 0;
        this.uBeginTimeUSec = 0;
        this.uCount = 0;
        this.iActID = 0;
        this.uUin = uUin;
    }

    public GetPayListReq(long uUin, long uBeginTimeSec) {
        this.uBeginTimeUSec = 0;
        this.uCount = 0;
        this.iActID = 0;
        this.uUin = uUin;
        this.uBeginTimeSec = uBeginTimeSec;
    }

    public GetPayListReq(long uUin, long uBeginTimeSec, long uBeginTimeUSec) {
        this.uCount = 0;
        this.iActID = 0;
        this.uUin = uUin;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
    }

    public GetPayListReq(long uUin, long uBeginTimeSec, long uBeginTimeUSec, long uCount) {
        this.iActID = 0;
        this.uUin = uUin;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uCount = uCount;
    }

    public GetPayListReq(long uUin, long uBeginTimeSec, long uBeginTimeUSec, long uCount, int iActID) {
        this.uUin = uUin;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uCount = uCount;
        this.iActID = iActID;
    }

    /**
     * Only uUin is read with true as the last argument; the other four pass false and start from
     * their current values, which are 0 after the default constructor.
     */
    public void readFrom(c_2 jceInputStream) {
        this.uUin = jceInputStream.f(this.uUin, 0, true);
        this.uBeginTimeSec = jceInputStream.f(this.uBeginTimeSec, 1, false);
        this.uBeginTimeUSec = jceInputStream.f(this.uBeginTimeUSec, 2, false);
        this.uCount = jceInputStream.f(this.uCount, 3, false);
        this.iActID = jceInputStream.e(this.iActID, 4, false);
    }

    /**
     * Every field is primitive, so all five are written with no null checks, in the same position
     * order readFrom uses.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUin, 0);
        jceOutputStream.j(this.uBeginTimeSec, 1);
        jceOutputStream.j(this.uBeginTimeUSec, 2);
        jceOutputStream.j(this.uCount, 3);
        jceOutputStream.i(this.iActID, 4);
    }
}
