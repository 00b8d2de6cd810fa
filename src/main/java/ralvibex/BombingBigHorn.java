/*
 * Holds ten fields for a horn entry: activity, room, round and show ids, the room type and name, a
 * face URL, the game type, a horn position and a left icon. They are serialized through JceStruct,
 * with tags 0 to 9 following declaration order. The constructors form a chain in which each one
 * takes one more argument than the last, in that same tag order, so a caller can set any leading
 * prefix and leave the rest at their defaults. writeTo walks the tags upward and skips any string
 * field that is null, while readFrom assigns every field.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BombingBigHorn extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Numeric fields start at 0 and string fields at the empty string, so a freshly built instance
     * has no null strings and writeTo emits all ten tags for it.
     */
    public long uActivityId = 0;
    public String strRoomId = "";
    public long uRoomType = 0;
    public String strRoomName = "";
    public long uRoundId = 0;
    public String strRoomFaceUrl = "";
    public String strShowId = "";
    public long uGameType = 0;
    public int iHornPosition = 0;
    public String strLeftIcon = "";

    public BombingBigHorn() {
    }

    public BombingBigHorn(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public BombingBigHorn(long uActivityId, String strRoomId) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName, long uRoundId) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName, long uRoundId, String strRoomFaceUrl) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
        this.strRoomFaceUrl = strRoomFaceUrl;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName, long uRoundId, String strRoomFaceUrl, String strShowId) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
        this.strRoomFaceUrl = strRoomFaceUrl;
        this.strShowId = strShowId;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName, long uRoundId, String strRoomFaceUrl, String strShowId, long uGameType) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
        this.strRoomFaceUrl = strRoomFaceUrl;
        this.strShowId = strShowId;
        this.uGameType = uGameType;
    }

    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName, long uRoundId, String strRoomFaceUrl, String strShowId, long uGameType, int iHornPosition) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
        this.strRoomFaceUrl = strRoomFaceUrl;
        this.strShowId = strShowId;
        this.uGameType = uGameType;
        this.iHornPosition = iHornPosition;
    }

    /**
     * The widest constructor sets all ten fields; passing null for any string argument leaves that
     * tag out of writeTo's output.
     */
    public BombingBigHorn(long uActivityId, String strRoomId, long uRoomType, String strRoomName, long uRoundId, String strRoomFaceUrl, String strShowId, long uGameType, int iHornPosition, String strLeftIcon) {
        this.uActivityId = uActivityId;
        this.strRoomId = strRoomId;
        this.uRoomType = uRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
        this.strRoomFaceUrl = strRoomFaceUrl;
        this.strShowId = strShowId;
        this.uGameType = uGameType;
        this.iHornPosition = iHornPosition;
        this.strLeftIcon = strLeftIcon;
    }

    /**
     * Fields are read in the same tag order and with the same field-to-tag pairing as writeTo. The
     * long and int reads receive the field's current value, while the string reads take only the
     * tag and overwrite the field with whatever they return.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uActivityId = jceInputStream.f(this.uActivityId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.uRoomType = jceInputStream.f(this.uRoomType, 2, false);
        this.strRoomName = jceInputStream.y(3, false);
        this.uRoundId = jceInputStream.f(this.uRoundId, 4, false);
        this.strRoomFaceUrl = jceInputStream.y(5, false);
        this.strShowId = jceInputStream.y(6, false);
        this.uGameType = jceInputStream.f(this.uGameType, 7, false);
        // iHornPosition is the only int field, so it goes through a different read call from the
        // long fields at tags 0, 2, 4 and 7.
        this.iHornPosition = jceInputStream.e(this.iHornPosition, 8, false);
        this.strLeftIcon = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uActivityId, 0);
        // Each string is copied to a local before the null check, so the reference that passes the
        // check is the same one handed to the write call.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        jceOutputStream.j(this.uRoomType, 2);
        String strRoomName = this.strRoomName;
        if (strRoomName != null) {
            jceOutputStream.m(strRoomName, 3);
        }
        jceOutputStream.j(this.uRoundId, 4);
        String strRoomFaceUrl = this.strRoomFaceUrl;
        if (strRoomFaceUrl != null) {
            jceOutputStream.m(strRoomFaceUrl, 5);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 6);
        }
        // Tags 7 and 8 follow the strings at 5 and 6, keeping the output in ascending tag order;
        // the long and int here are written even when they are 0.
        jceOutputStream.j(this.uGameType, 7);
        jceOutputStream.i(this.iHornPosition, 8);
        String strLeftIcon = this.strLeftIcon;
        if (strLeftIcon != null) {
            jceOutputStream.m(strLeftIcon, 9);
        }
    }
}
