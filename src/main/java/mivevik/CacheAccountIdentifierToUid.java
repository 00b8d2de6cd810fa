/*
 * Pairs a uUid with a uTimestamp, both longs, and encodes them as JCE tags 0 and 1. readFrom
 * passes each field's current value as the fallback for a missing tag, so a partial stream leaves
 * that field as it was.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheAccountIdentifierToUid extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uTimestamp = 0L;
    
    public CacheAccountIdentifierToUid() {
    }
    
    public CacheAccountIdentifierToUid(long uUid) {
        this.uUid = uUid;
    }
    
    public CacheAccountIdentifierToUid(long uUid, long uTimestamp) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    /**
     * Both longs are written on every call, even when 0, since primitives have no null case to
     * skip.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uTimestamp, 1);
    }
}
