/*
 * Response holding a single int error code under tag 0, read and written as a JCE struct.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddDynamicPopularityRsp extends JceStruct {
    public int iErrCode = 0;

    public AddDynamicPopularityRsp() {
    }

    public AddDynamicPopularityRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // If tag 0 is missing, the field keeps its current value, which is 0 for a new instance.
        this.iErrCode = _is.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
    }
}
