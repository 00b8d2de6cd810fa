/*
 * Holds a mike feed request with show, room and mike ids at tags 0, 1 and 2, read and written in
 * that order. The show id comes first here, whereas FriendKtvHlsReportReq puts the room id at tag
 * 0, so the two layouts are not interchangeable.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeFeedReq  extends JceStruct{

    private static final long serialVersionUID = 0L;

    public String strShowId = "";
    public String strRoomId = "";
    public String strMikeId = "";

    public FriendKtvMikeFeedReq() {
    }

    /**
     * Constructor parameters follow the tag order, so the one-argument form sets only the show id.
     */
    public FriendKtvMikeFeedReq(String strShowId) {
        this.strShowId = strShowId;
    }

    public FriendKtvMikeFeedReq(String strShowId, String strRoomId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
    }

    public FriendKtvMikeFeedReq(String strShowId, String strRoomId, String strMikeId) {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        strShowId = _os.y(0, false);
        strRoomId = _os.y(1, false);
        strMikeId = _os.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each id is written only when it is non-null, so a null id drops its tag from the output.
        if (null != strShowId) {
            _os.m(strShowId, 0);
        }
        if (null != strRoomId) {
            _os.m(strRoomId, 1);
        }
        if (null != strMikeId) {
            _os.m(strMikeId, 2);
        }
    }

}
