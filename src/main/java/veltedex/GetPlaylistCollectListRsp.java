/*
 * Carries one page of the collected-playlist list: a total, a next index, a more-pages flag and a
 * PlaylistInfo list under JCE tags 0 to 3. The tag numbers in readFrom and writeTo must match each
 * other and the peer, or bytes written on one side decode into the wrong fields on the other.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import torvimex.PlaylistInfo;

public class GetPlaylistCollectListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTotal = 0L; //歌单总数量
    public long uNextIndex = 0L;
    /**
     * This value is passed as the fallback for tag 2 in readFrom, so a fresh instance reads true
     * if the stream omits that tag.
     */
    public boolean bHasMore = true; //后续分页是否还有数据
    public ArrayList<PlaylistInfo> vctPlaylistInfo = null; //歌单列表

    public GetPlaylistCollectListRsp() {

    }

    public GetPlaylistCollectListRsp(long uTotal) {
        this.uTotal = uTotal;
    }

    public GetPlaylistCollectListRsp(long uTotal, long uNextIndex) {
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
    }

    public GetPlaylistCollectListRsp(long uTotal, long uNextIndex, boolean bHasMore) {
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
    }

    public GetPlaylistCollectListRsp(long uTotal, long uNextIndex, boolean bHasMore, ArrayList<PlaylistInfo> vctPlaylistInfo) {
        this.uTotal = uTotal;
        this.uNextIndex = uNextIndex;
        this.bHasMore = bHasMore;
        this.vctPlaylistInfo = vctPlaylistInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTotal = jceInputStream.read(this.uTotal, 0, false);
        this.uNextIndex = jceInputStream.read(this.uNextIndex, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        // Only the element type of cache_vctPlaylistInfo matters here. Its blank PlaylistInfo is
        // the template for each decoded entry.
        this.vctPlaylistInfo = (ArrayList) jceInputStream.read(cache_vctPlaylistInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTotal, 0);
        jceOutputStream.write(this.uNextIndex, 1);
        jceOutputStream.write(this.bHasMore, 2);
        // A null list means no tag 3 in the output, which is different from an empty list.
        if (this.vctPlaylistInfo != null) {
            jceOutputStream.write(this.vctPlaylistInfo, 3);
        }
    }

    /**
     * This list is static and shared by every instance. The static block below fills it once.
     */
    public static ArrayList<PlaylistInfo> cache_vctPlaylistInfo = new ArrayList<PlaylistInfo>();

    static {
        cache_vctPlaylistInfo.add(new PlaylistInfo());
    }
}
