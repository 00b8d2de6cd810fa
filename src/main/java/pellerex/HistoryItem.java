/*
 * Models one history entry as fourteen optional JCE fields at tags 0 to 13. They cover type, face
 * URL, name, room and show ids, another id, member count, status, uid, timestamp, nick, room type,
 * game type and game name. Fifteen constructors take a growing prefix of those fields in tag order
 * and set every field not passed to 0, 0L or an empty string. readFrom and writeTo walk the same
 * tags in the same order, skipping null strings on write, so lists of these can travel inside
 * GetLiveAndKtvHistoryRsp.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HistoryItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Field order here matches the tag order, 0 to 13, used by readFrom and writeTo.
     */
    public int iType;
    public String strFaceUrl;
    public String strName;
    public String strRoomId;
    public String strShowId;
    public String strID;
    public int iMemberNum;
    public int iStatus;
    public long uid;
    public long timestamp;
    public String nick;
    public int iRoomType;
    public long uGameType;
    public String strGameName;

    /**
     * Strings start empty rather than null, so writeTo emits all fourteen tags for a default-built
     * item.
     */
    public HistoryItem() {
        this.iType = 0;
        this.strFaceUrl = "";
        this.strName = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strID = "";
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
    }

    /**
     * Sets only iType. For example, new HistoryItem(2) gives iType 2 and every other field 0 or
     * empty.
     */
    public HistoryItem(int iType) {
        this.strFaceUrl = "";
        this.strName = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strID = "";
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
    }

    /**
     * Each further constructor adds the next field in tag order. This one sets iType and
     * strFaceUrl, and tags 2 to 13 keep their defaults.
     */
    public HistoryItem(int iType, String strFaceUrl) {
        this.strName = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strID = "";
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
    }

    public HistoryItem(int iType, String strFaceUrl, String strName) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strID = "";
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    /**
     * strRoomId (tag 3) is the fourth argument. A caller cannot set a later field, such as uid,
     * through a constructor without also passing every earlier one.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId) {
        this.strShowId = "";
        this.strID = "";
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
    }

    /**
     * A null strShowId is accepted here, and writeTo then omits tag 4 instead of writing an empty
     * string.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId) {
        this.strID = "";
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * strID is tag 5. The numeric fields after it start at zero, and nick and strGameName start
     * empty.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID) {
        this.iMemberNum = 0;
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
    }

    /**
     * iMemberNum is tag 6 and is written on every encode, so its default of 0 is sent even when it
     * was never set.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum) {
        this.iStatus = 0;
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
    }

    /**
     * iStatus takes tag 7. Like the other int and long fields, it has no null case and is encoded
     * every time.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus) {
        this.uid = 0L;
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
    }

    /**
     * uid is tag 8. timestamp, nick, iRoomType, uGameType and strGameName stay at 0 or empty.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus,
            long uid) {
        this.timestamp = 0L;
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
        this.uid = uid;
    }

    /**
     * Adds timestamp at tag 9. For example, passing 1000 gives timestamp 1000 while nick remains
     * an empty string.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus,
            long uid, long timestamp) {
        this.nick = "";
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    /**
     * nick is tag 10, the only string between numeric tags 6 to 9 and 11 to 12. It is the one
     * field in that range that writeTo may skip, which happens when it is null.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus,
            long uid, long timestamp, String nick) {
        this.iRoomType = 0;
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    /**
     * iRoomType at tag 11 is an int, separate from the long uGameType at tag 12.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus,
            long uid, long timestamp, String nick, int iRoomType) {
        this.uGameType = 0L;
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.iRoomType = iRoomType;
    }

    /**
     * Every field except strGameName is supplied, and strGameName starts as an empty string.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus,
            long uid, long timestamp, String nick, int iRoomType, long uGameType) {
        this.strGameName = "";
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.iRoomType = iRoomType;
        this.uGameType = uGameType;
    }

    /**
     * Full constructor: every field, including each string, is taken as given, so any string may
     * be null here.
     */
    public HistoryItem(int iType, String strFaceUrl, String strName, String strRoomId, String strShowId, String strID, int iMemberNum, int iStatus,
            long uid, long timestamp, String nick, int iRoomType, long uGameType, String strGameName) {
        this.iType = iType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strID = strID;
        this.iMemberNum = iMemberNum;
        this.iStatus = iStatus;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.iRoomType = iRoomType;
        this.uGameType = uGameType;
        this.strGameName = strGameName;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Numeric reads pass each field's current value as the fallback, so an absent tag leaves
        // that field as it was. Strings are read through readString with no fallback value.
        iType = inputStream.read(iType, 0, false);
        strFaceUrl = inputStream.readString(1, false);
        strName = inputStream.readString(2, false);
        strRoomId = inputStream.readString(3, false);
        strShowId = inputStream.readString(4, false);
        strID = inputStream.readString(5, false);
        // iMemberNum and iStatus are read from tags 6 and 7 as ints. Changing a tag number here
        // without the same change in writeTo would shift fields on the wire.
        iMemberNum = inputStream.read(iMemberNum, 6, false);
        iStatus = inputStream.read(iStatus, 7, false);
        uid = inputStream.read(uid, 8, false);
        timestamp = inputStream.read(timestamp, 9, false);
        nick = inputStream.readString(10, false);
        iRoomType = inputStream.read(iRoomType, 11, false);
        uGameType = inputStream.read(uGameType, 12, false);
        strGameName = inputStream.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Tag order 0 to 13 matches readFrom. Numeric fields are written every time, and strings
        // only when they are non-null.
        outputStream.write(iType, 0);

        // A null string is omitted, so the peer sees that tag as missing rather than as an empty
        // string.
        if (strFaceUrl != null) {
            outputStream.write(strFaceUrl, 1);
        }

        if (strName != null) {
            outputStream.write(strName, 2);
        }

        if (strRoomId != null) {
            outputStream.write(strRoomId, 3);
        }

        if (strShowId != null) {
            outputStream.write(strShowId, 4);
        }

        if (strID != null) {
            outputStream.write(strID, 5);
        }

        outputStream.write(iMemberNum, 6);
        outputStream.write(iStatus, 7);
        outputStream.write(uid, 8);
        outputStream.write(timestamp, 9);

        // nick at tag 10 follows the same null rule as the other strings.
        if (nick != null) {
            outputStream.write(nick, 10);
        }

        // iRoomType and uGameType are written every time, even when they are zero.
        outputStream.write(iRoomType, 11);
        outputStream.write(uGameType, 12);

        if (strGameName != null) {
            outputStream.write(strGameName, 13);
        }
    }
}
