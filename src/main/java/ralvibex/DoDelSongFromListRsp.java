/*
 * Holds a single string under JCE tag 0, written only when it is not null and read back as an
 * optional tag; the no-argument constructor starts it as an empty string rather than null, so a
 * default instance still writes tag 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoDelSongFromListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid;

    public DoDelSongFromListRsp() {
        this.strShowid = "";
    }

    public DoDelSongFromListRsp(String strShowid) {
        this.strShowid = strShowid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowid = this.strShowid;
        if (strShowid != null) {
            jceOutputStream.write(strShowid, 0);
        }
    }
}
