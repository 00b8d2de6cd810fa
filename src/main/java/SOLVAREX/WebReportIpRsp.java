/*
 * JCE response holding a single int code under tag 0.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WebReportIpRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int rsp_code = 0;

    public WebReportIpRsp() {
    }

    public WebReportIpRsp(int rsp_code) {
        this.rsp_code = rsp_code;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.rsp_code, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // An absent tag 0 keeps the current code, which is 0 on a new object.
        this.rsp_code = _is.read(this.rsp_code, 0, false);
    }
}
