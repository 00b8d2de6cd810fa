/*
 * Holds three longs and three strings and maps them onto JCE tags 0 to 5 for reading and writing.
 * PKEndInfo keeps two of these at its tags 0 and 1 and holds static instances of this class for
 * its reads. The constructors fill fields in declaration order. readFrom and writeTo pair each
 * field with the same tag, so a tag change must be made in both.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PkRoomInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strRoomId;
    public String strRoomCoverUrl;
    public long uDiamondNum;
    public String strRoomName;
    public long lTimestamp;

    /**
     * All strings start as "" and all longs as 0, so writeTo emits all six tags for a default
     * object.
     */
    public PkRoomInfo() {
        this.uUid = 0L;
        this.strRoomId = "";
        this.strRoomCoverUrl = "";
        this.uDiamondNum = 0L;
        this.strRoomName = "";
        this.lTimestamp = 0L;
    }

    /**
     * Each overload adds the next field in declaration order. For example, PkRoomInfo(7L, "r1")
     * leaves strRoomCoverUrl and strRoomName as "", and uDiamondNum and lTimestamp as 0.
     */
    public PkRoomInfo(long uUid) {
        this.strRoomId = "";
        this.strRoomCoverUrl = "";
        this.uDiamondNum = 0L;
        this.strRoomName = "";
        this.lTimestamp = 0L;
        this.uUid = uUid;
    }

    public PkRoomInfo(long uUid, String strRoomId) {
        this.strRoomCoverUrl = "";
        this.uDiamondNum = 0L;
        this.strRoomName = "";
        this.lTimestamp = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public PkRoomInfo(long uUid, String strRoomId, String strRoomCoverUrl) {
        this.uDiamondNum = 0L;
        this.strRoomName = "";
        this.lTimestamp = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strRoomCoverUrl = strRoomCoverUrl;
    }

    public PkRoomInfo(long uUid, String strRoomId, String strRoomCoverUrl, long uDiamondNum) {
        this.strRoomName = "";
        this.lTimestamp = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uDiamondNum = uDiamondNum;
    }

    public PkRoomInfo(long uUid, String strRoomId, String strRoomCoverUrl, long uDiamondNum, String strRoomName) {
        this.lTimestamp = 0L;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uDiamondNum = uDiamondNum;
        this.strRoomName = strRoomName;
    }

    /**
     * The strings are stored as given, null included. A null string is skipped later by writeTo
     * instead of being replaced with "".
     */
    public PkRoomInfo(long uUid, String strRoomId, String strRoomCoverUrl, long uDiamondNum, String strRoomName, long lTimestamp) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.strRoomCoverUrl = strRoomCoverUrl;
        this.uDiamondNum = uDiamondNum;
        this.strRoomName = strRoomName;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Reads follow tag order 0 to 5, matching writeTo. The long fields pass their current
        // value first, while the strings are simply replaced by what the call returns.
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.strRoomId = inputStream.y(1, false);
        this.strRoomCoverUrl = inputStream.y(2, false);
        this.uDiamondNum = inputStream.f(this.uDiamondNum, 3, false);
        this.strRoomName = inputStream.y(4, false);
        this.lTimestamp = inputStream.f(this.lTimestamp, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // uUid, uDiamondNum and lTimestamp are written every time. The strings at tags 1, 2 and 4
        // are written only when non-null, so those tags can be absent from the output.
        outputStream.j(this.uUid, 0);
        if (this.strRoomId != null) {
            outputStream.m(this.strRoomId, 1);
        }

        if (this.strRoomCoverUrl != null) {
            outputStream.m(this.strRoomCoverUrl, 2);
        }

        outputStream.j(this.uDiamondNum, 3);
        if (this.strRoomName != null) {
            outputStream.m(this.strRoomName, 4);
        }

        outputStream.j(this.lTimestamp, 5);
    }
}
