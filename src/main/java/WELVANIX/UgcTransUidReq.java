/*
 * Request with a uid and an op_mask, both longs, and an optional client_name, serialized under
 * numbers 0, 1 and 2. readFrom passes true for the two longs and false for client_name. writeTo
 * always writes uid and op_mask, but writes client_name only when it is not null. Constructors
 * with fewer arguments leave op_mask at 0 and client_name empty.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTransUidReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public String client_name;
    public long op_mask;
    public long uid;

    public UgcTransUidReq() {
        this.uid = 0L;
        this.op_mask = 0L;
        this.client_name = "";
    }

    public UgcTransUidReq(long uid) {
        this.op_mask = 0L;
        this.client_name = "";
        this.uid = uid;
    }

    public UgcTransUidReq(long uid, long opMask) {
        this.client_name = "";
        this.uid = uid;
        this.op_mask = opMask;
    }

    public UgcTransUidReq(long uid, long opMask, String clientName) {
        this.uid = uid;
        this.op_mask = opMask;
        this.client_name = clientName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.op_mask = jceInputStream.f(this.op_mask, 1, true);
        this.client_name = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.op_mask, 1);
        // client_name is the only field that can be null, so it is the only write behind a check.
        String clientName = this.client_name;
        if (clientName != null) {
            jceOutputStream.m(clientName, 2);
        }
    }
}
