/*
 * Carries one page of GuildNotice entries plus a has-more flag and a total count. writeTo emits
 * tags 0 to 2, and readFrom reads the same tags back.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solteza.GuildNotice;

public final class GetNoticeListRsp
extends JceStruct {
    /**
     * Shared prototype list whose single GuildNotice, added in the static block, tells the JCE
     * reader which element type to build for tag 0.
     */
    public static ArrayList<GuildNotice> cache_vctNotice = new ArrayList();
    public ArrayList<GuildNotice> vctNotice = null;
    public long uHasMore = 0L;
    public long uTotal = 0L;

    public GetNoticeListRsp() {
    }

    public GetNoticeListRsp(ArrayList<GuildNotice> vctNotice, long uHasMore, long uTotal) {
        this.vctNotice = vctNotice;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctNotice = (ArrayList)jceInputStream.read(cache_vctNotice, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.uTotal = jceInputStream.read(this.uTotal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, so tag 0 is absent from the output while tags 1 and 2 are always
        // written.
        if (this.vctNotice != null) {
            jceOutputStream.write(this.vctNotice, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
        jceOutputStream.write(this.uTotal, 2);
    }

    static {
        cache_vctNotice.add(new GuildNotice());
    }
}
