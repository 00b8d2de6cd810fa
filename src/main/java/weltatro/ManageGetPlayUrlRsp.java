/*
 * Holds two strings, strVid under JCE tag 0 and strUrl under tag 1. Each is written only when
 * non-null and is read back as an optional tag.
 */
package weltatro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ManageGetPlayUrlRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strUrl;
    public String strVid;

    /**
     * Both fields start as empty strings, so a default instance writes both tags; the one-argument
     * form leaves strUrl empty.
     */
    public ManageGetPlayUrlRsp() {
        this.strVid = "";
        this.strUrl = "";
    }

    public ManageGetPlayUrlRsp(String strVid) {
        this.strVid = "";
        this.strUrl = "";
        this.strVid = strVid;
    }

    public ManageGetPlayUrlRsp(String strVid, String strUrl) {
        this.strVid = "";
        this.strUrl = "";
        this.strVid = strVid;
        this.strUrl = strUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strVid = jceInputStream.readString(0, false);
        this.strUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.write(strVid, 0);
        }
        // A null strUrl drops tag 1 while tag 0 can still be written, so a reader must accept a
        // reply that holds only strVid.
        String strUrl = this.strUrl;
        if (strUrl != null) {
            jceOutputStream.write(strUrl, 1);
        }
    }
}
