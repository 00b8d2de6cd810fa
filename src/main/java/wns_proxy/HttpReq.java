/*
 * A JCE struct of four tagged fields: tag 0 the method type, 1 the module, 2 the method and 3 the
 * body. readFrom and writeTo must keep the same tag for each field, or the two sides read each
 * other's fields under the wrong names.
 */
package wns_proxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The evvivo proxy request: a method type, the module and method it calls and its json body. */
public class HttpReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int uMethodReq = 0;
    public String strModuleReq = "";
    public String strMethodReq = "";
    public String strBufferReq = "";

    public HttpReq() {
    }

    /**
     * Values are stored as given, null included, and writeTo then leaves a null string out.
     */
    public HttpReq(int uMethodReq, String strModuleReq, String strMethodReq, String strBufferReq) {
        this.uMethodReq = uMethodReq;
        this.strModuleReq = strModuleReq;
        this.strMethodReq = strMethodReq;
        this.strBufferReq = strBufferReq;
    }

    @Override
    public void readFrom(JceInputStream _ist) {
        // The int read gets the current value as its default, so a stream without tag 0 leaves it
        // unchanged, and false marks each field as not required.
        this.uMethodReq = _ist.read(this.uMethodReq, 0, false);
        this.strModuleReq = _ist.readString(1, false);
        this.strMethodReq = _ist.readString(2, false);
        this.strBufferReq = _ist.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uMethodReq, 0);
        // A null string is skipped, so its tag is absent from the stream rather than written
        // empty.
        if (null != this.strModuleReq) {
            _os.write(this.strModuleReq, 1);
        }
        if (null != this.strMethodReq) {
            _os.write(this.strMethodReq, 2);
        }
        if (null != this.strBufferReq) {
            _os.write(this.strBufferReq, 3);
        }
    }
}
