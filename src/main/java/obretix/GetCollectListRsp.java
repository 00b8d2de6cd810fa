/*
 * Carries a list of CollectItem records, a long total and a byte flag, numbered 0, 1 and 2.
 * readFrom decodes the list by passing the shared static prototype list, then reads the total and
 * the flag. writeTo emits the three fields in that same order.
 */
package obretix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCollectListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and filled once in the static block with a single empty CollectItem.
     */
    public static ArrayList<CollectItem> cache_collect_list;
    /**
     * Defaults to null and stays null when the object is built by the no-argument constructor.
     */
    public ArrayList<CollectItem> collect_list = null;
    public long total = 0;
    public byte cHasMore = 0;

    public GetCollectListRsp() {
    }

    public GetCollectListRsp(ArrayList<CollectItem> arrayList) {
        this.collect_list = arrayList;
    }

    public GetCollectListRsp(ArrayList<CollectItem> arrayList, long total) {
        this.collect_list = arrayList;
        this.total = total;
    }

    public GetCollectListRsp(ArrayList<CollectItem> arrayList, long total, byte cHasMore) {
        this.collect_list = arrayList;
        this.total = total;
        this.cHasMore = cHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.collect_list = (ArrayList) jceInputStream.h(cache_collect_list, 0, true);
        this.total = jceInputStream.f(this.total, 1, true);
        this.cHasMore = jceInputStream.b(this.cHasMore, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.n(this.collect_list, 0);
        jceOutputStream.j(this.total, 1);
        jceOutputStream.f(this.cHasMore, 2);
    }

    // Prototype list telling the decoder the element type.
    static {
        cache_collect_list = new ArrayList<>();
        cache_collect_list.add(new CollectItem());
    }
}
