/*
 * Request carrying a show id and a room id as two strings under numbers 0 and 1.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetViewShowDetailReq extends JceStruct {

    public String strShowId = "";
    public String strRoomId = "";

    public GetViewShowDetailReq() {

    }

    public GetViewShowDetailReq(String strShowId) {
        this.strShowId = strShowId;
    }

    public GetViewShowDetailReq(String strShowId, String strRoomId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(c_2 _os) {
        strShowId = _os.y(0, false);
        strRoomId = _os.y(1, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        // Both strings default to an empty string, which is still written; only a field set to
        // null is left out.
        if (null != strShowId) {
            _os.m(strShowId, 0);
        }
        if (null != strRoomId) {
            _os.m(strRoomId, 1);
        }
    }

    private static final long serialVersionUID = 0L;
}
