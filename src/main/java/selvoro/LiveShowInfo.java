/*
 * Holds ten public fields describing a live show and converts them to and from the JCE tagged
 * binary format, each field under a fixed tag from 0 to 9. Constructors set the leading fields
 * from arguments and default the rest. writeTo emits each field under its tag, and readFrom reads
 * the same tags back, so the two methods must keep one tag per field. The fields are public and
 * mutable, and no value is validated.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveShowInfo extends JceStruct {
    /**
     * Fixed Java serialization id; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 0L;

    public String strRoomId;
    public String strShowId;
    public String strName;
    public String strFaceUrl;
    public long uRelationId;
    /**
     * Held and serialized as a long under tag 5, unlike the int fields at tags 6 to 9.
     */
    public long iAnchorId;
    /**
     * Start and end times are plain ints with no ordering check, so nothing requires the end to
     * follow the start.
     */
    public int iShowStartTime;
    public int iShowEndTime;
    public int iRoomType;
    public int iAppid;

    /**
     * Defaults every string to empty and every number to 0, so writeTo emits all ten tags for a
     * fresh instance.
     */
    public LiveShowInfo() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strName = "";
        this.strFaceUrl = "";
        this.uRelationId = 0L;
        this.iAnchorId = 0L;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
    }

    /**
     * Constructors from here take one more argument each, in tag order. The arguments fill the
     * leading fields as given, even null, and the rest keep the no-argument defaults. For example,
     * new LiveShowInfo("r", "s") leaves strName as "" and iAppid as 0.
     */
    public LiveShowInfo(String strRoomId) {
        this.strShowId = "";
        this.strName = "";
        this.strFaceUrl = "";
        this.uRelationId = 0L;
        this.iAnchorId = 0L;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
    }

    public LiveShowInfo(String strRoomId, String strShowId) {
        this.strName = "";
        this.strFaceUrl = "";
        this.uRelationId = 0L;
        this.iAnchorId = 0L;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName) {
        this.strFaceUrl = "";
        this.uRelationId = 0L;
        this.iAnchorId = 0L;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl) {
        this.uRelationId = 0L;
        this.iAnchorId = 0L;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl, long uRelationId) {
        this.iAnchorId = 0L;
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uRelationId = uRelationId;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl, long uRelationId, long iAnchorId) {
        this.iShowStartTime = 0;
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uRelationId = uRelationId;
        this.iAnchorId = iAnchorId;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl, long uRelationId, long iAnchorId, int iShowStartTime) {
        this.iShowEndTime = 0;
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uRelationId = uRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl, long uRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime) {
        this.iRoomType = 0;
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uRelationId = uRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
    }

    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl, long uRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iRoomType) {
        this.iAppid = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uRelationId = uRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iRoomType = iRoomType;
    }

    /**
     * Sets all ten fields from arguments; a null string argument is stored as is and later omitted
     * by writeTo.
     */
    public LiveShowInfo(String strRoomId, String strShowId, String strName, String strFaceUrl, long uRelationId, long iAnchorId, int iShowStartTime, int iShowEndTime, int iRoomType, int iAppid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.uRelationId = uRelationId;
        this.iAnchorId = iAnchorId;
        this.iShowStartTime = iShowStartTime;
        this.iShowEndTime = iShowEndTime;
        this.iRoomType = iRoomType;
        this.iAppid = iAppid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.strName = inputStream.readString(2, false);
        this.strFaceUrl = inputStream.readString(3, false);
        this.uRelationId = inputStream.read(this.uRelationId, 4, false);
        this.iAnchorId = inputStream.read(this.iAnchorId, 5, false);
        this.iShowStartTime = inputStream.read(this.iShowStartTime, 6, false);
        this.iShowEndTime = inputStream.read(this.iShowEndTime, 7, false);
        this.iRoomType = inputStream.read(this.iRoomType, 8, false);
        this.iAppid = inputStream.read(this.iAppid, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null strings are skipped rather than written, so a null strRoomId produces no tag 0 at
        // all. The numeric tags 4 to 9 are always written, zeros included, and the tags go out in
        // ascending order as readFrom reads them.
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 1);
        }

        if (this.strName != null) {
            outputStream.write(this.strName, 2);
        }

        if (this.strFaceUrl != null) {
            outputStream.write(this.strFaceUrl, 3);
        }

        // These tag numbers must stay equal to those in readFrom, or a peer decoding this struct
        // assigns values to the wrong fields.
        outputStream.write(this.uRelationId, 4);
        outputStream.write(this.iAnchorId, 5);
        outputStream.write(this.iShowStartTime, 6);
        outputStream.write(this.iShowEndTime, 7);
        outputStream.write(this.iRoomType, 8);
        outputStream.write(this.iAppid, 9);
    }
}
