/*
 * Response with an int iRet at tag 0 and a strMsg string at tag 1, in the same layout as
 * SendPopularityImRsp.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UpdatePopularityRsp extends JceStruct {
    public int iRet = 0;

    public String strMsg = "";

    public UpdatePopularityRsp() {
    }

    public UpdatePopularityRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are optional. If iRet is absent, it keeps its current value.
        this.iRet = _is.read(this.iRet, 0, false);
        this.strMsg = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        // A null strMsg is omitted instead of being written as an empty string.
        if (this.strMsg != null) {
            _os.write(this.strMsg, 1);
        }
    }
}
