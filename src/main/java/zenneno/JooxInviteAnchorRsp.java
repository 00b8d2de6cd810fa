/*
 * Wraps a single error string at JCE tag 0, written only when non-null and read back as an
 * optional tag.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxInviteAnchorRsp extends JceStruct {
    public String strErr;

    public JooxInviteAnchorRsp() {
        this.strErr = "";
    }

    public JooxInviteAnchorRsp(String strErr) {
        this.strErr = strErr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strErr = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String err = this.strErr;
        // Only null is skipped; the empty string set by the no-arg constructor is still written.
        if (err != null) {
            jceOutputStream.write(err, 0);
        }
    }
}
