/*
 * Response to a live show gift ranking request, holding a list of SongGiftInfo entries, the show
 * id and a request timestamp under JCE tags 0, 1 and 2. The list is decoded using
 * cache_vctSonglist, a one-element sample list, as its element type hint. A null list and a null
 * show id are skipped on write.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 直播礼物排行榜响应.
 */
public class ShowGiftRankRsp extends JceStruct {

    /**
     * 歌曲礼物信息列表.
     */
    public ArrayList<SongGiftInfo> vctSonglist = null;

    /**
     * 活动ID.
     */
    public String strShowid = "";

    /**
     * 请求的时间戳.
     */
    public long reqtimestamp = 0L;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctSonglist) {
            jceOutputStream.write(vctSonglist, 0);
        }
        if (null != this.strShowid) {
            jceOutputStream.write(strShowid, 1);
        }
        // reqtimestamp is always written, so tag 2 carries 0 when it was never set; this class
        // does not fix its unit.
        jceOutputStream.write(reqtimestamp, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the sample element being a SongGiftInfo.
        this.vctSonglist = (ArrayList<SongGiftInfo>) jceInputStream.read(cache_vctSonglist, 0, false);
        this.strShowid = jceInputStream.readString(1, false);
        this.reqtimestamp = jceInputStream.read(reqtimestamp, 2, false);
    }

    private static final long serialVersionUID = 0L;

    public ShowGiftRankRsp() {

    }

    public ShowGiftRankRsp(final ArrayList<SongGiftInfo> vctSonglist) {
        this.vctSonglist = vctSonglist;
    }

    public ShowGiftRankRsp(final ArrayList<SongGiftInfo> vctSonglist, final String strShowid) {
        this.vctSonglist = vctSonglist;
        this.strShowid = strShowid;
    }

    public ShowGiftRankRsp(final ArrayList<SongGiftInfo> vctSonglist, final String strShowid, final long reqtimestamp) {
        this.vctSonglist = vctSonglist;
        this.strShowid = strShowid;
        this.reqtimestamp = reqtimestamp;
    }

    /**
     * Built once in the static block with a single default SongGiftInfo, whose type tells the
     * reader what to build for tag 0.
     */
    public static ArrayList<SongGiftInfo> cache_vctSonglist;

    static {
        cache_vctSonglist = new ArrayList<>();
        SongGiftInfo info = new SongGiftInfo();
        cache_vctSonglist.add(info);
    }
}
