/*
 * Paging response for ugc items: a total count, a has-more flag and the page of UgcInfo entries
 * under JCE tags 0, 1 and 2. readFrom decodes the list using the static cache_vctUgcInfo as a type
 * template. writeTo omits tag 2 when the list is null.
 */
package evvelia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorvanix.UgcInfo;

public class GetUgcsRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetUgcsRsp() {
        this.uTotal = 0L;
        // Every constructor that does not set bHasMore sets it to true.
        this.bHasMore = true;
        this.vctUgcInfo = null;
    }

    public GetUgcsRsp(long uTotal) {
        this.bHasMore = true;
        this.vctUgcInfo = null;
        this.uTotal = uTotal;
    }

    public GetUgcsRsp(long uTotal, boolean bHasMore) {
        this.vctUgcInfo = null;
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
    }

    public GetUgcsRsp(long uTotal, boolean bHasMore, ArrayList<UgcInfo> vctUgcInfo) {
        this.uTotal = uTotal;
        this.bHasMore = bHasMore;
        this.vctUgcInfo = vctUgcInfo;
    }

    /**
     * 总推荐ugc个数
     */
    public long uTotal;
    /**
     * 是否还有更多ugc
     */
    public boolean bHasMore;
    /**
     * ugc信息数组
     */
    public ArrayList<UgcInfo> vctUgcInfo;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTotal = jceInputStream.read(this.uTotal, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        // The cast is unchecked: the element type that gets decoded comes from the template list,
        // not from this field's declared generic type.
        this.vctUgcInfo = (ArrayList<UgcInfo>) jceInputStream.read(cache_vctUgcInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTotal, 0);
        jceOutputStream.write(this.bHasMore, 1);
        if (null != this.vctUgcInfo) {
            jceOutputStream.write(this.vctUgcInfo, 2);
        }
    }

    public static ArrayList<UgcInfo> cache_vctUgcInfo = new ArrayList<>();

    static {
        // Add one empty UgcInfo so the template list shows the decoder what element type to build.
        UgcInfo stUgcInfo = new UgcInfo();
        cache_vctUgcInfo.add(stUgcInfo);
    }
}
