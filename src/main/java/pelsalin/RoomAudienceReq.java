/*
 * Request record with nine fields, which writeTo serializes under tags 0 to 8 and readFrom reads
 * under the same tags. Tags belong to this struct alone: uOptAppId is tag 4 here but tag 2 in
 * RoomRightListReq, so encodings of the two cannot be matched field by field through tags.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomAudienceReq extends JceStruct {
    public long lAnchorId=0L;
    public long lOptUid=0L;
    public String strRoomId="";
    public String strShowId="";
    public long uOptAppId=0L;
    public long uToAppId=0L;
    public String strPassBack="";
    public String strEncrytAnchorId="";
    public String strEncrytOptUid="";

    public RoomAudienceReq() {

    }

    /**
     * Arguments are stored as given, and the parameter order follows the tag order.
     */
    public RoomAudienceReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strPassBack, String strEncrytAnchorId, String strEncrytOptUid) {
        this.lAnchorId=lAnchorId;
        this.lOptUid=lOptUid;
        this.strRoomId=strRoomId;
        this.strShowId=strShowId;
        this.uOptAppId=uOptAppId;
        this.uToAppId=uToAppId;
        this.strPassBack=strPassBack;
        this.strEncrytAnchorId=strEncrytAnchorId;
        this.strEncrytOptUid=strEncrytOptUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All reads are optional. Numeric fields keep their current value when their tag is
        // absent.
        this.lAnchorId=jceInputStream.read(this.lAnchorId,0,false);
        this.lOptUid=jceInputStream.read(this.lOptUid,1,false);
        this.strRoomId=jceInputStream.readString(2,false);
        this.strShowId=jceInputStream.readString(3,false);
        this.uOptAppId=jceInputStream.read(this.uOptAppId,4,false);
        this.uToAppId=jceInputStream.read(this.uToAppId,5,false);
        this.strPassBack=jceInputStream.readString(6,false);
        this.strEncrytAnchorId=jceInputStream.readString(7,false);
        this.strEncrytOptUid=jceInputStream.readString(8,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId,0);
        jceOutputStream.write(this.lOptUid,1);
        // Strings are written only when non-null, while the four longs always are. With every
        // string null, the output carries just tags 0, 1, 4 and 5.
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId,2);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId,3);
        }
        jceOutputStream.write(this.uOptAppId,4);
        jceOutputStream.write(this.uToAppId,5);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack,6);
        }
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.write(this.strEncrytAnchorId,7);
        }
        if (null != this.strEncrytOptUid) {
            jceOutputStream.write(this.strEncrytOptUid,8);
        }
    }
}
