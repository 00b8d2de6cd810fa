/*
 * Holds a string strAccountIdentifier and a long uTimestamp, encoded as JCE tags 0 and 1. readFrom
 * reads the string with readString and the timestamp with its current value as the fallback.
 * writeTo skips the string when it is null but always writes the timestamp, so a record with a
 * null identifier serializes as tag 1 alone.
 */
package mivevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheUidToAccountIdentifier extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strAccountIdentifier = "";
    public long uTimestamp = 0L;
    
    public CacheUidToAccountIdentifier() {
    }
    
    public CacheUidToAccountIdentifier(String strAccountIdentifier) {
        this.strAccountIdentifier = strAccountIdentifier;
    }
    
    public CacheUidToAccountIdentifier(String strAccountIdentifier, long uTimestamp) {
        this.strAccountIdentifier = strAccountIdentifier;
        this.uTimestamp = uTimestamp;
    }
    
    /**
     * Tag order here must match writeTo; renumbering either side breaks decoding of data encoded
     * with the old numbers.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strAccountIdentifier = inputStream.readString(0, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 1, false);
    }
    
    /**
     * The null check covers an identifier set to null through the constructor or the public field,
     * since the field default is the empty string.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strAccountIdentifier != null) {
            outputStream.write(this.strAccountIdentifier, 0);
        }
        
        outputStream.write(this.uTimestamp, 1);
    }
}
