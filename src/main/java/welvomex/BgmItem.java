/*
 * Describes one background music entry: a long id, a picture string, a list of Integer country
 * values and a String-to-String map, read and written under the numbers the class comment gives.
 * Two static templates, built once at class load, are passed into each read of the list and the
 * map. Constructors leave the list and the map null unless they are given. writeTo skips every
 * null reference field and always writes the id.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Numbers are uPrivinixId 0, strPicUrl 1, vctCountry 2 and mapLang2Name 3, the same in readFrom and
 * writeTo.
 */
public class BgmItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances; it holds one Integer 0 and is passed to every readFrom for number
     * 2.
     */
    public static ArrayList<Integer> cache_vctCountry;
    public static Map<String, String> cache_mapLang2Name;
    public Map<String, String> mapLang2Name;
    public String strPicUrl;
    public long uPrivinixId;
    public ArrayList<Integer> vctCountry;

    public BgmItem() {
        this.uPrivinixId = 0;
        this.strPicUrl = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
    }

    public BgmItem(long uPrivinixId) {
        this.strPicUrl = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrivinixId = uPrivinixId;
    }

    public BgmItem(long uPrivinixId, String strPicUrl) {
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrivinixId = uPrivinixId;
        this.strPicUrl = strPicUrl;
    }

    public BgmItem(long uPrivinixId, String strPicUrl, ArrayList<Integer> vctCountry) {
        this.mapLang2Name = null;
        this.uPrivinixId = uPrivinixId;
        this.strPicUrl = strPicUrl;
        this.vctCountry = vctCountry;
    }

    public BgmItem(long uPrivinixId, String strPicUrl, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name) {
        this.uPrivinixId = uPrivinixId;
        this.strPicUrl = strPicUrl;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
    }

    static {
        // Static blocks run once at class load, before any constructor or readFrom, even though
        // they sit below the constructors.
        cache_vctCountry = new ArrayList();
        cache_vctCountry.add(Integer.valueOf(0));
    }

    static {
        cache_mapLang2Name = new HashMap();
        cache_mapLang2Name.put("", "");
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uPrivinixId = jceInputStream.f(this.uPrivinixId, 0, false);
        this.strPicUrl = jceInputStream.y(1, false);
        this.vctCountry = (ArrayList) jceInputStream.h(cache_vctCountry, 2, false);
        this.mapLang2Name = (Map) jceInputStream.h(cache_mapLang2Name, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uPrivinixId, 0);
        if (this.strPicUrl != null) {
            jceOutputStream.m(this.strPicUrl, 1);
        }
        if (this.vctCountry != null) {
            jceOutputStream.n(this.vctCountry, 2);
        }
        // Example: new BgmItem(7, "p") writes only numbers 0 and 1, since both collections are
        // still null.
        if (this.mapLang2Name != null) {
            jceOutputStream.o(this.mapLang2Name, 3);
        }
    }
}
