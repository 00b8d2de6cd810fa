/*
 * Holds one room entry as ten tagged fields that a JCE stream can encode and decode. Every
 * constructor fills its leading fields from its arguments and resets the rest to empty strings or
 * zero, so a new object has no null strings unless a caller passes one. writeTo emits tags 0
 * through 9 in ascending order, and readFrom reads the same tags back into the matching fields.
 * The tag numbers, not the field order, tie the two methods and any peer together. RightRoomList
 * decodes a list of these through a one-element prototype.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RightRoomInfo extends JceStruct {
    /**
     * Fixed at zero; this is the Java serialization identity of the class, separate from the JCE
     * encoding.
     */
    private static final long serialVersionUID = 0L;
    public String strRoomId;
    /**
     * Carried as a 64-bit long on tag 1; this class never tests or extracts bits from it.
     */
    public long lRightMask;
    public String strFaceUrl;
    public String strName;
    /**
     * An int on tag 4, unlike the long fields around it, so its wire type differs from uGameType
     * and uOnlineNum.
     */
    public int iRoomStatus;
    public long uGameType;
    public long uOnlineNum;
    public String strShowId;
    public long uUid;
    public int iRecType;

    /**
     * Sets a default for every field. For the numeric fields, these defaults are also the values
     * that survive when readFrom finds a tag missing.
     */
    public RightRoomInfo()
    {
        strRoomId = "";
        lRightMask = 0;
        strFaceUrl = "";
        strName = "";
        iRoomStatus = 0;
        uGameType = 0;
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
    }

    /**
     * Telescoping constructors: each one takes one more leading field than the last, in tag order,
     * and resets the remaining fields. For example, new RightRoomInfo("r1", 5L) sets lRightMask to
     * 5 and leaves strFaceUrl at "" and uUid at 0.
     */
    public RightRoomInfo(String strRoomId)
    {
        lRightMask = 0;
        strFaceUrl = "";
        strName = "";
        iRoomStatus = 0;
        uGameType = 0;
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        // Assigned as given, so a null argument stays null and writeTo later omits tag 0.
        this.strRoomId = strRoomId;
    }

    public RightRoomInfo(String strRoomId, long lRightMask)
    {
        strFaceUrl = "";
        strName = "";
        iRoomStatus = 0;
        uGameType = 0;
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl)
    {
        strName = "";
        iRoomStatus = 0;
        uGameType = 0;
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName)
    {
        iRoomStatus = 0;
        uGameType = 0;
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus)
    {
        uGameType = 0;
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType)
    {
        uOnlineNum = 0;
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum)
    {
        strShowId = "";
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
        this.uOnlineNum = uOnlineNum;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum, String strShowId)
    {
        uUid = 0;
        iRecType = 0;
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
        this.uOnlineNum = uOnlineNum;
        this.strShowId = strShowId;
    }

    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum, String strShowId, long uUid)
    {
        iRecType = 0;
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
     * Sets every field from its argument with no defaults, so any null strings passed here are
     * kept.
     */
    public RightRoomInfo(String strRoomId, long lRightMask, String strFaceUrl, String strName, int iRoomStatus, long uGameType, long uOnlineNum, String strShowId, long uUid, int iRecType)
    {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iRoomStatus = iRoomStatus;
        this.uGameType = uGameType;
        this.uOnlineNum = uOnlineNum;
        this.strShowId = strShowId;
        this.uUid = uUid;
        this.iRecType = iRecType;
    }

    /**
     * Every tag is read as optional. Each numeric read passes the current field value as the
     * fallback the stream returns when that tag is absent, so a freshly constructed object keeps 0
     * for a missing number.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        strRoomId = jceInputStream.readString(0, false);
        lRightMask = jceInputStream.read(lRightMask, 1, false);
        strFaceUrl = jceInputStream.readString(2, false);
        strName = jceInputStream.readString(3, false);
        iRoomStatus = jceInputStream.read(iRoomStatus, 4, false);
        uGameType = jceInputStream.read(uGameType, 5, false);
        uOnlineNum = jceInputStream.read(uOnlineNum, 6, false);
        strShowId = jceInputStream.readString(7, false);
        uUid = jceInputStream.read(uUid, 8, false);
        iRecType = jceInputStream.read(iRecType, 9, false);
    }

    /**
     * Null strings are skipped, which leaves their tag absent on the wire. Numeric fields are
     * always written, even when they are zero.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(lRightMask, 1);
        if (null != strFaceUrl) {
            jceOutputStream.write(strFaceUrl, 2);
        }
        if (null != strName) {
            jceOutputStream.write(strName, 3);
        }
        jceOutputStream.write(iRoomStatus, 4);
        jceOutputStream.write(uGameType, 5);
        jceOutputStream.write(uOnlineNum, 6);
        if (null != strShowId) {
            jceOutputStream.write(strShowId, 7);
        }
        jceOutputStream.write(uUid, 8);
        jceOutputStream.write(iRecType, 9);
    }
}
