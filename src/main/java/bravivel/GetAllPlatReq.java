/*
 * Holds a two-field request, a long uin at tag 0 and an int at tag 1. Both methods read and write
 * those two tags in order and have no null checks, because both fields are primitive.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAllPlatReq extends JceStruct {
    private static final long serialVersionUID = 0;
    
    public long llUserUin = 0;
    
    public int iPlatAppname = 0;

    public GetAllPlatReq() {
    }

    public GetAllPlatReq(long llUserUin) {
        this.llUserUin = llUserUin;
    }

    public GetAllPlatReq(long llUserUin, int iPlatAppname) {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.llUserUin = _os.f(this.llUserUin, 0, false);
        this.iPlatAppname = _os.e(this.iPlatAppname, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.llUserUin, 0);
        // The int tag is written even when iPlatAppname is 0.
        _os.i(this.iPlatAppname, 1);
    }
}
