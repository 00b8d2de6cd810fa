/*
 * Carries nine request fields as a Jce struct: four ints and five strings, each bound to a fixed
 * tag from 0 to 8. Callers build it through one of the telescoping constructors. writeTo emits the
 * fields to a JceOutputStream in tag order, and readFrom fills them back from a JceInputStream
 * using the same tags. The two methods must agree on every tag number, and so must any peer that
 * encodes this message, because the stream matches values by tag rather than by field name.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvMikeHasOnReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iDeviceType;
    public int iFeedOrNot;
    public int iMikeType;
    public int iOpenCameraOrNot;
    public String strDeviceInfo;
    public String strMikeId;
    public String strQua;
    public String strRoomId;
    public String strShowId;

    /**
     * Every field starts non-null, with strings empty and ints zero, so a default instance writes
     * all nine tags and sends empty strings rather than leaving those tags out.
     */
    public FriendKtvMikeHasOnReq() {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
    }

    /**
     * Each shorter constructor first resets all nine fields to the same defaults as the
     * no-argument one, then overwrites only its leading parameters in tag order. A null string
     * argument is stored as null, and writeTo then leaves that tag out.
     */
    public FriendKtvMikeHasOnReq(String strRoomId) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
    }

    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
    }

    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot, String strShowId) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.strShowId = strShowId;
    }

    /**
     * Example: new FriendKtvMikeHasOnReq("r", "m", 1, "s", 2) leaves strDeviceInfo and strQua as
     * empty strings and iFeedOrNot and iMikeType at 0, so writeTo still emits tags 5 to 8.
     */
    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot, String strShowId, int iDeviceType) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.strShowId = strShowId;
        this.iDeviceType = iDeviceType;
    }

    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot, String strShowId, int iDeviceType, String strDeviceInfo) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.strShowId = strShowId;
        this.iDeviceType = iDeviceType;
        this.strDeviceInfo = strDeviceInfo;
    }

    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot, String strShowId, int iDeviceType, String strDeviceInfo, int iFeedOrNot) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.strShowId = strShowId;
        this.iDeviceType = iDeviceType;
        this.strDeviceInfo = strDeviceInfo;
        this.iFeedOrNot = iFeedOrNot;
    }

    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot, String strShowId, int iDeviceType, String strDeviceInfo, int iFeedOrNot, String strQua) {
        this.strRoomId = "";
        this.strMikeId = "";
        this.iOpenCameraOrNot = 0;
        this.strShowId = "";
        this.iDeviceType = 0;
        this.strDeviceInfo = "";
        this.iFeedOrNot = 0;
        this.strQua = "";
        this.iMikeType = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.strShowId = strShowId;
        this.iDeviceType = iDeviceType;
        this.strDeviceInfo = strDeviceInfo;
        this.iFeedOrNot = iFeedOrNot;
        this.strQua = strQua;
    }

    /**
     * The full constructor skips the reset to defaults and assigns every parameter directly, so
     * any null string passed here stays null and its tag is omitted on write.
     */
    public FriendKtvMikeHasOnReq(String strRoomId, String strMikeId, int iOpenCameraOrNot, String strShowId, int iDeviceType, String strDeviceInfo, int iFeedOrNot, String strQua, int iMikeType) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.iOpenCameraOrNot = iOpenCameraOrNot;
        this.strShowId = strShowId;
        this.iDeviceType = iDeviceType;
        this.strDeviceInfo = strDeviceInfo;
        this.iFeedOrNot = iFeedOrNot;
        this.strQua = strQua;
        this.iMikeType = iMikeType;
    }

    /**
     * Reads each tag as optional (the false flag). The int reads pass the field's current value as
     * the fallback for an absent tag, so those fields keep whatever the constructor or an earlier
     * read left in them.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The string reads take no fallback argument, so unlike the ints they are not handed the
        // field's current value.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strMikeId = jceInputStream.readString(1, false);
        this.iOpenCameraOrNot = jceInputStream.read(this.iOpenCameraOrNot, 2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.iDeviceType = jceInputStream.read(this.iDeviceType, 4, false);
        this.strDeviceInfo = jceInputStream.readString(5, false);
        this.iFeedOrNot = jceInputStream.read(this.iFeedOrNot, 6, false);
        this.strQua = jceInputStream.readString(7, false);
        this.iMikeType = jceInputStream.read(this.iMikeType, 8, false);
    }

    /**
     * Writes in ascending tag order 0 to 8, the same order readFrom reads them. A null string is
     * skipped entirely, so a reader sees that tag as absent. Ints have no null state and are
     * always written, zeros included.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strMikeId != null) {
            jceOutputStream.write(this.strMikeId, 1);
        }
        // iOpenCameraOrNot is written unconditionally, even when it is 0.
        jceOutputStream.write(this.iOpenCameraOrNot, 2);
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 3);
        }
        jceOutputStream.write(this.iDeviceType, 4);
        if (this.strDeviceInfo != null) {
            jceOutputStream.write(this.strDeviceInfo, 5);
        }
        jceOutputStream.write(this.iFeedOrNot, 6);
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 7);
        }
        jceOutputStream.write(this.iMikeType, 8);
    }
}
