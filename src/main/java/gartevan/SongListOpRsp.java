/*
 * Holds a single int result code at JCE tag 0, always written and read back with its current value
 * as the default.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SongListOpRsp extends JceStruct {
    public int iRet;

    public SongListOpRsp() {
        iRet = 0;
    }

    public SongListOpRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        iRet = _is.read(iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iRet, 0);
    }

}
