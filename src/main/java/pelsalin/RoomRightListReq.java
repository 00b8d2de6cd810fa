/*
 * Request record of ten fields, including lRightMask, which writeTo writes under tags 0 to 9 and
 * readFrom reads under the same tags. Its tag layout differs from the other request structs even
 * for fields with the same names: strRoomId is tag 3 here, tag 2 in RoomAudienceReq and tag 4 in
 * RoomUserInfoReq.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomRightListReq extends JceStruct {
    public long lAnchorId=0L;
    public long lOptUid=0L;
    public long uOptAppId=0L;
    public String strRoomId="";
    public String strShowId="";
    public long uToAppId=0L;
    /**
     * Read and written under tag 6 as a plain long. This code applies no bit logic to it.
     */
    public long lRightMask=0L;
    public String strPassBack="";
    public String strEncrytAnchorId="";
    public String strEncrytOptUid="";

    public RoomRightListReq() {

    }

    /**
     * Stores arguments as given. Passing null for a string makes writeTo omit that tag.
     */
    public RoomRightListReq(long lAnchorId, long lOptUid, long uOptAppId, String strRoomId, String strShowId, long uToAppId, long lRightMask, String strPassBack, String strEncrytAnchorId, String strEncrytOptUid) {
        this.lAnchorId=lAnchorId;
        this.lOptUid=lOptUid;
        this.uOptAppId=uOptAppId;
        this.strRoomId=strRoomId;
        this.strShowId=strShowId;
        this.uToAppId=uToAppId;
        this.lRightMask=lRightMask;
        this.strPassBack=strPassBack;
        this.strEncrytAnchorId=strEncrytAnchorId;
        this.strEncrytOptUid=strEncrytOptUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional reads in ascending tag order. Each long passes its current value, so a missing
        // tag leaves it at 0L or at a value set earlier.
        this.lAnchorId=jceInputStream.read(this.lAnchorId,0,false);
        this.lOptUid=jceInputStream.read(this.lOptUid,1,false);
        this.uOptAppId=jceInputStream.read(this.uOptAppId,2,false);
        this.strRoomId=jceInputStream.readString(3,false);
        this.strShowId=jceInputStream.readString(4,false);
        this.uToAppId=jceInputStream.read(this.uToAppId,5,false);
        this.lRightMask=jceInputStream.read(this.lRightMask,6,false);
        this.strPassBack=jceInputStream.readString(7,false);
        this.strEncrytAnchorId=jceInputStream.readString(8,false);
        this.strEncrytOptUid=jceInputStream.readString(9,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId,0);
        jceOutputStream.write(this.lOptUid,1);
        jceOutputStream.write(this.uOptAppId,2);
        // The five longs (tags 0, 1, 2, 5 and 6) are always written. The five strings go out only
        // when non-null.
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId,3);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId,4);
        }
        jceOutputStream.write(this.uToAppId,5);
        jceOutputStream.write(this.lRightMask,6);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack,7);
        }
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.write(this.strEncrytAnchorId,8);
        }
        if (null != this.strEncrytOptUid) {
            jceOutputStream.write(this.strEncrytOptUid,9);
        }
    }
}
