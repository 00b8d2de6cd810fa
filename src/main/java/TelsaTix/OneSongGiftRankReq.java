/*
 * Request for one page of a song's gift ranking. It carries a song id, a page index, a show id and
 * a source code under JCE tags 0 to 3. The two strings are written only when non-null, and both
 * numbers are always written.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OneSongGiftRankReq extends JceStruct {

    /**
     * 歌曲ID.
     */
    public String strSongId = "";

    /**
     * 分页索引.
     */
    public long uIndex = 0L;

    /**
     * 活动ID.
     */
    public String strShowid = "";

    /**
     * 请求来源.
     */
    public short sRefer = 1;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strSongId) {
            jceOutputStream.write(strSongId, 0);
        }
        // uIndex is written even when 0, so tag 1 is present in every encoded request.
        jceOutputStream.write(uIndex, 1);
        if (null != this.strShowid) {
            jceOutputStream.write(strShowid, 2);
        }
        // sRefer starts at 1, unlike the other numeric defaults, so a request that never sets it
        // still sends 1 under tag 3.
        jceOutputStream.write(sRefer, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSongId = jceInputStream.readString(0, false);
        this.uIndex = jceInputStream.read(uIndex, 1, false);
        this.strShowid = jceInputStream.readString(2, false);
        // A missing tag 3 keeps the current sRefer, which is 1 on a freshly built object.
        this.sRefer = jceInputStream.read(sRefer, 3, false);
    }

    private static final long serialVersionUID = 0L;

    public OneSongGiftRankReq() {

    }

    public OneSongGiftRankReq(final String strSongId) {
        this.strSongId = strSongId;
    }

    public OneSongGiftRankReq(final String strSongId, final long uIndex) {
        this.strSongId = strSongId;
        this.uIndex = uIndex;
    }

    public OneSongGiftRankReq(final String strSongId, final long uIndex, final String strShowid) {
        this.strSongId = strSongId;
        this.uIndex = uIndex;
        this.strShowid = strShowid;
    }

    public OneSongGiftRankReq(final String strSongId, final long uIndex, final String strShowid, final short sRefer) {
        this.strSongId = strSongId;
        this.uIndex = uIndex;
        this.strShowid = strShowid;
        this.sRefer = sRefer;
    }
}
