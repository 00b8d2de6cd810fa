/*
 * Holds one string and two longs and binds them to tags 0, 1 and 2. writeTo sends the string only
 * when it is not null and always sends the longs, and readFrom reads the same three tags back.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryOnlineMikeReq extends JceStruct {
    public String strSource;
    public long uType;
    public long uAppId;

    public QueryOnlineMikeReq() {
        this.strSource = "";
        this.uType = 0L;
        this.uAppId = 0L;
    }

    public QueryOnlineMikeReq(String strSource, long uType, long uAppId) {
        this.strSource = strSource;
        this.uType = uType;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strSource = jceInputStream.y(0, false);
        // Each long read takes the field's current value as its first argument, which is 0 after
        // the default constructor. No nested type here needs a static object.
        this.uType = jceInputStream.f(this.uType, 1, false);
        this.uAppId = jceInputStream.f(this.uAppId, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strSource = this.strSource;
        if (strSource != null) {
            jceOutputStream.m(strSource, 0);
        }
        jceOutputStream.j(this.uType, 1);
        jceOutputStream.j(this.uAppId, 2);
    }
}
