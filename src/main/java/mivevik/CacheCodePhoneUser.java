/*
 * Wraps a long uUid and a long uTimestamp in a JCE struct using tags 0 and 1. readFrom hands the
 * current field values in as defaults, so missing tags keep the constructor-set or prior values.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheCodePhoneUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public long uTimestamp = 0L;
    
    public CacheCodePhoneUser() {
    }
    
    public CacheCodePhoneUser(long uUid) {
        this.uUid = uUid;
    }
    
    public CacheCodePhoneUser(long uUid, long uTimestamp) {
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    /**
     * Writes both primitives every time; a zero uUid is still encoded at tag 0.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uTimestamp, 1);
    }
}
