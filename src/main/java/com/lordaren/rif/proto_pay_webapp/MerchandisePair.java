package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One merchandise of a payment's common data. No caller reads or sets a member of it, so it holds
 * none; a reader skips its fields.
 */
public class MerchandisePair extends JceStruct {
    private static final long serialVersionUID = 0L;

    public MerchandisePair() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
