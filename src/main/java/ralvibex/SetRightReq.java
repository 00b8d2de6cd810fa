/*
 * Carries a request made of a room id, a uid, a 64-bit mask, an operation code, a duration, a
 * source string and an optional ClientInfo, and converts it to and from the JCE tagged binary
 * form. Each constructor fills a leading run of these fields and leaves the rest at empty strings,
 * zero or null. writeTo and readFrom must use the same tags, 0 to 6, for each field.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetRightReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One shared static instance for all requests. It is handed to readStruct only to tell it
     * which struct type sits at tag 6, so it should not be filled in as a real value.
     */
    public static ClientInfo cache_stClientInfo = new ClientInfo();
    /**
     * May be null, and then writeTo leaves tag 6 out.
     */
    public ClientInfo stClientInfo;
    public String strFrom;
    public String strRoomId;
    public long lRightMask = 0;
    public long uid = 0;
    public int iOp = 0;
    public int iForbidSpeakDuration = 0;

    /**
     * The strings start empty rather than null, so writeTo still emits tags 0 and 5. The client
     * info stays null, so tag 6 is omitted.
     */
    public SetRightReq() {
        this.strRoomId = "";
        this.strFrom = "";
        this.stClientInfo = null;
    }

    public SetRightReq(String strRoomId) {
        this.strFrom = "";
        this.stClientInfo = null;
        this.strRoomId = strRoomId;
    }

    public SetRightReq(String strRoomId, long uid) {
        this.iOp = 0;
        this.iForbidSpeakDuration = 0;
        this.strFrom = "";
        this.stClientInfo = null;
        this.strRoomId = strRoomId;
        this.uid = uid;
    }

    public SetRightReq(String strRoomId, long uid, long lRightMask) {
        this.iForbidSpeakDuration = 0;
        this.strFrom = "";
        this.stClientInfo = null;
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
    }

    public SetRightReq(String strRoomId, long uid, long lRightMask, int iOp) {
        this.iForbidSpeakDuration = 0;
        this.strFrom = "";
        this.stClientInfo = null;
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
        this.iOp = iOp;
    }

    public SetRightReq(String strRoomId, long uid, long lRightMask, int iOp, int iForbidSpeakDuration) {
        this.strFrom = "";
        this.stClientInfo = null;
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
        this.iOp = iOp;
        this.iForbidSpeakDuration = iForbidSpeakDuration;
    }

    public SetRightReq(String strRoomId, long uid, long lRightMask, int iOp, int iForbidSpeakDuration, String strFrom) {
        this.stClientInfo = null;
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
        this.iOp = iOp;
        this.iForbidSpeakDuration = iForbidSpeakDuration;
        this.strFrom = strFrom;
    }

    /**
     * Only this constructor sets stClientInfo; every other constructor leaves it null.
     */
    public SetRightReq(String strRoomId, long uid, long lRightMask, int iOp, int iForbidSpeakDuration, String strFrom, ClientInfo stClientInfo) {
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
        this.iOp = iOp;
        this.iForbidSpeakDuration = iForbidSpeakDuration;
        this.strFrom = strFrom;
        this.stClientInfo = stClientInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.uid = jceInputStream.readLong(this.uid, 1, false);
        this.lRightMask = jceInputStream.readLong(this.lRightMask, 2, false);
        this.iOp = jceInputStream.readInt(this.iOp, 3, false);
        this.iForbidSpeakDuration = jceInputStream.readInt(this.iForbidSpeakDuration, 4, false);
        this.strFrom = jceInputStream.readString(5, false);
        this.stClientInfo = (ClientInfo) jceInputStream.readStruct(cache_stClientInfo, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        jceOutputStream.writeLong(this.uid, 1);
        jceOutputStream.writeLong(this.lRightMask, 2);
        jceOutputStream.writeInt(this.iOp, 3);
        jceOutputStream.writeInt(this.iForbidSpeakDuration, 4);
        String strFrom = this.strFrom;
        if (strFrom != null) {
            jceOutputStream.writeString(strFrom, 5);
        }
        ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.writeStruct(stClientInfo, 6);
        }
    }
}
