/*
 * A request holding a single int under JCE tag 255 instead of 0. readFrom and writeTo must use the
 * same tag, and a missing tag leaves the current value, which is 0 by default.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserTicketReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    public GetUserTicketReq() {
        this.iPlaceholder = 0;
    }

    public GetUserTicketReq(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
