/*
 * Holds a JCE response made of a game id, a long timestamp, a nested FriendKtvMikeList, a play id
 * and a version description, and converts it to and from tagged JCE form. writeTo and readFrom
 * take tags 0 to 4 in ascending order. Here the nested list sits at tag 2, between the timestamp
 * and the play id, so its position differs from the other responses in this package that carry it.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import zenriza.FriendKtvMikeList;

public class GameBeginRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype passed to the input stream for tag 2 so it knows which struct type to
     * decode; the decoded value is cast and stored in gameInfo.
     */
    public static FriendKtvMikeList cache_gameInfo = new FriendKtvMikeList();
    public String gameId;
    public long timeNow;
    public FriendKtvMikeList gameInfo;
    public String playId;
    public String gameVersionDesc;

    public GameBeginRsp() {
        this.gameId = "";
        this.timeNow = 0L;
        // gameInfo is the only field left null by default, so writeTo omits tag 2 until a list is
        // assigned.
        this.gameInfo = null;
        this.playId = "";
        this.gameVersionDesc = "";
    }

    public GameBeginRsp(String gameId) {
        this.timeNow = 0L;
        this.gameInfo = null;
        this.playId = "";
        this.gameVersionDesc = "";
        this.gameId = gameId;
    }

    public GameBeginRsp(String gameId, long timeNow) {
        this.gameInfo = null;
        this.playId = "";
        this.gameVersionDesc = "";
        this.gameId = gameId;
        this.timeNow = timeNow;
    }

    public GameBeginRsp(String gameId, long timeNow, FriendKtvMikeList gameInfo) {
        this.playId = "";
        this.gameVersionDesc = "";
        this.gameId = gameId;
        this.timeNow = timeNow;
        this.gameInfo = gameInfo;
    }

    public GameBeginRsp(String gameId, long timeNow, FriendKtvMikeList gameInfo, String playId) {
        this.gameVersionDesc = "";
        this.gameId = gameId;
        this.timeNow = timeNow;
        this.gameInfo = gameInfo;
        this.playId = playId;
    }

    public GameBeginRsp(String gameId, long timeNow, FriendKtvMikeList gameInfo, String playId, String gameVersionDesc) {
        this.gameId = gameId;
        this.timeNow = timeNow;
        this.gameInfo = gameInfo;
        this.playId = playId;
        this.gameVersionDesc = gameVersionDesc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.gameId = jceInputStream.readString(0, false);
        // Every tag here is read as optional, so a message missing any of them still decodes, and
        // timeNow keeps its prior value when tag 1 is absent.
        this.timeNow = jceInputStream.read(this.timeNow, 1, false);
        this.gameInfo = (FriendKtvMikeList) jceInputStream.read(cache_gameInfo, 2, false);
        this.playId = jceInputStream.readString(3, false);
        this.gameVersionDesc = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 0);
        }
        jceOutputStream.write(this.timeNow, 1);
        FriendKtvMikeList gameInfo = this.gameInfo;
        if (gameInfo != null) {
            jceOutputStream.write(gameInfo, 2);
        }
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 3);
        }
        String gameVersionDesc = this.gameVersionDesc;
        if (gameVersionDesc != null) {
            jceOutputStream.write(gameVersionDesc, 4);
        }
    }
}
