/*
 * A one-field JCE struct that carries the reply text at tag 0, read as not required.
 */
package wns_proxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The evvivo proxy reply: the json the called module answered. */
public class HttpRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String rspinfo = "";

    public HttpRsp() {
    }

    public HttpRsp(String rspinfo) {
        this.rspinfo = rspinfo;
    }

    @Override
    public void readFrom(JceInputStream _ist) {
        this.rspinfo = _ist.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null rspinfo leaves tag 0 out of the stream instead of writing it.
        if (null != this.rspinfo) {
            _os.write(this.rspinfo, 0);
        }
    }
}
