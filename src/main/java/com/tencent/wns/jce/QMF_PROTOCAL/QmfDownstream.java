package com.tencent.wns.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A WNS packet as the wire hook sees it. No caller reads or sets a field of it, so it holds none: a read skips the
 * fields that come with it, and a write sends an empty struct.
 */
public class QmfDownstream extends JceStruct {
    @Override
    public void readFrom(JceInputStream is) {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }
}
