/*
 * Pairs strUgcid under tag 0 with uUid under tag 1 in a JCE struct. writeTo drops a null id but
 * always writes uUid, and readFrom treats both tags as optional.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 分享
public class UgcShareData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid = "";
    public long uUid = 0;

    public UgcShareData() {

    }

    public UgcShareData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public UgcShareData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strUgcid = _os.readString(0, false);
        // If tag 1 is missing, uUid keeps whatever value it held before the call.
        this.uUid = _os.read(this.uUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strUgcid) {
            _os.write(this.strUgcid, 0);
        }
        _os.write(this.uUid, 1);
    }
}
