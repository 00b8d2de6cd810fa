/*
 * Carries a Type string and an EMUA string at indices 0 and 1, with the same layout as TypeOneReq.
 * It is a distinct class, so its equals never matches a TypeOneReq. Both fields start as empty
 * strings; writeTo omits either one when it is null, and readFrom overwrites both.
 */
package valtevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;
import o7.e;

public class TypeTwoReq extends JceStruct {
    public String Type;
    public String EMUA;

    public TypeTwoReq() {
        this.Type = "";
        this.EMUA = "";
    }

    /**
     * Stored as given; passing null here makes writeTo drop that index.
     */
    public TypeTwoReq(String type, String emua) {
        this.Type = type;
        this.EMUA = emua;
    }

    @Override // com.qq.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypeTwoReq)) {
            return false;
        }
        TypeTwoReq typeTwoReq = (TypeTwoReq) obj;
        return e.f(this.Type, typeTwoReq.Type) && e.f(this.EMUA, typeTwoReq.EMUA);
    }

    public String getEMUA() {
        return this.EMUA;
    }

    public String getType() {
        return this.Type;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.Type = jceInputStream.y(0, false);
        this.EMUA = jceInputStream.y(1, false);
    }

    public void setEMUA(String str) {
        this.EMUA = str;
    }

    public void setType(String str) {
        this.Type = str;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Each field is moved to a local before its own null check, so index 1 is still written
        // when Type is null.
        String type = this.Type;
        if (type != null) {
            jceOutputStream.m(type, 0);
        }
        String emua = this.EMUA;
        if (emua != null) {
            jceOutputStream.m(emua, 1);
        }
    }
}
