/*
 * Holds a four-field request keyed by numeric tags 0 to 3, which readFrom reads in ascending order
 * and writeTo writes in the same order. Tag numbers belong to each struct, so iPlatAppname is tag
 * 1 and iPlatId is tag 2 here, whereas ApplyReq puts iPlatId at 3 and iPlatAppname at 4.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetActionPermissionReq extends JceStruct {
    private static final long serialVersionUID = 0;
    
    public long llUserUin = 0;
    
    public int iPlatAppname = 0;
    
    public int iPlatId = 0;
    
    public String strAction = "";

    public GetActionPermissionReq() {
    }

    public GetActionPermissionReq(long llUserUin) {
        this.llUserUin = llUserUin;
    }

    public GetActionPermissionReq(long llUserUin, int iPlatAppname) {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
    }

    public GetActionPermissionReq(long llUserUin, int iPlatAppname, int iPlatId) {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
    }

    /**
     * Sets all four fields. A null strAction is kept as null and then left out of writeTo's
     * output.
     */
    public GetActionPermissionReq(long llUserUin, int iPlatAppname, int iPlatId, String strAction) {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
        this.iPlatId = iPlatId;
        this.strAction = strAction;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.llUserUin = _os.f(this.llUserUin, 0, false);
        this.iPlatAppname = _os.e(this.iPlatAppname, 1, false);
        this.iPlatId = _os.e(this.iPlatId, 2, false);
        // The string is read without the current value, unlike the three numeric tags above it.
        this.strAction = _os.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.llUserUin, 0);
        _os.i(this.iPlatAppname, 1);
        _os.i(this.iPlatId, 2);
        // Only the string field is guarded, so tags 0 to 2 are written even when they are 0.
        if (null != this.strAction) {
            _os.m(this.strAction, 3);
        }
    }
}
