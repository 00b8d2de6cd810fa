/*
 * One-field JCE request that carries a user id as a long under tag 0. The tag is read as required,
 * so input without it fails to decode.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HasRewardReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiUid;

    public HasRewardReq() {
        this.uiUid = 0L;
    }

    public HasRewardReq(long uiUid) {
        this.uiUid = uiUid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uiUid = _os.read(this.uiUid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiUid, 0);
    }
}
