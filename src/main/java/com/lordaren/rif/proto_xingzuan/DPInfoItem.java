package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One item of a transfer request's DP info list. No caller reads or sets a member of it, so it
 * holds none; a reader skips its fields.
 */
public class DPInfoItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DPInfoItem() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
