/*
 * Request record with five long and five string fields. writeTo emits them under tags 0 to 9, and
 * readFrom reads the same tags. The two methods must keep the same tag for each field, because the
 * stream matches values by tag number only.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomUserInfoReq extends JceStruct {
    public long lAnchorId=0L;
    public long lOptUid=0L;
    public long lToUid=0L;
    public long uOptAppId=0L;
    public String strRoomId="";
    public String strShowId="";
    public long uToAppId=0L;
    public String strEncrytAnchorId="";
    public String strEncrytOptUid="";
    public String strEncrytToUid="";

    public RoomUserInfoReq() {

    }

    /**
     * Arguments are stored unchecked. Null strings are allowed and are simply not written.
     */
    public RoomUserInfoReq(long lAnchorId, long lOptUid, long lToUid, long uOptAppId, String strRoomId, String strShowId, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid) {
        this.lAnchorId=lAnchorId;
        this.lOptUid=lOptUid;
        this.lToUid=lToUid;
        this.uOptAppId=uOptAppId;
        this.strRoomId=strRoomId;
        this.strShowId=strShowId;
        this.uToAppId=uToAppId;
        this.strEncrytAnchorId=strEncrytAnchorId;
        this.strEncrytOptUid=strEncrytOptUid;
        this.strEncrytToUid=strEncrytToUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional reads. A missing numeric tag leaves the field's current value. readString takes
        // no fallback argument, so what a missing string tag yields is decided by the stream
        // alone.
        this.lAnchorId=jceInputStream.read(this.lAnchorId,0,false);
        this.lOptUid=jceInputStream.read(this.lOptUid,1,false);
        this.lToUid=jceInputStream.read(this.lToUid,2,false);
        this.uOptAppId=jceInputStream.read(this.uOptAppId,3,false);
        this.strRoomId=jceInputStream.readString(4,false);
        this.strShowId=jceInputStream.readString(5,false);
        this.uToAppId=jceInputStream.read(this.uToAppId,6,false);
        this.strEncrytAnchorId=jceInputStream.readString(7,false);
        this.strEncrytOptUid=jceInputStream.readString(8,false);
        this.strEncrytToUid=jceInputStream.readString(9,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId,0);
        jceOutputStream.write(this.lOptUid,1);
        jceOutputStream.write(this.lToUid,2);
        jceOutputStream.write(this.uOptAppId,3);
        // Only strings are guarded. In a default instance every string is "" (non-null), so all
        // ten tags are written.
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId,4);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId,5);
        }
        jceOutputStream.write(this.uToAppId,6);
        if (null != this.strEncrytAnchorId) {
            jceOutputStream.write(this.strEncrytAnchorId,7);
        }
        if (null != this.strEncrytOptUid) {
            jceOutputStream.write(this.strEncrytOptUid,8);
        }
        if (null != this.strEncrytToUid) {
            jceOutputStream.write(this.strEncrytToUid,9);
        }
    }
}
