/*
 * Echoes a single string under JCE tag 0: writeTo emits it only when it is not null, and readFrom
 * reads it back as an optional tag, so an absent tag raises no error.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelViewShowRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId;

    public DelViewShowRsp() {
        this.strShowId = "";
    }

    public DelViewShowRsp(String strShowId) {
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
    }
}
