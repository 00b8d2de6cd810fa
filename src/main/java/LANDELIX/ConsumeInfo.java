/*
 * Holds a list of ConsumeItem entries, a message, a uUseBackpack value and a string-to-string map
 * at tags 0 to 3. Decoding the list and the map relies on the static cache collections, each of
 * which the static block seeds with one sample entry. writeTo leaves out the list and the map when
 * they are null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ConsumeInfo extends JceStruct {
    /**
     * Passed to the reader as the template for tag 0; the one ConsumeItem added in the static
     * block is the only entry it holds.
     */
    public static ArrayList<ConsumeItem> cache_vctConsumeItem = new ArrayList<>();
    /**
     * Declared without a value and built in the static block, which runs at class initialization,
     * before any readFrom call can reach it.
     */
    public static Map<String, String> cache_mapExt;
    private static final long serialVersionUID = 0;
    public ArrayList<ConsumeItem> vctConsumeItem = null;
    public String strMsg = "";
    public long uUseBackpack = 0;
    public Map<String, String> mapExt = null;

    // Sample entries that tell the decoder the element types
    static {
        cache_vctConsumeItem.add(new ConsumeItem());
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public ConsumeInfo() {
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem) {
        this.vctConsumeItem = vctConsumeItem;
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem, String strMsg) {
        this.vctConsumeItem = vctConsumeItem;
        this.strMsg = strMsg;
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem, String strMsg, long uUseBackpack) {
        this.vctConsumeItem = vctConsumeItem;
        this.strMsg = strMsg;
        this.uUseBackpack = uUseBackpack;
    }

    public ConsumeInfo(ArrayList<ConsumeItem> vctConsumeItem, String strMsg, long uUseBackpack, Map<String, String> mapExt) {
        this.vctConsumeItem = vctConsumeItem;
        this.strMsg = strMsg;
        this.uUseBackpack = uUseBackpack;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The raw casts to ArrayList and Map drop the generic types; the element types come from
        // the cache samples, not from these casts.
        this.vctConsumeItem = (ArrayList) _os.h(cache_vctConsumeItem, 0, false);
        this.strMsg = _os.y(1, false);
        this.uUseBackpack = _os.f(this.uUseBackpack, 2, false);
        this.mapExt = (Map) _os.h(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vctConsumeItem != null) {
            _os.n(this.vctConsumeItem, 0);
        }
        if (this.strMsg != null) {
            _os.m(this.strMsg, 1);
        }
        // uUseBackpack is always written, even at zero, between the optional message and the
        // optional map.
        _os.j(this.uUseBackpack, 2);
        if (this.mapExt != null) {
            _os.o(this.mapExt, 3);
        }
    }
}
