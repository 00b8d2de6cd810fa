/*
 * Response with six strings and one numeric id, each carried under its own JCE tag from 0 to 6 in
 * declaration order. writeTo skips any string that is null and always writes the id at tag 4, and
 * readFrom reads the same tags back. Adding a field therefore means picking an unused tag and
 * updating both methods.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetFastPlayKtvRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * String fields default to empty rather than null, so a fresh instance writes all six strings;
     * only a string explicitly set to null is left out.
     */
    public String strJumpUrl = "";
    public String strFaceUrl = "";
    public String strIconUrl = "";
    public String strDesc = "";
    public long uUid = 0;
    public String strRoomId = "";
    public String strShowId = "";

    public GetFastPlayKtvRoomRsp() {
    }

    /**
     * Each constructor fills a prefix of the fields in tag order and leaves the rest at their
     * defaults.
     */
    public GetFastPlayKtvRoomRsp(String strJumpUrl) {
        this.strJumpUrl = strJumpUrl;
    }

    public GetFastPlayKtvRoomRsp(String strJumpUrl, String strFaceUrl) {
        this.strJumpUrl = strJumpUrl;
        this.strFaceUrl = strFaceUrl;
    }

    public GetFastPlayKtvRoomRsp(String strJumpUrl, String strFaceUrl, String strIconUrl) {
        this.strJumpUrl = strJumpUrl;
        this.strFaceUrl = strFaceUrl;
        this.strIconUrl = strIconUrl;
    }

    public GetFastPlayKtvRoomRsp(String strJumpUrl, String strFaceUrl, String strIconUrl, String strDesc) {
        this.strJumpUrl = strJumpUrl;
        this.strFaceUrl = strFaceUrl;
        this.strIconUrl = strIconUrl;
        this.strDesc = strDesc;
    }

    public GetFastPlayKtvRoomRsp(String strJumpUrl, String strFaceUrl, String strIconUrl, String strDesc, long uUid) {
        this.strJumpUrl = strJumpUrl;
        this.strFaceUrl = strFaceUrl;
        this.strIconUrl = strIconUrl;
        this.strDesc = strDesc;
        this.uUid = uUid;
    }

    public GetFastPlayKtvRoomRsp(String strJumpUrl, String strFaceUrl, String strIconUrl, String strDesc, long uUid, String strRoomId) {
        this.strJumpUrl = strJumpUrl;
        this.strFaceUrl = strFaceUrl;
        this.strIconUrl = strIconUrl;
        this.strDesc = strDesc;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public GetFastPlayKtvRoomRsp(String strJumpUrl, String strFaceUrl, String strIconUrl, String strDesc, long uUid, String strRoomId, String strShowId) {
        this.strJumpUrl = strJumpUrl;
        this.strFaceUrl = strFaceUrl;
        this.strIconUrl = strIconUrl;
        this.strDesc = strDesc;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so each tag is optional and a missing one does not stop the
        // decode.
        this.strJumpUrl = jceInputStream.readString(0, false);
        this.strFaceUrl = jceInputStream.readString(1, false);
        this.strIconUrl = jceInputStream.readString(2, false);
        this.strDesc = jceInputStream.readString(3, false);
        // The id is the only numeric field, and its current value is the fallback when tag 4 is
        // missing.
        this.uUid = jceInputStream.read(this.uUid, 4, false);
        this.strRoomId = jceInputStream.readString(5, false);
        this.strShowId = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strJumpUrl != null) {
            jceOutputStream.write(this.strJumpUrl, 0);
        }
        if (this.strFaceUrl != null) {
            jceOutputStream.write(this.strFaceUrl, 1);
        }
        if (this.strIconUrl != null) {
            jceOutputStream.write(this.strIconUrl, 2);
        }
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 3);
        }
        // Written without a null check because it is a primitive; it sits between the string tags
        // so that tag order follows field order.
        jceOutputStream.write(this.uUid, 4);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 5);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 6);
        }
    }
}
