/*
 * Carries one show identifier string as tag 0 of a JCE request, and readFrom and writeTo must
 * agree on that tag.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TotalGiftChangeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId = "";

    public TotalGiftChangeReq() {
    }

    public TotalGiftChangeReq(String strShowId) {
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strShowId = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null id is skipped rather than written, which leaves tag 0 out of the message.
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 0);
        }

    }
}
