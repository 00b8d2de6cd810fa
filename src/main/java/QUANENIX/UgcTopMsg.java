/*
 * Struct pairing a string ugcid at JCE tag 0 with a long timestamp at tag 1. Both tags are
 * required on read, and writeTo writes both without a null check.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcTopMsg extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugcid;
    public long timestamp;
    
    public UgcTopMsg() {
        this.ugcid = "";
        this.timestamp = 0L;
    }
    
    public UgcTopMsg(final String ugcid) {
        this.timestamp = 0L;
        this.ugcid = ugcid;
    }
    
    public UgcTopMsg(final String ugcid, final long timestamp) {
        this.ugcid = ugcid;
        this.timestamp = timestamp;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The true flag makes decoding fail when either tag is absent, so an instance is only
        // filled from a stream that carries both values.
        this.ugcid = jceInputStream.readString(0, true);
        this.timestamp = jceInputStream.read(this.timestamp, 1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ugcid, 0);
        jceOutputStream.write(this.timestamp, 1);
    }
}
