/*
 * Cancel response struct holding a play id, timeNow, a show id, a FriendKtvMikeList and a game id
 * under tags 0 to 4. Its layout differs from CpBeginRsp: gameInfo sits at tag 3 and gameId at tag
 * 4, and there is no version description.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import zenriza.FriendKtvMikeList;

public class CpCancelRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template that tells the stream which struct type to decode for tag 3; every instance
     * shares it.
     */
    public static FriendKtvMikeList cache_gameInfo = new FriendKtvMikeList();
    public String playId = "";
    public long timeNow = 0;
    public String showId = "";
    public FriendKtvMikeList gameInfo = null;
    public String gameId = "";

    public CpCancelRsp() {
    }

    public CpCancelRsp(String playId) {
        this.playId = playId;
    }

    public CpCancelRsp(String playId, long timeNow) {
        this.playId = playId;
        this.timeNow = timeNow;
    }

    public CpCancelRsp(String playId, long timeNow, String showId) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
    }

    public CpCancelRsp(String playId, long timeNow, String showId, FriendKtvMikeList gameInfo) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameInfo = gameInfo;
    }

    public CpCancelRsp(String playId, long timeNow, String showId, FriendKtvMikeList gameInfo, String gameId) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameInfo = gameInfo;
        this.gameId = gameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.playId = jceInputStream.readString(0, false);
        // timeNow falls back to its current value when tag 1 is absent, so decoding into a reused
        // object can keep its earlier time.
        this.timeNow = jceInputStream.read(this.timeNow, 1, false);
        this.showId = jceInputStream.readString(2, false);
        this.gameInfo = (FriendKtvMikeList) jceInputStream.read(cache_gameInfo, 3, false);
        this.gameId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 0);
        }
        jceOutputStream.write(this.timeNow, 1);
        String showId = this.showId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        // gameInfo is null by default, making it the one field a default-constructed response
        // leaves out of the encoding.
        FriendKtvMikeList gameInfo = this.gameInfo;
        if (gameInfo != null) {
            jceOutputStream.write(gameInfo, 3);
        }
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 4);
        }
    }
}
