/*
 * Response holding an int result at tag 0 and an errmsg string at tag 1 of a JCE stream.
 */
package MelsaNo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspQQFeedRec extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int result = 0;
    public String errmsg = "";
    
    public RspQQFeedRec() {
    }

    public RspQQFeedRec(int result) {
        this.result = result;
    }

    public RspQQFeedRec(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are required on read, so a stream missing either fails instead of keeping the
        // field defaults.
        this.result = _is.read( this.result, 0, true );
        this.errmsg = _is.readString( 1, true );
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        _os.write( this.result, 0 );
        _os.write( this.errmsg, 1 );
    }
}
