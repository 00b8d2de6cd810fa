package WELVANIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Wraps a single bill_log string under number 0. readFrom passes true for it. writeTo writes it
 * with no null check, and the no-argument constructor starts it as the empty string.
 */
public class UgcTransWriteBillReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public String bill_log;

    public UgcTransWriteBillReq() {
        this.bill_log = "";
    }

    public UgcTransWriteBillReq(String billLog) {
        this.bill_log = billLog;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bill_log = jceInputStream.y(0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.bill_log, 0);
    }
}
