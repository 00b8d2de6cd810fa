/*
 * Wraps a single long ip for a JCE-encoded IP lookup request, written and read under tag 0.
 */
package com.lordaren.rif.calvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IpSearchReq extends JceStruct {
    public long ip = 0L;

    public IpSearchReq() {
    }

    public IpSearchReq(long ip) {
        this.ip = ip;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Passing this.ip as the default keeps the constructor's value when tag 0 is missing.
        this.ip = inputStream.read(this.ip, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.ip, 0);
    }
}
