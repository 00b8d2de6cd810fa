/*
 * Records a play as a JCE struct: tag 0 holds strUgcid, tag 1 uUid and tag 2 uPlayTime. writeTo
 * and readFrom use the same tags in the same order.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PlayData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUgcid = "";
    public long uUid = 0;
    public long uPlayTime = 0;

    public PlayData() {

    }

    public PlayData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public PlayData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public PlayData(String strUgcid, long uUid, long uPlayTime) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uPlayTime = uPlayTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strUgcid = _os.readString(0, false);
        // Optional numeric reads keep the current value when the tag is missing, so on a fresh
        // object a missing uUid stays 0.
        this.uUid = _os.read(this.uUid, 1, false);
        this.uPlayTime = _os.read(this.uPlayTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strUgcid) {
            _os.write(this.strUgcid, 0);
        }
        _os.write(this.uUid, 1);
        _os.write(this.uPlayTime, 2);
    }
}
