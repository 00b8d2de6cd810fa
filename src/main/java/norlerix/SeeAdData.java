/*
 * Pairs uUid under tag 0 with an ad id string under tag 1 in a JCE struct; readFrom and writeTo
 * use the same two tags in the same order.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SeeAdData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public String strAdAppId = "";      // 广告id

    public SeeAdData() {

    }

    public SeeAdData(long uUid) {
        this.uUid = uUid;
    }

    public SeeAdData(long uUid, String strAdAppId) {
        this.uUid = uUid;
        this.strAdAppId = strAdAppId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.strAdAppId = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        // A null ad id is left out, so the encoded struct then holds only tag 0.
        if (null != this.strAdAppId) {
            _os.write(this.strAdAppId, 1);
        }
    }
}
