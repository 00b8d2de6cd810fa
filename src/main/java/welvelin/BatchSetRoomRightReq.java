/*
 * Encodes a request to set room rights for several target users in one call. It carries anchor and
 * operator ids, room and show ids, app ids, a rights mask, an operation type, the target uid list
 * and common web data, plus string forms of the anchor, operator and target ids. writeTo and
 * readFrom walk tags 0 to 12 in the same order, and each must keep its tag pairing with the other.
 * Long fields are always written, while null strings, lists and the struct are skipped. Three
 * static templates tell readFrom the types for tags 7, 9 and 12.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class BatchSetRoomRightReq extends JceStruct {

    public long lAnchorId = 0;
    public long lOptUid = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public long uOptAppId = 0;
    public long lRightMask = 0;
    public long uOptType = 0;
    public ArrayList<Long> vecToUid = null;
    public long uToAppId = 0;
    public WebappCommData stCommData = null;
    public String strEncrytAnchorId = "";
    public String strEncrytOptUid = "";
    public ArrayList<String> vecEncrytToUid = null;

    public BatchSetRoomRightReq() {
    }

    public BatchSetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long lRightMask, long uOptType, ArrayList<Long> vecToUid, long uToAppId, WebappCommData stCommData, String strEncrytAnchorId, String strEncrytOptUid, ArrayList<String> vecEncrytToUid) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.lRightMask = lRightMask;
        this.uOptType = uOptType;
        this.vecToUid = vecToUid;
        this.uToAppId = uToAppId;
        this.stCommData = stCommData;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.vecEncrytToUid = vecEncrytToUid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The ids at tags 0 and 1 and the numeric fields at tags 4, 5, 6 and 8 have no null check,
        // so a fresh instance still sends zeros for them.
        _os.write(this.lAnchorId, 0);
        _os.write(this.lOptUid, 1);
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 2);
        }
        if (null != this.strShowId) {
            _os.write(this.strShowId, 3);
        }
        _os.write(this.uOptAppId, 4);
        _os.write(this.lRightMask, 5);
        _os.write(this.uOptType, 6);
        // The numeric target list at tag 7 and the string list at tag 12 are written
        // independently; either may be null and is then omitted.
        if (null != this.vecToUid) {
            _os.write(this.vecToUid, 7);
        }
        _os.write(this.uToAppId, 8);
        if (null != this.stCommData) {
            _os.write(this.stCommData, 9);
        }
        if (null != this.strEncrytAnchorId) {
            _os.write(this.strEncrytAnchorId, 10);
        }
        if (null != this.strEncrytOptUid) {
            _os.write(this.strEncrytOptUid, 11);
        }
        if (null != this.vecEncrytToUid) {
            _os.write(this.vecEncrytToUid, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lAnchorId = _is.read(lAnchorId, 0, false);
        this.lOptUid = _is.read(lOptUid, 1, false);
        this.strRoomId = _is.readString(2, false);
        this.strShowId = _is.readString(3, false);
        this.uOptAppId = _is.read(uOptAppId, 4, false);
        this.lRightMask = _is.read(lRightMask, 5, false);
        this.uOptType = _is.read(uOptType, 6, false);
        this.vecToUid = (ArrayList) _is.read(cache_vecToUid, 7, false);
        this.uToAppId = _is.read(uToAppId, 8, false);
        this.stCommData = (WebappCommData) _is.read(cache_stCommData, 9, false);
        this.strEncrytAnchorId = _is.readString(10, false);
        this.strEncrytOptUid = _is.readString(11, false);
        this.vecEncrytToUid = (ArrayList) _is.read(cache_vecEncrytToUid, 12, false);
    }

    public static ArrayList<Long> cache_vecToUid = new ArrayList<Long>();
    public static WebappCommData cache_stCommData = new WebappCommData();
    public static ArrayList<String> cache_vecEncrytToUid = new ArrayList<String>();

    static {
        // Each list template gets one sample element, a boxed zero for tag 7 and a string for tag
        // 12, so the reader knows which element type to decode.
        Long defaultUid = (long) 0;
        cache_vecToUid.add(defaultUid);
        String defaultEncryptedUid = "";
        cache_vecEncrytToUid.add(defaultEncryptedUid);
    }
}
