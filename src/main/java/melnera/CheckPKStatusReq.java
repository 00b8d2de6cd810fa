/*
 * Asks about one PK by its id and an app id, at positions 0 and 1. The id string starts empty and
 * is skipped on write only if set to null, while uAppId is always written.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CheckPKStatusReq extends JceStruct {
    public String strPKId = "";
    public long uAppId = 0;

    public CheckPKStatusReq() {
    }

    public CheckPKStatusReq(String strPKId, long uAppId) {
        this.strPKId = strPKId;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPKId = jceInputStream.y(0, false);
        this.uAppId = jceInputStream.f(this.uAppId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPKId = this.strPKId;
        if (strPKId != null) {
            jceOutputStream.m(strPKId, 0);
        }
        jceOutputStream.j(this.uAppId, 1);
    }
}
