/*
 * Response carrying a single error string at JCE tag 0, which is omitted on write when it is null.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaInviteAnchorRsp extends JceStruct {
    public String strErr;

    public RalroZaInviteAnchorRsp() {
        this.strErr = "";
    }

    public RalroZaInviteAnchorRsp(String strErr) {
        this.strErr = strErr;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // A missing tag 0 yields null here, replacing the constructor's empty string.
        this.strErr = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strErr) {
            _os.write(this.strErr, 0);
        }

    }
}
