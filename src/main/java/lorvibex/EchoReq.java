/*
 * A JCE struct holding one string, strReq, at tag 0. Reading marks the tag as required, and
 * writing always emits it.
 */
package lorvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EchoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strReq = "";

    public EchoReq() {
    }

    public EchoReq(String strReq) {
        this.strReq = strReq;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // The true flag makes tag 0 mandatory for the JCE reader, unlike the optional reads used
        // elsewhere.
        this.strReq = reader.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.write(this.strReq, 0);
    }
}
