/*
 * Request naming a ugcid string with an op_mask long and an optional client_name, serialized under
 * numbers 0, 1 and 2. readFrom passes true for ugcid and op_mask and false for client_name.
 * writeTo writes the first two every time and leaves out client_name only when it is null. Shorter
 * constructors default op_mask to 0 and client_name to the empty string.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTransSecondListReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public String client_name;
    public long op_mask;
    public String ugcid;

    public UgcTransSecondListReq() {
        this.ugcid = "";
        this.op_mask = 0L;
        this.client_name = "";
    }

    public UgcTransSecondListReq(String ugcid) {
        this.op_mask = 0L;
        this.client_name = "";
        this.ugcid = ugcid;
    }

    /**
     * client_name stays the empty string, so writeTo still emits number 2 for requests built this
     * way.
     */
    public UgcTransSecondListReq(String ugcid, long opMask) {
        this.client_name = "";
        this.ugcid = ugcid;
        this.op_mask = opMask;
    }

    public UgcTransSecondListReq(String ugcid, long opMask, String clientName) {
        this.ugcid = ugcid;
        this.op_mask = opMask;
        this.client_name = clientName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugcid = jceInputStream.y(0, true);
        this.op_mask = jceInputStream.f(this.op_mask, 1, true);
        this.client_name = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.ugcid, 0);
        jceOutputStream.j(this.op_mask, 1);
        // A null client_name, possible only through the three-argument constructor or readFrom,
        // makes writeTo stop after number 1.
        String clientName = this.client_name;
        if (clientName != null) {
            jceOutputStream.m(clientName, 2);
        }
    }
}
