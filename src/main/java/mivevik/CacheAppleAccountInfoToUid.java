/*
 * Stores a long uUid and a long uTimestamp, serialized as JCE tags 0 and 1 in that order. On read,
 * a tag absent from the input keeps the field's existing value, because that value is passed as
 * the default.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheAppleAccountInfoToUid extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uTimestamp = 0L;
    
    public CacheAppleAccountInfoToUid() {
    }
    
    public CacheAppleAccountInfoToUid(long uUid) {
        this.uUid = uUid;
    }
    
    public CacheAppleAccountInfoToUid(long uUid, long uTimestamp) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    /**
     * Neither field can be null, so writeTo emits both tags unconditionally, writing 0 for an
     * unset value.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uTimestamp, 1);
    }
}
