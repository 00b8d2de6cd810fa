/*
 * Carries back a single string, strResultUrl, at JCE tag 0, with readFrom and writeTo mirroring
 * each other.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultAnchorDownloadRsp extends JceStruct {
    public String strResultUrl = "";

    public SettleResultAnchorDownloadRsp() {
    }

    public SettleResultAnchorDownloadRsp(String strResultUrl) {
        this.strResultUrl = strResultUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strResultUrl = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When strResultUrl is null nothing at all is written, which leaves the struct body empty.
        String strResultUrl = this.strResultUrl;
        if (strResultUrl != null) {
            jceOutputStream.write(strResultUrl, 0);
        }
    }
}
