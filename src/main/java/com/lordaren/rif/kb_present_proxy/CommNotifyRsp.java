/*
 * Wraps a single long result, uResult, written and read at JCE tag 0.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommNotifyRsp extends JceStruct {
    public long uResult = 0L;

    public CommNotifyRsp() {
    }

    public CommNotifyRsp(long uResult) {
        this.uResult = uResult;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // If tag 0 is absent, the existing uResult is kept, which is 0 for a new instance.
        this.uResult = inputStream.read(this.uResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uResult, 0);
    }
}
