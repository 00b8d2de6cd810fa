/*
 * Holds a JCE response made of a play id, a long timestamp, show and game ids, and a nested
 * FriendKtvMikeList, and converts it to and from tagged JCE form through writeTo and readFrom. The
 * fields use tags 0 to 4, and both methods handle them in ascending order. The nested list is the
 * only field that defaults to null, so it is left out of the output until one is set.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import zenriza.FriendKtvMikeList;

public class CpQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared static instance handed to the input stream on each read of tag 4 to tell it which
     * struct type to decode; readFrom casts the result back.
     */
    public static FriendKtvMikeList cache_gameInfo = new FriendKtvMikeList();
    public String playId;
    public long timeNow;
    public String showId;
    public String gameId;
    public FriendKtvMikeList gameInfo;

    public CpQueryRsp() {
        this.playId = "";
        this.timeNow = 0L;
        this.showId = "";
        this.gameId = "";
        this.gameInfo = null;
    }

    public CpQueryRsp(String playId) {
        this.timeNow = 0L;
        this.showId = "";
        this.gameId = "";
        this.gameInfo = null;
        this.playId = playId;
    }

    public CpQueryRsp(String playId, long timeNow) {
        this.showId = "";
        this.gameId = "";
        this.gameInfo = null;
        this.playId = playId;
        this.timeNow = timeNow;
    }

    public CpQueryRsp(String playId, long timeNow, String showId) {
        this.gameId = "";
        this.gameInfo = null;
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
    }

    public CpQueryRsp(String playId, long timeNow, String showId, String gameId) {
        this.gameInfo = null;
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameId = gameId;
    }

    public CpQueryRsp(String playId, long timeNow, String showId, String gameId, FriendKtvMikeList gameInfo) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameId = gameId;
        this.gameInfo = gameInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.playId = jceInputStream.readString(0, false);
        // Passing the current timeNow as the default keeps it unchanged (0 for a new object) when
        // tag 1 is missing.
        this.timeNow = jceInputStream.read(this.timeNow, 1, false);
        this.showId = jceInputStream.readString(2, false);
        this.gameId = jceInputStream.readString(3, false);
        this.gameInfo = (FriendKtvMikeList) jceInputStream.read(cache_gameInfo, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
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
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 3);
        }
        // A null gameInfo is skipped rather than written, so a reader sees tag 4 as absent.
        FriendKtvMikeList gameInfo = this.gameInfo;
        if (gameInfo != null) {
            jceOutputStream.write(gameInfo, 4);
        }
    }
}
