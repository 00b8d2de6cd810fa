/*
 * Carries a request made of a long and a string, which default to zero and empty when built with
 * no arguments. readFrom and writeTo move the two fields at indices 0 and 1, and equals compares
 * them field by field.
 */
package valtevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;
import o7.e;

public class PointReq extends JceStruct {
    public long unUsed;
    public String EMUA;

    public PointReq() {
        this.unUsed = 0L;
        this.EMUA = "";
    }

    public PointReq(long unUsed, String eMUA) {
        this.unUsed = unUsed;
        this.EMUA = eMUA;
    }

    @Override // com.qq.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The instanceof check also accepts subclasses of PointReq.
        if (!(obj instanceof PointReq)) {
            return false;
        }
        PointReq pointReq = (PointReq) obj;
        return e.e(this.unUsed, pointReq.unUsed) && e.f(this.EMUA, pointReq.EMUA);
    }

    public String getEMUA() {
        return this.EMUA;
    }

    public long getUnUsed() {
        return this.unUsed;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.unUsed = jceInputStream.f(this.unUsed, 0, false);
        this.EMUA = jceInputStream.y(1, false);
    }

    public void setEMUA(String str) {
        this.EMUA = str;
    }

    public void setUnUsed(long unUsed) {
        this.unUsed = unUsed;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.unUsed, 0);
        // The string is copied to a local and skipped when null, so a null EMUA makes writeTo emit
        // only index 0.
        String str = this.EMUA;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
    }
}
