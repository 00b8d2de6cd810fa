/*
 * Response struct returning a play id, a timeNow value, show and game ids, a FriendKtvMikeList and
 * a version description under tags 0 to 5. readFrom rebuilds gameInfo through the shared static
 * prototype. writeTo emits each object field only when it is non-null, so gameInfo is absent from
 * the encoding unless a caller sets it.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import zenriza.FriendKtvMikeList;

public class CpBeginRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Used only as the type template for decoding tag 4. It is static and shared by every
     * CpBeginRsp, so it must stay a FriendKtvMikeList.
     */
    public static FriendKtvMikeList cache_gameInfo = new FriendKtvMikeList();
    public String playId = "";
    public long timeNow = 0;
    public String showId = "";
    public String gameId = "";
    /**
     * Starts null, unlike the string fields, so a default-constructed response writes no tag 4.
     */
    public FriendKtvMikeList gameInfo = null;
    public String gameVersionDesc = "";

    public CpBeginRsp() {
    }

    public CpBeginRsp(String playId) {
        this.playId = playId;
    }

    public CpBeginRsp(String playId, long timeNow) {
        this.playId = playId;
        this.timeNow = timeNow;
    }

    public CpBeginRsp(String playId, long timeNow, String showId) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
    }

    public CpBeginRsp(String playId, long timeNow, String showId, String gameId) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameId = gameId;
    }

    public CpBeginRsp(String playId, long timeNow, String showId, String gameId, FriendKtvMikeList gameInfo) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameId = gameId;
        this.gameInfo = gameInfo;
    }

    public CpBeginRsp(String playId, long timeNow, String showId, String gameId, FriendKtvMikeList gameInfo, String gameVersionDesc) {
        this.playId = playId;
        this.timeNow = timeNow;
        this.showId = showId;
        this.gameId = gameId;
        this.gameInfo = gameInfo;
        this.gameVersionDesc = gameVersionDesc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.playId = jceInputStream.readString(0, false);
        this.timeNow = jceInputStream.read(this.timeNow, 1, false);
        this.showId = jceInputStream.readString(2, false);
        this.gameId = jceInputStream.readString(3, false);
        // The cast relies on the stream returning an object of the prototype's type. gameInfo sits
        // at tag 4 here but at tag 3 in CpCancelRsp, so the two responses do not share a layout.
        this.gameInfo = (FriendKtvMikeList) jceInputStream.read(cache_gameInfo, 4, false);
        this.gameVersionDesc = jceInputStream.readString(5, false);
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
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 3);
        }
        FriendKtvMikeList gameInfo = this.gameInfo;
        if (gameInfo != null) {
            jceOutputStream.write(gameInfo, 4);
        }
        String gameVersionDesc = this.gameVersionDesc;
        if (gameVersionDesc != null) {
            jceOutputStream.write(gameVersionDesc, 5);
        }
    }
}
