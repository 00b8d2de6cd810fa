/*
 * Request holding a uid, an appid and an op_mask, all longs, plus an optional client_name, under
 * numbers 0 to 3. readFrom passes true for the three longs and false for client_name. writeTo
 * writes the longs unconditionally and client_name only when it is not null. Constructors take a
 * growing prefix of uid, appid, op_mask and client_name, defaulting the rest to 0 or the empty
 * string.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTransTopicReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public long appid;
    public String client_name;
    public long op_mask;
    public long uid;

    public UgcTransTopicReq() {
        this.uid = 0L;
        this.appid = 0L;
        this.op_mask = 0L;
        this.client_name = "";
    }

    /**
     * Sets only uid; appid and op_mask stay 0 and are still written, since writeTo has no
     * condition on the longs.
     */
    public UgcTransTopicReq(long uid) {
        this.appid = 0L;
        this.op_mask = 0L;
        this.client_name = "";
        this.uid = uid;
    }

    public UgcTransTopicReq(long uid, long appid) {
        this.op_mask = 0L;
        this.client_name = "";
        this.uid = uid;
        this.appid = appid;
    }

    public UgcTransTopicReq(long uid, long appid, long opMask) {
        this.client_name = "";
        this.uid = uid;
        this.appid = appid;
        this.op_mask = opMask;
    }

    public UgcTransTopicReq(long uid, long appid, long opMask, String clientName) {
        this.uid = uid;
        this.appid = appid;
        this.op_mask = opMask;
        this.client_name = clientName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.appid = jceInputStream.f(this.appid, 1, true);
        this.op_mask = jceInputStream.f(this.op_mask, 2, true);
        this.client_name = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.j(this.appid, 1);
        jceOutputStream.j(this.op_mask, 2);
        // Taken into a local so the null test and the write use one read of the field; when it is
        // null, number 3 is absent from the output.
        String clientName = this.client_name;
        if (clientName != null) {
            jceOutputStream.m(clientName, 3);
        }
    }
}
