package valvarex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * One room in a search result, with eleven fields under numbers 0 to 10. The numbers follow field
 * order in the longest constructor, in readFrom and in writeTo, so a new field should take number
 * 11 and go last in all three.
 */
public class RoomInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long iAnchorId;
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
     * Strings start as "" and numbers as 0, so a default-built object holds no null string and
     * writeTo sends all eleven fields.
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
     * Each longer constructor sets one more leading field, in number order, and defaults the rest.
     * For example, RoomInfo("r", "s", 2) gives iRoomType 2, strFaceUrl "" and l2_score 0.0.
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
     * Sets every field without checking any argument, so a null string given here is later skipped
     * by writeTo.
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
    public void readFrom(c_2 jceInputStream) {
        // Each primitive read also receives the field's current value, so reading into a fresh
        // object passes 0 or 0.0.
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.iRoomType = jceInputStream.e(this.iRoomType, 2, false);
        this.strFaceUrl = jceInputStream.y(3, false);
        this.strName = jceInputStream.y(4, false);
        this.iLevel = jceInputStream.e(this.iLevel, 5, false);
        this.iNumber = jceInputStream.e(this.iNumber, 6, false);
        this.strDisplayId = jceInputStream.y(7, false);
        // Read and write calls pair by type: int fields go through e and i, long fields through f
        // and j, and the double through c and g. Changing a field's type means changing both of
        // its calls.
        this.uGameType = jceInputStream.f(this.uGameType, 8, false);
        this.iAnchorId = jceInputStream.f(this.iAnchorId, 9, false);
        this.l2_score = jceInputStream.c(this.l2_score, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings are skipped here. The five numeric fields are always written, even when
        // they are 0.
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.m(this.strShowId, 1);
        }
        jceOutputStream.i(this.iRoomType, 2);
        if (this.strFaceUrl != null) {
            jceOutputStream.m(this.strFaceUrl, 3);
        }
        if (this.strName != null) {
            jceOutputStream.m(this.strName, 4);
        }
        jceOutputStream.i(this.iLevel, 5);
        jceOutputStream.i(this.iNumber, 6);
        if (this.strDisplayId != null) {
            jceOutputStream.m(this.strDisplayId, 7);
        }
        jceOutputStream.j(this.uGameType, 8);
        jceOutputStream.j(this.iAnchorId, 9);
        jceOutputStream.g(this.l2_score, 10);
    }
}
