/*
 * Holds one room entry and moves it through the JCE tagged format: readFrom fills the eleven
 * fields from tags 0 to 10, and writeTo emits them under the same tags in the same order. Twelve
 * constructors take growing prefixes of the fields in tag order, from none up to all eleven, and
 * set each field not passed to "" for strings or zero for numbers. SearchRoomRsp creates a default
 * RoomInfo in its static initializer, so the no-argument constructor runs when that class loads.
 */
package valvarex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared grouped by type rather than by tag, and only the tags passed in readFrom
     * and writeTo fix each field's number; for example, iAnchorId is tag 9 and l2_score is tag 10.
     */
    public long iAnchorId;
    /**
     * The one double field, tag 10, is the last value on the wire; every constructor except the
     * eleven-argument one sets it to 0.0.
     */
    public double l2_score;
    public int iLevel;
    public int iNumber;
    public int iRoomType;
    public long uGameType;
    public String strDisplayId;
    public String strFaceUrl;
    public String strName;
    public String strRoomId;
    public String strShowId;

    /**
     * Strings start as "" rather than null, so writeTo on a fresh instance emits every tag from 0
     * to 10.
     */
    public RoomInfo() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.strFaceUrl = "";
        this.strName = "";
        this.iLevel = 0;
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
    }

    /**
     * A null strRoomId is accepted and stored, and writeTo then leaves tag 0 out; all other fields
     * keep their defaults.
     */
    public RoomInfo(String strRoomId) {
        this.strShowId = "";
        this.iRoomType = 0;
        this.strFaceUrl = "";
        this.strName = "";
        this.iLevel = 0;
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
    }

    /**
     * Each constructor assigns its defaults first and its arguments after, and sets every field
     * exactly once, so the order of the assignments carries no meaning.
     */
    public RoomInfo(String strRoomId, String strShowId) {
        this.iRoomType = 0;
        this.strFaceUrl = "";
        this.strName = "";
        this.iLevel = 0;
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType) {
        this.strFaceUrl = "";
        this.strName = "";
        this.iLevel = 0;
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl) {
        this.strName = "";
        this.iLevel = 0;
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName) {
        this.iLevel = 0;
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName, int iLevel) {
        this.iNumber = 0;
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iLevel = iLevel;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName, int iLevel, int iNumber) {
        this.strDisplayId = "";
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iLevel = iLevel;
        this.iNumber = iNumber;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName, int iLevel, int iNumber, String strDisplayId) {
        this.uGameType = 0;
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iLevel = iLevel;
        this.iNumber = iNumber;
        this.strDisplayId = strDisplayId;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName, int iLevel, int iNumber, String strDisplayId, long uGameType) {
        this.iAnchorId = 0;
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iLevel = iLevel;
        this.iNumber = iNumber;
        this.strDisplayId = strDisplayId;
        this.uGameType = uGameType;
    }

    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName, int iLevel, int iNumber, String strDisplayId, long uGameType, long iAnchorId) {
        this.l2_score = 0.0d;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iLevel = iLevel;
        this.iNumber = iNumber;
        this.strDisplayId = strDisplayId;
        this.uGameType = uGameType;
        this.iAnchorId = iAnchorId;
    }

    /**
     * Sets all eleven fields from arguments with no defaults; for example, new RoomInfo("r", "s",
     * 1, "f", "n", 2, 3, "d", 4L, 5L, 0.5) puts those values into tags 0 to 10 in that order.
     */
    public RoomInfo(String strRoomId, String strShowId, int iRoomType, String strFaceUrl, String strName, int iLevel, int iNumber, String strDisplayId, long uGameType, long iAnchorId, double l2_score) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strName = strName;
        this.iLevel = iLevel;
        this.iNumber = iNumber;
        this.strDisplayId = strDisplayId;
        this.uGameType = uGameType;
        this.iAnchorId = iAnchorId;
        this.l2_score = l2_score;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false for the required flag, so a stream missing any of these tags does
        // not throw. The numeric reads pass the current field value as their default, so a missing
        // int, long or double tag leaves that field unchanged.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
        this.strFaceUrl = jceInputStream.readString(3, false);
        this.strName = jceInputStream.readString(4, false);
        this.iLevel = jceInputStream.read(this.iLevel, 5, false);
        this.iNumber = jceInputStream.read(this.iNumber, 6, false);
        this.strDisplayId = jceInputStream.readString(7, false);
        // Read and write calls pair by type: int fields go through the int overloads of read and
        // write, long fields through the long overloads, and the double through the double
        // overloads. Changing a field's type means changing both of its calls.
        this.uGameType = jceInputStream.read(this.uGameType, 8, false);
        this.iAnchorId = jceInputStream.read(this.iAnchorId, 9, false);
        this.l2_score = jceInputStream.read(this.l2_score, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped rather than written, so any of tags 0, 1, 3, 4 and 7 can be
        // absent from the output; for example, a RoomInfo with a null strName emits tags 0 to 3
        // and 5 to 10.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        // Numbers are written unconditionally, so a zero iRoomType, iLevel or iNumber from the
        // shorter constructors still takes its tag.
        jceOutputStream.write(this.iRoomType, 2);
        if (this.strFaceUrl != null) {
            jceOutputStream.write(this.strFaceUrl, 3);
        }
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 4);
        }
        jceOutputStream.write(this.iLevel, 5);
        jceOutputStream.write(this.iNumber, 6);
        if (this.strDisplayId != null) {
            jceOutputStream.write(this.strDisplayId, 7);
        }
        // Tags 8, 9 and 10 must match those in readFrom exactly. Swapping iAnchorId and uGameType
        // here would not fail, since both are long, but it would exchange their values on the next
        // read.
        jceOutputStream.write(this.uGameType, 8);
        jceOutputStream.write(this.iAnchorId, 9);
        jceOutputStream.write(this.l2_score, 10);
    }
}
