/*
 * Request struct for a room and show: the room id and show id sit at JCE tags 0 and 1, followed by
 * three int fields, iConnOrNot, iConnMikeType and iOpenCameraOrNot, at tags 2 to 4. Constructors
 * fill these from the front, and encoding and decoding both walk tags 0 to 4 in order.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AudienceHasConnReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public int iConnOrNot = 0;
    public int iConnMikeType = 0;
    public int iOpenCameraOrNot = 0;

    public AudienceHasConnReq() {
    }

    public AudienceHasConnReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public AudienceHasConnReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public AudienceHasConnReq(String strRoomId, String strShowId, int iConnOrNot) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iConnOrNot = iConnOrNot;
    }

    public AudienceHasConnReq(String strRoomId, String strShowId, int iConnOrNot, int iConnMikeType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iConnOrNot = iConnOrNot;
        this.iConnMikeType = iConnMikeType;
    }

    /**
     * The five-argument form sets every field; shorter forms leave the trailing ints at 0, so for
     * example (room, show, 1) encodes tags 3 and 4 as 0.
     */
    public AudienceHasConnReq(String strRoomId, String strShowId, int iConnOrNot, int iConnMikeType, int iOpenCameraOrNot) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iConnOrNot = iConnOrNot;
        this.iConnMikeType = iConnMikeType;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        this.strRoomId = bs.readString(0, false);
        this.strShowId = bs.readString(1, false);
        // All three ints are optional on read and keep their current values when their tags are
        // absent.
        this.iConnOrNot = bs.read(this.iConnOrNot, 2, false);
        this.iConnMikeType = bs.read(this.iConnMikeType, 3, false);
        this.iOpenCameraOrNot = bs.read(this.iOpenCameraOrNot, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.write(strShowId, 1);
        }
        os.write(this.iConnOrNot, 2);
        os.write(this.iConnMikeType, 3);
        os.write(this.iOpenCameraOrNot, 4);
    }

}
