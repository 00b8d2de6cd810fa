/*
 * Choose request struct carrying a show id, a long roomType, a play id, a game id, two
 * CPPositionItem structs for the left and right sides, and a room id, under tags 0 to 6. Each side
 * struct decodes through its own static prototype and is written only when non-null. readFrom and
 * writeTo walk the fields in the same tag order, so a new field needs the same new tag in both
 * methods.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CpChooseReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Separate prototypes for tags 4 and 5. Both are CPPositionItem templates, shared across all
     * instances and used only to tell the stream which type to build.
     */
    public static CPPositionItem cache_leftSide = new CPPositionItem();
    public static CPPositionItem cache_rightSide = new CPPositionItem();
    public String showId = "";
    public long roomType = 0;
    public String playId = "";
    public String gameId = "";
    /**
     * Both sides default to null. A request built with fewer than six constructor arguments omits
     * tag 5, and one with fewer than five omits tag 4 as well.
     */
    public CPPositionItem leftSide = null;
    public CPPositionItem rightSide = null;
    public String roomId = "";

    public CpChooseReq() {
    }

    public CpChooseReq(String showId) {
        this.showId = showId;
    }

    public CpChooseReq(String showId, long roomType) {
        this.showId = showId;
        this.roomType = roomType;
    }

    public CpChooseReq(String showId, long roomType, String playId) {
        this.showId = showId;
        this.roomType = roomType;
        this.playId = playId;
    }

    public CpChooseReq(String showId, long roomType, String playId, String gameId) {
        this.showId = showId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
    }

    public CpChooseReq(String showId, long roomType, String playId, String gameId, CPPositionItem leftSide) {
        this.showId = showId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
        this.leftSide = leftSide;
    }

    public CpChooseReq(String showId, long roomType, String playId, String gameId, CPPositionItem leftSide, CPPositionItem rightSide) {
        this.showId = showId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
    }

    public CpChooseReq(String showId, long roomType, String playId, String gameId, CPPositionItem leftSide, CPPositionItem rightSide, String roomId) {
        this.showId = showId;
        this.roomType = roomType;
        this.playId = playId;
        this.gameId = gameId;
        this.leftSide = leftSide;
        this.rightSide = rightSide;
        this.roomId = roomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.showId = jceInputStream.readString(0, false);
        this.roomType = jceInputStream.read(this.roomType, 1, false);
        this.playId = jceInputStream.readString(2, false);
        this.gameId = jceInputStream.readString(3, false);
        this.leftSide = (CPPositionItem) jceInputStream.read(cache_leftSide, 4, false);
        this.rightSide = (CPPositionItem) jceInputStream.read(cache_rightSide, 5, false);
        this.roomId = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 0);
        }
        // roomType is a long written unconditionally at tag 1, so a zero roomType is still sent.
        jceOutputStream.write(this.roomType, 1);
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 2);
        }
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 3);
        }
        // Side structs get the same null check as the strings, so an unset side is left out by
        // skipping its tag entirely.
        CPPositionItem leftSide = this.leftSide;
        if (leftSide != null) {
            jceOutputStream.write(leftSide, 4);
        }
        CPPositionItem rightSide = this.rightSide;
        if (rightSide != null) {
            jceOutputStream.write(rightSide, 5);
        }
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 6);
        }
    }
}
