/*
 * Response struct holding only a room id under JCE tag 0; readFrom and writeTo both use tag 0, and
 * a null id is left out of the encoded output entirely.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ActionReportRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";

    public ActionReportRsp() {
    }

    public ActionReportRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strRoomId = bs.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.write(strRoomId, 0);
        }
    }

}
