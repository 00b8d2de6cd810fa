/*
 * Carries a user id and a count as a JCE struct, writing uUid under tag 0 and iNum under tag 1 and
 * reading them back by the same tags.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddDownloadReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iNum;
    public long uUid;

    public AddDownloadReq() {
        this.uUid = 0L;
        this.iNum = 0;
    }

    public AddDownloadReq(long uUid) {
        this.iNum = 0;
        this.uUid = uUid;
    }

    public AddDownloadReq(long uUid, int iNum) {
        this.uUid = uUid;
        this.iNum = iNum;
    }

    /**
     * Both tags are optional on read: each read passes the current field as the default, so a
     * missing tag leaves the constructor's value in place.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iNum = jceInputStream.read(this.iNum, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iNum, 1);
    }
}
