/*
 * Request struct that carries a single song mid string at tag 0, decoded by readFrom and encoded
 * by writeTo.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportSingSongReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strSongMid = "";

    public ReportSingSongReq() {
    }

    public ReportSingSongReq(String strSongMid) {
        this.strSongMid = strSongMid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strSongMid = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null mid writes nothing, which leaves the encoded message empty.
        if (this.strSongMid != null) {
            outputStream.write(this.strSongMid, 0);
        }
    }
}
