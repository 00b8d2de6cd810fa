/*
 * Describes one entry linked to an activity id and a room: a room id, an int room type, a room
 * name, a round id and a show id, serialized as a JceStruct under tags 0 to 5. The constructors
 * assign a prefix of the fields in declaration order and leave the rest at their defaults. writeTo
 * and readFrom share the same field-to-tag mapping. The int field at tag 2 goes through different
 * stream calls from the long fields. CacheRedDots keeps a list of these entries.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BombingRedDot extends JceStruct {
    public static int cache_eRoomType;
    private static final long serialVersionUID = 0;

    public long uActId;
    public String strRoomId = "";
    /**
     * A plain int with no range check: writeTo emits whatever value it holds, so any int passed to
     * a constructor is serialized unchanged.
     */
    public int eRoomType = 0;
    public String strRoomName = "";
    public long uRoundId = 0;
    public String strShowId = "";

    public BombingRedDot() {
        this.uActId = 0;
    }

    public BombingRedDot(long uActId) {
        this.uActId = uActId;
    }

    public BombingRedDot(long uActId, String strRoomId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
    }

    public BombingRedDot(long uActId, String strRoomId, int eRoomType) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
    }

    public BombingRedDot(long uActId, String strRoomId, int eRoomType, String strRoomName) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.strRoomName = strRoomName;
    }

    public BombingRedDot(long uActId, String strRoomId, int eRoomType, String strRoomName, long uRoundId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
    }

    public BombingRedDot(long uActId, String strRoomId, int eRoomType, String strRoomName, long uRoundId, String strShowId) {
        this.uActId = uActId;
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
        this.strRoomName = strRoomName;
        this.uRoundId = uRoundId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uActId = jceInputStream.f(this.uActId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        // eRoomType is the only int field. It is read with call e rather than the f used for the
        // longs, and like the longs it is passed its current value.
        this.eRoomType = jceInputStream.e(this.eRoomType, 2, false);
        this.strRoomName = jceInputStream.y(3, false);
        this.uRoundId = jceInputStream.f(this.uRoundId, 4, false);
        this.strShowId = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uActId, eRoomType and uRoundId are always written; each of the three strings is written
        // only when it is non-null.
        jceOutputStream.j(this.uActId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        jceOutputStream.i(this.eRoomType, 2);
        String strRoomName = this.strRoomName;
        if (strRoomName != null) {
            jceOutputStream.m(strRoomName, 3);
        }
        jceOutputStream.j(this.uRoundId, 4);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 5);
        }
    }
}
