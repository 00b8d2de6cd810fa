/*
 * Request for a live show's gift ranking, carrying a show id, a room id and a source code under
 * JCE tags 0, 1 and 2.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 直播礼物排行榜请求.
 */
public class ShowGiftRankReq extends JceStruct {

    /**
     * 活动ID.
     */
    public String strShowid = "";

    /**
     * 房间 ID.
     */
    public String strRoomid = "";

    /**
     * 请求来源.
     */
    public short uRefer = 0;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ids are written only when non-null. strRoomid defaults to "", so a request built
        // with the one-argument constructor still sends an empty room id.
        if (null != this.strShowid) {
            jceOutputStream.write(strShowid, 0);
        }
        if (null != this.strRoomid) {
            jceOutputStream.write(strRoomid, 1);
        }
        // uRefer defaults to 0 here, whereas OneSongGiftRankReq starts its source code at 1. It is
        // always written.
        jceOutputStream.write(uRefer, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.readString(0, false);
        this.strRoomid = jceInputStream.readString(1, false);
        // A missing tag 2 leaves uRefer at its current value.
        this.uRefer = jceInputStream.read(uRefer, 2, false);
    }

    private static final long serialVersionUID = 0L;

    public ShowGiftRankReq() {

    }

    public ShowGiftRankReq(final String strShowid) {
        this.strShowid = strShowid;
    }

    public ShowGiftRankReq(final String strShowid, final String strRoomid) {
        this.strShowid = strShowid;
        this.strRoomid = strRoomid;
    }

    public ShowGiftRankReq(final String strShowid, final String strRoomid, final short uRefer) {
        this.strShowid = strShowid;
        this.strRoomid = strRoomid;
        this.uRefer = uRefer;
    }
}
