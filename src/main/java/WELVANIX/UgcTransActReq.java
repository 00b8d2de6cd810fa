/*
 * Request body with two longs, act and op_mask, and an optional client_name, serialized under
 * numbers 0, 1 and 2. readFrom passes true for the two longs and false for client_name. writeTo
 * matches this by always writing the longs and skipping a null client_name. Each shorter
 * constructor leaves the fields it omits at 0 or the empty string.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTransActReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public long act;
    public String client_name;
    public long op_mask;

    public UgcTransActReq() {
        this.act = 0L;
        this.op_mask = 0L;
        this.client_name = "";
    }

    public UgcTransActReq(long act) {
        this.op_mask = 0L;
        this.client_name = "";
        this.act = act;
    }

    public UgcTransActReq(long act, long opMask) {
        this.client_name = "";
        this.act = act;
        this.op_mask = opMask;
    }

    public UgcTransActReq(long act, long opMask, String clientName) {
        this.act = act;
        this.op_mask = opMask;
        this.client_name = clientName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.act = jceInputStream.f(this.act, 0, true);
        this.op_mask = jceInputStream.f(this.op_mask, 1, true);
        this.client_name = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.act, 0);
        jceOutputStream.j(this.op_mask, 1);
        // Copies the field to a local before the null test, so the reference tested is the same
        // one written.
        String clientName = this.client_name;
        if (clientName != null) {
            jceOutputStream.m(clientName, 2);
        }
    }
}
