/*
 * Request carrying a room id as JCE tag 0 and a show id as tag 1, which readFrom and writeTo must
 * keep in step.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSuperWinnerConfigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public String strShowId = "";

    public GetSuperWinnerConfigReq() {
    }

    /**
     * Sets only the room id; strShowId keeps its default and is still written because it is not
     * null.
     */
    public GetSuperWinnerConfigReq(String strRoomId2) {
        this.strRoomId = strRoomId2;
    }

    public GetSuperWinnerConfigReq(String strRoomId2, String strShowId2) {
        this.strRoomId = strRoomId2;
        this.strShowId = strShowId2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A field set to null through a constructor is left out of the output.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
    }
}
