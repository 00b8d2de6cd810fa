/*
 * Carries a listkey string and an op_mask long under numbers 0 and 1. Here the string is read with
 * true and the long with false, the reverse of the other request types in this package.
 */
package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTransCheckDumpeKeyReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public String listkey;
    public long op_mask;

    public UgcTransCheckDumpeKeyReq() {
        this.listkey = "";
        this.op_mask = 0L;
    }

    public UgcTransCheckDumpeKeyReq(String listkey) {
        this.op_mask = 0L;
        this.listkey = listkey;
    }

    public UgcTransCheckDumpeKeyReq(String listkey, long opMask) {
        this.listkey = listkey;
        this.op_mask = opMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.listkey = jceInputStream.y(0, true);
        this.op_mask = jceInputStream.f(this.op_mask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // listkey is written with no null check; the no-argument and one-number defaults keep it
        // as the empty string unless a caller passes one in.
        jceOutputStream.m(this.listkey, 0);
        jceOutputStream.j(this.op_mask, 1);
    }
}
