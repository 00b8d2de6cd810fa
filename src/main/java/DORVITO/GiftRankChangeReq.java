/*
 * Packs a string id, a long size and a short room type into JCE tags 0, 1 and 2, and restores them
 * in that order.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftRankChangeReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strShowId;
    public long uShowRankSize;
    /**
     * Held as a short, so it is written and read with the JCE short encoding and must fit in 16
     * bits.
     */
    public short sRoomType;

    public GiftRankChangeReq()
    {
        strShowId = "";
        uShowRankSize = 0L;
        sRoomType = 0;
    }
    public GiftRankChangeReq(String strShowId) {
        this.uShowRankSize = 0L;
        this.sRoomType = 0;
        this.strShowId = strShowId;
    }
    public GiftRankChangeReq(String strShowId, long uShowRankSize) {
        this.sRoomType = 0;
        this.strShowId = strShowId;
        this.uShowRankSize = uShowRankSize;
    }
    public GiftRankChangeReq(String strShowId, long uShowRankSize, short sRoomType) {
        this.strShowId = strShowId;
        this.uShowRankSize = uShowRankSize;
        this.sRoomType = sRoomType;
    }
    @Override
    public void readFrom(JceInputStream __jce_is) {
        // readString takes no fallback argument, unlike the numeric reads below.
        strShowId = __jce_is.readString(0, false);
        uShowRankSize = __jce_is.readLong(uShowRankSize, 1, false);
        sRoomType = __jce_is.readShort(sRoomType, 2, false);
    }
    @Override
    public void writeTo(JceOutputStream __jce_os) {
        // Only the string can be null and left out; the long and short tags are always written.
        if (strShowId != null) {
            __jce_os.writeString(strShowId, 0);
        }
        __jce_os.writeLong(uShowRankSize, 1);
        __jce_os.writeShort(sRoomType, 2);
    }
}
