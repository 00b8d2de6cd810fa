/*
 * Holds a JCE response made of a game id, a long timestamp, a show id and a nested
 * FriendKtvMikeList, and converts it to and from tagged JCE form. writeTo and readFrom take tags 0
 * to 3 in ascending order. gameInfo is the only field left null by default, so tag 3 is written
 * only after a list is assigned.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import zenriza.FriendKtvMikeList;

public class GameEndRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype handed to the input stream when reading tag 3 to name the struct type to
     * decode; the result is cast back to FriendKtvMikeList.
     */
    public static FriendKtvMikeList cache_gameInfo = new FriendKtvMikeList();
    public String gameId;
    public long timeNow;
    public String showId;
    public FriendKtvMikeList gameInfo;

    public GameEndRsp() {
        this.gameId = "";
        this.timeNow = 0L;
        this.showId = "";
        this.gameInfo = null;
    }

    public GameEndRsp(String gameId) {
        this.timeNow = 0L;
        this.showId = "";
        this.gameInfo = null;
        this.gameId = gameId;
    }

    public GameEndRsp(String gameId, long timeNow) {
        this.showId = "";
        this.gameInfo = null;
        this.gameId = gameId;
        this.timeNow = timeNow;
    }

    public GameEndRsp(String gameId, long timeNow, String showId) {
        this.gameInfo = null;
        this.gameId = gameId;
        this.timeNow = timeNow;
        this.showId = showId;
    }

    public GameEndRsp(String gameId, long timeNow, String showId, FriendKtvMikeList gameInfo) {
        this.gameId = gameId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameInfo = gameInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.gameId = jceInputStream.readString(0, false);
        // timeNow passes its current value as the default, so a missing tag 1 leaves it at 0 on a
        // new object.
        this.timeNow = jceInputStream.read(this.timeNow, 1, false);
        this.showId = jceInputStream.readString(2, false);
        this.gameInfo = (FriendKtvMikeList) jceInputStream.read(cache_gameInfo, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 0);
        }
        jceOutputStream.write(this.timeNow, 1);
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        FriendKtvMikeList gameInfo = this.gameInfo;
        if (gameInfo != null) {
            jceOutputStream.write(gameInfo, 3);
        }
    }
}
