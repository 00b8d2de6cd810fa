/*
 * A JceStruct response with an int, iScore, at number 0 and a long, uLev, at number 1. readFrom
 * and writeTo each use a different call for each field type, and both methods always make both
 * calls.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetUserValueRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iScore = 0;
    public long uLev = 0;

    public SvrGetUserValueRsp() {
    }

    public SvrGetUserValueRsp(int iScore) {
        this.iScore = iScore;
    }

    public SvrGetUserValueRsp(int iScore, long uLev) {
        this.iScore = iScore;
        this.uLev = uLev;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The reads must keep the same numbers that writeTo uses, 0 for iScore and 1 for uLev.
        this.iScore = _os.e(this.iScore, 0, false);
        this.uLev = _os.f(this.uLev, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iScore, 0);
        _os.j(this.uLev, 1);
    }
}
