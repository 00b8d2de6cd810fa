/*
 * Request naming a ugcid string with an appid and an op_mask, plus an optional client_name.
 * readFrom and writeTo both use numbers 0 to 3, in that order. Reads pass true for the first three
 * fields and false for client_name. writeTo always writes ugcid and the two longs, and skips
 * client_name only when it is null. The four constructors that take arguments each fill a longer
 * prefix of ugcid, appid, op_mask and client_name, and every field not given becomes 0 or the
 * empty string.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTransCommentReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public long appid;
    public String client_name;
    public long op_mask;
    public String ugcid;

    /**
     * The no-argument form gives every field a value, so writeTo on a default-built request writes
     * an empty ugcid and zero longs.
     */
    public UgcTransCommentReq() {
        this.ugcid = "";
        this.appid = 0L;
        this.op_mask = 0L;
        this.client_name = "";
    }

    public UgcTransCommentReq(String ugcid) {
        this.appid = 0L;
        this.op_mask = 0L;
        this.client_name = "";
        this.ugcid = ugcid;
    }

    public UgcTransCommentReq(String ugcid, long appid) {
        this.op_mask = 0L;
        this.client_name = "";
        this.ugcid = ugcid;
        this.appid = appid;
    }

    public UgcTransCommentReq(String ugcid, long appid, long opMask) {
        this.client_name = "";
        this.ugcid = ugcid;
        this.appid = appid;
        this.op_mask = opMask;
    }

    public UgcTransCommentReq(String ugcid, long appid, long opMask, String clientName) {
        this.ugcid = ugcid;
        this.appid = appid;
        this.op_mask = opMask;
        this.client_name = clientName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugcid = jceInputStream.y(0, true);
        this.appid = jceInputStream.f(this.appid, 1, true);
        this.op_mask = jceInputStream.f(this.op_mask, 2, true);
        this.client_name = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.ugcid, 0);
        jceOutputStream.j(this.appid, 1);
        jceOutputStream.j(this.op_mask, 2);
        // Reading the field once into a local keeps the null test and the write on the same
        // reference.
        String clientName = this.client_name;
        if (clientName != null) {
            jceOutputStream.m(clientName, 3);
        }
    }
}
