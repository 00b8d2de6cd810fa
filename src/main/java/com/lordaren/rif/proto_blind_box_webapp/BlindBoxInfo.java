/*
 * Carries a count and a source code as a JCE struct, with readFrom and writeTo handling the same
 * two fields under tags 0 and 1.
 */
package com.lordaren.rif.proto_blind_box_webapp;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BlindBoxInfo extends JceStruct {
    public long uNum = 0; // 数量
    public int iSource = 0; // 来源


    public BlindBoxInfo() {
    }

    public BlindBoxInfo(long uNum, int iSource) {
        this.uNum = uNum;
        this.iSource = iSource;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its first argument, so a freshly
        // constructed instance hands in 0.
        this.uNum = jceInputStream.f(this.uNum, 0, false);
        this.iSource = jceInputStream.e(this.iSource, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uNum, 0);
        jceOutputStream.i(this.iSource, 1);
    }
}
