/*
 * Holds a string strPhoneNumber and a long uTimestamp, encoded as JCE tags 0 and 1. writeTo skips
 * the phone string when it is null and writes the timestamp unconditionally. readFrom reads both
 * tags as optional, with the current uTimestamp as its fallback.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheUserPhone extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strPhoneNumber = "";
    public long uTimestamp = 0L;
    
    public CacheUserPhone() {
    }
    
    public CacheUserPhone(String strPhoneNumber) {
        this.strPhoneNumber = strPhoneNumber;
    }
    
    public CacheUserPhone(String strPhoneNumber, long uTimestamp) {
        this.strPhoneNumber = strPhoneNumber;
        this.uTimestamp = uTimestamp;
    }
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPhoneNumber = inputStream.readString(0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    /**
     * An empty strPhoneNumber is still written at tag 0; only null removes the tag.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strPhoneNumber != null) {
            outputStream.write(this.strPhoneNumber, 0);
        }
        
        outputStream.write(this.uTimestamp, 1);
    }
}
