/*
 * Request struct pairing a string ugcid at tag 0 with a long operation at tag 1. Both tags are
 * required on read, and writeTo writes both with no null check.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetTopicTopReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugcid;
    public long operation;
    
    public SetTopicTopReq() {
        this.ugcid = "";
        this.operation = 0L;
    }
    
    public SetTopicTopReq(final String ugcid) {
        this.operation = 0L;
        this.ugcid = ugcid;
    }
    
    public SetTopicTopReq(final String ugcid, final long operation) {
        this.ugcid = ugcid;
        this.operation = operation;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The true flag makes decoding fail when a tag is missing, so a stream without ugcid or
        // operation is not accepted.
        this.ugcid = jceInputStream.readString(0, true);
        this.operation = jceInputStream.read(this.operation, 1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Both fields are written without a null check, unlike the optional structs, which matches
        // readFrom requiring tags 0 and 1.
        jceOutputStream.write(this.ugcid, 0);
        jceOutputStream.write(this.operation, 1);
    }
}
