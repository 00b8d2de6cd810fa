/*
 * Holds a user id and a flag as a JCE struct, with uiUid at tag 0 and bClearNotice at tag 1, both
 * required on read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqGetNoticeToUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bClearNotice = false;
    public long uiUid = 0;

    public ReqGetNoticeToUser() {
    }

    public ReqGetNoticeToUser(long uiUid) {
        this.uiUid = uiUid;
    }

    public ReqGetNoticeToUser(long uiUid, boolean bClearNotice) {
        this.uiUid = uiUid;
        this.bClearNotice = bClearNotice;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uiUid, 0);
        os.write(this.bClearNotice, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Passing the current field value tells the stream which type to decode; with required
        // set, a missing tag makes the read fail instead of keeping that value.
        this.uiUid = is.read(this.uiUid, 0, true);
        this.bClearNotice = is.read(this.bClearNotice, 1, true);
    }
}
