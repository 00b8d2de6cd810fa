/*
 * Holds a string strEmail and a long uTimestamp, encoded as JCE tags 0 and 1. A null strEmail is
 * left out on write, while uTimestamp is written on every call. When reading, a missing tag 1
 * falls back to the current uTimestamp value.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheUidToAppleAccountInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strEmail = "";
    public long uTimestamp = 0L;
    
    public CacheUidToAppleAccountInfo() {
    }
    
    public CacheUidToAppleAccountInfo(String strEmail) {
        this.strEmail = strEmail;
    }
    
    public CacheUidToAppleAccountInfo(String strEmail, long uTimestamp) {
        this.strEmail = strEmail;
        this.uTimestamp = uTimestamp;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strEmail = inputStream.readString(0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    /**
     * With strEmail at its empty-string default, tag 0 is still written, because only null is
     * skipped.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strEmail != null) {
            outputStream.write(this.strEmail, 0);
        }
        
        outputStream.write(this.uTimestamp, 1);
    }
}
