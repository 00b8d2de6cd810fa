/*
 * Holds one room entry as a JCE struct: nine public fields that writeTo encodes under tags 0
 * through 8 in declaration order and readFrom decodes from the same tags. The constructors form a
 * chain in which each takes one more leading field than the last and fills the rest with empty
 * strings or zeros. A caller either builds an instance and passes a JceOutputStream to writeTo, or
 * creates an empty one and lets readFrom overwrite it. RightRoomList decodes its element list
 * through a no-argument instance of this class.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RightRoomInfo extends JceStruct {
    public String strRoomId;
    public long lRightMask;
    public String strFaceUrl;
    public String strName;
    public int iRoomStatus;
    public long uGameType;
    public long uOnlineNum;
    public String strShowId;
    public long uUid;
    private static final long serialVersionUID = 0;

    /**
     * Every string starts as an empty string rather than null, so an instance built here writes
     * all nine tags; RightRoomList uses such an instance as its element template for decoding.
     */
    public RightRoomInfo() {
        this.strRoomId = "";
        this.lRightMask = 0;
        this.strFaceUrl = "";
        this.strName = "";
        this.iRoomStatus = 0;
        this.uGameType = 0;
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
    }

    /**
     * From here to the full constructor, each one sets one more field in declaration order and
     * defaults the others; for example new RightRoomInfo("a", 5L) leaves strFaceUrl, strName and
     * strShowId empty and iRoomStatus, uGameType, uOnlineNum and uUid at 0.
     */
    public RightRoomInfo(String strRoomId) {
        this.lRightMask = 0;
        this.strFaceUrl = "";
        this.strName = "";
        this.iRoomStatus = 0;
        this.uGameType = 0;
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
    }

    public RightRoomInfo(String strRoomId, long lRightMask) {
        this.strFaceUrl = "";
        this.strName = "";
        this.iRoomStatus = 0;
        this.uGameType = 0;
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl) {
        this.strName = "";
        this.iRoomStatus = 0;
        this.uGameType = 0;
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName) {
        this.iRoomStatus = 0;
        this.uGameType = 0;
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus) {
        this.uGameType = 0;
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType) {
        this.uOnlineNum = 0;
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum) {
        this.strShowId = "";
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
        this.uOnlineNum = uOnlineNum;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum, String strShowId) {
        this.uUid = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
        this.uOnlineNum = uOnlineNum;
        this.strShowId = strShowId;
    }

    /**
     * Stores every argument as given, so a null String argument is kept and later makes writeTo
     * skip that field's tag.
     */
    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum, String strShowId, long uUid) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
        this.uOnlineNum = uOnlineNum;
        this.strShowId = strShowId;
        this.uUid = uUid;
    }

    /**
     * The tag numbers here must match the ones readFrom uses, or a round trip puts values into the
     * wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // String fields are written only when non-null, so a null leaves its tag absent from the
        // output.
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }
        // Numeric fields have no null state and are always written, zero included.
        _os.write(this.lRightMask, 1);
        if (this.strFaceUrl != null) {
            _os.write(this.strFaceUrl, 2);
        }
        if (this.strName != null) {
            _os.write(this.strName, 3);
        }
        _os.write(this.iRoomStatus, 4);
        _os.write(this.uGameType, 5);
        _os.write(this.uOnlineNum, 6);
        if (this.strShowId != null) {
            _os.write(this.strShowId, 7);
        }
        _os.write(this.uUid, 8);
    }

    /**
     * Every read passes false as the required flag, so input that lacks a tag does not stop the
     * remaining fields from being decoded.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // String fields take whatever readString returns, so their previous values are replaced
        // even when the tag is missing.
        this.strRoomId = _is.readString(0, false);
        // Numeric reads pass the current field value as the fallback; on a fresh instance, a
        // stream without tag 1 leaves lRightMask at 0.
        this.lRightMask = _is.read(this.lRightMask, 1, false);
        this.strFaceUrl = _is.readString(2, false);
        this.strName = _is.readString(3, false);
        this.iRoomStatus = _is.read(this.iRoomStatus, 4, false);
        this.uGameType = _is.read(this.uGameType, 5, false);
        this.uOnlineNum = _is.read(this.uOnlineNum, 6, false);
        this.strShowId = _is.readString(7, false);
        this.uUid = _is.read(this.uUid, 8, false);
    }
}
