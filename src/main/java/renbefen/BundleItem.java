/*
 * A JceStruct record of ten fields under tags 0 to 9. It holds five longs (uId, uPrice,
 * uValidSecond, uBgmId, uBackGroundId), three strings (strCover and the two version strings), an
 * Integer list and a String-to-String map. writeTo emits them in tag order, and readFrom reads the
 * same tags back. The list and map reads are handed the two static cache objects. Those caches are
 * shared by all instances and filled once in the static block, each with a single placeholder
 * entry.
 */
package renbefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BundleItem extends JceStruct {
    /**
     * Shared by every instance and passed to each vctCountry read. The static block puts a single
     * 0 into it, so changing its contents changes what every later read is given.
     */
    public static ArrayList<Integer> cache_vctCountry = new ArrayList<>();
    /**
     * Left null by its declaration and created only in the static block, where it gets one
     * empty-string key mapped to an empty string.
     */
    public static Map<String, String> cache_mapLang2Name;
    private static final long serialVersionUID = 0;
    /**
     * These field initializers already set every default, which is why the no-argument constructor
     * below needs no body.
     */
    public long uId = 0;
    public String strCover = "";
    public ArrayList<Integer> vctCountry = null;
    public Map<String, String> mapLang2Name = null;
    public long uPrice = 0;
    public long uValidSecond = 0;
    public long uBgmId = 0;
    public long uBackGroundId = 0;
    public String strMinClientVersion = "";
    public String strMaxClientVersion = "";

    public BundleItem() {
    }

    /**
     * Each overload rewrites all ten fields to the same defaults the initializers set, then
     * assigns its arguments in declaration order. For example, BundleItem(7L, "x") ends with uId
     * 7, strCover "x", both collections null, the remaining longs 0 and both version strings
     * empty.
     */
    public BundleItem(long uId) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
    }

    public BundleItem(long uId, String strCover) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        // The list is stored by reference, so the caller and this object share it, and later
        // changes by either are seen by both.
        this.vctCountry = vctCountry;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        // The map is likewise kept by reference rather than copied.
        this.mapLang2Name = mapLang2Name;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, long uBgmId) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uBgmId = uBgmId;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, long uBgmId, long uBackGroundId) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uBgmId = uBgmId;
        this.uBackGroundId = uBackGroundId;
    }

    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, long uBgmId, long uBackGroundId, String strMinClientVersion) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uBgmId = uBgmId;
        this.uBackGroundId = uBackGroundId;
        this.strMinClientVersion = strMinClientVersion;
    }

    /**
     * Only this overload sets strMaxClientVersion. A caller who needs that value must also supply
     * the nine fields that come before it.
     */
    public BundleItem(long uId, String strCover, ArrayList<Integer> vctCountry, Map<String, String> mapLang2Name, long uPrice, long uValidSecond, long uBgmId, long uBackGroundId, String strMinClientVersion, String strMaxClientVersion) {
        this.uId = 0;
        this.strCover = "";
        this.vctCountry = null;
        this.mapLang2Name = null;
        this.uPrice = 0;
        this.uValidSecond = 0;
        this.uBgmId = 0;
        this.uBackGroundId = 0;
        this.strMinClientVersion = "";
        this.strMaxClientVersion = "";
        this.uId = uId;
        this.strCover = strCover;
        this.vctCountry = vctCountry;
        this.mapLang2Name = mapLang2Name;
        this.uPrice = uPrice;
        this.uValidSecond = uValidSecond;
        this.uBgmId = uBgmId;
        this.uBackGroundId = uBackGroundId;
        this.strMinClientVersion = strMinClientVersion;
        this.strMaxClientVersion = strMaxClientVersion;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads follow tags 0 to 9, matching writeTo. Each long read is given the field's current
        // value along with its tag, while the string reads take only the tag.
        this.uId = jceInputStream.f(this.uId, 0, false);
        this.strCover = jceInputStream.y(1, false);
        // The shared cache list is passed in beside tag 2, and the returned object replaces
        // vctCountry outright. The same pattern is used for the map at tag 3.
        this.vctCountry = (ArrayList) jceInputStream.h(cache_vctCountry, 2, false);
        this.mapLang2Name = (Map) jceInputStream.h(cache_mapLang2Name, 3, false);
        this.uPrice = jceInputStream.f(this.uPrice, 4, false);
        this.uValidSecond = jceInputStream.f(this.uValidSecond, 5, false);
        this.uBgmId = jceInputStream.f(this.uBgmId, 6, false);
        this.uBackGroundId = jceInputStream.f(this.uBackGroundId, 7, false);
        this.strMinClientVersion = jceInputStream.y(8, false);
        this.strMaxClientVersion = jceInputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The five long fields (tags 0, 4, 5, 6 and 7) are written every time. strCover,
        // vctCountry, mapLang2Name and both version strings are written only when non-null. So an
        // item built with the one-argument constructor writes every tag except 2 and 3, because
        // both collections are still null.
        jceOutputStream.j(this.uId, 0);
        if (this.strCover != null) {
            jceOutputStream.m(this.strCover, 1);
        }
        if (this.vctCountry != null) {
            jceOutputStream.n(this.vctCountry, 2);
        }
        if (this.mapLang2Name != null) {
            jceOutputStream.o(this.mapLang2Name, 3);
        }
        jceOutputStream.j(this.uPrice, 4);
        jceOutputStream.j(this.uValidSecond, 5);
        jceOutputStream.j(this.uBgmId, 6);
        jceOutputStream.j(this.uBackGroundId, 7);
        if (this.strMinClientVersion != null) {
            jceOutputStream.m(this.strMinClientVersion, 8);
        }
        if (this.strMaxClientVersion != null) {
            jceOutputStream.m(this.strMaxClientVersion, 9);
        }
    }

    static {
        // Runs once, when the class is initialized, before any readFrom call. cache_vctCountry
        // already exists from its initializer, while cache_mapLang2Name is first created here.
        cache_vctCountry.add(0);
        cache_mapLang2Name = new HashMap();
        cache_mapLang2Name.put("", "");
    }
}
