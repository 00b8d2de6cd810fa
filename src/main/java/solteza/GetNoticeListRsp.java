/*
 * Returns one page of guild notices as a JCE struct: a list of GuildNotice under tag 0, a has-more
 * flag under tag 1 (0 none, 1 more) and a total count under tag 2. Decoding the list relies on the
 * static prototype list that holds one GuildNotice.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetNoticeListRsp extends JceStruct
{
    public static ArrayList<GuildNotice> cache_vctNotice = null;

    /// 公告列表
    public ArrayList<GuildNotice> vctNotice = null;
    ///是否有下一页
    public long uHasMore = 0L;// 0无，1有
    /// 总长度
    public long uTotal = 0L;

    static {
        cache_vctNotice = new ArrayList();
        // A single empty GuildNotice tells the JCE reader which struct type to decode each list
        // element as.
        GuildNotice notice = new GuildNotice();
        cache_vctNotice.add(notice);
    }

    /**
     * A fresh response has a null list and zeros for both counters until readFrom or the full
     * constructor fills them.
     */
    public GetNoticeListRsp() {
    }

    public GetNoticeListRsp(ArrayList<GuildNotice> vctNotice, long uHasMore, long uTotal) {
        this.vctNotice = vctNotice;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctNotice = (ArrayList) inputStream.read(cache_vctNotice, 0, false);
        this.uHasMore = inputStream.read(this.uHasMore, 1, false);
        this.uTotal = inputStream.read(this.uTotal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vctNotice != null) {
            outputStream.write(this.vctNotice, 0);
        }

        outputStream.write(this.uHasMore, 1);
        outputStream.write(this.uTotal, 2);
    }
}
