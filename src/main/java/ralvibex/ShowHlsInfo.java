/*
 * Wraps a single URL string for JCE transfer at tag 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowHlsInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strShowUrl;

    public ShowHlsInfo() {
        this.strShowUrl = "";
    }

    public ShowHlsInfo(String strShowUrl) {
        this.strShowUrl = strShowUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowUrl = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowUrl = this.strShowUrl;
        if (strShowUrl != null) {
            jceOutputStream.writeString(strShowUrl, 0);
        }
    }
}
