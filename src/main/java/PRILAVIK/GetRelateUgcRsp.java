/*
 * Carries the related-ugc reply: a list of RelateUgc entries under tag 0 and a has-more flag under
 * tag 1, read and written in that order.
 */
package PRILAVIK;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//获取关联ugc的回应
public class GetRelateUgcRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<RelateUgc> cache_vctRelateUgc = new ArrayList<>();
    //关联ugc列表
    public ArrayList<RelateUgc> vctRelateUgc = null;
    //是否还有更多
    public boolean bHasMore = true;

    static {
        // The JCE reader works out the list's element type from this one sample entry, so the
        // static list must stay non-empty.
        cache_vctRelateUgc.add(new RelateUgc());
    }

    public GetRelateUgcRsp() {
    }

    public GetRelateUgcRsp(ArrayList<RelateUgc> vctRelateUgc) {
        this.vctRelateUgc = vctRelateUgc;
    }

    public GetRelateUgcRsp(ArrayList<RelateUgc> vctRelateUgc, boolean bHasMore) {
        this.vctRelateUgc = vctRelateUgc;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRelateUgc = (ArrayList) jceInputStream.read(cache_vctRelateUgc, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is omitted from the stream, while bHasMore is always written.
        if (this.vctRelateUgc != null) {
            jceOutputStream.write(this.vctRelateUgc, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
    }
}
