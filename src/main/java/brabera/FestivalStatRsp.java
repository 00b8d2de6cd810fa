/*
 * JCE response record with an int return code under tag 0 and a message string under tag 1.
 */
package brabera;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FestivalStatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRetCode;

    public String strMsg;

    public FestivalStatRsp() {
        this.iRetCode = 0;
        // Starts as "" rather than null, so writeTo emits tag 1 by default.
        this.strMsg = "";
    }

    public FestivalStatRsp(int iRetCode) {
        this.strMsg = "";
        this.iRetCode = iRetCode;
    }

    public FestivalStatRsp(int iRetCode, String strMsg) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRetCode, 0);
        // A null message is skipped and tag 1 is left out of the output; readFrom tolerates this
        // because it reads the tag as optional.
        if (null != this.strMsg) {
            _os.write(this.strMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iRetCode = _is.read(this.iRetCode, 0, false);
        this.strMsg = _is.readString(1, false);
    }
}
