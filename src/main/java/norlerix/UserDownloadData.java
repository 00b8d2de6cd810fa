/*
 * Pairs uUid under tag 0 with strUgcId under tag 1 in a JCE struct; writeTo and readFrom use the
 * same tags in the same order.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserDownloadData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;       // 下载者Uid
    public String strUgcId = "";

    public UserDownloadData() {

    }

    public UserDownloadData(long uUid) {
        this.uUid = uUid;
    }

    public UserDownloadData(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.strUgcId = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        // A null strUgcId is skipped, which leaves the output with tag 0 alone.
        if (null != this.strUgcId) {
            _os.write(this.strUgcId, 1);
        }
    }
}
