/*
 * Result code plus error message, encoded as required JCE tags 0 and 1. A new instance reports
 * result 0 with an empty message, and readFrom overwrites both fields from the stream.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RspMonitor extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int result;
    public String errmsg;
    
    public RspMonitor() {
        this.result = 0;
        this.errmsg = "";
    }
    
    public RspMonitor(final int result) {
        this.errmsg = "";
        this.result = result;
    }
    
    public RspMonitor(final int result, final String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, true);
        // The message is read with readString, which takes no default value, unlike the numeric
        // read above it.
        this.errmsg = jceInputStream.readString(1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.errmsg, 1);
    }
}
