/*
 * Describes one top-level class entry: two int fields, a nested FilterCondition, a
 * String-to-String map and a long order value, moved over a JCE stream as fields 0 to 4. readFrom
 * passes current values for the primitives and shared cache_ objects for the nested struct and the
 * map. writeTo always sends the int and long fields and skips the FilterCondition and map when
 * they are null. CacheMusicPlazaPlaylist holds a list of these.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class FirstClassInfo extends JceStruct {
    /**
     * Created when this class loads, which also loads FilterCondition. It is shared by every
     * instance and passed to the read call for field 2.
     */
    public static FilterCondition cache_stFilterCondition = new FilterCondition();
    public static Map<String, String> cache_mapLang2Name;
    private static final long serialVersionUID = 0;
    public int iClassId = 0;
    public int iType = 0;
    public FilterCondition stFilterCondition = null;
    public Map<String, String> mapLang2Name = null;
    public long uOrder = 0;

    public FirstClassInfo() {
    }

    public FirstClassInfo(int iClassId) {
        this.iClassId = iClassId;
    }

    public FirstClassInfo(int iClassId, int iType) {
        this.iClassId = iClassId;
        this.iType = iType;
    }

    public FirstClassInfo(int iClassId, int iType, FilterCondition stFilterCondition) {
        this.iClassId = iClassId;
        this.iType = iType;
        this.stFilterCondition = stFilterCondition;
    }

    public FirstClassInfo(int iClassId, int iType, FilterCondition stFilterCondition, Map<String, String> mapLang2Name) {
        this.iClassId = iClassId;
        this.iType = iType;
        this.stFilterCondition = stFilterCondition;
        this.mapLang2Name = mapLang2Name;
    }

    public FirstClassInfo(int iClassId, int iType, FilterCondition stFilterCondition, Map<String, String> mapLang2Name, long uOrder) {
        this.iClassId = iClassId;
        this.iType = iType;
        this.stFilterCondition = stFilterCondition;
        this.mapLang2Name = mapLang2Name;
        this.uOrder = uOrder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iClassId = jceInputStream.e(this.iClassId, 0, false);
        this.iType = jceInputStream.e(this.iType, 1, false);
        this.stFilterCondition = (FilterCondition) jceInputStream.g(cache_stFilterCondition, 2, false);
        this.mapLang2Name = (Map) jceInputStream.h(cache_mapLang2Name, 3, false);
        // uOrder carries number 4 here and in writeTo, after the map. A field added to both
        // methods needs a number neither already uses.
        this.uOrder = jceInputStream.f(this.uOrder, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The two ints go out first and unconditionally; only the struct and map in the middle can
        // be left out.
        jceOutputStream.i(this.iClassId, 0);
        jceOutputStream.i(this.iType, 1);
        FilterCondition stFilterCondition = this.stFilterCondition;
        if (stFilterCondition != null) {
            jceOutputStream.k(stFilterCondition, 2);
        }
        Map<String, String> mapLang2Name = this.mapLang2Name;
        if (mapLang2Name != null) {
            jceOutputStream.o(mapLang2Name, 3);
        }
        jceOutputStream.j(this.uOrder, 4);
    }

    static {
        cache_mapLang2Name = new HashMap();
        // One entry is put in the map so the shared cache_mapLang2Name is not empty when passed to
        // the read call.
        cache_mapLang2Name.put("", "");
    }
}
