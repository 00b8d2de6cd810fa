/*
 * Carries a list of TipRecommendUgcItem at tag 0 and a string-to-string map, mapContent, at tag 1.
 * Each has a static cache, filled once in the static initializer, that readFrom passes to its
 * read. writeTo writes each field only when it is non-null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ixlatra.TipRecommendUgcItem;

public class GetTipRecommendUgcRsp extends JceStruct {
    public static ArrayList<TipRecommendUgcItem> cache_vctTipRecommendUgc = new ArrayList<>();
    public static Map<String, String> cache_mapContent;
    private static final long serialVersionUID = 0;
    public Map<String, String> mapContent = null;
    public ArrayList<TipRecommendUgcItem> vctTipRecommendUgc = null;

    static {
        // The list cache gets one TipRecommendUgcItem and the map cache gets one entry; both are
        // shared by every instance and every readFrom call.
        TipRecommendUgcItem tipRecommendUgcItem = new TipRecommendUgcItem();
        cache_vctTipRecommendUgc.add(tipRecommendUgcItem);
        HashMap hashMap = new HashMap();
        cache_mapContent = hashMap;
        hashMap.put("", "");
    }

    public GetTipRecommendUgcRsp() {
    }

    public GetTipRecommendUgcRsp(ArrayList<TipRecommendUgcItem> arrayList) {
        this.vctTipRecommendUgc = arrayList;
    }

    /**
     * The parameters follow tag order, list then map, which is the reverse of the field
     * declaration order.
     */
    public GetTipRecommendUgcRsp(ArrayList<TipRecommendUgcItem> arrayList, Map<String, String> map) {
        this.vctTipRecommendUgc = arrayList;
        this.mapContent = map;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctTipRecommendUgc = (ArrayList) jceInputStream.h(cache_vctTipRecommendUgc, 0, false);
        this.mapContent = (Map) jceInputStream.h(cache_mapContent, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<TipRecommendUgcItem> arrayList = this.vctTipRecommendUgc;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        Map<String, String> map = this.mapContent;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
    }
}
