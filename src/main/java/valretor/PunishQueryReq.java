/*
 * Carries one uid as a long under tag 0. readFrom hands the reader the current value with that
 * tag, and writeTo always writes it, so both methods must keep the same tag.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * punish逻辑查询req
 */
public class PunishQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;

    public PunishQueryReq() {
    }

    public PunishQueryReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
    }
}
