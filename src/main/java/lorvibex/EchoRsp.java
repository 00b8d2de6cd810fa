/*
 * A JCE struct holding one string, strRsp, at tag 0. Reading marks the tag as required, and
 * writing always emits it.
 */
package lorvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EchoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRsp = "";

    public EchoRsp() {
    }

    public EchoRsp(String strRsp) {
        this.strRsp = strRsp;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        // The true flag makes tag 0 mandatory for the JCE reader when a response is decoded.
        this.strRsp = reader.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.write(this.strRsp, 0);
    }
}
