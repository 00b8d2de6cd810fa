/*
 * Requests a change to room rights, naming an anchor, an operator, room and show ids, the
 * operator's app, a right mask, an operation type, a target user and its app, shared
 * WebappCommData, and three encrypted id strings. The thirteen fields map to JCE tags 0 to 12 in
 * declaration order, and readFrom and writeTo must agree on each number. The seven longs are
 * always written; the five strings and stCommData are written only when not null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class SetRoomRightReq extends JceStruct {
    public long lAnchorId;
    public long lOptUid;
    public String strRoomId;
    public String strShowId;
    public long uOptAppId;
    public long lRightMask;
    public long uOptType;
    public long lToUid;
    public long uToAppId;
    public WebappCommData stCommData;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;
    public String strEncrytToUid;

    public SetRoomRightReq() {
        lAnchorId = 0L;
        lOptUid = 0L;
        strRoomId = "";
        strShowId = "";
        uOptAppId = 0L;
        lRightMask = 0L;
        uOptType = 0L;
        lToUid = 0L;
        uToAppId = 0L;
        // Because stCommData starts null, a default request writes no tag 9 at all.
        stCommData = null;
        strEncrytAnchorId = "";
        strEncrytOptUid = "";
        strEncrytToUid = "";
    }

    public SetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long lRightMask, long uOptType, long lToUid, long uToAppId, WebappCommData stCommData, String strEncrytAnchorId, String strEncrytOptUid, String strEncrytToUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.lToUid = lToUid;
        this.uToAppId = uToAppId;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.strEncrytToUid = strEncrytToUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lAnchorId = jceInputStream.read( lAnchorId, 0, false);
        lOptUid = jceInputStream.read( lOptUid, 1, false);
        strRoomId = jceInputStream.readString( 2, false);
        strShowId = jceInputStream.readString( 3, false);
        uOptAppId = jceInputStream.read( uOptAppId, 4, false);
        lRightMask = jceInputStream.read( lRightMask, 5, false);
        uOptType = jceInputStream.read( uOptType, 6, false);
        lToUid = jceInputStream.read( lToUid, 7, false);
        uToAppId = jceInputStream.read( uToAppId, 8, false);
        // Passing the cached WebappCommData tells the reader which struct type to build for tag 9.
        stCommData = (WebappCommData)jceInputStream.read( cache_stCommData, 9, false);
        // The three encrypted ids take the last tags, 10 to 12, after the struct; a missing string
        // tag yields null from readString rather than the empty string.
        strEncrytAnchorId = jceInputStream.readString( 10, false);
        strEncrytOptUid = jceInputStream.readString( 11, false);
        strEncrytToUid = jceInputStream.readString( 12, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lAnchorId, 0);
        jceOutputStream.write(lOptUid, 1);
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 2);
        }
        if (null != strShowId) {
            jceOutputStream.write(strShowId, 3);
        }
        jceOutputStream.write(uOptAppId, 4);
        jceOutputStream.write(lRightMask, 5);
        jceOutputStream.write(uOptType, 6);
        jceOutputStream.write(lToUid, 7);
        jceOutputStream.write(uToAppId, 8);
        // This check keeps a default request encodable, since stCommData has no default instance.
        if (null != stCommData) {
            jceOutputStream.write(stCommData, 9);
        }
        if (null != strEncrytAnchorId) {
            jceOutputStream.write(strEncrytAnchorId, 10);
        }
        if (null != strEncrytOptUid) {
            jceOutputStream.write(strEncrytOptUid, 11);
        }
        if (null != strEncrytToUid) {
            jceOutputStream.write(strEncrytToUid, 12);
        }
    }
    public static WebappCommData cache_stCommData;
    static {
        cache_stCommData = new WebappCommData();
    }
}// class SetRoomRightReq
