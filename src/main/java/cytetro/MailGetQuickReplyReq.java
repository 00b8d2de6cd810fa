/*
 * Wraps a single int, limit, as a JCE struct at tag 0; it is always written and read back as
 * optional.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetQuickReplyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int limit;

    public MailGetQuickReplyReq() {
        this.limit = 0;
    }

    public MailGetQuickReplyReq(int limit) {
        this.limit = limit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, read returns the value passed in, so a fresh instance keeps 0.
        this.limit = jceInputStream.read(this.limit, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.limit, 0);
    }
}
