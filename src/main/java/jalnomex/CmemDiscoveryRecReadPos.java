/*
 * JCE struct holding three longs: an online-rec timestamp (tag 0), an offline-rec timestamp (tag
 * 1) and an offline-rec next index (tag 2). The constructors fill the fields from left to right.
 * Any field not given keeps 0, so new CmemDiscoveryRecReadPos(5) yields (5, 0, 0).
 */
package jalnomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemDiscoveryRecReadPos extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uOnlineRecTimestamp;
    public long uOfflineRecTimestamp;
    public long uOfflineRecNextIndex;

    public CmemDiscoveryRecReadPos() {
        this.uOnlineRecTimestamp = 0;
        this.uOfflineRecTimestamp = 0;
        this.uOfflineRecNextIndex = 0;
    }

    public CmemDiscoveryRecReadPos(long uOnlineRecTimestamp) {
        this.uOnlineRecTimestamp = 0;
        this.uOfflineRecTimestamp = 0;
        this.uOfflineRecNextIndex = 0;
        this.uOnlineRecTimestamp = uOnlineRecTimestamp;
    }

    public CmemDiscoveryRecReadPos(long uOnlineRecTimestamp, long uOfflineRecTimestamp) {
        this.uOnlineRecTimestamp = 0;
        this.uOfflineRecTimestamp = 0;
        this.uOfflineRecNextIndex = 0;
        this.uOnlineRecTimestamp = uOnlineRecTimestamp;
        this.uOfflineRecTimestamp = uOfflineRecTimestamp;
    }

    public CmemDiscoveryRecReadPos(long uOnlineRecTimestamp, long uOfflineRecTimestamp, long uOfflineRecNextIndex) {
        this.uOnlineRecTimestamp = 0;
        this.uOfflineRecTimestamp = 0;
        this.uOfflineRecNextIndex = 0;
        this.uOnlineRecTimestamp = uOnlineRecTimestamp;
        this.uOfflineRecTimestamp = uOfflineRecTimestamp;
        this.uOfflineRecNextIndex = uOfflineRecNextIndex;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback and marks the tag as not
        // required. An incoming struct lacking tag 2 therefore keeps whatever index this object
        // already held.
        this.uOnlineRecTimestamp = jceInputStream.f(this.uOnlineRecTimestamp, 0, false);
        this.uOfflineRecTimestamp = jceInputStream.f(this.uOfflineRecTimestamp, 1, false);
        this.uOfflineRecNextIndex = jceInputStream.f(this.uOfflineRecNextIndex, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are always written, zeros included, so the output always carries tags
        // 0, 1 and 2.
        jceOutputStream.j(this.uOnlineRecTimestamp, 0);
        jceOutputStream.j(this.uOfflineRecTimestamp, 1);
        jceOutputStream.j(this.uOfflineRecNextIndex, 2);
    }
}
