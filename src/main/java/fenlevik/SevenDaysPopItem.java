/*
 * Holds one day within a seven-day summary: an int date, a long dayPop, and two optional
 * UgcPopItem collections, a list and a string-keyed map, stored under JCE tags 0 to 3. The two
 * static caches act only as type templates for decoding those collections. Unlike the other
 * structs here, the map template is created inside the static block, after the list template has
 * received its element.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SevenDaysPopItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<UgcPopItem> cache_vctUgcPopList = new ArrayList<>();
    /**
     * Has no initializer; the static block creates it, so it is null only until class
     * initialization finishes.
     */
    public static Map<String, UgcPopItem> cache_mapUgcPopItem;
    public int date;
    public long dayPop;
    public Map<String, UgcPopItem> mapUgcPopItem;
    public ArrayList<UgcPopItem> vctUgcPopList;

    public SevenDaysPopItem() {
        this.date = 0;
        this.dayPop = 0L;
        this.vctUgcPopList = null;
        this.mapUgcPopItem = null;
    }

    public SevenDaysPopItem(int date) {
        this.dayPop = 0L;
        this.vctUgcPopList = null;
        this.mapUgcPopItem = null;
        this.date = date;
    }

    public SevenDaysPopItem(int date, long dayPop) {
        this.vctUgcPopList = null;
        this.mapUgcPopItem = null;
        this.date = date;
        this.dayPop = dayPop;
    }

    public SevenDaysPopItem(int date, long dayPop, ArrayList<UgcPopItem> vctUgcPopList) {
        this.mapUgcPopItem = null;
        this.date = date;
        this.dayPop = dayPop;
        this.vctUgcPopList = vctUgcPopList;
    }

    public SevenDaysPopItem(int date, long dayPop, ArrayList<UgcPopItem> vctUgcPopList, Map<String, UgcPopItem> mapUgcPopItem) {
        this.date = date;
        this.dayPop = dayPop;
        this.vctUgcPopList = vctUgcPopList;
        this.mapUgcPopItem = mapUgcPopItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.date = jceInputStream.read(this.date, 0, false);
        this.dayPop = jceInputStream.read(this.dayPop, 1, false);
        // Tags 2 and 3 are decoded independently, so a day can carry the list, the map, both or
        // neither.
        this.vctUgcPopList = (ArrayList) jceInputStream.read(cache_vctUgcPopList, 2, false);
        this.mapUgcPopItem = (Map) jceInputStream.read(cache_mapUgcPopItem, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.date, 0);
        jceOutputStream.write(this.dayPop, 1);
        ArrayList<UgcPopItem> arrayList = this.vctUgcPopList;
        // Each collection is written only when non-null, so SevenDaysPopItem(20, 5) produces only
        // tags 0 and 1.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
        Map<String, UgcPopItem> map = this.mapUgcPopItem;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
    }

    static {
        cache_vctUgcPopList.add(new UgcPopItem());
        // The empty-string key and the default UgcPopItem only fix the map's key and value types
        // for decoding.
        cache_mapUgcPopItem = new HashMap<>();
        cache_mapUgcPopItem.put("", new UgcPopItem());
    }
}
