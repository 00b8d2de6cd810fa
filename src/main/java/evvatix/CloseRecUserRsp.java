/*
 * Response struct carrying one int result code, always written under JCE tag 0. On read the
 * current value, 0 for a new instance, stays when the tag is missing.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CloseRecUserRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iResult = 0;

    public CloseRecUserRsp() {
    }

    public CloseRecUserRsp(int _iResult) {
        this.iResult = _iResult;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.iResult = _ios.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        _ios.write(this.iResult, 0);
    }
}
