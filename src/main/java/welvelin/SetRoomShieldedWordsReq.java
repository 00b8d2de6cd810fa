/*
 * Asks to set a shielded word for a room, identifying the anchor, operator, room, show, both app
 * ids, the encrypted anchor and operator ids, an operation type, the word itself and shared
 * WebappCommData. The eleven fields take JCE tags 0 to 10 in declaration order, which differs from
 * SetRoomRightReq, since here stCommData comes last at tag 10. The five longs are always written;
 * the strings and stCommData only when not null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class SetRoomShieldedWordsReq extends JceStruct {
    public long lAnchorId; // 主播uid
    public long lOptUid; // 操作者uid
    public String strRoomId; // 房间号
    public String strShowId; // showid
    public long uOptAppId; // 操作者appid
    public long uToAppId;
    public String strEncrytAnchorId; // anchorId 加密串
    public String strEncrytOptUid; // 操作者加密串
    /**
     * uOptType sits at tag 8, between the encrypted ids and the word, unlike its tag 6 in the
     * room-right request.
     */
    public long uOptType;
    public String strShieldedWord; // 屏蔽词
    public WebappCommData stCommData;

    public SetRoomShieldedWordsReq() {
        lAnchorId = 0L;
        lOptUid = 0L;
        strRoomId = "";
        strShowId = "";
        uOptAppId = 0L;
        uToAppId = 0L;
        strEncrytAnchorId = "";
        strEncrytOptUid = "";
        uOptType = 0L;
        strShieldedWord = "";
        // With stCommData null by default, a freshly built request writes tags 0 to 9 only,
        // because every string starts as a non-null empty string.
        stCommData = null;
    }

    public SetRoomShieldedWordsReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, long uOptType, String strShieldedWord, WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.uOptType = uOptType;
        this.strShieldedWord = strShieldedWord;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lAnchorId = jceInputStream.read( lAnchorId, 0, false);
        lOptUid = jceInputStream.read( lOptUid, 1, false);
        strRoomId = jceInputStream.readString( 2, false);
        strShowId = jceInputStream.readString( 3, false);
        uOptAppId = jceInputStream.read( uOptAppId, 4, false);
        uToAppId = jceInputStream.read( uToAppId, 5, false);
        strEncrytAnchorId = jceInputStream.readString( 6, false);
        strEncrytOptUid = jceInputStream.readString( 7, false);
        uOptType = jceInputStream.read( uOptType, 8, false);
        // A missing tag 9 leaves strShieldedWord null, not empty, so code reading a decoded
        // request should allow for null.
        strShieldedWord = jceInputStream.readString( 9, false);
        // The cached instance only names the struct type to decode for tag 10.
        stCommData = (WebappCommData)jceInputStream.read( cache_stCommData, 10, false);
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
        jceOutputStream.write(uToAppId, 5);
        if (null != strEncrytAnchorId) {
            jceOutputStream.write(strEncrytAnchorId, 6);
        }
        if (null != strEncrytOptUid) {
            jceOutputStream.write(strEncrytOptUid, 7);
        }
        jceOutputStream.write(uOptType, 8);
        if (null != strShieldedWord) {
            jceOutputStream.write(strShieldedWord, 9);
        }
        if (null != stCommData) {
            jceOutputStream.write(stCommData, 10);
        }
    }
    public static WebappCommData cache_stCommData;
    static {
        cache_stCommData = new WebappCommData();
    }
}// class SetRoomShieldedWordsReq
