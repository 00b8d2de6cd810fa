/*
 * Choose response struct holding a play id, a CPPositionItem for the right side, a
 * FriendKtvMikeList and a game id under tags 0 to 3. It has no left side, and rightSide sits at
 * tag 1 here rather than tag 5 as in CpChooseReq. The two structs therefore cannot be decoded with
 * each other's methods.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import zenriza.FriendKtvMikeList;

public class CpChooseRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static templates for tags 1 and 2, shared by all instances and used only as the types the
     * stream decodes into.
     */
    public static CPPositionItem cache_rightSide = new CPPositionItem();
    public static FriendKtvMikeList cache_gameInfo = new FriendKtvMikeList();
    public String playId = "";
    public CPPositionItem rightSide = null;
    public FriendKtvMikeList gameInfo = null;
    public String gameId = "";

    public CpChooseRsp() {
    }

    public CpChooseRsp(String playId) {
        this.playId = playId;
    }

    public CpChooseRsp(String playId, CPPositionItem rightSide) {
        this.playId = playId;
        this.rightSide = rightSide;
    }

    public CpChooseRsp(String playId, CPPositionItem rightSide, FriendKtvMikeList gameInfo) {
        this.playId = playId;
        this.rightSide = rightSide;
        this.gameInfo = gameInfo;
    }

    public CpChooseRsp(String playId, CPPositionItem rightSide, FriendKtvMikeList gameInfo, String gameId) {
        this.playId = playId;
        this.rightSide = rightSide;
        this.gameInfo = gameInfo;
        this.gameId = gameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.playId = jceInputStream.readString(0, false);
        this.rightSide = (CPPositionItem) jceInputStream.read(cache_rightSide, 1, false);
        this.gameInfo = (FriendKtvMikeList) jceInputStream.read(cache_gameInfo, 2, false);
        this.gameId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String playId = this.playId;
        if (playId != null) {
            jceOutputStream.write(playId, 0);
        }
        // The two struct fields start null and are written only when set, so a default-constructed
        // response encodes just tags 0 and 3.
        CPPositionItem rightSide = this.rightSide;
        if (rightSide != null) {
            jceOutputStream.write(rightSide, 1);
        }
        FriendKtvMikeList gameInfo = this.gameInfo;
        if (gameInfo != null) {
            jceOutputStream.write(gameInfo, 2);
        }
        String gameId = this.gameId;
        if (gameId != null) {
            jceOutputStream.write(gameId, 3);
        }
    }
}
