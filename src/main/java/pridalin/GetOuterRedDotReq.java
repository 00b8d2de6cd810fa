/*
 * Holds a room id and strQua and converts them to and from JCE tags 0 and 1. Both fields are read
 * as optional and skipped on write when null.
 */
package pridalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetOuterRedDotReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId;//房间id
    public String strQua;

    public GetOuterRedDotReq() {
        this.strRoomId = "";
        this.strQua = "";
    }

    /**
     * The shorter constructors default any missing string to empty text. Only an explicit null
     * argument therefore leaves a tag out of writeTo's output.
     */
    public GetOuterRedDotReq(String strRoomId) {
        this.strQua = "";
        this.strRoomId = strRoomId;
    }

    public GetOuterRedDotReq(String strRoomId, String strQua) {
        this.strRoomId = strRoomId;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.strRoomId = ois.readString(0, false);
        this.strQua = ois.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            oos.writeString(strRoomId, 0);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            oos.writeString(strQua, 1);
        }
    }
}
