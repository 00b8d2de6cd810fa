/*
 * Pairs two longs, uStatus at tag 0 and uTimeStamp at tag 1, as one JCE struct; OrderInfo stores a
 * list of them.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OrderItem extends JceStruct {
    public long uStatus = 0L;
    public long uTimeStamp = 0L;

    public OrderItem() {
    }

    public OrderItem(long uStatus, long uTimeStamp) {
        this.uStatus = uStatus;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Both reads are optional and fall back to the current values, so a partial record keeps
        // its zeros.
        this.uStatus = inputStream.read(this.uStatus, 0, false);
        this.uTimeStamp = inputStream.read(this.uTimeStamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uStatus, 0);
        outputStream.write(this.uTimeStamp, 1);
    }
}
