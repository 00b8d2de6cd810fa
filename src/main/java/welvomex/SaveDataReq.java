/*
 * Carries ten fields for one record, each bound to a tag from 0 (showId) to 9 (createUid), and
 * readFrom and writeTo walk them in the same tag order. The constructors take growing prefixes of
 * that order, and each resets all ten fields to "", 0 or null before copying its arguments. The
 * mikeIdsPlyers list is read with the help of a public static list shared by every instance.
 * writeTo skips that list and any String field that is null, but writes every numeric field.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SaveDataReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A shared template list holding one empty-string element, built in the static block and
     * passed to the reader's h call for tag 8. Because it is public and mutable, any change to it
     * reaches every later readFrom.
     */
    public static ArrayList<String> cache_mikeIdsPlyers;
    public long createTime;
    public long createUid;
    public long endTime;
    public String gameId;
    /**
     * roomType and gameType are int and go through e and i, whereas createTime, endTime and
     * createUid are long and go through f and j; changing a field's type means changing both
     * calls.
     */
    public int gameType;
    public ArrayList<String> mikeIdsPlyers;
    public String playId;
    public String roomId;
    public int roomType;
    public String showId;

    static {
        // The list is assigned to the static field before its element is added, so both names
        // refer to the same single-element list.
        ArrayList<String> defaultIds = new ArrayList<>();
        cache_mikeIdsPlyers = defaultIds;
        defaultIds.add("");
    }

    /**
     * Defaults are four Strings set to "", five numeric fields set to 0, and mikeIdsPlyers set to
     * null. The null list means a default-built instance writes nothing under tag 8.
     */
    public SaveDataReq() {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
    }

    /**
     * Each longer constructor adds the next field in tag order. For example, new SaveDataReq("s",
     * 1, "g") sets tags 0 to 2 and leaves roomId and playId as "" and the rest as 0 or null.
     */
    public SaveDataReq(String showId) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
    }

    public SaveDataReq(String showId, int roomType) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
    }

    public SaveDataReq(String showId, int roomType, String gameId) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
    }

    public SaveDataReq(String showId, int roomType, String gameId, String roomId) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
    }

    public SaveDataReq(String showId, int roomType, String gameId, String roomId, String playId) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
    }

    public SaveDataReq(String showId, int roomType, String gameId, String roomId, String playId, long createTime) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
        this.createTime = createTime;
    }

    public SaveDataReq(String showId, int roomType, String gameId, String roomId, String playId, long createTime, int gameType) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
        this.createTime = createTime;
        this.gameType = gameType;
    }

    public SaveDataReq(String showId, int roomType, String gameId, String roomId, String playId, long createTime, int gameType, long endTime) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
        this.createTime = createTime;
        this.gameType = gameType;
        this.endTime = endTime;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to that list show up in
     * what writeTo emits.
     */
    public SaveDataReq(String showId, int roomType, String gameId, String roomId, String playId, long createTime, int gameType, long endTime, ArrayList<String> mikeIdsPlyers) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
        this.createTime = createTime;
        this.gameType = gameType;
        this.endTime = endTime;
        this.mikeIdsPlyers = mikeIdsPlyers;
    }

    /**
     * The full form takes its arguments in tag order 0 to 9. Because createTime, endTime and
     * createUid are all long, swapping two of them still compiles but puts the values into the
     * wrong fields.
     */
    public SaveDataReq(String showId, int roomType, String gameId, String roomId, String playId, long createTime, int gameType, long endTime, ArrayList<String> mikeIdsPlyers, long createUid) {
        this.showId = "";
        this.roomType = 0;
        this.gameId = "";
        this.roomId = "";
        this.playId = "";
        this.createTime = 0;
        this.gameType = 0;
        this.endTime = 0;
        this.mikeIdsPlyers = null;
        this.createUid = 0;
        this.showId = showId;
        this.roomType = roomType;
        this.gameId = gameId;
        this.roomId = roomId;
        this.playId = playId;
        this.createTime = createTime;
        this.gameType = gameType;
        this.endTime = endTime;
        this.mikeIdsPlyers = mikeIdsPlyers;
        this.createUid = createUid;
    }

    /**
     * readFrom overwrites every field, each taken by its tag. The int and long fields hand their
     * current value to e or f, while the String fields call y with only the tag.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.showId = jceInputStream.y(0, false);
        this.roomType = jceInputStream.e(this.roomType, 1, false);
        this.gameId = jceInputStream.y(2, false);
        this.roomId = jceInputStream.y(3, false);
        this.playId = jceInputStream.y(4, false);
        this.createTime = jceInputStream.f(this.createTime, 5, false);
        this.gameType = jceInputStream.e(this.gameType, 6, false);
        this.endTime = jceInputStream.f(this.endTime, 7, false);
        // The result of h is cast to a raw ArrayList, so the element type is not checked at this
        // point.
        this.mikeIdsPlyers = (ArrayList) jceInputStream.h(cache_mikeIdsPlyers, 8, false);
        this.createUid = jceInputStream.f(this.createUid, 9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The Strings and the list are copied to locals and written only when non-null. A null
        // gameId therefore drops tag 2 from the output, while roomType under tag 1 and createTime
        // under tag 5 are still written.
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.m(showId, 0);
        }
        jceOutputStream.i(this.roomType, 1);
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.m(gameId, 2);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 3);
        }
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.m(playId, 4);
        }
        // The numeric fields are written without any check, so values of 0 still appear in the
        // output.
        jceOutputStream.j(this.createTime, 5);
        jceOutputStream.i(this.gameType, 6);
        jceOutputStream.j(this.endTime, 7);
        ArrayList<String> mikeIdsPlyers = this.mikeIdsPlyers;
        if (mikeIdsPlyers != null) {
            jceOutputStream.n(mikeIdsPlyers, 8);
        }
        jceOutputStream.j(this.createUid, 9);
    }
}
