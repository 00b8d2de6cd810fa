/*
 * A response that holds a list of UgcItem, a total, a has_more int and a ListPassback under tags 0
 * to 3. writeTo always writes total and has_more but skips the list and passback when they are
 * null. readFrom reads all four tags in order and takes its samples from the two static caches.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecommendRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<UgcItem> cache_ugcItems;
    public static ListPassback cache_passback;
    public ArrayList<UgcItem> ugcItems = null;
    public long total = 0;
    public int has_more = 0;
    public ListPassback passback = null;

    public GetRecommendRsp() {
    }

    public GetRecommendRsp(long total) {
        this.total = total;
    }

    public GetRecommendRsp(long total, ArrayList<UgcItem> ugcItems) {
        this.total = total;
        this.ugcItems = ugcItems;
    }

    public GetRecommendRsp(long total, ArrayList<UgcItem> ugcItems, int has_more) {
        this.total = total;
        this.ugcItems = ugcItems;
        this.has_more = has_more;
    }

    /**
     * The arguments follow tag order 0 to 3, so this constructor mirrors the field layout of
     * writeTo.
     */
    public GetRecommendRsp(long total, ArrayList<UgcItem> ugcItems, int has_more, ListPassback passback) {
        this.total = total;
        this.ugcItems = ugcItems;
        this.has_more = has_more;
        this.passback = passback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.total, 0);
        ArrayList<UgcItem> ugcItems = this.ugcItems;
        if (ugcItems != null) {
            jceOutputStream.n(ugcItems, 1);
        }
        jceOutputStream.i(this.has_more, 2);
        ListPassback passback = this.passback;
        if (passback != null) {
            jceOutputStream.k(passback, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.total = jceInputStream.f(this.total, 0, false);
        // The cast to a raw ArrayList is unchecked, so the element type depends on the UgcItem
        // sample held in cache_ugcItems.
        this.ugcItems = (ArrayList) jceInputStream.h(cache_ugcItems, 1, false);
        this.has_more = jceInputStream.e(this.has_more, 2, false);
        this.passback = (ListPassback) jceInputStream.g(cache_passback, 3, false);
    }

    static {
        // The sample list holds one default UgcItem. Creating it runs UgcItem's own static block,
        // which in turn builds the samples for every nested struct.
        ArrayList<UgcItem> list = new ArrayList<>();
        cache_ugcItems = list;
        list.add(new UgcItem());
        cache_passback = new ListPassback();
    }
}
