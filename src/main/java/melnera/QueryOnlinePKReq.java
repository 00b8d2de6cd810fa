/*
 * Carries a source string and two longs at tags 0 to 2 as a JceStruct, read and written in that
 * tag order.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryOnlinePKReq extends JceStruct {

    public String strSource = "";

    public long uAppId = 0;

    public long uPKtype = 0;

    public QueryOnlinePKReq() {
    }

    public QueryOnlinePKReq(String strSource, long uAppId, long uPKtype) {
        this.strSource = strSource;
        this.uAppId = uAppId;
        this.uPKtype = uPKtype;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strSource = _is.y(0, false);
        this.uAppId = _is.f(this.uAppId, 1, false);
        this.uPKtype = _is.f(this.uPKtype, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Since strSource starts as an empty string, a fresh instance writes all three tags. Only
        // an explicit null drops tag 0.
        if (this.strSource != null) {
            _os.m(this.strSource, 0);
        }
        _os.j(this.uAppId, 1);
        _os.j(this.uPKtype, 2);
    }
}
