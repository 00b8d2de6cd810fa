/*
 * Pairs strUgcId with uUid and uTimeStamp in a JCE struct under tags 0, 1 and 2. readFrom and
 * writeTo use the same tags in the same order, and only the string is ever omitted, when it is
 * null.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetUgcPrivateData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcId = "";
    public long uUid = 0;
    public long uTimeStamp = 0;

    public SetUgcPrivateData() {

    }

    public SetUgcPrivateData(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public SetUgcPrivateData(String strUgcId, long uUid) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public SetUgcPrivateData(String strUgcId, long uUid, long uTimeStamp) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // No fallback is given for the string, unlike the two longs, which keep their current
        // values when their tags are missing.
        this.strUgcId = _os.readString(0, false);
        this.uUid = _os.read(this.uUid, 1, false);
        this.uTimeStamp = _os.read(this.uTimeStamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strUgcId) {
            _os.write(this.strUgcId, 0);
        }
        _os.write(this.uUid, 1);
        _os.write(this.uTimeStamp, 2);
    }
}
